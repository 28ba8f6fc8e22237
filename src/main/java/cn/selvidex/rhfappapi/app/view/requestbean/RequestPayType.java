/*
 * Carries six text fields, including an exchange number, as a plain mutable bean with one getter
 * and one setter per field. Values pass through unchecked and read back as null until set.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 手机向服务器请求拨打电话的参数信息
 */

public class RequestPayType {

    /**
     * AppVersion : 1.0.0.0
     * EnterpriseNum : 89999999
     * PhoneNum : DA53SDA5S4DA8
     * UserInfoURID : FgdsgLLKdX80g==
     * Signature : fpj+r+Tn5J4SN3vDB5hNYk/5wMBjwzHiQpK1ZUGhlQJmuncMygfAIXHdAeozbRzQmU0aZ5IzF0pGJ9olNeD0GeSXbNfC2e6B5p1VrzW9alLW07FuK64hJCSqi8x06JafyiK4xh1edMDZdSVMLkSuJXYjHyG8uc3QN/3ybLfRdak=
     */

    private String AppVersion;
    private String EnterpriseNum;
    private String PhoneNum;
    private String UserInfoURID;
    private String Signature;
    /**
     * ExchangeNo does not appear in the sample above, yet it is a full field with its own getter
     * and setter.
     */
    private String ExchangeNo;

    public String getExchangeNo() {
        return ExchangeNo;
    }

    /**
     * The parameter is spelled exchangeNo, so the bare name ExchangeNo refers to the field and no
     * this is needed.
     */
    public void setExchangeNo(String exchangeNo) {
        ExchangeNo = exchangeNo;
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
