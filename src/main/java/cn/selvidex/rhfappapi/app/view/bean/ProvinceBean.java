/*
 * Keeps a text success flag and a nested result whose list holds province id and name pairs.
 * Reading one province's name goes getResult(), then getProvinceList(), then an element's
 * getName(), and each step may return null, since no field is set by default and nothing validates
 * the contents.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

/**
 * The list of provinces.
 */
public class ProvinceBean {

    private String successful;
    private ResultBean result;

    public String getSuccessful() {
        return successful;
    }

    public void setSuccessful(String successful) {
        this.successful = successful;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<ProvinceListBean> provinceList;

        public List<ProvinceListBean> getProvinceList() {
            return provinceList;
        }

        /**
         * The list passed in is stored as the same object, so later changes made to it through
         * another reference show through getProvinceList().
         */
        public void setProvinceList(List<ProvinceListBean> provinceList) {
            this.provinceList = provinceList;
        }

        public static class ProvinceListBean {

            private String provinceId;
            private String name;

            public String getProvinceId() {
                return provinceId;
            }

            public void setProvinceId(String provinceId) {
                this.provinceId = provinceId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
