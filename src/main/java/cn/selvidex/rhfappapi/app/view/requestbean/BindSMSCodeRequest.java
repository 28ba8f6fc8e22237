/*
 * Carries, in one object, everything for confirming a card binding by SMS code. This covers the
 * caller's user ID, enterprise number, phone number and app version, and the card's number, bank
 * ID, type, holder name, certificate number and bank-registered phone. It also holds the SMS code
 * and a signature. Apart from the int card type all fields are Strings, and every setter stores
 * its argument unchanged, so format checks and whether the code matches are not done here.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class BindSMSCodeRequest {

    private String UserInfoURID; // 用户ID

    private String EnterpriseNum; // 企业号

    private String PhoneNum; // 用户手机号

    private String AppVersion; // app版本号

    private String CardAccountNum; // 卡号

    private String BankID; // 银行ID

    /**
     * A primitive int, so it reads 0 until setCardType runs; no range of card types is enforced.
     */
    private int CardType; // 卡类型

    private String CardAccountName; // 帐户名称

    private String CardCertNum; // 证件号

    /**
     * Separate from PhoneNum: this is the number held by the bank, and the two fields may carry
     * different numbers.
     */
    private String CardPhoneNum; // 银行预留手机号

    /**
     * Stored as typed; no length or digit check happens here.
     */
    private String SMSCode; // 验证码

    private String Signature; // 签名

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getUserInfoURID() {
        return UserInfoURID;
    }

    public void setUserInfoURID(String userInfoURID) {
        UserInfoURID = userInfoURID;
    }

    public String getEnterpriseNum() {
        return EnterpriseNum;
    }

    public void setEnterpriseNum(String enterpriseNum) {
        EnterpriseNum = enterpriseNum;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String bankID) {
        BankID = bankID;
    }

    public int getCardType() {
        return CardType;
    }

    public void setCardType(int cardType) {
        CardType = cardType;
    }

    public String getCardAccountNum() {
        return CardAccountNum;
    }

    public void setCardAccountNum(String cardAccountNum) {
        CardAccountNum = cardAccountNum;
    }

    public String getCardAccountName() {
        return CardAccountName;
    }

    public void setCardAccountName(String cardAccountName) {
        CardAccountName = cardAccountName;
    }

    public String getCardCertNum() {
        return CardCertNum;
    }

    public void setCardCertNum(String cardCertNum) {
        CardCertNum = cardCertNum;
    }

    public String getCardPhoneNum() {
        return CardPhoneNum;
    }

    public void setCardPhoneNum(String cardPhoneNum) {
        CardPhoneNum = cardPhoneNum;
    }

    public String getSMSCode() {
        return SMSCode;
    }

    public void setSMSCode(String smsCode) {
        SMSCode = smsCode;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

}
