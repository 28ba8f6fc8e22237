/*
 * Holds a list of carousel entries, each made of a key, an image URL and a link URL, all strings.
 * DataBean is a static nested class, so entries can be built without a CarouselList instance.
 */
package cn.selvidex.rhfappapi.app.view.bean;

import java.util.List;

public class CarouselList {

    /**
     * Null until setData is called; the list is stored and returned as given, not copied.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {

        private String Key;
        private String Image_URL;
        private String Link_URL;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getImage_URL() {
            return Image_URL;
        }

        public void setImage_URL(String Image_URL) {
            this.Image_URL = Image_URL;
        }

        public String getLink_URL() {
            return Link_URL;
        }

        public void setLink_URL(String Link_URL) {
            this.Link_URL = Link_URL;
        }
    }
}
