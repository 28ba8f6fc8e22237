/*
 * Request holder with two string fields, app version and device platform, stored and returned
 * unchanged by plain accessors with no validation.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class VersionsInfoRequest {
	//版本号
	private String AppVersion;
	//设备平台
	private String DevicePlatform;
	public String getAppVersion() {
		return AppVersion;
	}
	public void setAppVersion(String appVersion) {
		AppVersion = appVersion;
	}
	public String getDevicePlatform() {
		return DevicePlatform;
	}
	public void setDevicePlatform(String devicePlatform) {
		DevicePlatform = devicePlatform;
	}
	
}
