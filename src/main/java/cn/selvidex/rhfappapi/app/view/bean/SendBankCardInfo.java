package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Reply to sending bank card data for an SMS code.
 */
public class SendBankCardInfo {

    private String Status;
    private String ReturnMsg;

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
