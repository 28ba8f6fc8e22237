/*
 * Carries six text fields, among them a card account number, as a plain mutable bean with one
 * getter and one setter per field. No setter validates, trims or cross-checks anything, so the
 * bean holds whatever the caller supplies, nulls included. The fields are independent of one
 * another, so they can be filled in any order.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 *判别是否与银行卡存在绑定关系参数
 */

public class IsBindBankCardJudgeRequest {
    /**
     * AppVersion : 1.0.0.0
     * UserInfoURID : DAFSD8A7S51D211A81236SD
     * EnterpriseNum : 89999999
     * PhoneNum :
     * CardAccountNum : 222222222222222
     * Signature : fpj+r+Tn5J4SN3vDB5hNYk/5wMBjwzHiQpK1ZUGhlQJmuncMygfAIXHdAeozbRzQmU0aZ5IzF0pGJ9olNeD0GeSXbNfC2e6B5p1VrzW9alLW07FuK64hJCSqi8x06JafyiK4xh1edMDZdSVMLkSuJXYjHyG8uc3QN/3ybLfRdak=
     */

    private String AppVersion;
    private String UserInfoURID;
    private String EnterpriseNum;
    /**
     * PhoneNum is blank in the sample. Because nothing here is checked, an empty string and null
     * are both accepted.
     */
    private String PhoneNum;
    /**
     * CardAccountNum is text, so leading zeros and digit runs longer than a long can hold are kept
     * exactly. The sample value has 15 digits, but no length is enforced.
     */
    private String CardAccountNum;
    private String Signature;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getCardAccountNum() {
        return CardAccountNum;
    }

    public void setCardAccountNum(String CardAccountNum) {
        this.CardAccountNum = CardAccountNum;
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
