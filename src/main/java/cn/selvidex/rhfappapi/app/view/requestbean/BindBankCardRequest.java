/*
 * Holds the caller's user ID, enterprise number, phone number, app version and signature for a
 * card binding request, plus an int purpose. The accessors store values without checks.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class BindBankCardRequest {

	private String UserInfoURID; // 用户ID

	private String EnterpriseNum; // 企业号

	private String PhoneNum; // 用户手机号

	private String AppVersion; // app版本号

	/**
	 * A primitive int, so an instance whose setter never ran reports purpose 0 rather than null;
	 * the meaning of each value is not defined here.
	 */
	private int Purpose; // 绑定用途

	private String Signature; // 签名
	
	public int getPurpose() {
		return Purpose;
	}

	public void setPurpose(int purpose) {
		Purpose = purpose;
	}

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
