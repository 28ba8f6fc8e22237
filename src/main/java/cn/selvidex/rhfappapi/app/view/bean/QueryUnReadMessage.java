/*
 * Holds an unread-message query response: status, message, a count and a list of string details,
 * as in the sample. TotalNum is an int that defaults to 0 and is not tied to the size of Details.
 * Unlike its neighbours, this class is not Serializable.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

public class QueryUnReadMessage {


    /**
     * Status : T00000
     * ReturnMsg : 返回消息-返回成功
     * TotalNum : 1
     * Details : ["100"]
     */

    private String Status;
    private String ReturnMsg;
    private int TotalNum;
    private List<String> Details;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int TotalNum) {
        this.TotalNum = TotalNum;
    }

    public List<String> getDetails() {
        return Details;
    }

    public void setDetails(List<String> Details) {
        this.Details = Details;
    }


}
