/*
 * Holds the full response for one order: status, message, account and certificate data, goods,
 * amounts, times, order status, bank reference, channel type, prompt texts and two Key/Version
 * image beans. Its order fields match those of PaymentRecord.OrderDetailsBean, and it adds
 * RedirectUrl, Signature, Status and ReturnMsg at top level. All values are strings or nested
 * beans held as set, with no conversion or validation. Unlike the PaymentRecord beans, the image
 * types are static nested classes, so they can be built and serialized without an enclosing
 * instance.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.io.Serializable;

/**
 * Serializable, and so are both nested image classes, so the whole object graph can be written
 * with Java serialization.
 */
public class ResponseSingleInfo implements Serializable{

    /**
     * Status : 返回码-T00000
     * ReturnMsg : 返回消息-返回成功
     * ExchangeNo : 交易流水号
     * AccName : 户名
     * CertType : 证件类型-21
     * CertNum : 证件号
     * GoodsTitle : 商品标题
     * GoodsType : 商品类型-D5
     * Amount : 交易金额-0.10
     * DiscountAmount : 优惠后金额-0.10
     * OrderInfo : 订单信息
     * OrderCreateTime : 订单创建时间-20180823181627
     * PayTime : 支付时间-
     * OrderStatus : 交易状态-99
     * BankOrderNo : 银行订单号-
     * TransType : 当前交易渠道类型-6141
     * GoodsTypeImage : {"Key":"","Version":""}
     * StatusImage : {"Key":"","Version":""}
     * OrganizationName : 主体名称
     * Signature : 签名
     * Memo:备注
     * CanModifyColumns:开发网站付款失败后可修改的字段支持字段—编号(不区分顺序,中间用_隔开) 1_2_3 客户必须填的字段
     * RedirectUrl:当前二维码解析后的跳转网址  用于生成二维码使用
     * NotPayInfo:未付提示 [{"Talk":"","ShowTalk":"","Note":""}]
     * PayingInfo:支付中提示
     * PaySuccessInfo:付款成功提示
     * InvalidTime:无效时间
     * IdentityID:主体身份ID
     * PhoneNum:手机号码
     * CertiNo:证件号
     */
    private String Status;
    /**
     * Status and ReturnMsg carry the outcome; the sample shows T00000 with a success message. The
     * other fields have no outcome flag of their own.
     */
    private String ReturnMsg;
    private String ExchangeNo;
    private String AccName;
    private String CertType;
    private String CertNum;
    private String GoodsTitle;
    private String GoodsType;
    /**
     * Amount and DiscountAmount are text, such as the 0.10 in the sample. Comparing them or
     * subtracting one from the other needs parsing first.
     */
    private String Amount;
    private String DiscountAmount;
    private String OrderInfo;
    private String OrderCreateTime;
    private String PayTime;
    /**
     * OrderStatus is a code string (the sample shows 99); nothing here maps codes to meanings.
     */
    private String OrderStatus;
    private String BankOrderNo;
    private String TransType;
    private String Memo;//备注
    /**
     * The doc above describes an underscore-separated list such as 1_2_3. It is kept unsplit, so a
     * caller splitting on _ gets 1, 2 and 3, which that doc says are in no fixed order.
     */
    private String CanModifyColumns;//支持的字段
    /**
     * RedirectUrl is a top-level field here but does not exist on PaymentRecord.OrderDetailsBean,
     * so an order copied from that bean leaves it null.
     */
    private String RedirectUrl;
    /**
     * The prompt texts are plain strings. The NotPayInfo sample shows a JSON-style array that
     * callers must parse themselves.
     */
    private String NotPayInfo;
    private String PayingInfo;
    private String PaySuccessInfo;
    private String InvalidTime;
    private String IdentityID ;//主体身份ID
    private String PhoneNum ;//手机号码
    /**
     * CertiNo and CertNum are separate fields; neither is filled from the other.
     */
    private String CertiNo ;//证件号
    private String Info ;
    /**
     * The PolicyCode accessors come before the field declaration. Java allows this for fields, so
     * the order does not matter.
     */
    public String getPolicyCode() {
        return PolicyCode;
    }

    public void setPolicyCode(String policyCode) {
        PolicyCode = policyCode;
    }

    private String PolicyCode ;//保险编码
    private GoodsTypeImageBean GoodsTypeImage;
    private StatusImageBean StatusImage;
    /**
     * Signature is held as received; nothing here builds or checks it.
     */
    private String Signature;
    private String OrganizationName;

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        RedirectUrl = redirectUrl;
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

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public String getCertiNo() {
        return CertiNo;
    }

    public void setCertiNo(String certiNo) {
        CertiNo = certiNo;
    }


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

    public String getGoodsType() {
        return GoodsType;
    }

    public void setGoodsType(String GoodsType) {
        this.GoodsType = GoodsType;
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

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    /**
     * Static nested, so it can be made with new ResponseSingleInfo.GoodsTypeImageBean() and
     * serialized on its own. It is a different type from the same-named beans in ResultResponse
     * and PaymentRecord, so moving values between them means copying Key and Version.
     */
    public static class GoodsTypeImageBean implements Serializable {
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
     * Same Key/Version shape as GoodsTypeImageBean but a separate type, so a status image cannot
     * be stored in the goods-type field.
     */
    public static class StatusImageBean implements Serializable {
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
