package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

/**
 * Resources of one company. Same shape as CommonResource: each detail is stored under its Key.
 */
public class Resource {

    private String Status;
    private List<DetailsBean> Details;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    public static class DetailsBean {

        private String Key;
        private String Data;
        private String Version;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getData() {
            return Data;
        }

        public void setData(String Data) {
            this.Data = Data;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }
    }
}
