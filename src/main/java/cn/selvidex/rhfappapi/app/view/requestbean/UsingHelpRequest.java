/*
 * Request holder carrying only the app version, read and written through one getter and setter.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class UsingHelpRequest {
	private String AppVersion;

	public String getAppVersion() {
		return AppVersion;
	}

	public void setAppVersion(String appVersion) {
		AppVersion = appVersion;
	}
	
	
}
