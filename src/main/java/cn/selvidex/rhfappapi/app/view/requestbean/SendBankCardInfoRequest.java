/*
 * Mutable holder for a bank card submission: the usual version, user, enterprise and phone fields,
 * then the bank, card type, account number and name, certificate number, card phone number and a
 * signature. Every accessor reads or writes its field directly, so no field is checked, trimmed or
 * defaulted here.
 */
package cn.selvidex.rhfappapi.app.view.requestbean;

public class SendBankCardInfoRequest {
	private String AppVersion;
	private String UserInfoURID;
	private String EnterpriseNum;
	private String PhoneNum;
	private String BankID;
	/**
	 * As a primitive int this defaults to 0 and can never be null, so a request that never sets it
	 * cannot be told apart from one that sets 0.
	 */
	private int CardType;
	private String CardAccountNum;
	private String CardAccountName;
	private String CardCertNum;
	private String CardPhoneNum;
	/**
	 * Kept as a plain string; this class does not derive it from the card fields.
	 */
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
	public String getBankID() {
		return BankID;
	}
	public void setBankID(String bankID) {
		BankID = bankID;
	}
	public int getCardType() {
		return CardType;
	}
	public void setCardType(int cardType) {
		CardType = cardType;
	}
	public String getCardAccountNum() {
		return CardAccountNum;
	}
	public void setCardAccountNum(String cardAccountNum) {
		CardAccountNum = cardAccountNum;
	}
	public String getCardAccountName() {
		return CardAccountName;
	}
	public void setCardAccountName(String cardAccountName) {
		CardAccountName = cardAccountName;
	}
	public String getCardCertNum() {
		return CardCertNum;
	}
	public void setCardCertNum(String cardCertNum) {
		CardCertNum = cardCertNum;
	}
	public String getCardPhoneNum() {
		return CardPhoneNum;
	}
	public void setCardPhoneNum(String cardPhoneNum) {
		CardPhoneNum = cardPhoneNum;
	}
	public String getSignature() {
		return Signature;
	}
	public void setSignature(String signature) {
		Signature = signature;
	}

	
	
	
	
	
}
