/*
 * Models a list reply in three nested levels. The outer object carries a count, Signature, Status,
 * ReturnMsg and a list of BankLimitListBean entries. Each entry carries its names, a numeric
 * CardType, two limit amounts held as strings and a BankImageBean with Key and Version. Every
 * member is a bare field with a getter and setter, so nothing ties TotalNum to the list size.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

public class SupportBank {

    /**
     * Kept apart from BankLimitList and never checked against it, so callers that need the real
     * entry count should use the list size.
     */
    private int TotalNum;
    private String Signature;
    private String Status;
    private String ReturnMsg;
    /**
     * Stays null until setBankLimitList runs; the getter returns the same list reference it holds,
     * so changes made through it show in this object.
     */
    private List<BankLimitListBean> BankLimitList;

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

    public List<BankLimitListBean> getBankLimitList() {
        return BankLimitList;
    }

    public void setBankLimitList(List<BankLimitListBean> BankLimitList) {
        this.BankLimitList = BankLimitList;
    }

    public static class BankLimitListBean {

        private String BankID;
        private String BankName;
        private String BankNameAbbreviation;
        private int CardType;
        private BankImageBean BankImage;
        /**
         * Both limit amounts are strings, not numbers, so any arithmetic or comparison needs
         * parsing by the caller, and an empty or null value passes through unchanged.
         */
        private String SingleLimitAmount;
        private String DayLimitAmount;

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

        public static class BankImageBean {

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

            /**
             * Unlike the other setters, the parameter is lower-case, but it still assigns the
             * Version field, because no field named version shadows it.
             */
            public void setVersion(String version) {
                Version = version;
            }
        }
    }
}
