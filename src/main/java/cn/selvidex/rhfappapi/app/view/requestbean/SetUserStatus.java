/*
 * Holder for a user status change request: version, user, enterprise and phone fields, the new
 * status as a string, and a signature, all set and read through plain accessors.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

import java.io.Serializable;

/**
 * Among the request beans here only this one implements Serializable; with no explicit
 * serialVersionUID the JVM derives one from the class structure, so adding or removing a field
 * changes it.
 */
public class SetUserStatus implements Serializable{
	private String AppVersion;
	/**类似于IOS手机的uuid*/
	private String UserInfoURID;
	private String EnterpriseNum;
	private String PhoneNum;
	/**
	 * Held as free text; no allowed values are checked here.
	 */
	private String UserStatus;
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
	public String getUserStatus() {
		return UserStatus;
	}
	public void setUserStatus(String userStatus) {
		UserStatus = userStatus;
	}
	public String getSignature() {
		return Signature;
	}
	public void setSignature(String signature) {
		Signature = signature;
	}
	
	
}
