/*
 * Keeps a text success flag and a nested result whose list holds city id and name pairs. Reading
 * one city's name goes getResult(), then getCityList(), then an element's getName(), and any step
 * can return null because no field is given a default.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

/**
 * The cities of one province.
 */
public class CityBean {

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

        private List<CityListBean> cityList;

        public List<CityListBean> getCityList() {
            return cityList;
        }

        /**
         * The list passed in is stored as the same object, so later changes made to it through
         * another reference show through getCityList().
         */
        public void setCityList(List<CityListBean> cityList) {
            this.cityList = cityList;
        }

        public static class CityListBean {

            private String cityId;
            private String name;

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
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
