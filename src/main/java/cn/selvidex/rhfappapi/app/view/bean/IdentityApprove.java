package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Reply to the identity check. PaddingInfo is the order number hint kept on success.
 */
public class IdentityApprove {

    private String Status;
    private String ReturnMsg;
    private String PaddingInfo;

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

    public String getPaddingInfo() {
        return PaddingInfo;
    }

    public void setPaddingInfo(String PaddingInfo) {
        this.PaddingInfo = PaddingInfo;
    }
}
