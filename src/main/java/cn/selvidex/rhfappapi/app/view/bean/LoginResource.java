/*
 * Holds six Strings (Status, ReturnMsg, UserInfoURID, SecretKey, PaddingInfo and DefaultQueryTip)
 * and three booleans, with plain getters and setters. Unlike Login, it carries no details list and
 * does not implement Serializable.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class LoginResource {
    private String Status;
    private String ReturnMsg;
    private String UserInfoURID;
    /**
     * IdentityIsChecked and OrganizationBinded start false, so a flag never set cannot be told
     * apart from an explicit false.
     */
    private boolean IdentityIsChecked;
    private boolean OrganizationBinded;
    private String SecretKey;
    private String PaddingInfo;
    // 用户是否是新用户 true 新用户  false  老用户
    private boolean isNewUser;
    // 默认查询时间提示
    private String DefaultQueryTip;
    /**
     * An explicit no-argument constructor that sets nothing, leaving the Strings null and the
     * booleans false.
     */
    public LoginResource() {
    }

    public String getDefaultQueryTip() {
        return DefaultQueryTip;
    }

    public void setDefaultQueryTip(String defaultQueryTip) {
        DefaultQueryTip = defaultQueryTip;
    }

    public String getPaddingInfo() {
        return PaddingInfo;
    }

    public void setPaddingInfo(String paddingInfo) {
        PaddingInfo = paddingInfo;
    }

    /**
     * Boolean accessors follow the is/set pattern: isNewUser pairs with setNewUser, so JavaBeans
     * introspection reports a property named newUser. Likewise isIdentityIsChecked gives
     * identityIsChecked.
     */
    public boolean isNewUser() {
        return isNewUser;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public void setSecretKey(String secretKey) {
        SecretKey = secretKey;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        ReturnMsg = returnMsg;
    }

    public String getUserInfoURID() {
        return UserInfoURID;
    }

    public void setUserInfoURID(String userInfoURID) {
        UserInfoURID = userInfoURID;
    }


    public boolean isIdentityIsChecked() {
        return IdentityIsChecked;
    }

    public void setIdentityIsChecked(boolean identityIsChecked) {
        IdentityIsChecked = identityIsChecked;
    }

    public boolean isOrganizationBinded() {
        return OrganizationBinded;
    }

    public void setOrganizationBinded(boolean organizationBinded) {
        OrganizationBinded = organizationBinded;
    }
}
