/*
 * Downloads an apk from the URL given in the start intent into the app cache directory, shows
 * progress in a custom notification, and starts installation when the download is done.
 * onStartCommand sets the target file and builds the notification, then starts an asynchronous
 * xUtils download. The download's callbacks update the shared RemoteViews as data arrives and post
 * a result code to the handler. The handler was created with the service on the main thread. It
 * either installs the file or reports failure, then removes the notification, clears
 * MyApplication.isForceLoading and stops the service. The file, view, notification and
 * notificationManager fields are set in onStartCommand and createNotification, and every later
 * step relies on them.
 */
package cn.selvidex.rhfappapi.app.view.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.MyApplication;
import cn.selvidex.rhfappapi.app.view.util.InstallAPKUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Downloads the update apk and shows the progress in a notification.
 */
public class UpdateService extends Service {

    /**
     * Fixed file name inside the cache directory, so every run targets the same path.
     */
    private static final String APP_NAME_STR = "rongyibao.apk";
    /**
     * These are the Message.what values posted by the download callbacks and matched in
     * handleMessage.
     */
    private static final int DOWN_OK = 1;
    private static final int DOWN_ERROR = 0;
    private File file;
    private Notification notification;
    private Intent updateIntent;
    private NotificationManager notificationManager;
    private RemoteViews view;
    private static final int NOTIFICATION_ID = 0;
    /**
     * Intent extra key. It must equal the key ForceExitUtils uses when it starts this service, or
     * the URL arrives as null.
     */
    private static final String TAG_DOWNLOADURL = "download_url";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent arrives when the system restarts the service after killing it, because the
        // superclass result below asks for a sticky restart. With no URL there is nothing to
        // download, so the service stops.
        if (intent != null) {
            String downloadURL = intent.getStringExtra(TAG_DOWNLOADURL);
            File cacheDir = this.getCacheDir();
            // update apk downloaded path
            this.file = new File(cacheDir, APP_NAME_STR);
            // to create notification
            createNotification();
            try {
                if (downloadURL != null && file != null) {
                    downloadUpdateFile(downloadURL, file);
                } else {
                    ToastUtils.makeToast(this, "下载地址不存在或文件没有创建成功");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);

    }

    //创建通知
    public void createNotification() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification();
        updateIntent = new Intent();
        updateIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        updateIntent.setClass(getApplicationContext(), UpdateService.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, R.string.app_name, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        notification.icon = R.mipmap.logo;
        notification.tickerText = "开始下载";
        notification.contentIntent = pendingIntent;
        view = new RemoteViews(getPackageName(), R.layout.notification_update);
        notification.contentView = view;
        // The maximum of 100 matches the percentage that onLoading computes, so the bar value is
        // the percent itself.
        notification.contentView.setProgressBar(R.id.pb_notification, 100, 0, false);
        notification.contentView.setTextViewText(R.id.tv_notification_title, "正在更新融易保...");
        notification.contentView.setTextViewText(R.id.tv_notification_process, "当前进度：0%");
        // Cancelling first clears any notification left under the same id before the fresh one at
        // 0% is posted.
        notificationManager.cancel(NOTIFICATION_ID);
        notificationManager.notify(NOTIFICATION_ID,notification);
    }

    /**
     * @param url  下载的地址
     * @param file 保存的文件
     * @throws Exception
     */
    public void downloadUpdateFile(String url, final File file) throws Exception {
        HttpUtils httpUtils = new HttpUtils();
        // The target is passed as a path string. file + "" is File.toString(), the path built from
        // the cache directory.
        httpUtils.download(url, file + "", new RequestCallBack<File>() {
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                // The callbacks do no finishing work themselves. They post DOWN_OK or DOWN_ERROR
                // to the handler, which installs or reports the result.
                Message msg = handler.obtainMessage();
                msg.what = DOWN_OK;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Message msg = handler.obtainMessage();
                msg.what = DOWN_ERROR;
                handler.sendMessage(msg);
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
                // Locale.US fixes the decimal separator to '.', so Float.parseFloat can read the
                // text back. For example, current 512 of total 2048 gives 0.25, formatted as
                // "0.25", which shows as 25%.
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                String format = df.format(1.0d * current / total);
                view.setTextViewText(R.id.tv_notification_process, "当前进度  " + (int)(Float.parseFloat(format)*100) + "%");
                view.setProgressBar(R.id.pb_notification, 100, (int)(Float.parseFloat(format)*100), false);
                // The RemoteViews object is the notification's contentView, so posting again under
                // the same id pushes the changed text and bar to the status bar.
                notificationManager.notify(NOTIFICATION_ID,notification);
            }
        });
    }

    public void collapseStatusBar(Context context) {

    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case DOWN_OK:
                    view.setTextViewText(R.id.tv_notification_process, "已下载完成    " );
                    view.setProgressBar(R.id.pb_notification, 100, 100,false);
                    Toast.makeText(getApplicationContext(), "下载成功", Toast.LENGTH_LONG).show();
                    // Installation is requested before the notification is cancelled. The file
                    // field still holds the path set in onStartCommand.
                    InstallAPKUtils.install(file, UpdateService.this);
                    notificationManager.cancel(NOTIFICATION_ID);
                    // Clearing this flag lets ForceExitUtils start another download later, whether
                    // this one succeeded or failed.
                    MyApplication.isForceLoading = false;
                    break;
                case DOWN_ERROR:
                    Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_LONG).show();
                    notificationManager.cancel(NOTIFICATION_ID);
                    MyApplication.isForceLoading = false;
                    break;

                default:
                    stopService(updateIntent);
            }
            // Only DOWN_OK and DOWN_ERROR are sent, so the default never runs: the download is over here.
            stopSelf();
        }
    };
}
