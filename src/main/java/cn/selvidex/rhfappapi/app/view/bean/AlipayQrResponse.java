/*
 * Holds a QR-code reply: an integer Status, a ReturnMsg, a code URL, a code image URL and a
 * Signature, with all getters listed before the setters. Fields start as null, or 0 for Status,
 * and the class only stores values.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class AlipayQrResponse {

    private int Status;
    private String ReturnMsg;
    /**
     * The underscores carry into the accessor names, so callers use getCode_url, getCode_img_url
     * and their matching setters.
     */
    private String Code_url;
    private String Code_img_url;
    private String Signature;

    public int getStatus() {
        return Status;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public String getCode_url() {
        return Code_url;
    }

    public String getCode_img_url() {
        return Code_img_url;
    }

    public String getSignature() {
        return Signature;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public void setReturnMsg(String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    public void setCode_url(String Code_url) {
        this.Code_url = Code_url;
    }

    public void setCode_img_url(String Code_img_url) {
        this.Code_img_url = Code_img_url;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
