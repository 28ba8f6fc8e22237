package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Reply to a scanned payment. Status is numeric text.
 */
public class ScanBean {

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
