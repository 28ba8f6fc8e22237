/*
 * Holds the address-list reply: successful and message at the top, and under result the addresses
 * with their total. AddressAdapter shows each AddressListBean as a row and uses its addressId both
 * for the edit screen and in the delete request.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

/**
 * The user's delivery addresses. totalNum is text.
 */
public class AddressList {

    /**
     * Kept as text, so any success check is a string comparison.
     */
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

    public static class ResultBean {

        /**
         * One entry per address, each with its id, receiver, phone and the parts of its location.
         */
        private List<AddressListBean> addressList;
        private String totalNum;

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<AddressListBean> addressList) {
            this.addressList = addressList;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        /**
         * One address; the adapter passes consignee and phone as they are and joins province,
         * city, area and detailed address with spaces.
         */
        public static class AddressListBean {

            /**
             * The key for an address: sent as the addressId extra when editing and as addressId in
             * the signed delete request.
             */
            private String addressId;
            private String consignee;
            private String phone;
            /**
             * Province, city and area names are display text only; the edit and delete paths use
             * addressId alone.
             */
            private String provinceName;
            private String cityName;
            private String areaName;
            private String detailedAddress;

            public String getAddressId() {
                return addressId;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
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
        }
    }
}
