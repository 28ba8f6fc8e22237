/*
 * Wraps a list of DataBean entries, each holding four Strings: a key, a field, a support field and
 * an image name. There are plain accessors and no logic, and the class is not Serializable.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

//请求该地支持的支付方式 实体
public class LocalPayType {

    /**
     * Null until setData is called. getData returns the stored list itself, so adding to or
     * removing from it changes this object.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Stores the given reference as it is, so passing null clears the list.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Static nested class, so a DataBean can be built on its own without an enclosing LocalPayType
     * instance.
     */
    public static class DataBean {
        /**
         * PaymentType_Key : Fg
         * PaymentType_Field : 具体类型
         * PaymentType_SupportField : 具体类型的操作
         * PaymentType_Image : xxx.png
         */

        private String PaymentType_Key;
        private String PaymentType_Field;
        private String PaymentType_SupportField;
        private String PaymentType_Image;



        public String getPaymentType_Key() {
            return PaymentType_Key;
        }

        public void setPaymentType_Key(String PaymentType_Key) {
            this.PaymentType_Key = PaymentType_Key;
        }

        public String getPaymentType_Field() {
            return PaymentType_Field;
        }

        public void setPaymentType_Field(String PaymentType_Field) {
            this.PaymentType_Field = PaymentType_Field;
        }

        public String getPaymentType_SupportField() {
            return PaymentType_SupportField;
        }

        public void setPaymentType_SupportField(String PaymentType_SupportField) {
            this.PaymentType_SupportField = PaymentType_SupportField;
        }

        public String getPaymentType_Image() {
            return PaymentType_Image;
        }

        public void setPaymentType_Image(String PaymentType_Image) {
            this.PaymentType_Image = PaymentType_Image;
        }
    }
}
