/*
 * Gathers what an identity approval needs: the caller's user ID, enterprise number, phone number
 * and app version, the identity type and ID, the user's certificate number and a signature. It
 * shares the identity type and ID fields with ApplyForIdentityRequest but has a certificate number
 * in place of the organization ID. Setters store values unchanged, and unset fields read as null.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class IdentityApproveRequest {

	private String UserInfoURID; // 用户ID

	private String EnterpriseNum; // 企业号

	private String PhoneNum; // 用户手机号

	private String AppVersion; // app版本

	private String IdentityType; // 身份类型

	private String IdentityID; // 身份ID

	/**
	 * No format check is made; any text is kept.
	 */
	private String CertNum; // 用户证件号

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

	public String getCertNum() {
		return CertNum;
	}

	public void setCertNum(String certNum) {
		CertNum = certNum;
	}

	public String getSignature() {
		return Signature;
	}

	public void setSignature(String signature) {
		Signature = signature;
	}

}
