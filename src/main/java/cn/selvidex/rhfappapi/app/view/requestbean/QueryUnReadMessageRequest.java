/*
 * Carries five text fields for an unread-message query as a plain mutable bean, with one getter
 * and one setter per field. Nothing is validated, and fields never set read back as null.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 未读消息接口中传递的参数
 */

public class QueryUnReadMessageRequest {
    /**
     * AppVersion : 1.0.1.0
     * PhoneNum :
     * Signature : Signature
     * UserInfoURID : UserInfoURID
     * EnterpriseNum : 89999999
     */

    private String AppVersion;
    /**
     * PhoneNum is blank in the sample. The setter accepts empty or null values.
     */
    private String PhoneNum;
    private String Signature;
    private String UserInfoURID;
    private String EnterpriseNum;

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String AppVersion) {
        this.AppVersion = AppVersion;
    }

    public String getUserInfoURID() {
        return UserInfoURID;
    }

    public void setUserInfoURID(String UserInfoURID) {
        this.UserInfoURID = UserInfoURID;
    }

    public String getEnterpriseNum() {
        return EnterpriseNum;
    }

    public void setEnterpriseNum(String EnterpriseNum) {
        this.EnterpriseNum = EnterpriseNum;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
