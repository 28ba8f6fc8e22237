/*
 * Carries the same six String values as AbcAppRequest: user ID, enterprise number, phone number,
 * request serial number, device and signature, with every getter listed before the setters. No
 * method validates or transforms a value, and unset fields stay null.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class AlipayQrInfo {
	

	private String UserInfoURID;

	private String EnterpriseNum;
	
	private String PhoneNum;
	
	private String ExchangeNo;
	
	private String Device_info;

	/**
	 * Stored as given; no check ties it to the other fields.
	 */
	private String Signature;
	
	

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
		UserInfoURID = userInfoURID;
	}

	public void setEnterpriseNum(String enterpriseNum) {
		EnterpriseNum = enterpriseNum;
	}

	public void setPhoneNum(String phoneNum) {
		PhoneNum = phoneNum;
	}

	public void setExchangeNo(String exchangeNo) {
		ExchangeNo = exchangeNo;
	}

	public void setDevice_info(String device_info) {
		Device_info = device_info;
	}

	public void setSignature(String signature) {
		Signature = signature;
	}


	
}
