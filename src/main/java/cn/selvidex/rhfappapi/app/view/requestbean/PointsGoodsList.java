/*
 * Carries six text fields for a paged goods list as a plain mutable bean with one getter and one
 * setter per field. Values pass through unchanged, and unset fields read back as null.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 积分商品列表请求参数
 */

public class PointsGoodsList {
    /**
     * userInfoURID : xxxxxxxxxxxxxxxxxxx
     * appVersion : 1.0.0.0
     * enterpriseNum : 88888888
     * startrow : 0
     * pagesize :
     * signature : 88888888
     */


    private String userInfoURID;
    /**
     * These field names begin in lower case, unlike the other request beans in this package, and
     * they match the lower-case keys in the sample above.
     */
    private String appVersion;
    private String enterpriseNum;
    /**
     * startrow and pagesize are text, not numbers. The sample gives startrow 0 and an empty
     * pagesize.
     */
    private String startrow;
    private String pagesize;
    private String signature;

    public String getUserInfoURID() {
        return userInfoURID;
    }

    public void setUserInfoURID(String userInfoURID) {
        this.userInfoURID = userInfoURID;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getEnterpriseNum() {
        return enterpriseNum;
    }

    public void setEnterpriseNum(String enterpriseNum) {
        this.enterpriseNum = enterpriseNum;
    }

    /**
     * Returns the text as set. Turning it into a row offset is left to the caller, and an empty or
     * null value passes through as is.
     */
    public String getStartrow() {
        return startrow;
    }

    public void setStartrow(String startrow) {
        this.startrow = startrow;
    }

    public String getPagesize() {
        return pagesize;
    }

    /**
     * Accepts any text, including the empty value shown in the sample. No size limit is applied.
     */
    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
