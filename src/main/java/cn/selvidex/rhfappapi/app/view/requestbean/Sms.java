/*
 * Minimal request holder with just an app version and phone number, and no user, enterprise or
 * signature field.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class Sms {
	private String AppVersion;
	private String PhoneNum;
	public String getAppVersion() {
		return AppVersion;
	}
	public void setAppVersion(String appVersion) {
		AppVersion = appVersion;
	}
	public String getPhoneNum() {
		return PhoneNum;
	}
	public void setPhoneNum(String phoneNum) {
		PhoneNum = phoneNum;
	}
	
	
}
