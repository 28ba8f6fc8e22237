/*
 * Holds a user identifier, enterprise number, phone number, integer statistic type and signature
 * in one mutable bean, with a getter and a setter per field. No value is checked.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 个人计算接口：包括服务器向手机返回信息和手机向服务器请求信息
 */

public class Myself {
    /**
     * id
     */

    private String UserInfoURID;
    /**
     * 商家号
     */
    private String EnterpriseNum;
    /**
     * 手机号
     */
    private String PhoneNum;
    /**
     * 统计类型
     */
    private int StatisticType;
    /**
     * 签名
     */
    private String Signature;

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

    /**
     * Returns 0 when no type has been set, because the field is a primitive int. A caller
     * therefore cannot tell an unset type from an explicit 0.
     */
    public int getStatisticType() {
        return StatisticType;
    }

    public void setStatisticType(int StatisticType) {
        this.StatisticType = StatisticType;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
