/*
 * Holds the fields of a points history page request as strings, each with a plain getter and
 * setter, and keeps no other state or logic.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * Points history page request, for both obtained and spent points. The JSON keys are startrow and
 * pagesize, as signed; the accessors are named StartRow and PageSize.
 */
public class PointsObtainRequest {

    private String appVersion;
    private String userInfoURID;
    private String enterpriseNum;
    /**
     * First row of the page, kept as text; nothing in this class checks that it is a number or not
     * negative.
     */
    private String startrow;
    /**
     * Page length, also text and unchecked here, so an empty or non-numeric value goes on as it
     * is.
     */
    private String pagesize;
    /**
     * Stored as given; this class neither computes nor checks it.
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

    /**
     * Reads the field startrow, whose name differs in case from this accessor.
     */
    public String getStartRow() {
        return startrow;
    }

    public void setStartRow(String startrow) {
        this.startrow = startrow;
    }

    public String getPageSize() {
        return pagesize;
    }

    public void setPageSize(String pagesize) {
        this.pagesize = pagesize;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
