/*
 * Holds one area request: user ID, enterprise number, app version, the city ID and a signature,
 * all Strings with plain accessors. Unlike the capitalised fields in the holders beside it, these
 * fields start lower-case, though the accessor names match theirs.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class AreaRequest {

    private String userInfoURID;

    private String enterpriseNum;

    private String appVersion;

    /**
     * No format is checked; a null city ID stays null.
     */
    private String cityId;
    
    private String signature;

    public String getUserInfoURID() {
        return userInfoURID;
    }

    public void setUserInfoURID(String userInfoURID) {
        this.userInfoURID = userInfoURID;
    }

    public String getEnterpriseNum() {
        return enterpriseNum;
    }

    public void setEnterpriseNum(String enterpriseNum) {
        this.enterpriseNum = enterpriseNum;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
}
