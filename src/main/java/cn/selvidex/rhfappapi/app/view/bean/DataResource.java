package cn.selvidex.rhfappapi.app.view.bean;

/**
 * Only its nested DataBean is used, as the element type of a list nothing fills.
 */
public class DataResource {

    public static class DataBean {
    }
}
