package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

/**
 * The goods type list kept under companyResource/EnterGoogsType_Data: Data of Key (type number) and Value (type name).
 */
public class MutiPlatform {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Key;
        private String Value;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }
    }
}
