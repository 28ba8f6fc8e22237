/*
 * Describes a bank card: the card type as an int, the bank's ID, full name and abbreviation, and
 * Status, ReturnMsg and Signature strings. Each field has one getter and one setter that store and
 * return it unchanged.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class BankCardJudge {

    /**
     * An int, so a card type that was never set reads as 0.
     */
    private int CardType;
    private String BankID;
    private String BankName;
    private String BankNameAbbreviation;
    /**
     * Status is a String here, unlike the int Status in AbcQr and AlipayQrResponse, so comparisons
     * must use equals() and not ==.
     */
    private String Status;
    private String ReturnMsg;
    private String Signature;

    public int getCardType() {
        return CardType;
    }

    public void setCardType(int CardType) {
        this.CardType = CardType;
    }

    public String getBankID() {
        return BankID;
    }

    public void setBankID(String BankID) {
        this.BankID = BankID;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getBankNameAbbreviation() {
        return BankNameAbbreviation;
    }

    public void setBankNameAbbreviation(String BankNameAbbreviation) {
        this.BankNameAbbreviation = BankNameAbbreviation;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
