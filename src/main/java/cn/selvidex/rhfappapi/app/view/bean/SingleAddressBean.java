/*
 * Holds a text success flag, a message and a nested result with the consignee, phone, three region
 * names, the detail text and three region ids. Each region appears twice, as a name and as an id,
 * and nothing here keeps them in step, so setting provinceId leaves provinceName unchanged.
 */
package cn.selvidex.rhfappapi.app.view.bean;

/**
 * One delivery address. The reply names the detail detailedAddress, while the save request sends addressDetail.
 */
public class SingleAddressBean {

    private String successful;
    private String message;
    private ResultBean result;

    public String getSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Null when no result was set, in which case none of these fields can be reached through
     * getResult().
     */
    public static class ResultBean {

        private String consignee;
        /**
         * Text, so leading zeros or a plus sign survive unchanged.
         */
        private String phone;
        private String provinceName;
        private String cityName;
        private String areaName;
        private String detailedAddress;
        /**
         * The ids are Strings with the same names as the ids in ProvinceBean, CityBean and
         * AreaBean entries, so a picked entry's id can be stored directly with setProvinceId,
         * setCityId or setAreaId without conversion.
         */
        private String provinceId;
        private String cityId;
        private String areaId;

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

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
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
    }
}
