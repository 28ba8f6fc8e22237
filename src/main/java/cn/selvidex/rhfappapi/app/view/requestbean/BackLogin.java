/*
 * Holds the values for a back login: user ID, enterprise number, phone number, device IMEI, app
 * version and signature, as six Strings with plain accessors and no validation.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class BackLogin {

	private String UserInfoURID; // 用户ID

	private String EnterpriseNum; // 企业号

	private String PhoneNum; // 手机号

	private String IMEI; // 设备号

	private String AppVersion; // app版本

	private String Signature; // 签名

	public String getSignature() {
		return Signature;
	}

	public void setSignature(String signature) {
		Signature = signature;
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

	/**
	 * The IMEI field is reached only through getIEMI and setIEMI, so renaming either changes every
	 * caller that uses them.
	 */
	public String getIEMI() {
		return IMEI;
	}

	public void setIEMI(String iEMI) {
		IMEI = iEMI;
	}

}
