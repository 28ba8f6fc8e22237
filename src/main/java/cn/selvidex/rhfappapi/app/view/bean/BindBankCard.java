/*
 * Models a set of bound bank cards. A top-level Status, ReturnMsg, Signature and TotalNum wrap a
 * Details list of cards. Each card holds bank name and abbreviation, account number and name, card
 * type, cert and phone numbers, payment type key, hotline, limit amounts, bank ID and a nested
 * image key and version. All three classes are Serializable, and the nested ones are non-static
 * inner classes. So each card belongs to an enclosing BindBankCard, and each image belongs to an
 * enclosing card.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.io.Serializable;
import java.util.List;

public class BindBankCard implements Serializable {

    private String Status;
    private String ReturnMsg;
    /**
     * TotalNum is set separately and is not computed from Details, so the two can differ;
     * Details.size() gives the number of cards actually held.
     */
    private int TotalNum;
    private String Signature;
    /**
     * Null until setDetails is called, so check for null before iterating; the list is stored and
     * returned as given.
     */
    private List<DetailsBean> Details;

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

    public int getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(int TotalNum) {
        this.TotalNum = TotalNum;
    }

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    /**
     * Non-static, so every DetailsBean keeps a hidden reference to the BindBankCard it was created
     * in. Serializing a DetailsBean therefore also writes that enclosing object and its whole
     * Details list. Code outside this class creates one with outer.new DetailsBean().
     */
    public class DetailsBean implements Serializable {

        private String BankName;
        private String BankNameAbbreviation;
        private String CardAccountNum;
        private String CardAccountName;
        /**
         * Card type as an int code, 0 when never set.
         */
        private int CardType;
        private String CardCertNum;
        private String CardPhoneNum;
        private String PaymentType_Key;
        private String HotLine;
        /**
         * Both limit amounts are strings, not numbers, so any arithmetic or comparison needs
         * parsing first, and either may be null or empty.
         */
        private String SingleLimitAmount;
        private String DayLimitAmount;
        private String BankID;
        /**
         * The bank image is referred to by key and version; no image data is held here.
         */
        private BankImageBean BankImage;

        public String getHotLine() {
            return HotLine;
        }

        public void setHotLine(String hotLine) {
            HotLine = hotLine;
        }

        /**
         * The underscore in PaymentType_Key carries into the accessor names getPaymentType_Key and
         * setPaymentType_Key.
         */
        public String getPaymentType_Key() {
            return PaymentType_Key;
        }

        public void setPaymentType_Key(String paymentType_Key) {
            PaymentType_Key = paymentType_Key;
        }

        public String getBankID() {
            return BankID;
        }

        public void setBankID(String BankID) {
            this.BankID = BankID;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getBankNameAbbreviation() {
            return BankNameAbbreviation;
        }

        public void setBankNameAbbreviation(String BankNameAbbreviation) {
            this.BankNameAbbreviation = BankNameAbbreviation;
        }

        public int getCardType() {
            return CardType;
        }

        public void setCardType(int CardType) {
            this.CardType = CardType;
        }

        public String getCardAccountNum() {
            return CardAccountNum;
        }

        public void setCardAccountNum(String CardAccountNum) {
            this.CardAccountNum = CardAccountNum;
        }

        public String getCardAccountName() {
            return CardAccountName;
        }

        public void setCardAccountName(String CardAccountName) {
            this.CardAccountName = CardAccountName;
        }

        public String getCardCertNum() {
            return CardCertNum;
        }

        public void setCardCertNum(String CardCertNum) {
            this.CardCertNum = CardCertNum;
        }

        public String getCardPhoneNum() {
            return CardPhoneNum;
        }

        public void setCardPhoneNum(String CardPhoneNum) {
            this.CardPhoneNum = CardPhoneNum;
        }

        public BankImageBean getBankImage() {
            return BankImage;
        }

        public void setBankImage(BankImageBean BankImage) {
            this.BankImage = BankImage;
        }

        public String getSingleLimitAmount() {
            return SingleLimitAmount;
        }

        public void setSingleLimitAmount(String SingleLimitAmount) {
            this.SingleLimitAmount = SingleLimitAmount;
        }

        public String getDayLimitAmount() {
            return DayLimitAmount;
        }

        public void setDayLimitAmount(String DayLimitAmount) {
            this.DayLimitAmount = DayLimitAmount;
        }

        /**
         * Inner class of the inner DetailsBean, so an instance needs a DetailsBean, which in turn
         * needs a BindBankCard; serializing it writes both.
         */
        public class BankImageBean implements Serializable {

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
}
