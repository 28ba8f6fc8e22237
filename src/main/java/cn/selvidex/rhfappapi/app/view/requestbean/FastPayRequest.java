/*
 * Holds one quick payment request: the caller's user ID, enterprise number, phone number and app
 * version, the request serial number, the payment type key, the device IMEI and a signature. All
 * eight are Strings with accessors that copy references unchanged, so null or blank values reach
 * whoever reads them.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class FastPayRequest {

	private String UserInfoURID; // 用户ID

	private String EnterpriseNum; // 企业号

	private String PhoneNum; // 用户手机号

	private String AppVersion; // app版本号

	/**
	 * Supplied by the caller; nothing here generates it or guards against reuse.
	 */
	private String ExchangeNo; // 请求流水号

	private String PaymentType_Key; // 支付方式

	private String IMEI; // IMEI码

	private String Signature; // 签名
	
	public String getIMEI() {
		return IMEI;
	}

	public void setIMEI(String iEMI) {
		IMEI = iEMI;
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
