/*
 * Carries ten text fields for releasing a binding, among them identity details, a name, a
 * certificate number and an organisation id, as a plain mutable bean. Every field has one getter
 * and one setter that pass the value through unchecked. No field is required or tied to another,
 * so a request can hold any mix of set and null values.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * 解除绑定接口中传递的参数
 */

public class RelieveBindRequest {
    /**
     * AppVersion : 1.0.0.0
     * UserInfoURID :
     * EnterpriseNum : 89999999
     * PhoneNum :
     * IdentityID :
     * IdentityType : 315-001
     * Name :
     * CertNum :
     * OrganizationID :
     * Signature : fpj+r+Tn5J4SN3vDB5hNYk/5wMBjwzHiQpK1ZUGhlQJmuncMygfAIXHdAeozbRzQmU0aZ5IzF0pGJ9olNeD0GeSXbNfC2e6B5p1VrzW9alLW07FuK64hJCSqi8x06JafyiK4xh1edMDZdSVMLkSuJXYjHyG8uc3QN/3ybLfRdak=
     */

    private String AppVersion;
    /**
     * UserInfoURID is blank in the sample, and the setter accepts empty or null.
     */
    private String UserInfoURID;
    private String EnterpriseNum;
    private String PhoneNum;
    /**
     * IdentityID, Name, CertNum and OrganizationID are all blank in the sample. Each is
     * independent, and nothing here requires any of them to be filled.
     */
    private String IdentityID;
    /**
     * IdentityType is a text code, 315-001 in the sample. It is not matched against any fixed list
     * here.
     */
    private String IdentityType;
    private String Name;
    private String CertNum;
    private String OrganizationID;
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

    public void setPhoneNum(String PhoneNum) {
        this.PhoneNum = PhoneNum;
    }

    public String getIdentityID() {
        return IdentityID;
    }

    public void setIdentityID(String IdentityID) {
        this.IdentityID = IdentityID;
    }

    public String getIdentityType() {
        return IdentityType;
    }

    public void setIdentityType(String IdentityType) {
        this.IdentityType = IdentityType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getCertNum() {
        return CertNum;
    }

    public void setCertNum(String CertNum) {
        this.CertNum = CertNum;
    }

    public String getOrganizationID() {
        return OrganizationID;
    }

    public void setOrganizationID(String OrganizationID) {
        this.OrganizationID = OrganizationID;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }
}
