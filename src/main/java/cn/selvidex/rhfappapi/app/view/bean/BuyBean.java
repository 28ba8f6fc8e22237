/*
 * Carries a success flag, a message and a nested result of three text fields. Every value is a
 * String stored and returned unchanged, with no parsing, so any check on them falls to the caller.
 */
package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Reply to an exchange order. successful is text, as it is passed on in an Intent extra.
 */
public class BuyBean {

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

    /**
     * Nested result with the description, image address and reSaveDesc text; getResult() returns
     * null if it was never set, so these are reached only after a null check.
     */
    public static class ResultBean {

        private String description;
        private String imgURL;
        private String reSaveDesc;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getImgURL() {
            return imgURL;
        }

        public void setImgURL(String imgURL) {
            this.imgURL = imgURL;
        }

        public String getReSaveDesc() {
            return reSaveDesc;
        }

        public void setReSaveDesc(String reSaveDesc) {
            this.reSaveDesc = reSaveDesc;
        }
    }
}
