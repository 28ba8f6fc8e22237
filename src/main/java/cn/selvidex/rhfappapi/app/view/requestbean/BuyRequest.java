/*
 * Describes one purchase request: which user and enterprise is buying, the app version, the
 * address ID and the goods ID, plus a signature. The six lower-case String fields are exposed
 * through plain accessors, so nothing here checks that the address or goods exist.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class BuyRequest {
    private String userInfoURID;

    private String enterpriseNum;

    private String appVersion;

    /**
     * Together with goodsId this pairs one item with one address, since the request has room for
     * exactly one of each.
     */
    private String addressId;

    private String goodsId;
    
    private String signature;
    
    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getUserInfoURID() {
        return userInfoURID;
    }

    public void setUserInfoURID(String userInfoURID) {
        this.userInfoURID = userInfoURID;
    }

    public String getEnterpriseNum() {
        return enterpriseNum;
    }

    public void setEnterpriseNum(String enterpriseNum) {
        this.enterpriseNum = enterpriseNum;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    
}
