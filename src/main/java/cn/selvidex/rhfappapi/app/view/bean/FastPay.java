/*
 * Holds Status, ReturnMsg, an FGOrderNo and a Signature, all strings with plain getters and
 * setters.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class FastPay {

    private String Status;
    private String ReturnMsg;
    /**
     * The only field besides the status, message and signature; it stays null until setFGOrderNo
     * is called.
     */
    private String FGOrderNo;
    private String Signature;

    public String getFGOrderNo() {
        return FGOrderNo;
    }

    public void setFGOrderNo(String FGOrderNo) {
        this.FGOrderNo = FGOrderNo;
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
