/*
 * Carries six text fields, including an IMEI, as a plain mutable bean with one getter and one
 * setter per field. Values are stored exactly as given, with no checks. A field that is never set
 * reads back as null.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 前端启动统计接口中的参数（进入桌面统计功能界面时发送）
 */

public class LaunchStatisticsRequest {


    /**
     * AppVersion : 1.0.0.0
     * UserInfoURID : DAFSD8A7S51D211A81236SD
     * EnterpriseNum : 89999999
     * PhoneNum :
     * IMEI : 888888888888888
     * Signature : fpj+r+Tn5J4SN3vDB5hNYk/5wMBjwzHiQpK1ZUGhlQJmuncMygfAIXHdAeozbRzQmU0aZ5IzF0pGJ9olNeD0GeSXbNfC2e6B5p1VrzW9alLW07FuK64hJCSqi8x06JafyiK4xh1edMDZdSVMLkSuJXYjHyG8uc3QN/3ybLfRdak=
     */

    private String AppVersion;
    private String UserInfoURID;
    private String EnterpriseNum;
    /**
     * PhoneNum is blank in the sample, and the setter accepts empty or null alike.
     */
    private String PhoneNum;
    /**
     * IMEI is stored as text. The sample holds 15 digits, but nothing here checks its length or
     * whether it contains only digits.
     */
    private String IMEI;
    private String Signature;

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getUserInfoURID() {
        return UserInfoURID;
    }

    public void setUserInfoURID(String UserInfoURID) {
        this.UserInfoURID = UserInfoURID;
    }

    public String getEnterpriseNum() {
        return EnterpriseNum;
    }

    public void setEnterpriseNum(String EnterpriseNum) {
        this.EnterpriseNum = EnterpriseNum;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
