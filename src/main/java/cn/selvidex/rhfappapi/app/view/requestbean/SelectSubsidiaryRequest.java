/*
 * Request holder carrying version, user, enterprise and phone fields plus a signature, each
 * reached through a plain getter and setter with no checks.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class SelectSubsidiaryRequest {
	private String AppVersion;
	private String UserInfoURID;
	private String EnterpriseNum;
	private String PhoneNum;
	/**
	 * Stored exactly as given; nothing here computes or verifies the signature against the other
	 * four fields.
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
