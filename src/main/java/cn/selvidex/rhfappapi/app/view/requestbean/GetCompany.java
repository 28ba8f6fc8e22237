/*
 * Holds only the app version, as one String with a plain getter and setter.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class GetCompany {

	private String AppVersion; // app版本

	public String getAppVersion() {
		return AppVersion;
	}

	public void setAppVersion(String appVersion) {
		AppVersion = appVersion;
	}

}
