/*
 * Holds two text values, an app version and a phone number, as a plain mutable bean. Each field
 * has one getter and one setter, and neither value is checked.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 服务器向手机返回项目参数信息（拨打电话号码）
 */

public class InformBack {
    /**
     * AppVersion : 1.0.0.0
     * PhoneNum : 123456789
     */

    private String AppVersion;
    private String PhoneNum;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }
}
