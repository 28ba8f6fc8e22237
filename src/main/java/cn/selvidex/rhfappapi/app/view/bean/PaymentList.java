/*
 * Holds a list of DateDetailsBean groups under a status, a message, two counts and a signature.
 * Each group pairs a Date string with its own list of OrderDetailsBean entries, and each entry can
 * carry GoodsTypeImageBean and StatusImageBean values of Key and Version. Every nested type is a
 * non-static inner class, so building one needs the chain of enclosing instances above it. To read
 * every order, call getDateDetails and then each group's getOrderDetails, checking each list for
 * null.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Status is a String here, unlike the int Status in OrderInfoResponse. Orders are grouped: each
 * DateDetailsBean holds one Date and that date's orders. Unset int counts read 0. This class
 * implements Serializable, as do its nested beans.
 */
public class PaymentList implements Serializable {

    /**
     * Status : 1
     * ReturnMsg : 获取缴费列表成功
     * TotalNum : 2
     * PersonTotalNum: 1
     */

    private String Status;
    private String ReturnMsg;
    /**
     * TotalNum and PersonTotalNum are set independently of the lists. Nothing here counts entries,
     * so TotalNum can differ from the total number of OrderDetailsBean entries across all groups.
     */
    private int TotalNum;
    private int PersonTotalNum;         //缴费人数
    private String Signature;
    /**
     * Null until setDateDetails is called, and the getter returns the stored list itself, so edits
     * through it change this object.
     */
    private List<DateDetailsBean> DateDetails;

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

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int totalNum) {
        TotalNum = totalNum;
    }

    public int getPersonTotalNum() {
        return PersonTotalNum;
    }

    public void setPersonTotalNum(int personTotalNum) {
        PersonTotalNum = personTotalNum;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String signature) {
        Signature = signature;
    }

    public List<DateDetailsBean> getDateDetails() {
        return DateDetails;
    }

    public void setDateDetails(List<DateDetailsBean> dateDetails) {
        DateDetails = dateDetails;
    }

    /**
     * A non-static inner class: a group is created as list.new DateDetailsBean() and keeps a
     * hidden reference to its PaymentList, which Java serialization also writes.
     */
    public class DateDetailsBean implements Serializable{


        /**
         * Date is a plain String. Nothing here parses it or orders groups by it, so groups keep
         * the order of the list they were set with.
         */
        private String Date;
        /**
         * Null until set, so callers must handle both a null list and an empty one.
         */
        private List<OrderDetailsBean> OrderDetails;

        public String getDate() {
            return Date;
        }

        public void setDate(String date) {
            Date = date;
        }

        public List<OrderDetailsBean> getOrderDetails() {
            return OrderDetails;
        }

        public void setOrderDetails(List<OrderDetailsBean> orderDetails) {
            OrderDetails = orderDetails;
        }

        /**
         * Inner class of DateDetailsBean, so an entry is created as group.new OrderDetailsBean().
         * It is a different type from OrderInfoResponse.OrderDetailsBean even though most field
         * names match, so moving data between the two means copying field by field.
         */
        public class OrderDetailsBean implements Serializable{
            /**
             * ExchangeNo : 11111111
             * CertType : 22
             * GoodsTitle : 测试缴费项目
             * Amount : 100.00
             * OrderInfo : 付款成功
             * OrderStatus : 2
             */

            private String ExchangeNo;
            /**
             * This entry has no PayOrderNo field, unlike OrderInfoResponse.OrderDetailsBean; only
             * ExchangeNo and BankOrderNo identify it.
             */
            private String BankOrderNo;
            private String AccName;
            /**
             * CertType is a String, matching OrderInfoResponse.OrderDetailsBean but not the int
             * CertType in OrderDetails.
             */
            private String CertType;
            private String CertNum;
            private String GoodsTitle;
            /**
             * Amount and DiscountAmount are Strings such as "100.00", so they need parsing before
             * any arithmetic.
             */
            private String Amount;
            private String OrderInfo;
            private String OrderCreateTime;
            private String PayTime;
            /**
             * OrderStatus is a String here, whereas OrderInfoResponse.OrderDetailsBean and
             * OrderDetails keep it as an int. Compare it with "2", not 2, and expect null rather
             * than 0 when it is unset.
             */
            private String OrderStatus;
            private String TransType;
            private String GoodsType;
            private GoodsTypeImageBean GoodsTypeImage;
            private String IdentityID;
            private String PhoneNum;
            private String CertiNo;
            private String PolicyCode;
            private String Info;
            /**
             * Unlike OrderInfoResponse.OrderDetailsBean, there is no Status String beside
             * StatusImage here.
             */
            private StatusImageBean StatusImage;
            private String DiscountAmount;
            private String PayingInfo;
            private String PaySuccessInfo;
            private String InvalidTime;//超时时间
            /**
             * CanModifyColumns is one String and is not split or parsed here.
             */
            private String CanModifyColumns;
            private String Memo;
            private String NotPayInfo;
            private String OrganizationName;

            public String getOrganizationName() {
                return OrganizationName;
            }

            public void setOrganizationName(String organizationName) {
                OrganizationName = organizationName;
            }

            public String getMemo() {
                return Memo;
            }

            public void setMemo(String memo) {
                Memo = memo;
            }

            public String getCanModifyColumns() {
                return CanModifyColumns;
            }

            public void setCanModifyColumns(String canModifyColumns) {
                CanModifyColumns = canModifyColumns;
            }

            public String getNotPayInfo() {
                return NotPayInfo;
            }

            public void setNotPayInfo(String notPayInfo) {
                NotPayInfo = notPayInfo;
            }

            public String getPayingInfo() {
                return PayingInfo;
            }

            public void setPayingInfo(String payingInfo) {
                PayingInfo = payingInfo;
            }

            public String getPaySuccessInfo() {
                return PaySuccessInfo;
            }

            public void setPaySuccessInfo(String paySuccessInfo) {
                PaySuccessInfo = paySuccessInfo;
            }

            public String getInvalidTime() {
                return InvalidTime;
            }

            public void setInvalidTime(String invalidTime) {
                InvalidTime = invalidTime;
            }

            public String getIdentityID() {
                return IdentityID;
            }

            public void setIdentityID(String identityID) {
                IdentityID = identityID;
            }

            public String getPhoneNum() {
                return PhoneNum;
            }

            public void setPhoneNum(String phoneNum) {
                PhoneNum = phoneNum;
            }

            public String getCertiNo() {
                return CertiNo;
            }

            public void setCertiNo(String certiNo) {
                CertiNo = certiNo;
            }

            public String getInfo() {
                return Info;
            }

            public void setInfo(String info) {
                Info = info;
            }

            public String getPolicyCode() {
                return PolicyCode;
            }

            public void setPolicyCode(String policyCode) {
                PolicyCode = policyCode;
            }

            public String getExchangeNo() {
                return ExchangeNo;
            }

            public void setExchangeNo(String ExchangeNo) {
                this.ExchangeNo = ExchangeNo;
            }

            public String getAccName() {
                return AccName;
            }

            public void setAccName(String AccName) {
                this.AccName = AccName;
            }

            public String getCertType() {
                return CertType;
            }

            public void setCertType(String CertType) {
                this.CertType = CertType;
            }

            public String getCertNum() {
                return CertNum;
            }

            public void setCertNum(String CertNum) {
                this.CertNum = CertNum;
            }

            public String getGoodsTitle() {
                return GoodsTitle;
            }

            public void setGoodsTitle(String GoodsTitle) {
                this.GoodsTitle = GoodsTitle;
            }

            public String getAmount() {
                return Amount;
            }

            public void setAmount(String Amount) {
                this.Amount = Amount;
            }

            public String getDiscountAmount() {
                return DiscountAmount;
            }

            public void setDiscountAmount(String discountAmount) {
                DiscountAmount = discountAmount;
            }

            public String getOrderInfo() {
                return OrderInfo;
            }

            public void setOrderInfo(String OrderInfo) {
                this.OrderInfo = OrderInfo;
            }

            public String getOrderCreateTime() {
                return OrderCreateTime;
            }

            public void setOrderCreateTime(String OrderCreateTime) {
                this.OrderCreateTime = OrderCreateTime;
            }

            public String getPayTime() {
                return PayTime;
            }

            public void setPayTime(String PayTime) {
                this.PayTime = PayTime;
            }

            public String getOrderStatus() {
                return OrderStatus;
            }

            public void setOrderStatus(String OrderStatus) {
                this.OrderStatus = OrderStatus;
            }

            public String getBankOrderNo() {
                return BankOrderNo;
            }

            public void setBankOrderNo(String bankOrderNo) {
                BankOrderNo = bankOrderNo;
            }

            public String getTransType() {
                return TransType;
            }

            public void setTransType(String transType) {
                TransType = transType;
            }

            public String getGoodsType() {
                return GoodsType;
            }

            public void setGoodsType(String goodsType) {
                GoodsType = goodsType;
            }

            public GoodsTypeImageBean getGoodsTypeImage() {
                return GoodsTypeImage;
            }

            public void setGoodsTypeImage(GoodsTypeImageBean goodsTypeImage) {
                GoodsTypeImage = goodsTypeImage;
            }

            /**
             * Inner class of this OrderDetailsBean, built as order.new GoodsTypeImageBean(). It is
             * a separate type from the GoodsTypeImageBean in OrderInfoResponse despite having the
             * same fields.
             */
            public class GoodsTypeImageBean implements Serializable {
                /**
                 * Key : rhf
                 */

                private String Key;
                private String Version;

                public String getKey() {
                    return Key;
                }

                public void setKey(String Key) {
                    this.Key = Key;
                }

                public String getVersion() {
                    return Version;
                }

                public void setVersion(String Version) {
                    this.Version = Version;
                }
            }

            public StatusImageBean getStatusImage() {
                return StatusImage;
            }

            public void setStatusImage(StatusImageBean statusImage) {
                StatusImage = statusImage;
            }

            /**
             * Same Key and Version fields as GoodsTypeImageBean but a distinct type, so the two
             * cannot be assigned to each other; it also needs an enclosing order to be created.
             */
            public class StatusImageBean implements Serializable{
                private String Key;
                private String Version;

                public String getKey() {
                    return Key;
                }

                public void setKey(String Key) {
                    this.Key = Key;
                }


                public String getVersion() {
                    return Version;
                }

                public void setVersion(String Version) {
                    this.Version = Version;
                }
            }
        }
    }
}
