/*
 * Runs a request for a presenter through the instance returned by HttpUtilsMulti.getInstance, and
 * registers the listener given at construction so the result reaches it.
 */
package cn.selvidex.rhfappapi.app.view.model;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.util.HttpUtilsMulti;

public class BaseModel implements ModelInterface {

    private OnGetDatalistener onGetDatalistener;

    public BaseModel(OnGetDatalistener onGetDatalistener) {
        this.onGetDatalistener = onGetDatalistener;
    }

    @Override
    public void getContent(String url, String object) {
        HttpUtilsMulti instance = HttpUtilsMulti.getInstance();
        // The request is issued first, and only then is this model's listener registered on the
        // same instance.
        instance.getContent(url, object);
        instance.setOnGetDataListense(this.onGetDatalistener);
    }
}
