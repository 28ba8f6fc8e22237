/*
 * Holds a push result: a success flag, text content and a transaction type, all mutable and
 * unchecked. Bean introspection sees the flag as property success, from isSuccess/setSuccess, not
 * IsSuccess.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class PushBean {
    private boolean IsSuccess;
    private String Content;
    private String TransType;

    public String getTransType() {
        return TransType;
    }

    public boolean isSuccess() {
        return IsSuccess;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public void setTransType(String transType) {
        TransType = transType;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
