/*
 * Carries six text fields for a payment record query, including a payment type key, as a plain
 * mutable bean with one getter and one setter per field. Values are stored unchecked and read back
 * as null until set.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 金额消费记录接口中传递的参数
 */

public class PaymentRecordRequest {
    /**
     * AppVersion : 1.0.0.0
     * EnterpriseNum : 89999999
     * UserInfoURID : FgdsgLLKdX80g==
     * PaymentType_Key : 001-001
     * Signature : 001-001
     */

    private String AppVersion;
    private String EnterpriseNum;
    private String UserInfoURID;
    /**
     * PhoneNum is missing from the sample above, but it is still a full field with its own getter
     * and setter.
     */
    private String PhoneNum;
    /**
     * PaymentType_Key is a text code, 001-001 in the sample. Its format is not checked here.
     */
    private String PaymentType_Key;
    private String Signature;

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

    /**
     * The parameter is spelled phoneNum, so the bare name PhoneNum in the assignment refers to the
     * field without needing this.
     */
    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    public String getPaymentType_Key() {
        return PaymentType_Key;
    }

    public void setPaymentType_Key(String PaymentType_Key) {
        this.PaymentType_Key = PaymentType_Key;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
