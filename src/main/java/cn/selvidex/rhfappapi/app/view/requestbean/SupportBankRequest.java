/*
 * Holder with the same five fields as SelectSubsidiaryRequest: version, user, enterprise, phone
 * and signature, each set and read through plain accessors with no checks.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class SupportBankRequest {
	private String AppVersion;
	private String UserInfoURID;
	private String EnterpriseNum;
	private String PhoneNum;
	/**
	 * Signature is carried as given; nothing in this class builds or validates it.
	 */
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
	public String getSignature() {
		return Signature;
	}
	public void setSignature(String signature) {
		Signature = signature;
	}
	
	
}
