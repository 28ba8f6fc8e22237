/*
 * Holds a response with a status code, a message, a record count, a signature and a list of order
 * records, in the shape of the sample in the class doc comment. Each OrderDetailsBean holds one
 * order's account, amount, goods, time and status values as strings, plus two nested Key/Version
 * beans for the goods-type and status images. Every member is a plain field with a getter and
 * setter. Nothing validates, converts or links fields, so telling success from failure is left to
 * callers reading Status and ReturnMsg.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Marked Serializable, and OrderDetailsBean and its two image beans declare Serializable too, so
 * the nested object graph can be written with Java serialization.
 */
public class PaymentRecord implements Serializable {

    /**
     * OrderDetails : [{"AccName":"","Amount":"","BankOrderNo":"","CertNum":"","CertType":"","DiscountAmount":"","ExchangeNo":"","GoodsTitle":"","GoodsType":"","GoodsTypeImage":{"Key":"","Version":""},"OrderCreateTime":"","OrderInfo":"","OrderStatus":"","PayTime":"","StatusImage":{"Key":"","Version":""},"TransType":""}]
     * ReturnMsg : 返回消息-返回成功
     * Signature : 签名
     * Status : 返回码-T00000
     * TotalNum : 返回记录条数-2
     */

    private String Status;
    private String ReturnMsg;
    /**
     * TotalNum is an int, so an absent value reads as 0 rather than null. It is stored on its own
     * and is never derived from or checked against the size of OrderDetails.
     */
    private int TotalNum;
    /**
     * Signature is kept as an opaque string; nothing in this class computes or verifies it.
     */
    private String Signature;
    /**
     * Null until set, so code iterating it has to handle both null and an empty list.
     */
    private List<OrderDetailsBean> OrderDetails;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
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

    public List<OrderDetailsBean> getOrderDetails() {
        return OrderDetails;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getOrderDetails.
     */
    public void setOrderDetails(List<OrderDetailsBean> OrderDetails) {
        this.OrderDetails = OrderDetails;
    }

    /**
     * Non-static inner class: each instance holds a hidden reference to an enclosing PaymentRecord
     * and must be created as record.new OrderDetailsBean(). Java serialization of a detail also
     * writes that enclosing record.
     */
    public class OrderDetailsBean implements Serializable {
        /**
         * AccName :
         * Amount :
         * BankOrderNo :
         * CertNum :
         * CertType :
         * DiscountAmount :
         * ExchangeNo :
         * GoodsTitle :
         * GoodsType :
         * GoodsTypeImage : {"Key":"","Version":""}
         * OrderCreateTime :
         * OrderInfo :
         * OrderStatus :
         * PayTime :
         * StatusImage : {"Key":"","Version":""}
         * TransType :
         */

        private String AccName;
        /**
         * Amount and DiscountAmount are kept as text, so any comparison or arithmetic on them
         * requires the caller to parse them first.
         */
        private String Amount;
        private String BankOrderNo;
        private String CertNum;
        private String CertType;
        private String DiscountAmount;
        private String ExchangeNo;
        private String GoodsTitle;
        private String GoodsType;
        /**
         * GoodsTypeImage and StatusImage use the types nested in this class. These are distinct
         * from the same-named beans in ResponseSingleInfo and ResultResponse, so values cannot be
         * assigned across and must be copied Key and Version by hand.
         */
        private GoodsTypeImageBean GoodsTypeImage;
        private String OrderCreateTime;
        private String OrderInfo;
        private String OrderStatus;
        private String PayTime;
        private StatusImageBean StatusImage;
        private String TransType;
        /**
         * Fields from here on are not listed in the sample above. They follow the same
         * getter/setter form and stay null when not set.
         */
        private String OrganizationName;
        private String Memo;//备注
        /**
         * Kept as one raw string. Splitting the underscore-joined codes described in
         * ResponseSingleInfo's doc, for example 1_2_3 into 1, 2 and 3, is left to callers.
         */
        private String CanModifyColumns;//支持的字段
        /**
         * NotPayInfo : 未付提示 [{"Talk":"","ShowTalk":"","Note":""}]
         * PayingInfo : 支付中提示
         * PaySuccessInfo : 付款成功提示
         * InvalidTime : 无效时间
         */
        private String NotPayInfo;
        private String PayingInfo;
        private String PaySuccessInfo;
        private String InvalidTime;
        private String IdentityID ;//主体身份ID
        private String PhoneNum ;//手机号码
        /**
         * CertiNo is a separate field from CertNum above; neither is filled from the other.
         */
        private String CertiNo ;//证件号
        private String Info ;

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

        /**
         * PolicyCode is declared after its accessors. Java resolves fields at class level, so this
         * position has no effect.
         */
        private String PolicyCode ;

        public String getExchangeNo() {
            return ExchangeNo;
        }

        public void setExchangeNo(String exchangeNo) {
            ExchangeNo = exchangeNo;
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

        public String getOrderStatus() {
            return OrderStatus;
        }

        public void setOrderStatus(String OrderStatus) {
            this.OrderStatus = OrderStatus;
        }

        public String getBankOrderNo() {
            return BankOrderNo;
        }

        public void setBankOrderNo(String BankOrderNo) {
            this.BankOrderNo = BankOrderNo;
        }

        public String getTransType() {
            return TransType;
        }

        public void setTransType(String TransType) {
            this.TransType = TransType;
        }

        public String getGoodsType() {
            return GoodsType;
        }

        public void setGoodsType(String GoodsType) {
            this.GoodsType = GoodsType;
        }

        public GoodsTypeImageBean getGoodsTypeImage() {
            return GoodsTypeImage;
        }

        public void setGoodsTypeImage(GoodsTypeImageBean GoodsTypeImage) {
            this.GoodsTypeImage = GoodsTypeImage;
        }

        public StatusImageBean getStatusImage() {
            return StatusImage;
        }

        public void setStatusImage(StatusImageBean StatusImage) {
            this.StatusImage = StatusImage;
        }

        /**
         * Inner (non-static) class of OrderDetailsBean, so creating one needs a detail, which is
         * itself tied to a PaymentRecord: detail.new GoodsTypeImageBean().
         */
        public class GoodsTypeImageBean implements Serializable {
            /**
             * Key :
             * Version :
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
         * Same Key/Version shape as GoodsTypeImageBean but a separate type, so one cannot be
         * stored where the other is expected.
         */
        public class StatusImageBean implements Serializable {
            /**
             * Key :
             * Version :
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
    }
}
