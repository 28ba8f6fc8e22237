/*
 * Carries the strings of a city list request for one province, with a plain getter and setter for
 * each field and no other logic.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * Request for the cities of one province.
 */
public class RequestCity {

    private String appVersion;
    private String userInfoURID;
    private String enterpriseNum;
    /**
     * The province whose cities are asked for, kept as text and not checked here.
     */
    private String provinceId;
    /**
     * Stored as given; nothing in this class computes or verifies it.
     */
    private String signature;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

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

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
