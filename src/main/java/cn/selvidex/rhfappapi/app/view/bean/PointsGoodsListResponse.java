/*
 * Carries a text success flag and a nested result with the user's points as text, a goods list and
 * a list of scroll messages. Unlike the outer and result fields, each goods entry keeps count,
 * amount and status as int, so those read 0 when never set, while its strings read null.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

/**
 * Points mall goods list. successful is the text "true" on success.
 */
public class PointsGoodsListResponse {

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
         * The points are text while each goods amount is an int, so checking whether 300 points
         * cover an amount of 250 needs Integer.parseInt on this value first, giving 300 >= 250.
         */
        private String userIntegral;
        private List<GoodsListBean> goodsList;
        private List<ScrollMessageListBean> scrollMessageList;

        public String getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral(String userIntegral) {
            this.userIntegral = userIntegral;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public List<ScrollMessageListBean> getScrollMessageList() {
            return scrollMessageList;
        }

        public void setScrollMessageList(List<ScrollMessageListBean> scrollMessageList) {
            this.scrollMessageList = scrollMessageList;
        }

        public static class GoodsListBean {

            private String goodsId;
            private String imgURL;
            private String name;
            /**
             * Primitive int fields: an unset count, amount or status reads as 0, which cannot be
             * told apart from a real zero.
             */
            private int count;
            private int amount;
            /**
             * An int here, unlike the text goodsStatus in GoodsDetailsResponse, so matching it
             * uses == against a number rather than equals against a string.
             */
            private int status;
            private String statusInfo;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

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

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatusInfo() {
                return statusInfo;
            }

            public void setStatusInfo(String statusInfo) {
                this.statusInfo = statusInfo;
            }
        }

        /**
         * Each scroll message holds one line of text; an empty scrollMessageList can be iterated,
         * but a null one, left when it was never set, throws on iteration.
         */
        public static class ScrollMessageListBean {

            private String messageInfo;

            public String getMessageInfo() {
                return messageInfo;
            }

            public void setMessageInfo(String messageInfo) {
                this.messageInfo = messageInfo;
            }
        }
    }
}
