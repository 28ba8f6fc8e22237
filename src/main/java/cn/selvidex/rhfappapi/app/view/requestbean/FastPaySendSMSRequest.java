/*
 * Has the eight quick payment fields of FastPayRequest: user ID, enterprise number, phone number,
 * app version, request serial number, payment type key, IMEI and signature. It adds two more: the
 * payment platform's order number and an SMS code. All ten are Strings whose accessors store
 * values unchanged.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class FastPaySendSMSRequest {

	private String UserInfoURID; // 用户ID

	private String EnterpriseNum; // 企业号

	private String PhoneNum; // 用户手机号

	private String AppVersion; // app版本号

	private String ExchangeNo; // 请求流水号

	private String PaymentType_Key; // 支付方式

	/**
	 * Kept beside ExchangeNo as a separate number: that one is the request serial number and this
	 * one the platform's order number.
	 */
	private String FGOrderNo; // 支付平台订单号

	/**
	 * No digit or length check is made here.
	 */
	private String SMSCode; // 验证码

	private String IMEI; // 设备号

	private String Signature; // 签名
	
	public String getIMEI() {
		return IMEI;
	}

	public void setIMEI(String iEMI) {
		IMEI = iEMI;
	}

	public String getFGOrderNo() {
		return FGOrderNo;
	}

	public void setFGOrderNo(String fGOrderNo) {
		FGOrderNo = fGOrderNo;
	}

	public String getSMSCode() {
		return SMSCode;
	}

	public void setSMSCode(String sMSCode) {
		SMSCode = sMSCode;
	}

	public String getAppVersion() {
		return AppVersion;
	}

	public void setAppVersion(String appVersion) {
		AppVersion = appVersion;
	}

	public String getUserInfoURID() {
		return UserInfoURID;
	}

	public void setUserInfoURID(String userInfoURID) {
		UserInfoURID = userInfoURID;
	}

	public String getEnterpriseNum() {
		return EnterpriseNum;
	}

	public void setEnterpriseNum(String enterpriseNum) {
		EnterpriseNum = enterpriseNum;
	}

	public String getPhoneNum() {
		return PhoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		PhoneNum = phoneNum;
	}

	public String getExchangeNo() {
		return ExchangeNo;
	}

	public void setExchangeNo(String exchangeNo) {
		ExchangeNo = exchangeNo;
	}

	public String getPaymentType_Key() {
		return PaymentType_Key;
	}

	public void setPaymentType_Key(String paymentType_Key) {
		PaymentType_Key = paymentType_Key;
	}

	public String getSignature() {
		return Signature;
	}

	public void setSignature(String signature) {
		Signature = signature;
	}

}
