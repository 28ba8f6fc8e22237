/*
 * Collects card details for an element judgement: bank ID, card type, card number, holder name,
 * certificate number and bank-registered phone, along with the caller's user ID, enterprise
 * number, phone number, app version and signature. It has the same card fields as
 * BindSMSCodeRequest but no SMS code. Every accessor stores or returns its field unchanged, so no
 * matching of the elements happens in this class.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class ElementJudgeRequest {

    private String UserInfoURID; // 用户ID

    private String EnterpriseNum; // 企业号

    private String PhoneNum; // 用户手机号

    private String AppVersion; // app版本号

    private String BankID; // 银行ID

    /**
     * Primitive int, defaulting to 0 when never set, so a reader cannot tell an unset type from an
     * explicit 0.
     */
    private int CardType; // 卡种类

    private String CardAccountNum; // 卡号

    private String CardAccountName; // 帐户名称

    /**
     * Any text is accepted; no checksum or length test is applied.
     */
    private String CardCertNum; // 证件号

    /**
     * Separate from PhoneNum; the two may hold different numbers.
     */
    private String CardPhoneNum; // 银行预留手机号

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

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }
}
