/*
 * Requests unread-message data through the HttpUtilsMulti instance and attaches the constructor's
 * listener so the caller receives the outcome.
 */
package cn.selvidex.rhfappapi.app.view.model;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.util.HttpUtilsMulti;

public class QueryUnReadMessageModel implements ModelInterface {

    private OnGetDatalistener onGetDatalistener;

    public QueryUnReadMessageModel(OnGetDatalistener onGetDatalistener) {
        this.onGetDatalistener = onGetDatalistener;
    }

    @Override
    public void getContent(String url, String object) {
        HttpUtilsMulti instance = HttpUtilsMulti.getInstance();
        // Starts the request before this model's listener is set on the instance returned by
        // getInstance.
        instance.getContent(url, object);
        instance.setOnGetDataListense(this.onGetDatalistener);
    }
}
