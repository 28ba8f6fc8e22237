/*
 * Holder for a request carrying version, user, enterprise and phone fields, an instruction number,
 * an IMEI, device info and a signature; each accessor reads or writes one field directly.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class WeixinQrInfo {
	private String AppVersion;
	/**类似于IOS手机的uuid*/
	private String UserInfoURID;
	private String EnterpriseNum;
	private String PhoneNum;
	/** 指令编号*/
	private String ExchangeNo;
	/**
	 * Kept apart from Device_info with nothing requiring the two to agree; the bean property stays
	 * IMEI because two leading capitals block lowercasing.
	 */
	private String IMEI;
	/**
	 * Its accessors expose it as the bean property device_info.
	 */
	private String Device_info;
	private String Signature;
	
	
	public String getIMEI() {
		return IMEI;
	}

	public void setIMEI(String iMEI) {
		IMEI = iMEI;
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

	public String getEnterpriseNum() {
		return EnterpriseNum;
	}

	public String getPhoneNum() {
		return PhoneNum;
	}

	public String getExchangeNo() {
		return ExchangeNo;
	}


	public String getDevice_info() {
		return Device_info;
	}

	public String getSignature() {
		return Signature;
	}

	public void setUserInfoURID(String userInfoURID) {
		this.UserInfoURID = userInfoURID;
	}

	public void setEnterpriseNum(String enterpriseNum) {
		this.EnterpriseNum = enterpriseNum;
	}

	public void setPhoneNum(String phoneNum) {
		this.PhoneNum = phoneNum;
	}

	public void setExchangeNo(String exchangeNo) {
		this.ExchangeNo = exchangeNo;
	}

	public void setDevice_info(String device_info) {
		this.Device_info = device_info;
	}

	public void setSignature(String signature) {
		this.Signature = signature;
	}

	
}
