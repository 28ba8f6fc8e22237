/*
 * Holds Status, ReturnMsg, single and daily limit amounts, a bank image value and a Signature, all
 * as strings with plain getters and setters.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class BindSMSCode {

    private String Status;
    private String ReturnMsg;
    private String SingleLimitAmount;
    private String DayLimitAmount;
    /**
     * BankImage is a single string here, not the key-and-version object that BindBankCard uses, so
     * the two cannot be passed for one another.
     */
    private String BankImage;
    private String Signature;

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

    public String getSingleLimitAmount() {
        return SingleLimitAmount;
    }

    public void setSingleLimitAmount(String SingleLimitAmount) {
        this.SingleLimitAmount = SingleLimitAmount;
    }

    public String getDayLimitAmount() {
        return DayLimitAmount;
    }

    public void setDayLimitAmount(String DayLimitAmount) {
        this.DayLimitAmount = DayLimitAmount;
    }

    public String getBankImage() {
        return BankImage;
    }

    public void setBankImage(String BankImage) {
        this.BankImage = BankImage;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
