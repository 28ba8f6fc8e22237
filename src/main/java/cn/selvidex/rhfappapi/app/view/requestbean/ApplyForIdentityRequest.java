/*
 * Bundles the inputs for applying for an identity: the caller's user ID, enterprise number, phone
 * number and app version, the organization, the identity type and ID being requested, and a
 * signature. Each of the eight String fields has a getter and setter that copy the reference
 * without checks, so any field may be null or empty when read.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class ApplyForIdentityRequest {

	private String UserInfoURID; // 用户ID

	private String EnterpriseNum; // 企业号

	private String PhoneNum; // 用户手机号

	private String AppVersion; // app版本

	private String OrganizationID; // 组织ID

	/**
	 * Kept as a String, so no set of allowed types is enforced here; any text a caller supplies is
	 * stored.
	 */
	private String IdentityType; // 身份类型

	private String IdentityID; // 身份ID

	private String Signature; // 签名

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

	public String getUserInfoURID() {
		return UserInfoURID;
	}

	public void setUserInfoURID(String userInfoURID) {
		UserInfoURID = userInfoURID;
	}

	public String getAppVersion() {
		return AppVersion;
	}

	public void setAppVersion(String appVersion) {
		AppVersion = appVersion;
	}

	public String getOrganizationID() {
		return OrganizationID;
	}

	public void setOrganizationID(String organizationID) {
		OrganizationID = organizationID;
	}

	public String getIdentityType() {
		return IdentityType;
	}

	public void setIdentityType(String identityType) {
		IdentityType = identityType;
	}

	public String getIdentityID() {
		return IdentityID;
	}

	public void setIdentityID(String identityID) {
		IdentityID = identityID;
	}

	public String getSignature() {
		return Signature;
	}

	public void setSignature(String signature) {
		Signature = signature;
	}

}
