/*
 * Carries seven text fields, from app version to signature, as a plain mutable bean. Each private
 * field has one getter that returns it unchanged and one setter that stores the given value with
 * no validation, trimming or format check. The fields do not depend on each other, so callers may
 * set them in any order, and a field that is never set reads back as null.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 手机向服务器请求拨打电话后，项目信息的参数
 */

public class InformRequest {
    /**
     * AppVersion : 1.0.0.0
     * EnterpriseNum : 89999999
     * PhoneNum : DA53SDA5S4DA8
     * UserInfoURID : FgdsgLLKdX80g==
     * ExchangeNo : 461F5B46EFAE0D551D5AB10CEE2F23BB
     * Amount : 10
     * Signature : fpj+r+Tn5J4SN3vDB5hNYk/5wMBjwzHiQpK1ZUGhlQJmuncMygfAIXHdAeozbRzQmU0aZ5IzF0pGJ9olNeD0GeSXbNfC2e6B5p1VrzW9alLW07FuK64hJCSqi8x06JafyiK4xh1edMDZdSVMLkSuJXYjHyG8uc3QN/3ybLfRdak=
     */

    private String AppVersion;
    private String EnterpriseNum;
    private String PhoneNum;
    private String UserInfoURID;
    private String ExchangeNo;
    /**
     * Amount is kept as text, not as a number, so the sample value 10 is held as the string "10".
     * Any parsing or range check must happen outside this class.
     */
    private String Amount;
    private String Signature;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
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

    public String getUserInfoURID() {
        return UserInfoURID;
    }

    public void setUserInfoURID(String UserInfoURID) {
        this.UserInfoURID = UserInfoURID;
    }

    public String getExchangeNo() {
        return ExchangeNo;
    }

    public void setExchangeNo(String ExchangeNo) {
        this.ExchangeNo = ExchangeNo;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
