/*
 * Carries six text fields for a card payment record query as a plain mutable bean. Each getter
 * returns its field unchanged and each setter stores the value as given. There is no validation or
 * link between fields, so unset fields read back as null.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 查询银行卡账户消费记录接口中传递的参数
 */

public class QueryBankCardPaymentRecordRequest {
    /**
     * AppVersion : 1.0.0.0
     * PhoneNum :
     * Signature : fpj+r+Tn5J4SN3vDB5hNYk/5wMBjwzHiQpK1ZUGhlQJmuncMygfAIXHdAeozbRzQmU0aZ5IzF0pGJ9olNeD0GeSXbNfC2e6B5p1VrzW9alLW07FuK64hJCSqi8x06JafyiK4xh1edMDZdSVMLkSuJXYjHyG8uc3QN/3ybLfRdak=
     * EnterpriseNum : 89F4F4F4F4
     * UserInfoURID : FgdsgLLKdX80g==
     * PaymentType_Key :
     */

    private String AppVersion;
    /**
     * PhoneNum is blank in the sample. Empty and null are both accepted.
     */
    private String PhoneNum;
    private String Signature;
    /**
     * EnterpriseNum is text, so values containing letters, like the sample's, are held just as
     * all-digit ones are.
     */
    private String EnterpriseNum;
    private String UserInfoURID;
    /**
     * PaymentType_Key is left blank in the sample. It is stored unchecked, so an empty key reaches
     * the caller unchanged.
     */
    private String PaymentType_Key;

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

    public String getPaymentType_Key() {
        return PaymentType_Key;
    }

    public void setPaymentType_Key(String PaymentType_Key) {
        this.PaymentType_Key = PaymentType_Key;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
