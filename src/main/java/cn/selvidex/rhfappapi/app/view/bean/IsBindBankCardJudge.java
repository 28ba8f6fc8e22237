/*
 * Carries card-related values (account name, certificate number and phone number) beside a Status,
 * a ReturnMsg and a Signature. All six are Strings, read and written only through plain getters
 * and setters, with no logic between them.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class IsBindBankCardJudge {
    private String CardAccountName;
    private String CardCertNum;
    private String CardPhoneNum;
    /**
     * Status is a String here. No setter checks or trims its argument, and every field starts as
     * null, so a field that was never set reads back as null.
     */
    private String Status;
    private String ReturnMsg;
    private String Signature;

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



    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        ReturnMsg = returnMsg;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }
}
