/*
 * Mutable holder for the fields of a scan-to-pay request: user and enterprise identity, phone,
 * instruction number, device and IP details, the transaction code and a signature. Each private
 * field has one plain getter and setter with no validation, defaults or derived values, so every
 * field stays null until set.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class ScanRequest {
	/**
	 * Field names start with a capital, but JavaBeans property names come from the accessors, so
	 * this one is seen as appVersion and Device_info as device_info.
	 */
	private String AppVersion;
	//用户标识
	private String UserInfoURID;
	//加盟商授权码
	private String EnterpriseNum;
	//手机号
	private String PhoneNum;
	//指令编号
	private String ExchangeNo;
	
	//收款设备IMEI号
	private String Device_info;
	//扫码IP地址
	private String Mch_create_ip;
	//交易码
	private String Auth_code;
	//签名
	private String Signature;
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
	public String getDevice_info() {
		return Device_info;
	}
	public void setDevice_info(String device_info) {
		Device_info = device_info;
	}
	public String getMch_create_ip() {
		return Mch_create_ip;
	}
	public void setMch_create_ip(String mch_create_ip) {
		Mch_create_ip = mch_create_ip;
	}
	public String getAuth_code() {
		return Auth_code;
	}
	public void setAuth_code(String auth_code) {
		Auth_code = auth_code;
	}
	public String getSignature() {
		return Signature;
	}
	public void setSignature(String signature) {
		Signature = signature;
	}
	
	
}
