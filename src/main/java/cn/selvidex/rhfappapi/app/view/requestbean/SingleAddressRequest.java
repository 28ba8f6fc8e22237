/*
 * Holder for a request that names one address by addressId, together with version, user,
 * enterprise and signature fields; it has no phone field, and accessors only store and return
 * values.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class SingleAddressRequest {
	private String appVersion;
	private String userInfoURID;
	private String enterpriseNum;
	/**
	 * Stored as a string with no format check, so an empty or non-numeric id passes through
	 * unchanged.
	 */
	private String addressId;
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
	public String getAddressId() {
		return addressId;
	}
	public void setAddressId(String addressId) {
		this.addressId = addressId;
	}
	
}
