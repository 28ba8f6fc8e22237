/*
 * Holder for a request carrying the usual version, user, enterprise and phone fields, an
 * instruction number, a signature and an IMEI string; accessors only store and return values.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class SingleInfo {
	private String AppVersion;
	private String UserInfoURID;
	private String EnterpriseNum;
	private String PhoneNum;
	/** 指令编号*/
	private String ExchangeNo;
	private String Signature;
	/**
	 * With two leading capitals, JavaBeans keeps the property name as IMEI rather than lowercasing
	 * it, while the setter parameter is spelled iMEI.
	 */
	private String IMEI;
	
	
	public String getAppVersion() {
		return AppVersion;
	}
	public void setAppVersion(String appVersion) {
		AppVersion = appVersion;
	}
	public String getIMEI() {
		return IMEI;
	}
	public void setIMEI(String iMEI) {
		IMEI = iMEI;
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
	public void setSignature(String signature) {
		this.Signature = signature;
	}
		
	
}
