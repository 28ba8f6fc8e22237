/*
 * Carries one card number to be judged, together with the usual caller fields: user ID, enterprise
 * number, phone number, app version and signature. The six Strings are set and read through plain
 * accessors that store exactly what they receive, so blank or null values pass through untouched.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class BankCardJudgeRequest {

	private String UserInfoURID; // 用户ID

	private String EnterpriseNum; // 企业号

	private String PhoneNum; // 用户手机号

	private String AppVersion; // app版本号

	/**
	 * Held as text, so leading zeros in a card number are kept.
	 */
	private String CardAccountNum; // 卡号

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

	public String getSignature() {
		return Signature;
	}

	public void setSignature(String signature) {
		Signature = signature;
	}

}
