/*
 * Wraps a text success flag around a nested result of four text values: a total, the points
 * amount, the sign-in status and a sign-in message. Values are stored unchanged, so checking the
 * status is a string comparison.
 */
package cn.selvidex.rhfappapi.app.view.bean;

/**
 * The user's points summary and sign-in state. All values are text; signStatus "0" means not signed in today.
 */
public class SignInfo {

    private String successful;
    private ResultBean result;

    public String getSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Text; it must be parsed before any arithmetic.
         */
        private String totalNum;
        private String integralAmount;
        /**
         * Compare with "0".equals(getSignStatus()) rather than ==; this null-safe form also covers
         * a result where signStatus was never set.
         */
        private String signStatus;
        private String signInfo;

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getIntegralAmount() {
            return integralAmount;
        }

        public void setIntegralAmount(String integralAmount) {
            this.integralAmount = integralAmount;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(String signStatus) {
            this.signStatus = signStatus;
        }

        public String getSignInfo() {
            return signInfo;
        }

        public void setSignInfo(String signInfo) {
            this.signInfo = signInfo;
        }
    }
}
