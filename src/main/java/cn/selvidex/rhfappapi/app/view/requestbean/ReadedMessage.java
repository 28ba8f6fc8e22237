/*
 * Carries five text fields and a list of detail strings as a plain mutable bean, with one getter
 * and one setter per field. The list is held by reference rather than copied. The other values are
 * stored unchecked and read back as null until set.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

import java.util.List;

/**
 * 已读消息接口中传递的参数
 */

public class ReadedMessage {
    /**
     * AppVersion : 1.0.0.0
     * EnterpriseNum : 89999999
     * PhoneNum : DA53SDA5S4DA8
     * UserInfoURID : FgdsgLLKdX80g==
     * Signature : fpj+r+Tn5J4SN3vDB5hNYk/5wMBjwzHiQpK1ZUGhlQJmuncMygfAIXHdAeozbRzQmU0aZ5IzF0pGJ9olNeD0GeSXbNfC2e6B5p1VrzW9alLW07FuK64hJCSqi8x06JafyiK4xh1edMDZdSVMLkSuJXYjHyG8uc3QN/3ybLfRdak=
     * Details : ["1001-001"]
     */

    private String AppVersion;
    private String EnterpriseNum;
    private String PhoneNum;
    private String UserInfoURID;
    private String Signature;
    /**
     * Details holds the list object given to the setter. It is null until set, and it may be
     * empty. Each element is a text code such as 1001-001 in the sample.
     */
    private List<String> Details;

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

    /**
     * Returns the stored list itself. Adding, removing or clearing entries through it changes this
     * request.
     */
    public List<String> getDetails() {
        return Details;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to that list
     * are visible here.
     */
    public void setDetails(List<String> Details) {
        this.Details = Details;
    }

}
