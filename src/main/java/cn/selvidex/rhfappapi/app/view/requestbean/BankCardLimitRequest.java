/*
 * Carries only the caller's identity for a bank card limit request: user ID, enterprise number,
 * phone number, app version and signature, with no card number of its own. Each of the five
 * Strings has a getter and setter that store the value unchanged, and unset fields read as null.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class BankCardLimitRequest {
	
	private String UserInfoURID; // 用户ID

	private String EnterpriseNum; // 企业号

	private String PhoneNum; // 用户手机号

	private String AppVersion; // app版本号
	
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

	public String getSignature() {
		return Signature;
	}

	public void setSignature(String signature) {
		Signature = signature;
	}

}
