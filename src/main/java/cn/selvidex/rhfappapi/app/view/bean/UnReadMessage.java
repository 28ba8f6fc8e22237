/*
 * Wraps a reply with Status, ResultMsg, a TotalNum count and a list of DetailsBean entries, each
 * pairing an ExchangeNo string with a boolean State. All access is plain get and set, so TotalNum
 * and the list length can differ.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

public class UnReadMessage {

    private String Status;
    /**
     * Named ResultMsg here, where most reply types in this package use ReturnMsg.
     */
    private String ResultMsg;
    private int TotalNum;
    private List<DetailsBean> Details;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getResultMsg() {
        return ResultMsg;
    }

    public void setResultMsg(String ResultMsg) {
        this.ResultMsg = ResultMsg;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int TotalNum) {
        this.TotalNum = TotalNum;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    public static class DetailsBean {

        private String ExchangeNo;
        private boolean State;

        public String getExchangeNo() {
            return ExchangeNo;
        }

        public void setExchangeNo(String ExchangeNo) {
            this.ExchangeNo = ExchangeNo;
        }

        /**
         * This boolean getter uses the is prefix; an entry that is never set reads false.
         */
        public boolean isState() {
            return State;
        }

        public void setState(boolean State) {
            this.State = State;
        }
    }
}
