/*
 * Holds one app request's device, phone number, user ID, enterprise number, request serial number
 * and signature as six String fields. Each field is read and written through a plain getter and
 * setter with no checks, and a field stays null until its setter runs.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class AbcAppRequest {

	private String Device_info; // 设备号
	
	private String PhoneNum; // 手机号码

	private String UserInfoURID; // 用户ID

	private String EnterpriseNum; // 企业号
	
	private String ExchangeNo; // 请求流水号
	
	/**
	 * The signature is stored as given; nothing here computes it or checks it against the other
	 * fields.
	 */
	private String Signature; // 签名

	public String getDevice_info() {
		return Device_info;
	}

	public void setDevice_info(String device_info) {
		Device_info = device_info;
	}

	public String getPhoneNum() {
		return PhoneNum;
	}

	public void setPhoneNum(String phoneNum) {
		PhoneNum = phoneNum;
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

	public String getExchangeNo() {
		return ExchangeNo;
	}

	public void setExchangeNo(String exchangeNo) {
		ExchangeNo = exchangeNo;
	}

	public String getSignature() {
		return Signature;
	}

	public void setSignature(String signature) {
		Signature = signature;
	}
	
	

}
