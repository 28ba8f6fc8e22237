/*
 * Holder with the same fields as UnBindBankCardSMSRequest plus an SMS code, so one request carries
 * the payment type key and the code together with version, user, enterprise, phone and signature.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class UnBindSMSCodeRequest {
	private String AppVersion;
	private String UserInfoURID;
	private String EnterpriseNum;
	private String PhoneNum;
	private String PaymentType_Key;
	/**
	 * Because the name starts with two capitals, the bean property from getSMSCode stays SMSCode
	 * instead of becoming sMSCode; as a string it also keeps any leading zeros.
	 */
	private String SMSCode;
	private String Signature;
	public String getSMSCode() {
		return SMSCode;
	}
	public void setSMSCode(String sMSCode) {
		SMSCode = sMSCode;
	}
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
	public String getPaymentType_Key() {
		return PaymentType_Key;
	}
	public void setPaymentType_Key(String paymentType_Key) {
		PaymentType_Key = paymentType_Key;
	}
	public String getSignature() {
		return Signature;
	}
	public void setSignature(String signature) {
		Signature = signature;
	}
	
	
}
