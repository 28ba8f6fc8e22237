/*
 * Carries Signature, Status and ReturnMsg as plain strings with getters and setters and no
 * validation; it has the same shape as UnBindSMSCode, but the two are distinct types.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class UnBindBankCardSMS {

    private String Signature;
    private String Status;
    private String ReturnMsg;

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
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
}
