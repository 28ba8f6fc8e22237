/*
 * Drives the login screen: the user picks an insurance company, enters a phone number, requests an
 * SMS code and then logs in. Each request is built as a request bean, turned into JSON by Gson,
 * passed through Encoded.encoded and handed to a presenter. The reply comes back through one of
 * the implemented interface callbacks, where it goes through Incoded.getIncoded before Gson parses
 * it. Fields are shared across steps: the company picker result sets the routing flags and the
 * company name, getLogin captures the phone and registration ID, and setLoginData stores them in
 * the "data" preferences and chooses the next screen. Almost every method catches its own
 * exceptions and, only when the network is connected, hands them to CollectionExceptionUtils and
 * ExceptionLogUpLoadUtils before carrying on.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.application.MyApplication;
import cn.selvidex.rhfappapi.app.view.bean.CommonResource;
import cn.selvidex.rhfappapi.app.view.bean.LoginResource;
import cn.selvidex.rhfappapi.app.view.bean.Resource;
import cn.selvidex.rhfappapi.app.view.bean.SmsBean;
import cn.selvidex.rhfappapi.app.view.bean.SubmitRespsonse;
import cn.selvidex.rhfappapi.app.view.bean.UserStatusBind;
import cn.selvidex.rhfappapi.app.view.persener.CommonResourcePresenter;
import cn.selvidex.rhfappapi.app.view.persener.GetUserStatusPersener;
import cn.selvidex.rhfappapi.app.view.persener.LoginPersener;
import cn.selvidex.rhfappapi.app.view.persener.ResourcePresenter;
import cn.selvidex.rhfappapi.app.view.persener.SetUserStatusPersener;
import cn.selvidex.rhfappapi.app.view.persener.SmsPersener;
import cn.selvidex.rhfappapi.app.view.persener.SubmitPersener;
import cn.selvidex.rhfappapi.app.view.requestbean.GetUserStatus;
import cn.selvidex.rhfappapi.app.view.requestbean.LoginInfo;
import cn.selvidex.rhfappapi.app.view.requestbean.ObtainResource;
import cn.selvidex.rhfappapi.app.view.requestbean.SetUserStatus;
import cn.selvidex.rhfappapi.app.view.requestbean.Sms;
import cn.selvidex.rhfappapi.app.view.requestbean.Submit;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.FormatEidtTextUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.PermissionListener;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.CommonResourceInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.LoginInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ResourceInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SubmitInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.UserStatusInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;
import cn.selvidex.rhfappapi.app.view.widget.ClearEditText;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 功能描述：登录页面
 */

public class LoginActivity extends BaseActivity implements ViewInterface, CommonResourceInterface, ResourceInterface, LoginInterface, SubmitInterface, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Request code for the company picker started from rlSelectCompany; onActivityResult does not
     * compare requestCode, so any RESULT_OK result is treated as a picker result.
     */
    private static final int DetailActivityFlag = 0;

    /**
     * The raw text, spaces included, is what every 13-character check tests, while each request
     * strips the spaces first; for example, 11 digits plus two spaces is 13 characters.
     */
    @BindView(R.id.et_phone)
    ClearEditText etPhone;//输入手机号码
    @BindView(R.id.et_verification)
    EditText etVerification;//输入验证码
    @BindView(R.id.iv_phone)
    ImageView ivPhone;//手机图标
    @BindView(R.id.iv_verification)
    ImageView ivVerification;//验证码图标
    /**
     * Loading spinner: made visible and animated when a valid login tap starts getLogin, and
     * hidden again by setLoginData, setFailLoginMessage or the privacy refusal inside getLogin.
     */
    @BindView(R.id.iv_rotate)
    ImageView ivRotate;
    /**
     * Doubles as the countdown display: the timer rewrites its text, background and colour every
     * second and restores them in onFinish.
     */
    @BindView(R.id.tv_get_verification)
    TextView tvGetVerification;//获取验证码
    /**
     * Its background is swapped between the clickable and plain shapes by the two text watchers,
     * but the click listener checks the same conditions again, so the background is only a visual
     * hint.
     */
    @BindView(R.id.rl_login)
    RelativeLayout rlLogin;
    @BindView(R.id.company_image)
    ImageView companyImage;//选择保险公司
    /**
     * Its text also serves as the selection state: the placeholder text means no company has been
     * chosen, and the getVerification, watcher and login checks all compare against it.
     */
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rl_select_company)
    RelativeLayout rlSelectCompany;
    @BindView(R.id.iv_skip)
    ImageView ivSkip;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always more than 2000 ms away.
     */
    private long exitTime = 0;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    /**
     * Created once in initData and started by getMSMCode; isRunning reflects whether it is between
     * a tick and onFinish.
     */
    private CountDownTimer timer;
    private boolean isRunning;
    /**
     * Set from the launching intent or by a successful setCommonResourceData; the company picker
     * only opens when it is true.
     */
    private boolean isLoadCommonResource;//是否已加载公共资源
    private int count = 60;

    /**
     * Filled at different moments (picker result, getLogin, login reply) and written into the
     * "data" preferences together in setLoginData.
     */
    private String userInfoURID, companyName, phoneNum, registrationID, secretKey, loginStatus;

    /**
     * Both come from the company picker result and default to false until a company is returned;
     * setLoginData uses them to choose the screen after login.
     */
    private boolean IsExistBranchCompany, isCheckIdentity;
    private static final String TAG = "LoginActivity";
    /**
     * Copied from the login reply; isNeedIdentityApprove takes the value of the reply's
     * identity-checked flag.
     */
    private boolean isNeedIdentityApprove, isNeedOrganizationBinded;
    private int statuSubmit;
    private SubmitPersener submitPersener;
    @BindView(R.id.cb_privacy)
    CheckBox cbPrivacy;
    @BindView(R.id.tv_check_privacy)
    TextView tvCheckPrivacy;
    /**
     * Mirrors cbPrivacy; getLogin refuses to send the login request while it is false.
     */
    private boolean isAgreePrivacy = false;

    private boolean mIsNewVersion;
    private boolean mIsFourceUpdate;

    /**
     * The order matters: views must be bound before anything touches them, and the timer must
     * exist before a listener can start it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        try {
            //绑定view
            ButterKnife.bind(this);

            // May start the common-resource request, whose reply arrives later through
            // setCommonResourceData.
            getIntentFromLaunch();

            //初始化Login的数据
            initData();
            //初始化点击事件
            initListener();
        } catch (Exception e) {
            // If binding or setup throws, the rest of the setup is skipped and the screen stays as
            // far as it got; the error is only reported when a network connection exists, and a
            // failure while reporting is swallowed.
            if (NetWorkUtils.isNetWorkConnected(this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {
                }
            }
        }

    }
    /**
     * 描述：activity跳转传递过来的数据
     */
    private void getIntentFromLaunch() {
        try {
            // Defaults to false when the extra is absent, which triggers a fresh fetch of the
            // common resources.
            isLoadCommonResource = getIntent().getBooleanExtra("isLoadedCommonResource", false);
            if (!isLoadCommonResource)
                getCommonResource();//获取公共资源
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this,isLoadCommonResource+"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {
                }
            }
        }
    }

    private void initData() {
        try {
            // Applied before any watcher is attached, so the formatting hook and the login-button
            // watcher both see the same edited text.
            FormatEidtTextUtils.phoneNumFormat(etPhone);
            etPhone.clearFocus();

            //获取验证码倒计时
            timer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Set on every tick rather than at start, and cleared only in onFinish;
                    // getMSMCode reads it so a second tap during the countdown neither re-requests
                    // a code nor restarts the timer.
                    isRunning = true;
                    tvGetVerification.setText((millisUntilFinished / 1000) + "s");
                    tvGetVerification.setBackgroundResource(R.drawable.shape_add_bank_card_next);
                    tvGetVerification.setTextColor(getResources().getColor(R.color.text_pray));

                }

                @Override
                public void onFinish() {
                    // Restores the button's original text and look so the user can request a new
                    // code after 60 seconds.
                    isRunning = false;
                    tvGetVerification.setText("获取验证码");
                    tvGetVerification.setBackgroundResource(R.drawable.getcode);
                    tvGetVerification.setTextColor(getResources().getColor(R.color.secondary_color_red));
                }
            };
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initListener() {
        //选择保险公司
        rlSelectCompany.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The picker needs the common resources; when they are not yet loaded the tap
                    // only shows a wait toast and starts another fetch, and the user must tap
                    // again once it succeeds.
                    if (isLoadCommonResource) {
                        Intent intentToDetailCompany = new Intent(LoginActivity.this, DetailCompanyActivity.class);
                        startActivityForResult(intentToDetailCompany, DetailActivityFlag);
                    } else {
                        ToastUtils.makeToast(LoginActivity.this, "正在加载资源请稍后");
                        getCommonResource();
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, LoginActivity.this,"");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        });
        //获取验证码
        tvGetVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Raw text with spaces, compared against 13 characters below.
                    String phone = etPhone.getText().toString();
                    String companyName = tvCompany.getText().toString().trim();
                    // Both conditions must hold before the status query starts; otherwise the
                    // missing company is reported first, then an empty phone, then a phone of 1 to
                    // 12 characters.
                    if (phone.length() == 13 && !companyName.equals("请选择保险公司")) {
                        // Starts the chain checkUserStatus → (optional reRegist) → getMSMCode →
                        // getCode, which ends with the SMS request and the countdown.
                        checkUserStatus();
                    } else {
                        if (companyName.equals("请选择保险公司")) {
                            ToastUtils.makeToast(LoginActivity.this, "请选择保险公司");
                        } else {
                            if (phone.length() == 0) {
                                ToastUtils.makeToast(LoginActivity.this, "请输入手机号");
                            } else if (phone.length() != 0 && phone.length() < 13) {
                                ToastUtils.makeToast(LoginActivity.this, "请输入正确的手机号");
                            }
                        }
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, LoginActivity.this,"");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        });

        // Recomputes the login-button look on every phone edit: clickable only when the code has 6
        // characters, the phone has 13 and a company is chosen.
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (etVerification.getText().toString().length() == 6 && etPhone.getText().toString().length() == 13 && !tvCompany.getText().equals("请选择保险公司")) {
                        rlLogin.setBackgroundResource(R.drawable.shape_add_bank_card_next_clickable);
                    } else {
                        rlLogin.setBackgroundResource(R.drawable.shape_add_bank_card_next);
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, LoginActivity.this,"");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                        } catch (Exception ex) {
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same rule as the phone watcher, so editing either field keeps the button look up to
        // date.
        etVerification.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (etVerification.getText().toString().length() == 6 && etPhone.getText().toString().length() == 13 && !tvCompany.getText().equals("请选择保险公司")) {
                        rlLogin.setBackgroundResource(R.drawable.shape_add_bank_card_next_clickable);
                    } else {
                        rlLogin.setBackgroundResource(R.drawable.shape_add_bank_card_next);
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, LoginActivity.this,"");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                        } catch (Exception ex) {
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //登录
        rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Repeats the watcher's test, so tapping while the button looks disabled does
                    // nothing at all.
                    if (etVerification.getText().toString().length() == 6 && etPhone.getText().toString().length() == 13 && !tvCompany.getText().equals("请选择保险公司")) {
                        // The spinner is started before getLogin, which is why every early return
                        // inside getLogin must hide it again.
                        ivRotate.setVisibility(View.VISIBLE);
                        setAnimation(LoginActivity.this, ivRotate);
                        getLogin();
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, LoginActivity.this,"");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        });

        //信息反馈
        tvFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent infomation = new Intent(LoginActivity.this, InformationBackActivity.class);
                startActivity(infomation);
            }
        });

        tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentToPrivacy = new Intent(LoginActivity.this, PrivacyAcivity.class);
                // PrivacyAcivity receives the "type" extra to choose which text it shows.
                intentToPrivacy.putExtra("type", "隐私");
                startActivity(intentToPrivacy);
            }
        });

        // Called before the listener is attached, so this call does not reach the listener;
        // isAgreePrivacy already starts as false, keeping both in step.
        cbPrivacy.setChecked(false);

        cbPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The only place besides tvCheckPrivacy that changes the flag; getLogin reads it.
                isAgreePrivacy = isChecked;
            }
        });

        tvCheckPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag first, then sets the checkbox; setChecked fires the checkbox
                // listener, which writes the same value back, so tapping the label and tapping the
                // box stay consistent.
                isAgreePrivacy = !isAgreePrivacy;
                cbPrivacy.setChecked(isAgreePrivacy);
            }
        });
    }

    /**
     * 功能描述：
     * 1. 查询是否注销
     * 2. 注销中的用户，撤回注销状态
     * 3. 未注销用户，直接获取验证码
     */
    private void checkUserStatus() {
        // The query carries app version, push registration ID, stored company number and the phone
        // without spaces.
        String appVersion = String.valueOf(Common.getVerName(LoginActivity.this));
        userInfoURID = JPushInterface.getRegistrationID(LoginActivity.this);
        // companyNum is read from the "data" preferences with "" as the default when it has never
        // been stored.
        String enterpriseNum = (String) SPUtils.get("data","companyNum","");
        String phoneNum = etPhone.getText().toString().replace(" ", "");
        GetUserStatus getUserStatus = new GetUserStatus();
        getUserStatus.setAppVersion(appVersion);
        getUserStatus.setUserInfoURID(userInfoURID);
        getUserStatus.setEnterpriseNum(enterpriseNum);
        getUserStatus.setPhoneNum(phoneNum);
        // Sent as JSON through Encoded.encoded; the reply is undone with Incoded.getIncoded before
        // parsing.
        String getUserStatusData = new Gson().toJson(getUserStatus);
        String getUserStatusDataEncode = Encoded.encoded(getUserStatusData);
        Log.d("nonono",getUserStatusData);
        new GetUserStatusPersener(new UserStatusInterface() {
            @Override
            public void successMsg(String response) {
                // A null reply ends the flow silently: no toast, no SMS request and no timer.
                if (response != null) {
                    String getUserStatusResult = Incoded.getIncoded(response);
                    Log.d("nonono",getUserStatusResult);
                    Gson gson = new Gson();
                    UserStatusBind info = gson.fromJson(getUserStatusResult, UserStatusBind.class);
                    // A reply without a status shows the decoded text itself in the toast.
                    if (info.getStatus() == null) {
                        ToastUtils.makeToast(getApplicationContext(), "返回异常，" + getUserStatusResult);
                    } else {
                        // Status "0" means the query worked; userStatus "1" marks an account with
                        // a pending cancellation, any other value goes straight to the SMS
                        // request.
                        if (info.getStatus().equals("0")) {
                            Log.d("nonono",info.toString());
                            if (info.getUserStatus().equals("1")) {//注销中
                                String date = info.getDateTime();
                                // The server time is expected in the 14-digit yyyyMMddHHmmss
                                // pattern.
                                SimpleDateFormat vSimpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                                // d1 starts as the current time, so a date that fails to parse
                                // leaves it at now, giving 0 days and therefore the confirmation
                                // dialog.
                                Date d1 = new Date();
                                try {
                                    d1 = vSimpleDateFormat.parse(date);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                Date d2 = new Date(System.currentTimeMillis());
                                double days = 0;
                                GregorianCalendar gc = new GregorianCalendar();
                                GregorianCalendar gc2 = new GregorianCalendar();
                                gc.setTime(d1);
                                gc2.setTime(d2);
                                // Whole days by integer division of the millisecond gap: 15 days
                                // 20 hours gives 15 and shows the dialog, 16 days 1 hour gives 16
                                // and calls reRegist at once without asking.
                                days = (gc2.getTimeInMillis() - gc.getTimeInMillis()) / 86400000L;//转化成天
                                if (days <= 15) {
                                    popCheckDeletedAccount();
                                } else {
                                    reRegist();
                                }
                            } else {//注销未申请
                                getMSMCode();//请求获取短信验证码接口
                            }
                        } else {
                            // A non-"0" status shows the server's returnMsg; nothing else is
                            // started.
                            ToastUtils.makeToast(LoginActivity.this, "查询用户状态失败，" + info.getReturnMsg());
                        }
                    }
                }
            }

            @Override
            public void failMessage(String message) {
                // Transport failure from the presenter; the SMS code is not requested.
                ToastUtils.makeToast(getApplicationContext(), "错误，" + message);
            }
        }).getData("https://api.example/openapi/json/v1/user/queryStatus", getUserStatusDataEncode);
    }

    /**
     * 功能描述：获取短信验证码
     */
    private void getMSMCode() {
        //获取验证码
        if (!isRunning) {
            // Guarded by isRunning so a code is requested at most once per 60-second countdown;
            // the timer is started right after the request is dispatched, not after the reply, so
            // a failed request still locks the button for 60 seconds.
            getCode();//请求获取短信验证码接口
            timer.start();//点击按钮后，开始计时
        }
        //获取验证码后光标选择输入验证码的文本框
        etVerification.setFocusable(true);
        etVerification.setFocusableInTouchMode(true);
        etVerification.requestFocus();
    }

    /**
     * 功能描述：账户处于15天内的注销申请中，弹框选择是否撤销注销
     */
    private void popCheckDeletedAccount() {
        // Positive button withdraws the cancellation through reRegist and continues to the SMS
        // request; the negative button leaves the screen as it is.
        ReminderDialogUtils.HasTitleDoubleSelectDialog(LoginActivity.this,
                "账户处于注销中",
                "您的账户正处于15日内的注销申请当中，如继续登录，系统将撤回您的注销申请，请确认",
                "取消",
                "继续登录",
                new ReminderDialogUtils.DoubleSelectedListener() {
                    @Override
                    public void onPositiveClick() {
                        reRegist();
                    }

                    @Override
                    public void onNegativeClick() {
                        return;
                    }
                });
    }

    /**
     * Sets the account status back to "0" on the server and, only when that reply has status "0",
     * continues to getMSMCode; it is reached from the dialog or directly when the cancellation is
     * older than 15 days.
     */
    private void reRegist() {//注销后，重新获取验证码，进入系统
        String appVersion = String.valueOf(Common.getVerName(LoginActivity.this));
        userInfoURID = JPushInterface.getRegistrationID(LoginActivity.this);
        String enterpriseNum = (String) SPUtils.get("data","companyNum","");
        String phoneNum = etPhone.getText().toString().replace(" ", "");
        SetUserStatus setUserStatus = new SetUserStatus();
        setUserStatus.setAppVersion(appVersion);
        setUserStatus.setUserInfoURID(userInfoURID);
        setUserStatus.setEnterpriseNum(enterpriseNum);
        setUserStatus.setPhoneNum(phoneNum);
        setUserStatus.setUserStatus("0");//0：生效中 1：注销待确认
        String setUserStatusData = new Gson().toJson(setUserStatus);
        String setUserStatusDataEncode = Encoded.encoded(setUserStatusData);
        Log.d("nonono",setUserStatusData);
        new SetUserStatusPersener(new UserStatusInterface() {
            @Override
            public void successMsg(String response) {
                // Decoded and parsed the same way as the status query reply.
                String setUserStatusResult = Incoded.getIncoded(response);
                Log.d("nonono",setUserStatusResult);
                Gson gson = new Gson();
                UserStatusBind info = gson.fromJson(setUserStatusResult, UserStatusBind.class);
                if (info.getStatus() == null) {
                    ToastUtils.makeToast(getApplicationContext(), "返回异常，" + setUserStatusResult);
                } else {
                    if (info.getStatus().equals("0")) {
                        getMSMCode();//请求获取短信验证码接口
                    } else {
                        // A non-"0" status shows the server message and stops the flow before any
                        // SMS request.
                        ToastUtils.makeToast(getApplicationContext(), "重新注册失败，" + info.getReturnMsg());
                    }
                }
            }

            @Override
            public void failMessage(String message) {
                ToastUtils.makeToast(getApplicationContext(), "更新用户状态错误，" + message);
            }
        }).getData("https://api.example/openapi/json/v1/user/updateStatus", setUserStatusDataEncode);
    }

    /**
     * 功能描述：设置旋转图标动画
     *
     * @param context 上下文
     * @param img     执行动画的图标
     */
    private void setAnimation(Context context, ImageView img) {
        // Loads the rotation animation from resources and gives it a linear interpolator so the
        // spinner turns at constant speed; only a missing resource is caught here.
        try {
            //创建动画引擎
            //参1：运用哪一种动画效果
            Animation a = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
            //设置线性插值器
            a.setInterpolator(new LinearInterpolator());
            //开启动画
            img.startAnimation(a);
        } catch (Resources.NotFoundException e) {
            if (NetWorkUtils.isNetWorkConnected(this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * 功能描述：获取手机验证码页面显示
     *
     * @param response 网络请求返回数据
     */
    @Override
    public void setData(String response) {
        // Reply of the SMS request sent by getCode; this activity is passed to SmsPersener as its
        // ViewInterface.
        try {
            String jsonData = Incoded.getIncoded(response);
            Gson gson = new Gson();
            SmsBean info = gson.fromJson(jsonData, SmsBean.class);
            String status = info.getStatus();
            // A reply without a status makes this call throw, which lands in the catch below and
            // is reported together with the raw response.
            if (status.equals("0")) {
                ToastUtils.makeToast(this, "获取验证码成功");
            } else {
                ToastUtils.makeToast(this, "验证码获取失败，请重试");
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this,response);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }
    }

    //登录
    private void getLogin() {
        try {
            // Refreshed on each login so the value saved by setLoginData and sent as the device
            // identifier is the current one.
            registrationID = JPushInterface.getRegistrationID(this);

            // The device report is sent only until setSubmitData records a successful one under
            // "issubmit"; it runs before the privacy check, so it goes out even when the login
            // itself is refused.
            boolean isReportedDevice = (boolean) SPUtils.get("data", "issubmit", false);
            if (!isReportedDevice) {
                toSubmit();
            }

            // Because the click handler already started the spinner, refusing here has to stop and
            // hide it before returning.
            if (!isAgreePrivacy) {
                ToastUtils.makeToast(LoginActivity.this, "请先同意隐私政策");
                ivRotate.clearAnimation();
                ivRotate.setVisibility(View.GONE);
                return;
            }

            //获取EditText中的内容
            companyName = tvCompany.getText().toString().trim();
            phoneNum = etPhone.getText().toString().replace(" ", "");
            String smsCode = etVerification.getText().toString().replace(" ", "");
            String name = tvCompany.getText().toString().trim();
            // Compares against the text onActivityResult sets when the picker returns no name;
            // only the first matching branch shows a toast, and none of these branches stops the
            // request below, which has its own emptiness check.
            if (name.equals("保险公司") && TextUtils.isEmpty(phoneNum) && TextUtils.isEmpty(smsCode)) {
                ToastUtils.makeToast(LoginActivity.this, "请输入信息");
            } else if (name.equals("保险公司") && TextUtils.isEmpty(phoneNum)) {
                ToastUtils.makeToast(LoginActivity.this, "请选择保险公司和输入手机号");
            } else if (name.equals("保险公司") && TextUtils.isEmpty(smsCode)) {
                ToastUtils.makeToast(LoginActivity.this, "请选择保险公司和输入验证码");
            } else if (TextUtils.isEmpty(phoneNum) && TextUtils.isEmpty(smsCode)) {
                ToastUtils.makeToast(LoginActivity.this, "请输入手机号和验证码");
            } else if (TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(smsCode)) {
                ToastUtils.makeToast(LoginActivity.this, "请输入手机号");
            } else if (!TextUtils.isEmpty(phoneNum) && TextUtils.isEmpty(smsCode)) {
                ToastUtils.makeToast(LoginActivity.this, "请输入验证码");
            } else if (name.equals("保险公司")) {
                ToastUtils.makeToast(LoginActivity.this, "请选择保险公司");
            }

            // The placeholder company text is not empty, so this check alone does not ensure a
            // company was picked; the click handler's test does that.
            if (!TextUtils.isEmpty(companyName) && !TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(smsCode)) {
                // Lies outside the inner try: a code such as "12a456" throws
                // NumberFormatException, which skips the request and reaches the outer catch.
                int code = Integer.parseInt(smsCode);
                try {
                    //登录请求
                    LoginInfo loginInfo = new LoginInfo();
                    // Uses the same "data" companyNum as the status query, so the login goes to
                    // the company last stored there.
                    String enterpriseNum = (String) SPUtils.get("data","companyNum","");
                    String appVersion = Common.getVerName(this);
                    loginInfo.setAppVersion(appVersion);
                    loginInfo.setEnterpriseNum(enterpriseNum);
                    loginInfo.setPhoneNum(phoneNum);
                    loginInfo.setSMSCode(code);
                    loginInfo.setIEMI(registrationID);
                    String json = new Gson().toJson(loginInfo);
                    String jsonData = Encoded.encoded(json);
                    // The presenter answers through setLoginData or setFailLoginMessage, which
                    // both stop the spinner.
                    LoginPersener loginPersener = new LoginPersener(this);
                    loginPersener.getData("https://api.example/openapi/json/v1/RHFAppPay/Login?", jsonData);
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
        } catch (NumberFormatException e) {
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    String enterpriseNum = (String) SPUtils.get("data","companyNum","");
                    String smsCode = etVerification.getText().toString().replace(" ", "");
                    // The report context is the stored company number, phone and registration ID
                    // run together.
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, enterpriseNum+phoneNum+registrationID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }
    }

    //获取验证码请求接口
    public void getCode() {
        try {
            // Sends a device report every time a code is requested, independent of the "issubmit"
            // flag that getLogin checks.
            toSubmit();
            SmsPersener smsPersener = new SmsPersener(this);
            String phoneNum = etPhone.getText().toString().replace(" ", "");

            Sms sms = new Sms();
            sms.setAppVersion(Common.getVerName(this));
            sms.setPhoneNum(phoneNum);
            String json = new Gson().toJson(sms);
            String dataInfo = Encoded.encoded(json);

            // The SMS request is dispatched first; a stripped number that is not 11 digits only
            // adds a warning toast afterwards and does not stop it.
            if (phoneNum != null) {
                smsPersener.getData("https://api.example/openapi/json/v1/Common/GetSMSCode?", dataInfo);
                if (phoneNum.length() != 11) {
                    ToastUtils.makeToast(this, "手机号输入错误，请重新输入手机号");
                }

            } else {
                ToastUtils.makeToast(this, "手机号不能为空，请重新输入手机号");
            }


        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    String phoneNum = etPhone.getText().toString().replace(" ", "");
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, phoneNum );
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * 功能描述：返回当前登录用户的信息
     *
     * @param response 网络请求回来的数据
     */
    @Override
    public void setLoginData(String response) {
        // The spinner is stopped first, so it is hidden whatever the reply contains.
        try {
            ivRotate.clearAnimation();
            ivRotate.setVisibility(View.GONE);
            String jsonData = Incoded.getIncoded(response);
            Gson gson = new Gson();
            LoginResource info = gson.fromJson(jsonData, LoginResource.class);
            if (info != null) {
                loginStatus = info.getStatus();
                // Status "0" is a successful login; any other value shows the server's returnMsg
                // and keeps the user on this screen.
                if (loginStatus.equals("0")) {
                    userInfoURID = info.getUserInfoURID();
                    secretKey = info.getSecretKey();
                    isNeedIdentityApprove = info.isIdentityIsChecked();
                    isNeedOrganizationBinded = info.isOrganizationBinded();
                    // Login results and the values captured in getLogin and the picker result are
                    // saved together in the "data" preferences for later screens.
                    SPUtils.put("data", "secretKey", secretKey);
                    SPUtils.put("data", "userInfoURID", userInfoURID);
                    SPUtils.put("data", "companyName", companyName);
                    SPUtils.put("data", "phoneNum", phoneNum);
                    SPUtils.put("data", "registrationID", registrationID);
                    SPUtils.put("data", "IsExistBranchCompany", IsExistBranchCompany);
                    SPUtils.put("data", "isNeedOrganizationBinded", isNeedOrganizationBinded);
                    SPUtils.put("data", "isNeedIdentityApprove", isNeedIdentityApprove);
                    // The two optional hints are written only when present, so an empty value
                    // leaves any earlier stored value in place.
                    if (!TextUtils.isEmpty(info.getDefaultQueryTip())) {
                        SPUtils.put("data", "Main_QueryOrderIDHintField", info.getDefaultQueryTip());
                    }
                    if (!TextUtils.isEmpty(info.getPaddingInfo())) {
                        SPUtils.put("data", "Main_QueryOrderIDSerialNumber", info.getPaddingInfo());
                    }
                    SPUtils.put("data", "isNewUser", info.isNewUser());

                    // Routing: with a branch company, a bound organisation goes to MainActivity
                    // and an unbound one to SelectSubsidiaryActivity; without one, identity
                    // checking enabled and not yet confirmed goes to IdentityApproveActivity,
                    // every other case to MainActivity. Each path calls finish so back does not
                    // return here.
                    if (IsExistBranchCompany) {
                        if (isNeedOrganizationBinded) {
                            Intent intentToMain = new Intent(this, MainActivity.class);

                            startActivity(intentToMain);
                            finish();
                        } else {
                            //如果为分公司，则跳转到选择子公司页面
                            Intent intentToSelectSubsidiary = new Intent(this, SelectSubsidiaryActivity.class);

                            // type 0 is passed to the next screen; the same value is used for
                            // IdentityApproveActivity below.
                            intentToSelectSubsidiary.putExtra("type", 0);
                            startActivity(intentToSelectSubsidiary);
                            finish();
                        }
                    } else {
                        if (isCheckIdentity) {
                            if (isNeedIdentityApprove) {
                                Intent intentToMain = new Intent(this, MainActivity.class);

                                startActivity(intentToMain);
                                finish();
                            } else {
                                Intent intentToIdentityApprove = new Intent(this, IdentityApproveActivity.class);
                                intentToIdentityApprove.putExtra("type", 0);
                                startActivity(intentToIdentityApprove);
                                finish();
                            }
                        } else {
                            Intent intentToMain = new Intent(this, MainActivity.class);
                            startActivity(intentToMain);
                            finish();
                        }
                    }
                } else {
                    ToastUtils.makeToast(this, info.getReturnMsg());
                }


            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, response);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * Reports the device: the push registration ID fills both the IMEI and registration fields,
     * and the platform is fixed to "Android". Each call replaces submitPersener with a new
     * presenter whose reply arrives in setSubmitData.
     */
    private void toSubmit() {
        try {
            registrationID = JPushInterface.getRegistrationID(this);

            Submit submit = new Submit();
            submit.setAppVersion(Common.getVerName(this));
            submit.setIMEI(registrationID);
            submit.setDevicePlatform("Android");
            submit.setRegistrationId(registrationID);
            String json = new Gson().toJson(submit);
            // Logs the ID before encoding; a null ID makes Log.e throw, which lands in the catch
            // below.
            Log.e("registrationID",registrationID);
            String dataInfo = Encoded.encoded(json);
            submitPersener = new SubmitPersener(this);
            submitPersener.getData("https://api.example/openapi/json/v1/DeviceInfo/Submit", dataInfo);

        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    String verName = Common.getVerName(this);
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, registrationID+verName+"Android");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * 功能描述：返回当前设备添加的情况
     *
     * @param response 网络请求回来的数据
     */
    @Override
    public void setSubmitData(String response) {
        // Reply of toSubmit: status 0 stores "issubmit" as true, which stops getLogin from
        // resending; any other status leaves the flag unset so the next login retries.
        try {
            String jsonData = Incoded.getIncoded(response);
            if (jsonData != null) {
                Gson gson = new Gson();
                SubmitRespsonse info = gson.fromJson(jsonData, SubmitRespsonse.class);
                statuSubmit = info.getStatus();
                if (statuSubmit == 0) {
                    SPUtils.put("data", "issubmit", true);
                }
            }

        }catch (Exception e){
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, response);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }

    }

    @Override
    public void setFailSubmitMessage(String message) {
        // Submit failures only show the message; the "issubmit" flag stays unchanged.
        ToastUtils.makeToast(this, message);
    }

    /**
     * @param message 网络请求返回的错误信息
     */
    @Override
    public void setFailLoginMessage(String message) {
        // Shows the failure and hides the spinner started by the login click, leaving the fields
        // filled so the user can retry.
        try {
            ToastUtils.makeToast(this, message);
            ivRotate.clearAnimation();
            ivRotate.setVisibility(View.GONE);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, message);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * 功能描述：activity跳转过来的回调
     * 从选择保险公司页面跳转回来后，显示公司名称并加载该公司的资源
     *
     * @param requestCode 请求编号
     * @param resultCode  结果编号
     * @param data        数据对象
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled picker keeps the previous company text, flags and
        // resources.
        if (resultCode == RESULT_OK) {
            try {
                String name = data.getStringExtra("name");
                // Both flags default to false when the extra is missing, and they overwrite the
                // values from any earlier selection.
                IsExistBranchCompany = data.getBooleanExtra("IsExistBranchCompany", false);
                isCheckIdentity = data.getBooleanExtra("isCheckIdentity", false);
                // A null name puts back the placeholder checked in getLogin; an empty name leaves
                // the current text and colour untouched.
                if (name == null) {
                    tvCompany.setText("保险公司");
                } else {
                    if (name.length() > 0) {
                        tvCompany.setText(name);
                        tvCompany.setTextColor(getResources().getColor(R.color.text_black));
                    }
                }

                // A company number triggers loading that company's resources; without it only the
                // name and flags change.
                String companyNum = data.getStringExtra("companyNum");
                if (companyNum != null) {
                    getResource(companyNum);
                }
            } catch (Resources.NotFoundException e) {
                if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                    try {
                        String name = data.getStringExtra("name");
                        String companyNum = data.getStringExtra("companyNum");
                        CollectionExceptionUtils.collectionExceptionInfo(e, this,name + IsExistBranchCompany+ companyNum);
                        ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                    } catch (Exception ex) {
                    }
                }
            }
        }
    }

    /**
     * 功能描述：获取特定保险公司资源加载
     *
     * @param companyNum 保险公司编码
     */
    private void getResource(String companyNum) {
        // Same resource endpoint as getCommonResource, but with the company number as owner; the
        // reply arrives in setResourceData through the ResourceInterface.
        try {
            ObtainResource obtainResource = new ObtainResource();
            obtainResource.setAppVersion(Common.getVerName(this));
            obtainResource.setOwner(companyNum);

            String json = new Gson().toJson(obtainResource);
            String dataInfo = Encoded.encoded(json);
            ResourcePresenter resourcePresenter = new ResourcePresenter(this);
            resourcePresenter.getData("https://api.example/openapi/json/v1/Common/GetCommonResource?", dataInfo);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    String verName = Common.getVerName(this);
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, verName +companyNum);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }
    }


    /**
     * 功能描述：保存保险公司资源返回数据
     *
     * @param response 网络请求回来的数据
     */
    @Override
    public void setResourceData(String response) {
        // Stores a successful company resource reply in the "companyResource" preferences.
        try {
            String jsonData = Incoded.getIncoded(response);
            if (!jsonData.equals(null)) {
                Gson gson = new Gson();
                Resource resources = gson.fromJson(jsonData, Resource.class);

                // Each detail is saved twice: its data under its key and its version under the key
                // with "version" appended, so key "k" gives entries "k" and "kversion".
                if (resources.getStatus().equals("0")) {
                    for (int i = 0; i < resources.getDetails().size(); i++) {
                        SPUtils.put("companyResource", resources.getDetails().get(i).getKey(), resources.getDetails().get(i).getData());
                        SPUtils.put("companyResource", resources.getDetails().get(i).getKey() + "version", resources.getDetails().get(i).getVersion());
                    }
                }

            }
        } catch (Exception e){
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, response);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }
    }


    @Override
    public void setFailResourceMessage(String message) {

    }

    /**
     * Requests the shared resources with owner "Common"; CommonResourcePresenter delivers the
     * reply to setCommonResourceData.
     */
    private void getCommonResource() {
        try {
            ObtainResource obtainResource = new ObtainResource();
            obtainResource.setAppVersion(String.valueOf(Common.getVerName(LoginActivity.this)));
            obtainResource.setOwner("Common");
            String json = new Gson().toJson(obtainResource);
            String dataInfo = Encoded.encoded(json);
            CommonResourcePresenter commonResourcePresenter = new CommonResourcePresenter(this);
            commonResourcePresenter.getData("https://api.example/openapi/json/v1/Common/GetCommonResource?", dataInfo);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    String verName = Common.getVerName(this);
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, verName + "Common");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * ResourceUtils is reset before the new entries are added, and isLoadCommonResource turns true
     * only after all details are stored; a non-"0" status shows the server message and leaves the
     * flag false, so the next picker tap fetches again.
     */
    @Override
    public void setCommonResourceData(String response) {
        try {
            String jsonData = Incoded.getIncoded(response);
            Log.e(TAG,String.valueOf(jsonData));
            if (jsonData != null) {
                Gson gson = new Gson();
                CommonResource resources = gson.fromJson(jsonData, CommonResource.class);

                if (resources.getStatus().equals("0")) {
                    ResourceUtils.initResourceUtils();
                    for (int i = 0; i < resources.getDetails().size(); i++) {
                        ResourceUtils.setCommonResource(resources.getDetails().get(i).getKey(), resources.getDetails().get(i).getData());
                    }
                    isLoadCommonResource = true;
                } else {
                    ToastUtils.makeToast(this, resources.getReturnMsg());
                }

            }
        } catch (Exception e){
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, response);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }
    }

    @Override
    public void setFailCommonResourceMessage(String message) {

    }

    @Override
    public void setFailMessage(String message) {

    }

    /**
     * 功能描述：双击选择退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back must be pressed twice within 2000 ms to exit: a press at 10000 ms shows the toast,
        // a second at 11500 ms (gap 1500) finishes all activities, while one at 12500 ms (gap
        // 2500) only shows the toast again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(this, "请再次点击退出", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    MyApplication.getInstance().finishAllActivity();
                }
            } catch (Exception e){
                if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                    try {
                        CollectionExceptionUtils.collectionExceptionInfo(e, this,"");
                        ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                    } catch (Exception ex) {
                    }
                }
            }
        }
        // Returns false for every key, back included, and never calls the superclass.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks and onFinish, so the timer no longer updates
        // tvGetVerification after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows the storage explanation dialog only while the "askForPermission" p1 flag is false.
     */
    private void prepareRequestPermission() {
        // 此处为android 6.0以上动态授权的权限申请
        if (!(boolean) SPUtils.get("askForPermission", "p1", false)) {
            // The flag is written before the dialog is shown, so the dialog appears at most once
            // even if the user chooses cancel.
            SPUtils.put("askForPermission", "p1", true);//写入请求标志，避免多次打开该界面时总是重复请求

            ReminderDialogUtils.HasTitleDoubleSelectDialog(
                    this,
                    "权限申请说明",
                    "为实现更好的使用体验，需要获取储存权限以缓存登录结果和可能的出错信息。请允许该项权限请求，否则可能导致登录状态异常",
                    "取消",
                    "好的",
                    new ReminderDialogUtils.DoubleSelectedListener() {
                        @Override
                        public void onPositiveClick() {
                            requestPermission();
                        }

                        @Override
                        public void onNegativeClick() {
                            //do nothing
                        }
                    });

        }
    }

    /**
     * 功能描述：android6.0后需要的运行时权限请求方法
     */
    private void requestPermission() {
        try {
            // Asks for the storage write permission through requestRuntimePermission; both
            // callbacks are empty, so granting or denying changes nothing on this screen.
            requestRuntimePermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                @Override
                public void onGranted() {
                }

                @Override
                public void onDenied(List<String> deniedPermission) {
                }
            });
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(LoginActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(LoginActivity.this);
                } catch (Exception ex) {
                }
            }
        }
    }
}
