/*
 * Carries an enterprise number, phone number, numeric SMS code, device field and app version as a
 * plain mutable bean. Getters and setters pass the values through unchecked.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 *前端向后台发送的短信登录请求的参数信息
 */

public class LoginInfo {
    /**
     * EnterpriseNum :89999999
     * PhoneNum :
     * SMSCode : 222326
     * IEMI :
     * AppVersion: 1.0.0.0
     */

    private String EnterpriseNum;
    private String PhoneNum;
    /**
     * SMSCode is a primitive int. An unset code therefore reads back as 0, and a code typed as
     * 012345 is held as the number 12345, so its six-digit written form is not kept.
     */
    private int SMSCode;
    private String IEMI;
    private String AppVersion;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getEnterpriseNum() {
        return EnterpriseNum;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public int getSMSCode() {
        return SMSCode;
    }

    public String getIEMI() {
        return IEMI;
    }

    public void setEnterpriseNum(String EnterpriseNum) {
        this.EnterpriseNum = EnterpriseNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public void setSMSCode(int SMSCode) {
        this.SMSCode = SMSCode;
    }

    public void setIEMI(String IEMI) {
        this.IEMI = IEMI;
    }
}
