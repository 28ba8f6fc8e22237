/*
 * Holds a payment-type response: status, message, signature and a list of payment options. Each
 * DetailBean describes one option with an action string, field codes, a QR channel type, a
 * resource, a redirect URL and a CardInfoBean with bank, card and limit data. All classes are
 * plain mutable holders, and no method reads one field to set another. Because the nesting uses
 * non-static inner classes, every DetailBean belongs to a response and every CardInfoBean belongs
 * to a DetailBean.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.io.Serializable;
import java.util.List;

public class ResponsePayType implements Serializable {

    /**
     * Status : 返回码-T00000
     * ReturnMsg : 返回消息-返回成功
     * Signature : 签名
     * Details : [{"CardInfo":{"BankID":"","BankName":"","BankNameAbbreviation":"","CardAccountName":"","CardAccountNum":"","CardCertNum":"","CardPhoneNum":"","CardType":"","DayLimitAmount":"","HotLine":"","PaymentType_Key":"","SingleLimitAmount":""},"PayWayAction":"","Field":"","SupportField":"6101-当前支付类型","QrcodeType":""}]
     */

    private String Status;
    private String ReturnMsg;
    private String Signature;
    /**
     * Unlike PaymentRecord, no count field goes with Details here, so the list size is the only
     * count. The list is null until set.
     */
    private List<DetailBean> Details;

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

    public String getSignature() {
        return Signature;
    }

    public void setSignature(String Signature) {
        this.Signature = Signature;
    }

    /**
     * Returns the stored list itself, so callers that change it change this response.
     */
    public List<DetailBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailBean> Details) {
        this.Details = Details;
    }

    /**
     * Non-static inner class, so a DetailBean is created through a response, as response.new
     * DetailBean(). Java serialization carries the enclosing response along with it.
     */
    public class DetailBean implements Serializable {
        /**
         * CardInfo : {"BankID":"","BankName":"","BankNameAbbreviation":"","CardAccountName":"","CardAccountNum":"","CardCertNum":"","CardPhoneNum":"","CardType":"","DayLimitAmount":"","HotLine":"","PaymentType_Key":"","SingleLimitAmount":""}
         * PayWayAction : ://
         * Field :
         * SupportField : 6101-当前支付类型
         * QrcodeType : 二维码支付通道
         */

        private CardInfoBean CardInfo;
        private String PayWayAction;
        private String Field;
        /**
         * Field and SupportField are plain strings. The sample pairs a code with a label, and any
         * lookup of those codes happens outside this class.
         */
        private String SupportField;
        private String QrcodeType;
        /**
         * Resource and RedirectUrl are not in the sample above and stay null unless set.
         */
        private String Resource;
        private String RedirectUrl;

        public String getQrcodeType() {
            return QrcodeType;
        }

        public void setQrcodeType(String qrcodeType) {
            QrcodeType = qrcodeType;
        }

        public String getResource() {
            return Resource;
        }

        public void setResource(String resource) {
            Resource = resource;
        }

        public String getRedirectUrl() {
            return RedirectUrl;
        }

        public void setRedirectUrl(String redirectUrl) {
            RedirectUrl = redirectUrl;
        }

        public String getField() {
            return Field;
        }

        public void setField(String field) {
            Field = field;
        }

        public String getSupportField() {
            return SupportField;
        }

        public void setSupportField(String supportField) {
            SupportField = supportField;
        }

        public String getPayWayAction() {
            return PayWayAction;
        }

        public void setPayWayAction(String PayWayAction) {
            this.PayWayAction = PayWayAction;
        }

        public CardInfoBean getCardInfo() {
            return CardInfo;
        }

        public void setCardInfo(CardInfoBean CardInfo) {
            this.CardInfo = CardInfo;
        }

        /**
         * Nested two levels deep as inner classes, so an instance needs a DetailBean that is
         * itself tied to a ResponsePayType: detail.new CardInfoBean().
         */
        public class CardInfoBean implements Serializable {
            /**
             * PaymentType_Key : 支付类型
             * BankID :
             * BankName :
             * BankNameAbbreviation :
             * CardAccountName :
             * CardAccountNum :
             * CardCertNum :
             * CardPhoneNum :
             * CardType :
             * DayLimitAmount :
             * HotLine :
             * SingleLimitAmount :
             */
            private String PaymentType_Key;
            private String BankID;
            private String BankName;
            private String BankNameAbbreviation;
            private String CardAccountName;
            /**
             * Card account, certificate and phone numbers are stored as strings, so leading zeros
             * and length are kept exactly as set.
             */
            private String CardAccountNum;
            private String CardCertNum;
            private String CardPhoneNum;
            private String CardType;
            /**
             * DayLimitAmount and SingleLimitAmount are text. Comparing an amount against them
             * requires parsing, and nothing here checks that the single limit stays within the day
             * limit.
             */
            private String DayLimitAmount;
            private String HotLine;
            private String SingleLimitAmount;

            public String getPaymentType_Key() {
                return PaymentType_Key;
            }

            public void setPaymentType_Key(String paymentTypeKey) {
                PaymentType_Key = paymentTypeKey;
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

            public String getCardType() {
                return CardType;
            }

            public void setCardType(String CardType) {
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

            public String getHotLine() {
                return HotLine;
            }

            public void setHotLine(String HotLine) {
                this.HotLine = HotLine;
            }

        }
    }
}
