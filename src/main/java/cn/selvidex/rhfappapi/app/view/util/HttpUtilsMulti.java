/*
 * Same POST helper as HttpUtil, but getInstance builds a new object with its own xUtils client
 * every time. Each caller can therefore keep its own listener for its own request.
 */
package cn.selvidex.rhfappapi.app.view.util;

import cn.selvidex.rhfappapi.app.view.callback.OnGetDatalistener;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class HttpUtilsMulti {

    private HttpUtils httpUtils;
    private OnGetDatalistener onGetDatalistener;

    public void setOnGetDataListense(OnGetDatalistener onGetDataListense) {
        this.onGetDatalistener = onGetDataListense;
    }

    private HttpUtilsMulti() {
        httpUtils = new HttpUtils();
    }

    // 每次返回新的实例，以便并发请求各自持有监听
    public static HttpUtilsMulti getInstance() {
        // Set the listener on the returned object before calling getContent. The field is read
        // only when the response arrives, and a null listener drops the result.
        return new HttpUtilsMulti();
    }

    private static class SingletonHolder {
        private static final HttpUtilsMulti INSTANCE = new HttpUtilsMulti();
    }

    public void getContent(String url, String result) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("data", result);
        // 30000 ms, that is 30 seconds, for this object's client.
        httpUtils.configTimeout(30000);

        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                if (onGetDatalistener != null) {
                    onGetDatalistener.onSuccessGetDataListener(responseInfo.result.toString());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // The failure text s is passed on, not the HttpException.
                if (onGetDatalistener != null) {
                    onGetDatalistener.onFailGetDataListener(s);
                }
            }
        });
    }
}
