/*
 * Holds the four strings of one reply, PaddingInfo, Signature, Status and ReturnMsg, each behind a
 * plain getter and setter with no checks or logic; a field that is never set reads as null.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class SendSelectSubsidiary {

    /**
     * Each setter stores its argument as given, so null or empty strings pass through unchanged.
     */
    private String PaddingInfo;
    private String Signature;
    private String Status;
    private String ReturnMsg;

    public String getPaddingInfo() {
        return PaddingInfo;
    }

    public void setPaddingInfo(String PaddingInfo) {
        this.PaddingInfo = PaddingInfo;
    }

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
