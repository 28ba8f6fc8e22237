/*
 * Holds one order's data as a flat bean: identifiers, account and certificate details, a car
 * number, amounts, info text, two time strings, an int order status and a transaction type. It has
 * no nested types, does not implement Serializable and has no logic beyond plain accessors.
 */
package cn.selvidex.rhfappapi.app.view.bean;

public class OrderDetails {
    private String ExchangeNo;
    private String AccName;

    /**
     * CertType is an int here, while both OrderDetailsBean types in OrderInfoResponse and
     * PaymentList keep CertType as a String, so copying between them needs a conversion.
     */
    private int CertType;

    private String CertNum;

    private String CarNum;

    /**
     * Amont and DiscountAmount are Strings, so any arithmetic needs parsing, and the caller
     * handles a null or non-numeric value.
     */
    private String Amont;
    private String DiscountAmount;

    private String OrderInfo;

    /**
     * OrderCreateTim and PayTime are unparsed Strings; their format is whatever the setter was
     * given.
     */
    private String OrderCreateTim;

    private String PayTime;

    /**
     * OrderStatus is an int and reads 0 until set, so a real 0 cannot be told apart from an unset
     * status.
     */
    private int OrderStatus;
    private String PayOrderNo;//二维码编号

    /**
     * Stored as a String, so compare it with "1" or "2", not with int values.
     */
    private String TransType;       //交易类型 1:金融交易码 2:对公入账

    public String getExchangeNo() {
        return ExchangeNo;
    }

    public void setExchangeNo(String exchangeNo) {
        ExchangeNo = exchangeNo;
    }

    public String getAccName() {
        return AccName;
    }

    public void setAccName(String accName) {
        AccName = accName;
    }

    public int getCertType() {
        return CertType;
    }

    public void setCertType(int certType) {
        CertType = certType;
    }

    public String getCertNum() {
        return CertNum;
    }

    public void setCertNum(String certNum) {
        CertNum = certNum;
    }

    public String getCarNum() {
        return CarNum;
    }

    public void setCarNum(String carNum) {
        CarNum = carNum;
    }

    public String getAmont() {
        return Amont;
    }

    public void setAmont(String amont) {
        Amont = amont;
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

    public void setOrderInfo(String orderInfo) {
        OrderInfo = orderInfo;
    }

    public String getOrderCreateTim() {
        return OrderCreateTim;
    }

    public void setOrderCreateTim(String orderCreateTim) {
        OrderCreateTim = orderCreateTim;
    }

    public String getPayTime() {
        return PayTime;
    }

    public void setPayTime(String payTime) {
        PayTime = payTime;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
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
}
