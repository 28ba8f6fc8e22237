package cn.selvidex.rhfappapi.app.view.application;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import cn.selvidex.rhfappapi.app.view.widget.NetWorkReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: the instance SPUtils reads preferences through, the activities that are
 * open (BaseActivity adds and removes them) and the app-wide flags of ForceExitUtils, UpdateService
 * and NetWorkReceiver.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static boolean isForceExiting = false;
    public static boolean isForceUpdating = false;
    public static boolean isForceLoading = false;
    public static boolean isNetWorkAvailable = false;

    final List<Activity> activityList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A receiver in the manifest gets no connectivity changes from Android 7 on: registered here.
        registerReceiver(new NetWorkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * 关闭所有打开的Activity
     */
    public void finishAllActivity() {
        // Copied first: each finish ends in onDestroy, which removes the activity from the list.
        for (Activity activity : new ArrayList<>(activityList)) {
            activity.finish();
        }
    }
}
