/*
 * Reacts to server error codes passed in by callers. Code 113 shows a dialog that logs the user
 * out, and code 117 shows a dialog that checks for a new version and downloads it. Static flags on
 * MyApplication (isForceExiting, isForceUpdating and isForceLoading) keep each dialog or download
 * from starting twice while one is in progress. The update path encodes the current version into a
 * request, decodes the reply to get a download URL, and starts UpdateService, which clears
 * isForceLoading when it finishes. The exit path sends a signed logout request built from stored
 * user data, then clears the stores and opens LoginActivity.
 */
package cn.selvidex.rhfappapi.app.view.util;

import android.app.Activity;
import android.content.Intent;

import cn.selvidex.rhfappapi.app.view.application.MyApplication;
import cn.selvidex.rhfappapi.app.view.bean.VersionResponse;
import cn.selvidex.rhfappapi.app.view.persener.BasePersener;
import cn.selvidex.rhfappapi.app.view.persener.ForceUpdataPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.BackLogin;
import cn.selvidex.rhfappapi.app.view.requestbean.UpdataVersion;
import cn.selvidex.rhfappapi.app.view.service.UpdateService;
import cn.selvidex.rhfappapi.app.view.view.LoginActivity;
import cn.selvidex.rhfappapi.app.view.view.MainActivity;
import cn.selvidex.rhfappapi.app.view.viewinterface.ForceUpdateInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static and the guard state lives in MyApplication, so calls from different
 * activities share the same flags.
 */
public class ForceExitUtils {

    private static final String DEVICE_PLATFORM = "Android";
    /**
     * Must equal the extra key UpdateService reads to find the download URL.
     */
    private static final String TAG_DOWNLOADURL = "download_url";

    /**
     * Any code other than "113" is ignored. errorCode must be non-null, because equals is called
     * on it.
     */
    public static void forceExit(final Activity activity, String errorCode, String errorMessage) {
        //如果状态码为113，强制退出登录
        if (errorCode.equals("113")) {
            // The flag is set before the dialog is shown and cleared only after the user confirms,
            // so further 113 codes show nothing while a dialog is open.
            if (!MyApplication.isForceExiting) {
                MyApplication.isForceExiting = true;
                // 显示弹窗
                ReminderDialogUtils.forceExitDialog(activity, errorMessage, new ReminderDialogUtils.ForceExitListener() {
                    // Order matters here: requestForceExit reads the phone number, company number
                    // and ids from the "data" store while building its request, so it has to run
                    // before the stores are cleared.
                    @Override
                    public void forceExit() {
                        // 发送退出请求
                        requestForceExit(activity);
                        // 清空SP
                        SPUtils.clear("data");
                        SPUtils.clear("message");
                        SPUtils.clear("companyResource");

                        // 跳转到登入界面
                        Intent intent = new Intent(activity, LoginActivity.class);
                        activity.startActivity(intent);
                        // 关闭主界面
                        if (MainActivity.instance != null) {
                            // MainActivity is reached through its static instance. If none is
                            // held, only the login screen is opened.
                            MainActivity.instance.finish();
                        }
                        MyApplication.isForceExiting = false;
                    }
                });
            }
        }
    }

    public static void forceUpdate(final Activity activity, String errorCode, String errorMessage) {
        //如果状态码为117，强制更新
        if (errorCode.equals("117")) {
            // Only the failure paths in isForceUpdate reset this flag. After a download starts it
            // stays true, so later 117 codes in the same process show no dialog.
            if (!MyApplication.isForceUpdating) {
                MyApplication.isForceUpdating = true;
                // 显示弹窗
                ReminderDialogUtils.forceUpdateDialog(activity, errorMessage, "更新", new ReminderDialogUtils.ForceExitListener() {
                    @Override
                    public void forceExit() {
                        // 判断是否有最新版本
                        isForceUpdate(activity);
                    }
                });
            }
        }
    }

    /**
     * 判断版本
     */
    private static void isForceUpdate(final Activity activity) {
        try {
            // 得到当前的版本号
            String verName = Common.getVerName(activity);
            UpdataVersion updataVersion = new UpdataVersion();
            updataVersion.setAppVersion(verName);
            updataVersion.setDevicePlatform(DEVICE_PLATFORM);

            Gson gson = new Gson();
            String jsonObject = gson.toJson(updataVersion);
            // The JSON is passed through Encoded.encoded before sending, and the reply goes
            // through Incoded.getIncoded before it is parsed as a VersionResponse.
            String strresult = Encoded.encoded(jsonObject);

            new ForceUpdataPresenter(new ForceUpdateInterface() {
                @Override
                public void setForceUpdateData(String data) {
                    try {
                        String strData = Incoded.getIncoded(data);
                        // A null decode means there is no usable reply. Resetting the flag lets
                        // the next 117 code show the dialog again.
                        if (strData != null) {
                            VersionResponse response = new Gson().fromJson(strData, VersionResponse.class);
                            String downloadURL = response.getDownloadURL();

                            // isForceLoading is set right after the service is started and cleared
                            // by UpdateService when the download ends, so a second tap during a
                            // download only shows a toast.
                            if (!MyApplication.isForceLoading) {
                                downloadApk(downloadURL, activity);
                                MyApplication.isForceLoading = true;
                                ToastUtils.makeToast(activity, "正在下载，请稍后");
                            } else {
                                ToastUtils.makeToast(activity, "请不要重复下载");
                            }
                        } else {
                            MyApplication.isForceUpdating = false;
                        }
                    } catch (Exception e) {
                        MyApplication.isForceUpdating = false;
                        //服务器异常或者是解密版本对象出现异常
                        //连接网络，将错误日志记录到后台
                        if (NetWorkUtils.isNetWorkConnected(activity)) {
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e, activity, data);
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(activity);
                            } catch (Exception o) {
                            }
                        }
                    }
                }

                @Override
                public void setForceUpdateFailMessage(String Message) {
                    MyApplication.isForceUpdating = false;
                    return;
                }
            }).getData("https://api.example/openapi/json/v1/Common/GetAppCheckUpdate?", strresult);
        } catch (Exception e) {
            MyApplication.isForceUpdating = false;
            //服务器异常或者是解密版本对象出现异常
            //连接网络，将错误日志记录到后台
            if (NetWorkUtils.isNetWorkConnected(activity)) {
                try {
                    // Here the context string is the version name joined to the platform; for
                    // example, "2.1" gives "2.1Android".
                    CollectionExceptionUtils.collectionExceptionInfo(e, activity, Common.getVerName(activity) + DEVICE_PLATFORM);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(activity);
                } catch (Exception o) {
                }
            }
        }
    }

    private static void downloadApk(String downloadURL, Activity activity) {
        try {
            Intent updateIntent = new Intent(activity, UpdateService.class);
            updateIntent.putExtra(TAG_DOWNLOADURL, downloadURL);
            activity.startService(updateIntent);

        } catch (Exception e) {
            //连接网络，将错误日志记录到后台
            if (NetWorkUtils.isNetWorkConnected(activity)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, activity, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(activity);
                } catch (Exception o) {
                }
            }
        }
    }

    // 强制退出请求
    private static void requestForceExit(Activity activity) {
        // The same five stored values go into both the request object and a map signed by
        // SignUtils.sortStr. Changing a key in one place but not the other makes the signature
        // cover different values from those the body carries.
        BackLogin backLogin = new BackLogin();
        backLogin.setAppVersion(Common.getVerName(activity) + "");
        backLogin.setEnterpriseNum((String) SPUtils.get("data", "companyNum",""));
        backLogin.setIEMI((String) SPUtils.get("data","registrationID",""));
        backLogin.setPhoneNum((String) SPUtils.get("data", "phoneNum",""));
        backLogin.setUserInfoURID((String) SPUtils.get("data", "userInfoURID",""));

        Map<String,String> forceExit = new HashMap<>();
        forceExit.put("AppVersion",Common.getVerName(activity)+"");
        forceExit.put("PhoneNum", (String) SPUtils.get("data", "phoneNum",""));
        forceExit.put("UserInfoURID", (String) SPUtils.get("data", "userInfoURID",""));
        forceExit.put("EnterpriseNum",(String) SPUtils.get("data", "companyNum",""));
        forceExit.put("IMEI",(String) SPUtils.get("data", "registrationID",""));
        backLogin.setSignature(SignUtils.sortStr(forceExit));

        Gson gson = new Gson();
        String jsonObject = gson.toJson(backLogin);
        String data = Encoded.encoded(jsonObject);

        // Both callbacks ignore the result, so the logout is sent without waiting and the caller
        // goes on to clear data and open the login screen.
        new BasePersener(new ViewInterface() {
            @Override
            public void setData(String data) {
                return;
            }

            @Override
            public void setFailMessage(String Message) {
                return;
            }
        }).getData("https://api.example/openapi/json/v1/RHFAppPay/Logout?", data);
    }
}
