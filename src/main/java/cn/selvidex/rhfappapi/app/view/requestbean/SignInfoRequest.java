/*
 * Holder for a request with only version, user, enterprise and signature fields, each behind a
 * plain getter and setter.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class SignInfoRequest {
	/**
	 * Unlike most sibling beans, fields here are lower camel case and so match their bean property
	 * names exactly.
	 */
	private String appVersion;
	private String userInfoURID;
	private String enterpriseNum;
	private String signature;
	
	public String getAppVersion() {
		return appVersion;
	}
	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	public String getUserInfoURID() {
		return userInfoURID;
	}
	public void setUserInfoURID(String userInfoURID) {
		this.userInfoURID = userInfoURID;
	}
	public String getEnterpriseNum() {
		return enterpriseNum;
	}
	public void setEnterpriseNum(String enterpriseNum) {
		this.enterpriseNum = enterpriseNum;
	}
	public String getSignature() {
		return signature;
	}
	public void setSignature(String signature) {
		this.signature = signature;
	}
	
	
}
