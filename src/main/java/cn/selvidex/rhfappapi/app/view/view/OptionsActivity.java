/*
 * Shows the settings list. Each row takes its label from a resource key, and each onClick method
 * opens a screen, a dialog, the dialer or the system notification settings. The update check sends
 * the app version, serialized with Gson and then encoded, through ForceUpdataPresenter. It decodes
 * the reply and either reports that the app is current, forces an update, or offers an optional
 * download. Downloads start UpdateService and are guarded by the app-wide
 * MyApplication.isForceLoading flag. Errors thrown while the check is being set up are reported to
 * the exception log only when the network is up.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.application.MyApplication;
import cn.selvidex.rhfappapi.app.view.bean.VersionResponse;
import cn.selvidex.rhfappapi.app.view.persener.ForceUpdataPresenter;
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
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.URL;
import cn.selvidex.rhfappapi.app.view.viewinterface.ForceUpdateInterface;
import cn.selvidex.rhfappapi.app.view.widget.item.OptionsItemView;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

import com.google.gson.Gson;

/**
 * 设置
 */
public class OptionsActivity extends BaseActivity {

    TitleBar tbTitle;
    OptionsItemView oivVersionDeclare;
    OptionsItemView oivCheckUpdate;
    OptionsItemView oivUseHelp;
    OptionsItemView oivFeedBack;
    OptionsItemView oivPrivacy;
    OptionsItemView oivUserAgreement;
    OptionsItemView oviContactUs;
    OptionsItemView oivPushSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_options);
        // initView uses every row field, so the fields must already be set when it runs; that
        // falls to this binding call.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tbTitle.setTitle("设置");
        tbTitle.setOnClickBackListener(new TitleBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        // Each row pairs the text stored under its resource key with a literal label, and
        // OptionsItemView.setField takes both.
        oivVersionDeclare.setField(ResourceUtils.getCommonResource(Constant.MYSELF_VERSION_STATEMENT_FIELD), "版本声明");
        oivCheckUpdate.setField(ResourceUtils.getCommonResource(Constant.MYSELF_VERSION_UPDATE_FIELD), "版本更新");
        // The row shows the installed version name with a "v" prefix; for example, name 1.0 gives
        // "v1.0".
        oivCheckUpdate.setContent("v" + Common.getVerName(this));
        // The new-version marker starts hidden, and only a reply to the update check can show it.
        oivCheckUpdate.setVersionVisible(false);
        oivUseHelp.setField(ResourceUtils.getCommonResource(Constant.MYSELF_USE_HELP_FIELD), "使用帮助");
        oivFeedBack.setField(ResourceUtils.getCommonResource(Constant.MYSELD_FEEDBACK_FIELD), "意见反馈");
        oivPrivacy.setField(ResourceUtils.getCommonResource(Constant.MYSELD_PRIVACY_FIELD), "隐私保护协议");
        oivUserAgreement.setField(ResourceUtils.getCommonResource(Constant.MYSELD_USER_AGREEMENT_FIELD), "用户协议");
        oviContactUs.setField(ResourceUtils.getCommonResource(Constant.MYSELD_CONTACT_US), "联系我们");
        // This is the same key that onClickContactUs dials, so the row shows the number a tap will
        // offer to call.
        oviContactUs.setContent(ResourceUtils.getCommonResource(Constant.MESELD_SERVICE_TEL));
        oivPushSetting.setField(ResourceUtils.getCommonResource(Constant.MYSELD_PUSH_FIELD), "推送设置");
    }

    void onClickVersionDeclare() {
        startActivity(new Intent(this, VersionInfoActivity.class));
    }

    /**
     * 检查更新
     */
    void onClickCheckUpdate() {
        try {
            UpdataVersion updataVersion = new UpdataVersion();
            updataVersion.setAppVersion(Common.getVerName(this));
            updataVersion.setDevicePlatform(Constant.ANDROID);
            // The request travels as Gson JSON holding the version and platform, passed through
            // Encoded.encoded. The reply is turned back into JSON by Incoded.getIncoded before it
            // is parsed.
            String dataInfo = Encoded.encoded(new Gson().toJson(updataVersion));
            new ForceUpdataPresenter(new ForceUpdateInterface() {
                @Override
                public void setForceUpdateData(String data) {
                    String jsonData = Incoded.getIncoded(data);
                    // A reply that does not decode gives null, and the check then ends with no
                    // message at all.
                    if (jsonData != null) {
                        // Declared final so the dialog listener below can read the download URL
                        // from it.
                        final VersionResponse response = new Gson().fromJson(jsonData, VersionResponse.class);
                        // The marker follows every reply, so a later check can hide it again.
                        oivCheckUpdate.setVersionVisible(response.isIsNewVersion());
                        // There are three outcomes. A reply with no newer version gives a toast. A
                        // newer, forced version goes to ForceExitUtils. A newer, optional version
                        // shows a dialog whose confirm starts the download and whose cancel does
                        // nothing.
                        if (!response.isIsNewVersion()) {
                            ToastUtils.makeToast(OptionsActivity.this, "已是最新版本");
                        } else if (response.isIsForceUpdate()) {
                            ForceExitUtils.forceUpdate(OptionsActivity.this, "117", response.getVersionSummary());
                        } else {
                            ReminderDialogUtils.updatePromptsDialog(OptionsActivity.this, response.getVersionSummary(), response.getNewVersion(), new ReminderDialogUtils.DoubleSelectedListener() {
                                @Override
                                public void onPositiveClick() {
                                    downloadApk(response.getDownloadURL());
                                }

                                @Override
                                public void onNegativeClick() {
                                }
                            });
                        }
                    }
                }

                @Override
                public void setForceUpdateFailMessage(String message) {
                    // The presenter's failure text is shown as it is.
                    ToastUtils.makeToast(OptionsActivity.this, message);
                }
            }).getData(URL.BASE_URL_VERSION, dataInfo);
        } catch (Exception e) {
            // Reporting needs the network, so offline the exception is dropped. A failure during
            // reporting is ignored so the screen stays open.
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {
                }
            }
        }
    }

    private void downloadApk(String downloadURL) {
        // The flag is shared across the app. The first call sets it and starts the service; while
        // it stays true, each further call only shows "请不要重复下载".
        if (!MyApplication.isForceLoading) {
            MyApplication.isForceLoading = true;
            Intent updateIntent = new Intent(this, UpdateService.class);
            // The address reaches UpdateService under the "download_url" extra.
            updateIntent.putExtra("download_url", downloadURL);
            startService(updateIntent);
            ToastUtils.makeToast(this, "正在下载，请稍后");
        } else {
            ToastUtils.makeToast(this, "请不要重复下载");
        }
    }

    void onClickUseHelp() {
        startActivity(new Intent(this, UsingHelpActivity.class));
    }

    void onClickFeedBack() {
        startActivity(new Intent(this, InformationBackActivity.class));
    }

    void onClickPrivacy() {
        Intent intent = new Intent(this, PrivacyAcivity.class);
        // Privacy and user agreement open the same PrivacyAcivity and differ only in this "type"
        // extra, "隐私" or "协议".
        intent.putExtra("type", "隐私");
        startActivity(intent);
    }

    void onClickUserAgreement() {
        Intent intent = new Intent(this, PrivacyAcivity.class);
        intent.putExtra("type", "协议");
        startActivity(intent);
    }

    /**
     * 联系我们：确认后打开拨号界面
     */
    void onClickContactUs() {
        final String serviceTel = ResourceUtils.getCommonResource(Constant.MESELD_SERVICE_TEL);
        // If no service number is configured, the tap does nothing.
        if (TextUtils.isEmpty(serviceTel)) {
            return;
        }
        // The number is the dialog's message, and "拨打电话" is the confirming choice.
        ReminderDialogUtils.showDoubleSelectDialog(this, serviceTel, "取消", "拨打电话", new ReminderDialogUtils.DoubleSelectedListener() {
            @Override
            public void onPositiveClick() {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serviceTel)));
            }

            @Override
            public void onNegativeClick() {
            }
        });
    }

    /**
     * 推送设置：打开本应用的系统通知设置
     */
    void onClickPushSetting() {
        // EXTRA_APP_PACKAGE points the system notification settings at this app's own package.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        startActivity(intent);
    }
}
