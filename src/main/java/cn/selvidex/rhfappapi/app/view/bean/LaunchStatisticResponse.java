/*
 * Holds four String values (Status, ReturnMsg, EnableIntegral and Signature) with plain getters
 * and setters and no checks, so any field never set reads back as null.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class LaunchStatisticResponse {
    private String Status;
    private String ReturnMsg;
    /**
     * EnableIntegral is kept as a String, so callers parse or compare it as text themselves.
     */
    private String EnableIntegral;
    private String Signature;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        ReturnMsg = returnMsg;
    }

    public String getEnableIntegral() {
        return EnableIntegral;
    }

    public void setEnableIntegral(String enableIntegral) {
        EnableIntegral = enableIntegral;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }
}
