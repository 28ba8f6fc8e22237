/*
 * Holder for a request that carries an organization ID alongside the user, enterprise, phone,
 * signature and version fields, each with a direct getter and setter.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class SendSelectSubsidiaryRequest {
	private String UserInfoURID;
	private String EnterpriseNum;
	/**
	 * The one field SelectSubsidiaryRequest lacks; its accessors expose it as the bean property
	 * organizationID, and it is null until set, since no check or default applies.
	 */
	private String OrganizationID;
	private String PhoneNum;
	private String Signature;
	private String AppVersion;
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
	public String getOrganizationID() {
		return OrganizationID;
	}
	public void setOrganizationID(String organizationID) {
		OrganizationID = organizationID;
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
