/*
 * Fetches content through the HttpUtilsMulti instance, then registers the listener given at
 * construction so that the response or failure reaches it.
 */
package cn.selvidex.rhfappapi.app.view.model;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.util.HttpUtilsMulti;

public class PayedModel implements ModelInterface {

    private OnGetDatalistener onGetDatalistener;

    public PayedModel(OnGetDatalistener onGetDatalistener) {
        this.onGetDatalistener = onGetDatalistener;
    }

    @Override
    public void getContent(String url, String object) {
        HttpUtilsMulti instance = HttpUtilsMulti.getInstance();
        // The call order is request first, then listener registration on that same shared
        // instance.
        instance.getContent(url, object);
        instance.setOnGetDataListense(this.onGetDatalistener);
    }
}
