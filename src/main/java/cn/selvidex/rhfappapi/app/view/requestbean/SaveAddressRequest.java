/*
 * Carries the strings of an address save request, with a plain getter and setter for each field;
 * it holds no logic, so every rule about these values lies with the code that fills or reads it.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

/**
 * Request to add (addressId "") or update a delivery address.
 */
public class SaveAddressRequest {

    private String appVersion;
    private String userInfoURID;
    private String enterpriseNum;
    private String consignee;
    /**
     * Kept as text so leading zeros and any separators survive; it is not validated here.
     */
    private String phone;
    /**
     * The only field that picks between adding and updating; this class does not check it, so a
     * null or an unknown id goes on as it is.
     */
    private String addressId;
    /**
     * Province, city and area are separate ids; nothing here checks that the city lies in the
     * province or the area in the city.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Free text kept apart from the three region ids.
     */
    private String addressDetail;
    /**
     * Stored as given; this class neither computes nor checks it.
     */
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

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
