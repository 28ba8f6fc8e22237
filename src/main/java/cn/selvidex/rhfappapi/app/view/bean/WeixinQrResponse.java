/*
 * Carries the data for a QR code page: Status, ReturnMsg and Signature, the Code_url and
 * Code_img_url strings, and display text in AccName, Memo, GoodsTitle, ExpiredHint and Tip. Every
 * field is a plain String with a getter and setter and no checks, so an unset field reads as null.
 */
package cn.selvidex.rhfappapi.app.view.bean;

/**
 * 微信二维码页面
 */
public class WeixinQrResponse {

    private String Status;
    private String ReturnMsg;
    /**
     * The underscored field names are kept as they stand, and the accessors follow them as
     * getCode_url, setCode_url, getCode_img_url and setCode_img_url.
     */
    private String Code_url;
    private String Code_img_url;
    private String AccName;
    private String Memo;
    private String Signature;
    private String GoodsTitle;
    private String ExpiredHint;
    private String Tip;

    public String getMemo() {
        return Memo;
    }

    public void setMemo(String memo) {
        Memo = memo;
    }

    public String getTip() {
        return Tip;
    }

    public void setTip(String tip) {
        Tip = tip;
    }

    public String getAccName() {
        return AccName;
    }

    public void setAccName(String accName) {
        AccName = accName;
    }

    public String getGoodsTitle() {
        return GoodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        GoodsTitle = goodsTitle;
    }

    public String getExpiredHint() {
        return ExpiredHint;
    }

    public void setExpiredHint(String expiredHint) {
        ExpiredHint = expiredHint;
    }

    /**
     * The accessors for these five fields are grouped as getters first and setters after; the
     * order has no effect on behavior.
     */
    public String getReturnMsg() {
        return ReturnMsg;
    }

    public String getStatus() {
        return Status;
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

    public void setReturnMsg(String returnMsg) {
        ReturnMsg = returnMsg;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setCode_url(String code_url) {
        Code_url = code_url;
    }

    public void setCode_img_url(String code_img_url) {
        Code_img_url = code_img_url;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }
}
