/*
 * The one operation a model offers: fetch content for a url, passing an object string along with
 * it.
 */
package cn.selvidex.rhfappapi.app.view.model;

public interface ModelInterface {
    void getContent(String url, String object);
}
