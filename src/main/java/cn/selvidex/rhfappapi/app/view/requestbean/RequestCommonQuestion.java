/*
 * Carries six text fields, including a device platform code and an IMEI, as a plain mutable bean
 * with one getter and one setter per field. Values are stored exactly as given, and a field that
 * is never set reads back as null.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 手机向服务器请求常见问题类接口中的参数
 */

public class RequestCommonQuestion {
    /**
     * AppVersion : 1.0.0.0
     * DevicePlatform : 101-001
     * EnterpriseNum : 89921111
     * UserInfoURID : DA5SD1A86DSC16SFDS586AD6
     * IMEI : A86DASD41ASDCL1
     * Signature : fpj+r+Tn5J4SN3vDB5hNYk/5wMBjwzHiQpK1ZUGhlQJmuncMygfAIXHdAeozbRzQmU0aZ5IzF0pGJ9olNeD0GeSXbNfC2e6B5p1VrzW9alLW07FuK64hJCSqi8x06JafyiK4xh1edMDZdSVMLkSuJXYjHyG8uc3QN/3ybLfRdak=
     */

    private String AppVersion;
    /**
     * DevicePlatform is a text code, 101-001 in the sample. It is stored without any check against
     * known platforms.
     */
    private String DevicePlatform;
    private String EnterpriseNum;
    private String UserInfoURID;
    /**
     * IMEI is opaque text here. Its length and characters are not checked.
     */
    private String IMEI;
    private String Signature;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getDevicePlatform() {
        return DevicePlatform;
    }

    public void setDevicePlatform(String DevicePlatform) {
        this.DevicePlatform = DevicePlatform;
    }

    public String getEnterpriseNum() {
        return EnterpriseNum;
    }

    public void setEnterpriseNum(String EnterpriseNum) {
        this.EnterpriseNum = EnterpriseNum;
    }

    public String getUserInfoURID() {
        return UserInfoURID;
    }

    public void setUserInfoURID(String UserInfoURID) {
        this.UserInfoURID = UserInfoURID;
    }

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
