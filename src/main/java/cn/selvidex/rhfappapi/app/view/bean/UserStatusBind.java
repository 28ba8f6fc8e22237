/*
 * Keeps five strings, Status, ResultMsg, ReturnMsg, DateTime and UserStatus, behind plain getters
 * and setters. It implements Serializable, and since every field is a String, the whole object can
 * be serialized.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.io.Serializable;

public class UserStatusBind implements Serializable {

    private String Status;
    private String ResultMsg;
    private String ReturnMsg;
    /**
     * DateTime is held as raw text; no parsing or format check happens here.
     */
    private String DateTime;
    private String UserStatus;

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

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    public String getDateTime() {
        return DateTime;
    }

    public void setDateTime(String DateTime) {
        this.DateTime = DateTime;
    }

    public String getUserStatus() {
        return UserStatus;
    }

    public void setUserStatus(String UserStatus) {
        this.UserStatus = UserStatus;
    }
}
