/*
 * Carries seven text fields for an order change, including an exchange number and a memo, as a
 * plain mutable bean. Each getter returns its field unchanged and each setter stores the given
 * value without validation. Nothing ties the fields together, so setting them in any order gives
 * the same result. A field that is never set reads back as null.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 修改订单中的信息，需要传输的参数
 */

public class ModifyOrderInfoRequest {
    /**
     * AppVersion : 1.0.0.0
     * EnterpriseNum : 89999999
     * UserInfoURID : FgdsgLLKdX80g==
     * PhoneNum : DA53SDA5S4DA8
     * ExchangeNo : 461F5B46EFAE0D551D5AB10CEE2F23BB
     * Memo : sdasdas
     * Signature : fpj+r+Tn5J4SN3vDB5hNYk/5wMBjwzHiQpK1ZUGhlQJmuncMygfAIXHdAeozbRzQmU0aZ5IzF0pGJ9olNeD0GeSXbNfC2e6B5p1VrzW9alLW07FuK64hJCSqi8x06JafyiK4xh1edMDZdSVMLkSuJXYjHyG8uc3QN/3ybLfRdak=
     */

    private String AppVersion;
    private String EnterpriseNum;
    private String UserInfoURID;
    private String PhoneNum;
    /**
     * ExchangeNo is held as an opaque string. It is not checked or normalised here, so its case
     * and length pass through exactly as supplied.
     */
    private String ExchangeNo;
    /**
     * Memo is free text, like the sample's sdasdas. It is stored as given, including empty or
     * null.
     */
    private String Memo;
    private String Signature;

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String Memo) {
        this.Memo = Memo;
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

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getExchangeNo() {
        return ExchangeNo;
    }

    public void setExchangeNo(String ExchangeNo) {
        this.ExchangeNo = ExchangeNo;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
