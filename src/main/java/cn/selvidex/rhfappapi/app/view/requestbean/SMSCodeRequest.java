/*
 * Carries the values used to request an SMS code for a bank card: identity fields, a bank id, an
 * integer card type, card holder details, the code itself and a signature. It is a plain mutable
 * bean with one getter and one setter per field. No setter validates, trims or cross-checks
 * anything. The card fields are independent of one another, so callers can fill them in any order.
 * String fields read back as null and the card type as 0 until set.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 绑定银行卡、解除绑定银行卡，获取短信验证码的接口中传递的参数
 */

public class SMSCodeRequest {
    /**
     * AppVersion : 1.0.0.0
     * EnterpriseNum : 89999999
     * PhoneNum :
     * UserInfoURID : FgdsgLLKdX80g==
     * BankID : 528DF8D73sh
     * CardType : 301-002
     * CardAccountNum :
     * CardAccountName :
     * CardCertNum :
     * CardPhoneNum :
     * SMSCode :
     * Signature : fpj+r+Tn5J4SN3vDB5hNYk/5wMBjwzHiQpK1ZUGhlQJmuncMygfAIXHdAeozbRzQmU0aZ5IzF0pGJ9olNeD0GeSXbNfC2e6B5p1VrzW9alLW07FuK64hJCSqi8x06JafyiK4xh1edMDZdSVMLkSuJXYjHyG8uc3QN/3ybLfRdak=
     */

    private String AppVersion;
    private String EnterpriseNum;
    private String PhoneNum;
    private String UserInfoURID;
    /**
     * BankID is opaque text. It is not checked against any list of banks here.
     */
    private String BankID;
    /**
     * CardType is a primitive int, so it reads back as 0 until set. A caller cannot tell an unset
     * type from an explicit 0.
     */
    private int CardType;
    /**
     * CardAccountNum, CardAccountName, CardCertNum and CardPhoneNum are all blank in the sample.
     * They are stored as text exactly as given, so leading zeros and spacing are kept.
     */
    private String CardAccountNum;
    private String CardAccountName;
    private String CardCertNum;
    private String CardPhoneNum;
    /**
     * SMSCode is text here, so a code with leading zeros keeps every digit. It is blank in the
     * sample and may stay empty or null.
     */
    private String SMSCode;
    /**
     * Signature is stored unchanged. Nothing in this class computes it or checks it against the
     * other fields.
     */
    private String Signature;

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

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String BankID) {
        this.BankID = BankID;
    }

    public int getCardType() {
        return CardType;
    }

    public void setCardType(int CardType) {
        this.CardType = CardType;
    }

    public String getCardAccountNum() {
        return CardAccountNum;
    }

    public void setCardAccountNum(String CardAccountNum) {
        this.CardAccountNum = CardAccountNum;
    }

    public String getCardAccountName() {
        return CardAccountName;
    }

    public void setCardAccountName(String CardAccountName) {
        this.CardAccountName = CardAccountName;
    }

    public String getCardCertNum() {
        return CardCertNum;
    }

    public void setCardCertNum(String CardCertNum) {
        this.CardCertNum = CardCertNum;
    }

    public String getCardPhoneNum() {
        return CardPhoneNum;
    }

    public void setCardPhoneNum(String CardPhoneNum) {
        this.CardPhoneNum = CardPhoneNum;
    }

    public String getSMSCode() {
        return SMSCode;
    }

    public void setSMSCode(String SMSCode) {
        this.SMSCode = SMSCode;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
