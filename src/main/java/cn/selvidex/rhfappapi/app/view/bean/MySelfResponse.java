/*
 * Holds an int Status together with String fields for a return message, an enterprise number, a
 * phone number, day and month amounts and ranks, and a signature. Each field is read and written
 * through a plain getter and setter, with no checks.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class MySelfResponse {

    /**
     * Status : 1
     * ReturnMsg : 成功
     * EnterpriseNum : 1234
     * TheDayAmount : 50
     * TheDayRank : 15
     * TheMonthAmount : 100.00
     * TheMonthRank : 30
     */

    private int Status;
    private String ReturnMsg;
    private String EnterpriseNum;
    /**
     * PhoneNum is missing from the sample block above but is set and read like the other fields.
     */
    private String PhoneNum;
    /**
     * Amounts and ranks are Strings, so adding or sorting them needs parsing first. Text order
     * also differs from number order: "100.00" sorts before "50" because the character '1' comes
     * before '5'.
     */
    private String TheDayAmount;
    private String TheDayRank;
    private String TheMonthAmount;
    private String TheMonthRank;
    private String Signature;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        ReturnMsg = returnMsg;
    }

    public String getEnterpriseNum() {
        return EnterpriseNum;
    }

    public void setEnterpriseNum(String enterpriseNum) {
        EnterpriseNum = enterpriseNum;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getTheDayAmount() {
        return TheDayAmount;
    }

    public void setTheDayAmount(String theDayAmount) {
        TheDayAmount = theDayAmount;
    }

    public String getTheDayRank() {
        return TheDayRank;
    }

    public void setTheDayRank(String theDayRank) {
        TheDayRank = theDayRank;
    }

    public String getTheMonthAmount() {
        return TheMonthAmount;
    }

    public void setTheMonthAmount(String theMonthAmount) {
        TheMonthAmount = theMonthAmount;
    }

    public String getTheMonthRank() {
        return TheMonthRank;
    }

    public void setTheMonthRank(String theMonthRank) {
        TheMonthRank = theMonthRank;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }
}
