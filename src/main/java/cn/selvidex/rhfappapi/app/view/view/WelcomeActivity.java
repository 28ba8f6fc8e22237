/*
 * Runs the start-up sequence and then routes the user. onCreate sends launch statistics if a user
 * id is stored, then requests the common resources. Both resource callbacks call checkVersion. The
 * version reply either hands off to a forced update, shows an optional update dialog, or calls
 * skip, which opens the next screen from stored flags and finishes this one. isLoadCommonResource
 * is the only state carried between steps: it is set when resources load and is passed to
 * LoginActivity.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.application.MyApplication;
import cn.selvidex.rhfappapi.app.view.bean.CommonResource;
import cn.selvidex.rhfappapi.app.view.bean.LaunchStatisticResponse;
import cn.selvidex.rhfappapi.app.view.bean.VersionResponse;
import cn.selvidex.rhfappapi.app.view.persener.CommonResourcePresenter;
import cn.selvidex.rhfappapi.app.view.persener.ForceUpdataPresenter;
import cn.selvidex.rhfappapi.app.view.persener.LaunchStatisticsPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.LaunchStatisticsRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.ObtainResource;
import cn.selvidex.rhfappapi.app.view.requestbean.UpdataVersion;
import cn.selvidex.rhfappapi.app.view.service.UpdateService;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Constant;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.URL;
import cn.selvidex.rhfappapi.app.view.viewinterface.CommonResourceInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ForceUpdateInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.LaunchStatisticsInterface;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：欢迎页。加载公共资源，上传启动统计，检查版本，然后按登录状态跳转
 */
public class WelcomeActivity extends BaseActivity implements CommonResourceInterface, LaunchStatisticsInterface, ForceUpdateInterface {

    /**
     * Stays false when the resource reply fails, is null, has a status other than "0", or throws;
     * skip passes it only to LoginActivity.
     */
    private boolean isLoadCommonResource;//是否已加载公共资源

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        try {
            // Order: common resources, then the version check, then routing. The statistics
            // request only reports and does not hold up the start.
            if (isLogin()) {
                // Only a stored user id triggers the statistics upload. Its reply is handled by
                // setLaunchStatisticsData, apart from the resource and version chain.
                sendLaunchStatistics();
            }
            getCommonResource();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * A user is logged in once LoginActivity has stored the user id; logging out clears it.
     */
    private boolean isLogin() {
        // Reads the stored user id; an unset value defaults to the empty string and counts as
        // logged out.
        return !TextUtils.isEmpty((String) SPUtils.get("data", Constant.URID, ""));
    }

    /**
     * Sends the app version name and Constant.COMMON as owner. The reply arrives in
     * setCommonResourceData or setFailCommonResourceMessage.
     */
    private void getCommonResource() {
        ObtainResource obtainResource = new ObtainResource();
        obtainResource.setAppVersion(Common.getVerName(this));
        obtainResource.setOwner(Constant.COMMON);
        String dataInfo = Encoded.encoded(new Gson().toJson(obtainResource));
        new CommonResourcePresenter(this).getData(URL.BASE_URL_RESOURCE, dataInfo);
    }

    @Override
    public void setCommonResourceData(String response) {
        try {
            String jsonData = Incoded.getIncoded(response);
            if (jsonData != null) {
                CommonResource resources = new Gson().fromJson(jsonData, CommonResource.class);
                // Status is compared as the string "0". A null status throws here and goes to the
                // catch below, which still lets checkVersion run.
                if (resources.getStatus().equals("0")) {
                    // Stored as LoginActivity.setCommonResourceData stores them.
                    ResourceUtils.initResourceUtils();
                    // Each detail's key and data are stored after initResourceUtils. A repeated
                    // key is handed to setCommonResource twice, in list order.
                    for (int i = 0; i < resources.getDetails().size(); i++) {
                        ResourceUtils.setCommonResource(resources.getDetails().get(i).getKey(), resources.getDetails().get(i).getData());
                    }
                    isLoadCommonResource = true;
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, response);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {
                }
            }
        }
        // Sits outside the try, so the version check runs after every outcome of this callback,
        // including errors and a status other than "0".
        checkVersion();
    }

    @Override
    public void setFailCommonResourceMessage(String message) {
        // LoginActivity loads them again when isLoadedCommonResource is false.
        checkVersion();
    }

    /**
     * 功能描述：上传启动统计
     */
    private void sendLaunchStatistics() {
        String appVersion = Common.getVerName(this);
        String userInfoURID = (String) SPUtils.get("data", Constant.URID, "");
        String enterpriseNum = (String) SPUtils.get("data", Constant.COMPANYNUM, "");
        String phoneNum = (String) SPUtils.get("data", Constant.PHONENUM, "");
        String registrationID = (String) SPUtils.get("data", Constant.REGISTRATIONID, "");

        Map<String, String> map = new HashMap<>();
        map.put("AppVersion", appVersion);
        map.put("UserInfoURID", userInfoURID);
        map.put("EnterpriseNum", enterpriseNum);
        map.put("PhoneNum", phoneNum);
        // The IMEI key and field carry the stored registration id, not a value read from the
        // device.
        map.put("IMEI", registrationID);

        LaunchStatisticsRequest request = new LaunchStatisticsRequest();
        request.setAppVersion(appVersion);
        request.setUserInfoURID(userInfoURID);
        request.setEnterpriseNum(enterpriseNum);
        request.setPhoneNum(phoneNum);
        request.setIMEI(registrationID);
        // The signature is built from the map only, so a field added to the request without a
        // matching map entry is not covered by it.
        request.setSignature(SignUtils.sortStr(map));
        String dataInfo = Encoded.encoded(new Gson().toJson(request));
        new LaunchStatisticsPresenter(this).getData(URL.BASE_URL_LAUNCH_APP_STATISTICS, dataInfo);
    }

    @Override
    public void setLaunchStatisticsData(String data) {
        try {
            String jsonData = Incoded.getIncoded(data);
            if (jsonData != null) {
                LaunchStatisticResponse response = new Gson().fromJson(jsonData, LaunchStatisticResponse.class);
                // Only a "0" status stores the flag; any other status, a null reply or an
                // exception leaves the previously stored value in place. An EnableIntegral other
                // than "0", including null, stores false.
                if ("0".equals(response.getStatus())) {
                    // EnableIntegral "0": the company has no points, so MyselfFragment hides the points shop.
                    SPUtils.put("data", Constant.IS_FORBIDDEN_SHOP, "0".equals(response.getEnableIntegral()));
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, data);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * A failed statistics upload changes nothing, and routing does not wait on it.
     */
    @Override
    public void setLaunchStatisticsFailMessage(String message) {

    }

    /**
     * 功能描述：检查版本
     */
    private void checkVersion() {
        // Sends the version name and Constant.ANDROID. The reply goes to setForceUpdateData, and a
        // failure goes to setForceUpdateFailMessage, which routes straight away.
        UpdataVersion updataVersion = new UpdataVersion();
        updataVersion.setAppVersion(Common.getVerName(this));
        updataVersion.setDevicePlatform(Constant.ANDROID);
        String dataInfo = Encoded.encoded(new Gson().toJson(updataVersion));
        new ForceUpdataPresenter(this).getData(URL.BASE_URL_VERSION, dataInfo);
    }

    @Override
    public void setForceUpdateData(String data) {
        try {
            String jsonData = Incoded.getIncoded(data);
            if (jsonData != null) {
                final VersionResponse response = new Gson().fromJson(jsonData, VersionResponse.class);
                // With a new version, the method returns before the closing skip: a forced update
                // routes nowhere, and an optional one routes only from a dialog button. No new
                // version, a null decoded reply or an exception falls through to skip.
                if (response.isIsNewVersion()) {
                    if (response.isIsForceUpdate()) {
                        // The forced update dialog cannot be closed, so the app goes no further.
                        ForceExitUtils.forceUpdate(this, "117", response.getVersionSummary());
                    } else {
                        ReminderDialogUtils.updatePromptsDialog(this, response.getVersionSummary(), response.getNewVersion(), new ReminderDialogUtils.DoubleSelectedListener() {
                            @Override
                            public void onPositiveClick() {
                                downloadApk(response.getDownloadURL());
                                // The download is started before skip finishes this activity.
                                // downloadApk starts nothing when the download flag is already
                                // set.
                                skip();
                            }

                            @Override
                            public void onNegativeClick() {
                                skip();
                            }
                        });
                    }
                    return;
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, data);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {
                }
            }
        }
        skip();
    }

    @Override
    public void setForceUpdateFailMessage(String message) {
        skip();
    }

    private void downloadApk(String downloadURL) {
        // The static flag is set before the service starts, so while it stays true, further calls
        // start no second UpdateService.
        if (!MyApplication.isForceLoading) {
            MyApplication.isForceLoading = true;
            Intent updateIntent = new Intent(this, UpdateService.class);
            updateIntent.putExtra("download_url", downloadURL);
            startService(updateIntent);
        }
    }

    /**
     * 功能描述：跳转，与LoginActivity登录后的跳转相同
     */
    private void skip() {
        // Trace: a logged-in user with IS_EXIT_BRANCH_COMPANY true and IS_NEED_ORGANIZATION_BINDED
        // false opens SelectSubsidiaryActivity with type 0, and both true opens MainActivity. The
        // branch test comes first, so the identity flags are read only when it is false. With no
        // flags set, a logged-in user goes to MainActivity.
        Intent intent;
        if (!isLogin()) {
            intent = new Intent(this, LoginActivity.class);
            intent.putExtra("isLoadedCommonResource", isLoadCommonResource);
        } else if ((boolean) SPUtils.get("data", Constant.IS_EXIT_BRANCH_COMPANY, false)) {
            // The casts unbox the stored values; the default false applies only when the key is
            // absent.
            if ((boolean) SPUtils.get("data", Constant.IS_NEED_ORGANIZATION_BINDED, false)) {
                intent = new Intent(this, MainActivity.class);
            } else {
                intent = new Intent(this, SelectSubsidiaryActivity.class);
                intent.putExtra("type", 0);
            }
        } else if ((boolean) SPUtils.get("data", Constant.IS_EXIST_IDENTITY_APPROVE, false)) {
            if ((boolean) SPUtils.get("data", Constant.IS_NEED_IDENTITY_APPROVE, false)) {
                intent = new Intent(this, MainActivity.class);
            } else {
                intent = new Intent(this, IdentityApproveActivity.class);
                intent.putExtra("type", 0);
            }
        } else {
            intent = new Intent(this, MainActivity.class);
        }
        startActivity(intent);
        // Finishing removes the welcome screen, so pressing back on the next screen does not
        // return here.
        finish();
    }
}
