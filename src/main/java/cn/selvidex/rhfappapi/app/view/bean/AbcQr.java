/*
 * Holds an integer Status, a ReturnMsg, an OrderPayInfo string and a Signature, each with a plain
 * getter and setter. Status is an int here, so a value that was never set reads as 0.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class AbcQr {

    private int Status;
    private String ReturnMsg;
    private String OrderPayInfo;
    private String Signature;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    public String getOrderPayInfo() {
        return OrderPayInfo;
    }

    public void setOrderPayInfo(String OrderPayInfo) {
        this.OrderPayInfo = OrderPayInfo;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
