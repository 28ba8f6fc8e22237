/*
 * Tracks connectivity on each broadcast: it reads the active network from ConnectivityManager and
 * stores whether it is usable in the shared static MyApplication.isNetWorkAvailable flag. When the
 * network is not usable, it also shows a toast asking the user to connect.
 */
package cn.selvidex.rhfappapi.app.view.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.selvidex.rhfappapi.app.view.application.MyApplication;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;

public class NetWorkReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo(); // 获取活跃网络连接信息
        // A null active network means there is no connection at all, so it is handled the same way
        // as an unavailable one.
        if (networkInfo != null){

            if (networkInfo.isAvailable()){
                MyApplication.isNetWorkAvailable = true;
            } else {
                MyApplication.isNetWorkAvailable = false;
                ToastUtils.makeToast(context, "网络连接异常，请连接网络");
            }

        } else {
            MyApplication.isNetWorkAvailable = false;
            ToastUtils.makeToast(context, "网络连接异常，请连接网络");
        }
    }
}
