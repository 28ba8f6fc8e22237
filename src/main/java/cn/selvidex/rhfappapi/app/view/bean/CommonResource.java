/*
 * Holds a batch of common resources: Status, ReturnMsg, a HotlineTime, a ResourceBatchVersion and
 * a Details list. Each Details entry pairs a Key with its Data and Version, all strings.
 * DetailsBean is static, so entries need no enclosing CommonResource.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

public class CommonResource {

    private String Status;
    private String ReturnMsg;
    private String HotlineTime;
    /**
     * A version string for the whole batch, separate from each entry's own Version; nothing here
     * compares the two.
     */
    private String ResourceBatchVersion;
    private List<DetailsBean> Details;

    public String getHotlineTime() {
        return HotlineTime;
    }

    public void setHotlineTime(String hotlineTime) {
        HotlineTime = hotlineTime;
    }

    public String getResourceBatchVersion() {
        return ResourceBatchVersion;
    }

    public void setResourceBatchVersion(String resourceBatchVersion) {
        ResourceBatchVersion = resourceBatchVersion;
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

    public List<DetailsBean> getDetails() {
        return Details;
    }

    public void setDetails(List<DetailsBean> Details) {
        this.Details = Details;
    }

    public static class DetailsBean {

        /**
         * Finding an entry by Key means walking the Details list, since no map or index is kept
         * and duplicate keys are not rejected.
         */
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
