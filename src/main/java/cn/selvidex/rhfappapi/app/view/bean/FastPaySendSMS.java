package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Reply to the quick-pay SMS code check. Status is compared as text ("0", "506", "508").
 */
public class FastPaySendSMS {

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
