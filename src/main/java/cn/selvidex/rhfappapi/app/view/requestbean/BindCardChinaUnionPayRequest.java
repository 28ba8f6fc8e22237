/*
 * Groups the caller's user ID, enterprise number, phone number and app version with a card number,
 * a bank ID and a signature. All seven are Strings passed through getters and setters unchanged,
 * so this holder neither checks that the card belongs to the bank nor rejects null.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class BindCardChinaUnionPayRequest {

	private String UserInfoURID; // 用户ID

	private String EnterpriseNum; // 企业号

	private String PhoneNum; // 用户手机号

	private String AppVersion; // app版本号

	private String CardAccountNum; // 卡号

	/**
	 * Stored as text with no lookup; any string is accepted.
	 */
	private String BankID; // 银行ID

	private String Signature; // 签名

	public String getAppVersion() {
		return AppVersion;
	}

	public void setAppVersion(String appVersion) {
		AppVersion = appVersion;
	}

	public String getUserInfoURID() {
		return UserInfoURID;
	}

	public void setUserInfoURID(String userInfoURID) {
		UserInfoURID = userInfoURID;
	}

	public String getEnterpriseNum() {
		return EnterpriseNum;
	}

	public void setEnterpriseNum(String enterpriseNum) {
		EnterpriseNum = enterpriseNum;
	}

	public String getPhoneNum() {
		return PhoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		PhoneNum = phoneNum;
	}

	public String getCardAccountNum() {
		return CardAccountNum;
	}

	public void setCardAccountNum(String cardAccountNum) {
		CardAccountNum = cardAccountNum;
	}

	public String getBankID() {
		return BankID;
	}

	public void setBankID(String bankID) {
		BankID = bankID;
	}

	public String getSignature() {
		return Signature;
	}

	public void setSignature(String signature) {
		Signature = signature;
	}

}
