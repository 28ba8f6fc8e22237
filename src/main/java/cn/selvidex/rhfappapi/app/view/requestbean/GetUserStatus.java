/*
 * Carries a user status request: user ID, enterprise number, phone number, app version and
 * signature, as Strings with plain accessors. It implements Serializable, and since every field is
 * a String, Java serialization can write the whole object.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

import java.io.Serializable;

public class GetUserStatus implements Serializable {
private String UserInfoURID; //用户ID

private String EnterpriseNum; //企业号

private String PhoneNum; //手机号

private String AppVersion; //app版本号

/**
 * Stored as given; not computed here.
 */
private String Signature; //签名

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
