/*
 * Request holder with just an app version and a device platform string, the same two fields as
 * VersionsInfoRequest, each behind a plain getter and setter.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class UpdataVersion {
	private String AppVersion;
	private String DevicePlatform;
	public String getDevicePlatform() {
		return DevicePlatform;
	}
	public void setDevicePlatform(String devicePlatform) {
		DevicePlatform = devicePlatform;
	}
	public String getAppVersion() {
		return AppVersion;
	}
	public void setAppVersion(String appVersion) {
		AppVersion = appVersion;
	}
	
	
}
