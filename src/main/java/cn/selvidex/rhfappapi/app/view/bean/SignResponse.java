/*
 * Holds a text success flag, a message and a nested result whose only value is the points amount
 * as text. Reading the new balance goes through getResult().getIntegralAmount(), and getResult()
 * returns null when no result was set, so that chain needs a null check first.
 */
package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Reply to signing in: the new points balance.
 */
public class SignResponse {

    private String successful;
    private String message;
    private ResultBean result;

    public String getSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String integralAmount;

        public String getIntegralAmount() {
            return integralAmount;
        }

        public void setIntegralAmount(String integralAmount) {
            this.integralAmount = integralAmount;
        }
    }
}
