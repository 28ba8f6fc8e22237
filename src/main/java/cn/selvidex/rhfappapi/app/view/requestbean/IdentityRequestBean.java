/*
 * Carries just the caller's identity for an identity request: user ID, enterprise number, phone
 * number, app version and signature. The five Strings pass through plain getters and setters with
 * no validation and are null until set.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class IdentityRequestBean {

	private String UserInfoURID; // 用户ID

	private String EnterpriseNum; // 企业号

	private String PhoneNum; // 手机号

	private String AppVersion; // APP版本号

	/**
	 * Kept as the caller set it; nothing here checks it.
	 */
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

	public String getSignature() {
		return Signature;
	}

	public void setSignature(String signature) {
		Signature = signature;
	}

}
