/*
 * Sends a POST with a single "data" body field through one shared xUtils client. The response text
 * or the failure message goes to whichever OnGetDatalistener is stored at the time the callback
 * fires.
 */
package cn.selvidex.rhfappapi.app.view.util;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class HttpUtil {

    private HttpUtils httpUtils;
    private OnGetDatalistener onGetDatalistener;

    public void setOnGetDataListense(OnGetDatalistener onGetDataListense) {
        this.onGetDatalistener = onGetDataListense;
    }

    private static HttpUtil instance = null;

    public HttpUtil() {
        httpUtils = new HttpUtils();
    }

    /**
     * The instance is created on first call and then shared. Because its one listener field is
     * read only when a response arrives, the listener set last is notified, even for an earlier
     * request.
     */
    public static HttpUtil getInstance() {
        if (instance == null) {
            synchronized (HttpUtil.class) {
                if (instance == null) {
                    instance = new HttpUtil();
                }
            }
        }
        return instance;
    }

    public void getContent(String url, String result) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("data", result);
        // The 30000 ms timeout is applied again on every call to the shared client.
        httpUtils.configTimeout(30000);

        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                if (onGetDatalistener != null) {
                    // The result is turned into text with toString, so the listener receives the
                    // response body as a string.
                    onGetDatalistener.onSuccessGetDataListener(responseInfo.result.toString());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                if (onGetDatalistener != null) {
                    onGetDatalistener.onFailGetDataListener(s);
                }
            }
        });
    }
}
