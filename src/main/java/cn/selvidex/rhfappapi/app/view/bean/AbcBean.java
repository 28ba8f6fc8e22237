/*
 * Holds two strings, an AppID and a TokenID, each with a plain getter and setter and null until
 * set.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class AbcBean {
    private String AppID;
    private String TokenID;

    public String getAppID() {
        return AppID;
    }

    public void setAppID(String appID) {
        AppID = appID;
    }

    public String getTokenID() {
        return TokenID;
    }

    public void setTokenID(String tokenID) {
        TokenID = tokenID;
    }
}
