/*
 * Requests details of one item of goods: the caller's user ID, enterprise number and app version,
 * the goods ID and a signature. All are Strings held in lower-case fields with plain accessors
 * that do no checking.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class DetailsGoodsRequest {

    private String userInfoURID;

    private String enterpriseNum;
    
    private String appVersion;

    /**
     * Only one goods ID fits per request; a null value is passed on as is.
     */
    private String goodsId;
    
    private String signature;

    public String getUserInfoURID() {
        return userInfoURID;
    }

    public void setUserInfoURID(String userInfoURID) {
        this.userInfoURID = userInfoURID;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getEnterpriseNum() {
        return enterpriseNum;
    }

    public void setEnterpriseNum(String enterpriseNum) {
        this.enterpriseNum = enterpriseNum;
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
