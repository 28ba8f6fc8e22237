/*
 * Holds a list of Key/Value text pairs with no map or lookup method. Finding the Value for a Key
 * means scanning Data in order, and duplicate Keys stay as separate entries, so a scan that stops
 * at the first match ignores any later ones.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

/**
 * A Key/Value list from the resources (IdentityType_ListData, CertType_ListData).
 */
public class IdentityTypeListData {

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
