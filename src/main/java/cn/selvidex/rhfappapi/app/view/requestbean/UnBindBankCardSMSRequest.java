/*
 * Holder for an unbinding request that adds a payment type key to the version, user, enterprise,
 * phone and signature fields; each accessor reads or writes its field directly.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class UnBindBankCardSMSRequest {
	private String AppVersion;
	private String UserInfoURID;
	private String EnterpriseNum;
	/**
	 * The underscore survives into the bean property name, which JavaBeans derives from the
	 * accessor as paymentType_Key.
	 */
	private String PaymentType_Key;
	private String PhoneNum;
	private String Signature;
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
