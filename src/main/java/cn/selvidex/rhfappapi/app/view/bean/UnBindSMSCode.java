/*
 * Holds Signature, Status and ReturnMsg as plain strings with matching getters and setters;
 * nothing is checked or derived, and any field left unset reads as null.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class UnBindSMSCode {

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
