/*
 * Holds one goods item's details in a nested result under a text success flag. Every field, amount
 * and goodsStatus included, is a String, so callers compare or parse the text themselves: a status
 * check is a string comparison with equals, not ==, and amount has to be parsed before any
 * arithmetic.
 */
package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Details of one goods item. goodsStatus is text: "0", "1" or "2".
 */
public class GoodsDetailsResponse {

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

        private String imgURL;
        private String name;
        private String description;
        private String specialNote;
        private String specialNoteInfo;
        /**
         * Kept as text, so matching a status compares strings; an unset field returns null, and
         * the null-safe form "1".equals(getGoodsStatus()) avoids a NullPointerException where
         * getGoodsStatus().equals("1") would throw.
         */
        private String goodsStatus;
        private String goodsStatusInfo;
        /**
         * Text rather than a number: Integer.parseInt("120") gives 120, but a blank or non-numeric
         * value makes parseInt throw NumberFormatException in the caller.
         */
        private String amount;

        public String getImgURL() {
            return imgURL;
        }

        public void setImgURL(String imgURL) {
            this.imgURL = imgURL;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getSpecialNote() {
            return specialNote;
        }

        public void setSpecialNote(String specialNote) {
            this.specialNote = specialNote;
        }

        public String getSpecialNoteInfo() {
            return specialNoteInfo;
        }

        public void setSpecialNoteInfo(String specialNoteInfo) {
            this.specialNoteInfo = specialNoteInfo;
        }

        public String getGoodsStatus() {
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public String getGoodsStatusInfo() {
            return goodsStatusInfo;
        }

        public void setGoodsStatusInfo(String goodsStatusInfo) {
            this.goodsStatusInfo = goodsStatusInfo;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
