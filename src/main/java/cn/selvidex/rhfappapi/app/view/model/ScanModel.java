/*
 * Routes requests through the HttpUtil instance rather than HttpUtilsMulti, and registers the
 * constructor's listener on it for the result.
 */
package cn.selvidex.rhfappapi.app.view.model;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;
import cn.selvidex.rhfappapi.app.view.util.HttpUtil;

public class ScanModel implements ModelInterface {

    private OnGetDatalistener onGetDatalistener;

    public ScanModel(OnGetDatalistener onGetDatalistener) {
        this.onGetDatalistener = onGetDatalistener;
    }

    @Override
    public void getContent(String url, String object) {
        HttpUtil instance = HttpUtil.getInstance();
        // The request is started, and then the listener is set on the same HttpUtil instance.
        instance.getContent(url, object);
        instance.setOnGetDataListense(this.onGetDatalistener);
    }
}
