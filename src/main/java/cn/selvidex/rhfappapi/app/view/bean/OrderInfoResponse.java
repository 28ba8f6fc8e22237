/*
 * Holds a status, a message, a TotalNum count, a signature and a list of OrderDetailsBean entries.
 * Each entry carries order numbers, account and certificate data, goods and amount fields, info
 * texts for different payment states, and two small image beans of Key and Version. The image
 * beans are inner classes of OrderDetailsBean, which is itself an inner class of
 * OrderInfoResponse, so an object at each level is tied to an instance of the level above.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer Status is an int, while each OrderDetailsBean carries its own String Status, and the
 * two are separate values. TotalNum reads 0 when absent. This class implements Serializable, as
 * do its nested beans.
 */
public class OrderInfoResponse implements Serializable {

    /**
     * Status : 1
     * ReturnMsg :
     * TotalNum : 1
     */

    private int Status;
    private String ReturnMsg;
    /**
     * Nothing here links TotalNum to OrderDetails.size(); the two are set separately and can
     * differ.
     */
    private int TotalNum;
    private String Signature;
    /**
     * Null until setOrderDetails is called, and the getter returns the stored list itself rather
     * than a copy.
     */
    private List<OrderDetailsBean> OrderDetails;

    public List<OrderDetailsBean> getOrderDetails() {
        return OrderDetails;
    }

    public void setOrderDetails(List<OrderDetailsBean> OrderDetails) {
        this.OrderDetails = OrderDetails;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getReturnMsg() {
        return ReturnMsg;
    }

    public void setReturnMsg(String ReturnMsg) {
        this.ReturnMsg = ReturnMsg;
    }

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int TotalNum) {
        this.TotalNum = TotalNum;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    /**
     * A non-static inner class: an entry is created as response.new OrderDetailsBean() and holds a
     * hidden reference to that OrderInfoResponse. Java serialization of an entry therefore also
     * writes its enclosing response.
     */
    public class OrderDetailsBean implements Serializable{
        /**
         * ExchangeNo : 11111111
         * CertType : 22
         * GoodsTitle : 测试缴费项目
         * Amount : 100.00
         * DiscountAmount : 1
         * OrderInfo : 付款成功
         * OrderStatus : 2
         */

        private String ExchangeNo;
        /**
         * BankOrderNo, ExchangeNo and PayOrderNo are three independent order-number fields, and
         * none is filled from another.
         */
        private String BankOrderNo;
        private String AccName;
        /**
         * CertType is a String here, while OrderDetails keeps it as an int.
         */
        private String CertType;
        private String CertNum;
        private String GoodsTitle;
        /**
         * Amount and DiscountAmount are Strings such as "100.00" and must be parsed before any
         * arithmetic.
         */
        private String Amount;
        private String DiscountAmount;
        private String OrderInfo;
        private String OrderCreateTime;
        private String PayTime;
        /**
         * OrderStatus is an int here, but a String in PaymentList's OrderDetailsBean, and it is
         * independent of the String Status field further down.
         */
        private int OrderStatus;
        private String PayOrderNo;
        private String TransType;
        private String GoodsType;
        private GoodsTypeImageBean GoodsTypeImage;
        private String IdentityID;
        private String PhoneNum;
        /**
         * CertiNo is a separate field from CertNum; setting one leaves the other unchanged.
         */
        private String CertiNo;

        /**
         * Declared ahead of the PolicyCode field. Java lets a method use a field declared later in
         * the class, so this order has no effect.
         */
        public String getPolicyCode() {
            return PolicyCode;
        }

        public void setPolicyCode(String policyCode) {
            PolicyCode = policyCode;
        }

        private String PolicyCode;
        private String Info;

        private String Status;

        /**
         * StatusImage and GoodsTypeImage have the same Key and Version shape but are distinct
         * types, so one cannot be assigned to the other.
         */
        private StatusImageBean StatusImage;
        private String InvalidTime;
        /**
         * PayingInfo, PaySuccessInfo and NotPayInfo are stored side by side; nothing here picks
         * one of them by OrderStatus, so the caller chooses which text to use.
         */
        private String PayingInfo;
        private String PaySuccessInfo;
        private String NotPayInfo;
        /**
         * CanModifyColumns is held as one String and is not split or parsed here.
         */
        private String CanModifyColumns;
        private String Memo;

        /**
         * Like getPolicyCode, this accessor sits above the field it reads, which Java allows.
         */
        public String getOrganizationName() {
            return OrganizationName;
        }

        public void setOrganizationName(String organizationName) {
            OrganizationName = organizationName;
        }

        private String OrganizationName;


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

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }


        public String getBankOrderNo() {
            return BankOrderNo;
        }

        public void setBankOrderNo(String bankOrderNo) {
            BankOrderNo = bankOrderNo;
        }

        public String getExchangeNo() {
            return ExchangeNo;
        }

        public void setExchangeNo(String ExchangeNo) {
            this.ExchangeNo = ExchangeNo;
        }

        public String getGoodsType() {
            return GoodsType;
        }

        public void setGoodsType(String goodsType) {
            GoodsType = goodsType;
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

        public void setDiscountAmount(String DiscountAmount) {
            this.DiscountAmount = DiscountAmount;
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

        public int getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(int OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public String getPayOrderNo() {
            return PayOrderNo;
        }

        public void setPayOrderNo(String payOrderNo) {
            PayOrderNo = payOrderNo;
        }

        public String getTransType() {
            return TransType;
        }

        public void setTransType(String transType) {
            TransType = transType;
        }

        public GoodsTypeImageBean getGoodsTypeImage() {
            return GoodsTypeImage;
        }

        public void setGoodsTypeImage(GoodsTypeImageBean goodsTypeImage) {
            GoodsTypeImage = goodsTypeImage;
        }

        public StatusImageBean getStatusImage() {
            return StatusImage;
        }

        public void setStatusImage(StatusImageBean statusImage) {
            StatusImage = statusImage;
        }

        /**
         * Inner class of OrderDetailsBean, so an instance is built as entry.new
         * GoodsTypeImageBean() and keeps a reference to that entry.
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

        /**
         * Same fields as GoodsTypeImageBean but a separate inner type of OrderDetailsBean; it also
         * needs an enclosing entry to be created.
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
