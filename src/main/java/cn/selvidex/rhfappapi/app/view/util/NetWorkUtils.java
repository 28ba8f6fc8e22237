package cn.selvidex.rhfappapi.app.view.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkUtils {

    /**
     * 判断网络是否连接
     */
    public static boolean isNetWorkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Tells the user when there is no network, before a request is sent.
     */
    public static void netWork(Context context) {
        if (!isNetWorkConnected(context)) {
            ToastUtils.makeToast(context, "网络无法链接");
        }
    }
}
