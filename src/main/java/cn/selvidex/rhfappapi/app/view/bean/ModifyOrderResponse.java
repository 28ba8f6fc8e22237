/*
 * Holds a text status and return message with plain accessors; neither is parsed or checked here,
 * and both start as null.
 */
package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Reply to saving an order's memo.
 */
public class ModifyOrderResponse {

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
