/*
 * Drives the bank-card SMS check screen: it bind or unbind a card depending on the launching
 * Intent, then submits the six-digit code typed by the user. onCreate runs four setup steps in a
 * fixed order: the resend countdown, the Intent data (which sets type and may request an unbind
 * code at once), the server-supplied texts, then the listeners. Each network step builds a signed
 * request bean, serializes it with Gson, encodes it with Encoded and passes it to a presenter,
 * which answers through the success or failure callbacks below. Every step catches its own
 * exceptions and, only while the network is connected, collects and uploads an exception log,
 * ignoring any failure of that upload.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.BindBankCard;
import cn.selvidex.rhfappapi.app.view.bean.BindSMSCode;
import cn.selvidex.rhfappapi.app.view.bean.SendBankCardInfo;
import cn.selvidex.rhfappapi.app.view.bean.UnBindBankCardSMS;
import cn.selvidex.rhfappapi.app.view.bean.UnBindSMSCode;
import cn.selvidex.rhfappapi.app.view.persener.BindSMSCodePresenter;
import cn.selvidex.rhfappapi.app.view.persener.SendBankCardInfoPresenter;
import cn.selvidex.rhfappapi.app.view.persener.UnBindBankCardSMSPresenter;
import cn.selvidex.rhfappapi.app.view.persener.UnBindSMSCodePresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.BindSMSCodeRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.SendBankCardInfoRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.UnBindBankCardSMSRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.UnBindSMSCodeRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.BindSMSCodeInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SendBankCardInfoInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.UnBindBankCardSMSInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.UnBindSMSCodeInterface;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements four view interfaces, one per request: unbind-code request, unbind check, bind-code
 * request and bind check, each with a data callback and a failure callback.
 */
public class SMSVerifyActivity extends BaseActivity implements UnBindBankCardSMSInterface,
        UnBindSMSCodeInterface,SendBankCardInfoInterface,BindSMSCodeInterface {
    private static final String TAG = "SMSVerifyActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_affirm)
    TextView tvAffirm;
    @BindView(R.id.et_sms_verify)
    EditText etSMSVerify;
    @BindView(R.id.tv_regain_code)
    TextView tvRegainCode;
    @BindView(R.id.tv_please_input)
    TextView tvPleaseInput;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * appVersion, secretKey, userInfoURID, enterpriseNum and phoneNum are filled by setData, which
     * runs only from initBindData or initUnBindData, so they stay null when the Intent type is
     * neither 0 nor 1.
     */
    private String appVersion;
    private String secretKey;
    private String userInfoURID;
    private String enterpriseNum;
    /**
     * Created anew on every confirm click by showLoadingDialog and dismissed by the bind and
     * unbind check callbacks; the code-request callbacks never touch it because it is not shown
     * for those requests.
     */
    private Dialog loadingDialog;
    private String phoneNum;                     //手机号码
    /**
     * Stays 2 when the Intent carries no type or an unknown one; in that case no branch that sends
     * a request or checks a code ever runs.
     */
    private int type = 2;                        //0：绑卡 1：解绑
    /**
     * Phone number placed in request bodies and signatures; each request method reloads it from
     * the stored "phoneNum" before use, replacing the card phone set in initUnBindData.
     */
    private String userPhoneNum;
    /**
     * Key of the card to unbind, taken from the DetailsBean; it is sent with both unbind requests
     * and is part of their signature map.
     */
    private String paymentType_Key;
    private CountDownTimer countDownTimer;
    private BindBankCard bindBankCard;
    private BindBankCard.DetailsBean detailsBean;
    private static final String TAG_INTENT_TYPE = "type";
    private static final String TAG_INTENT_BIND = "bind";
    /**
     * Stays 2 when the Intent has no "bind" extra, and then a successful bind shows its toast but
     * opens no further screen.
     */
    private int bind = 2;                        //0：绑定成功后进入确认页，1：绑定成功后进入银行卡页
    /**
     * Code read from the input at confirm time; it goes into the check requests and their
     * signatures.
     */
    private String SMSCode;                     //短信验证码
    /**
     * bankID through cardPhoneNum are read from the Intent in bind mode only and feed both bind
     * requests and their underscore-joined signature text.
     */
    private String bankID;
    private int cardType;
    private String cardAccountNum;
    private String cardAccountName;
    private String cardCertNum;
    private String cardPhoneNum;
    /**
     * Set on each timer tick and cleared on finish; the resend link only acts while it is false,
     * so one code request can be started per 60-second countdown.
     */
    private boolean isRunning;                             //定时器是否启动

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsverify);
        // initData must run before getIntentData because it starts the countdown that gates
        // resends; getIntentData must run before anything that reads type, since it is the only
        // place that sets it.
        try {
            ButterKnife.bind(this);
            initData();                                         //初始化数据
            getIntentData();                                    //收集界面传过来的数据
            dynamicLoadingData();                               //动态加载view
            initListener();                                     //初始化监听
        } catch (Exception e) {
            // Exceptions in setup are reported only when a network connection exists; the activity
            // stays open with whatever views were already set.
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void initData() {
        try {
            /**
             * 获取验证码定时器
             */
            countDownTimer = new CountDownTimer(60*1000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    isRunning = true;
                    tvRegainCode.setText((millisUntilFinished/1000)+"秒后重新获取");
                    tvRegainCode.setTextColor(getResources().getColor(R.color.text_pray));
                }

                @Override
                public void onFinish() {
                    isRunning = false;
                    tvRegainCode.setText("获取验证码");
                    tvRegainCode.setTextColor(getResources().getColor(R.color.regain_sms_code));
                }
            }.start();
            // With an empty field the hint is left-aligned and pushed in by 29% of the screen
            // width, e.g. a 1080-pixel-wide display gives (int)(0.29*1080) = 313 pixels of left
            // padding; the text watcher repeats this whenever the field becomes empty again.
            etSMSVerify.setGravity(Gravity.LEFT);
            int width = getWindowManager().getDefaultDisplay().getWidth();//屏幕宽度
            int padding = (int) (0.29*width);
            etSMSVerify.setPadding(padding,0,0,0);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void getIntentData() {
        try {
            Intent intent = getIntent();
            /**
             * getIntExtra第二个参数是没拿到值的默认值
             */
            if (intent.getIntExtra(TAG_INTENT_TYPE,2)==0){
                type = 0;
                initBindData();
            }else if (intent.getIntExtra(TAG_INTENT_TYPE,2)==1){
                type = 1;
                initUnBindData();
            }else {
                ToastUtils.makeToast(this,"发生了错误，没有数据");
            }
            // Read independently of type; only the bind success callback consults it.
            if (intent.getIntExtra(TAG_INTENT_BIND,2)==0){
                bind = 0;
            }else if (intent.getIntExtra(TAG_INTENT_BIND,2)==1){
                bind = 1;
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void initBindData() {
        try {
            setData();
            bankID = getIntent().getStringExtra("bankID");
            cardType = getIntent().getIntExtra("cardType",0);
            cardAccountNum = getIntent().getStringExtra("bankCardNum");
            cardAccountName = getIntent().getStringExtra("cardHolderName");
            cardCertNum = getIntent().getStringExtra("cardCertNum");
            cardPhoneNum = getIntent().getStringExtra("cardPhoneNum");
            // Masks the card phone to its first three and last four digits, e.g. 13900001111
            // becomes 139****1111; a null or shorter-than-four number throws here and is reported
            // with bankID and cardType.
            tvPleaseInput.setText("请输入"+cardPhoneNum.substring(0,3)+"****"+
                    cardPhoneNum.substring(cardPhoneNum.length()-4,cardPhoneNum.length())+"收到的短信验证码");
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    // Only bankID and cardType go into the report, not the card number or holder
                    // details.
                    String info = bankID+"_"+cardType;
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,info);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void initUnBindData() {
        try {
            setData();
            // The card to unbind arrives as a serialized DetailsBean under "serializable"; a
            // missing extra makes the next line throw, and the report text itself then calls
            // detailsBean again.
            detailsBean = (BindBankCard.DetailsBean) getIntent().getSerializableExtra("serializable");
            if(detailsBean.getCardPhoneNum()!=null){
                tvPleaseInput.setText("请输入"+detailsBean.getCardPhoneNum().substring(0,3)+"****"+ detailsBean.getCardPhoneNum().
                        substring(detailsBean.getCardPhoneNum().length()-4,detailsBean.getCardPhoneNum().length())+"收到的短信验证码");
                userPhoneNum = detailsBean.getCardPhoneNum();
            }
            if (detailsBean.getPaymentType_Key()!=null){
                paymentType_Key = detailsBean.getPaymentType_Key();
            }
            // The unbind code is requested automatically only when both the card phone and payment
            // key are present; otherwise the user must wait out the countdown and tap resend.
            if (detailsBean.getCardPhoneNum()!=null && detailsBean.getPaymentType_Key()!=null){
                requestUnBindSMSCodeData();                     //向银行获取短信
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    String info = paymentType_Key+detailsBean.getCardPhoneNum();
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,info);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void setData() {
        try {
            // All values come from the shared-preferences file "data" with empty-string defaults,
            // so missing keys give empty strings rather than null.
            appVersion = String.valueOf(Common.getVerName(SMSVerifyActivity.this));
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            //提示文字
            if (type == 0){
                tvAffirm.setText("绑定银行卡需要短信确认");
            }else if (type==1){
                tvAffirm.setText("解绑银行卡需要短信确认");
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    String info = appVersion+userInfoURID+enterpriseNum+phoneNum;
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,info);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void dynamicLoadingData() {
        try {
            // Title, hint and button texts come from ResourceUtils by key rather than from string
            // resources.
            tvTitle.setText(ResourceUtils.getCommonResource("BindCardSmsCheck_TitleField"));
            etSMSVerify.setHint(ResourceUtils.getCommonResource("BindCardSmsCheck_InputSmsField"));
            tvSure.setText(ResourceUtils.getCommonResource("BindCardSmsCheck_ButtonSubmitField"));
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void initListener() {
        try {
            /**
             * 返回按钮
             */
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SMSVerifyActivity.this.finish();
                }
            });
            /**
             * 重新获取
             */
            tvRegainCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Tapping while the countdown runs does nothing; otherwise the countdown
                        // restarts before the request so repeated taps are ignored, and type picks
                        // which code endpoint is called, with type 2 only restarting the timer.
                        if (!isRunning){
                            countDownTimer.start();
                            if (type==0){
                                requestBindCardData();
                            }else if (type==1){
                                requestUnBindSMSCodeData();
                            }
                        }
                    } catch (Exception e) {
                        if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e,SMSVerifyActivity.this,"");
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                            } catch (Exception e1) {

                            }
                        }
                    }
                }
            });
            /**
             * 输入框（短信验证）
             */
            etSMSVerify.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Typed code is centered with no padding; an empty field returns to the
                        // left-aligned, padded hint layout used at startup.
                        if (etSMSVerify.getText().length()>0){
                            etSMSVerify.setGravity(Gravity.CENTER);
                            etSMSVerify.setPadding(0,0,0,0);
                        }else {
                            etSMSVerify.setGravity(Gravity.LEFT);
                            int width = getWindowManager().getDefaultDisplay().getWidth();//屏幕宽度
                            int padding = (int) (0.29*width);
                            etSMSVerify.setPadding(padding,0,0,0);
                        }
                        // Only exactly six characters turn the submit text active; any other
                        // length greys it out again, including after a failed check clears the
                        // field.
                        if (etSMSVerify.getText().length()==6){
                            tvSure.setBackgroundResource(R.drawable.shape_add_bank_card_next_clickable);
                            tvSure.setClickable(true);
                        }else {
                            tvSure.setBackgroundResource(R.drawable.shape_add_bank_card_next);
                            tvSure.setClickable(false);
                        }
                    } catch (Exception e) {
                        if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e,SMSVerifyActivity.this,"");
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                            } catch (Exception e1) {

                            }
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            /**
             * 帮助
             */
            tvHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String title = getResources().getString(R.string.dialog_cant_receive_code_title);
                        String content = getResources().getString(R.string.dialog_cant_receive_code_content);
                        ReminderDialogUtils.showReminderDialog(SMSVerifyActivity.this,title,content,"知道了");
                    } catch (Resources.NotFoundException e) {
                        if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e,SMSVerifyActivity.this,"");
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                            } catch (Exception e1) {

                            }
                        }
                    }
                }
            });
            /**
             * 确认按钮
             */
            btnSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The confirm button checks the length itself and ignores codes shorter
                        // than six characters.
                        if (etSMSVerify.getText().length()< 6){
                            return;
                        }
                        // The loading dialog is shown before the request and must be dismissed by
                        // the check callbacks, both on success and on failure.
                        showLoadingDialog();
                        /**
                         * type  0：绑定  1：解绑
                         */
                        SMSCode = etSMSVerify.getText().toString();
                        // With type 2 the dialog is shown but no request is made, so nothing
                        // dismisses it.
                        if (type==1){
                            unBindBankCard();
                        }else if (type==0){
                            bindBankCard();
                        }
                    } catch (Exception e) {
                        if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e,SMSVerifyActivity.this,"");
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                            } catch (Exception e1) {

                            }
                        }
                    }
                }
            });
            /**
             * 禁止选择复制
             */
            etSMSVerify.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false from onCreateActionMode stops the text-selection action mode
                    // from starting, so cut, copy and paste menus never appear for the code field.
                    return false;
                }
                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }
                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }
                @Override
                public void onDestroyActionMode(ActionMode mode) {
                }
            });
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 请求获取解绑银行卡验证码接口
     */
    public void requestUnBindSMSCodeData() {
        try {
            /**
             * 接口地址
             */
            String url = "https://api.quickpay.example/openapi/json/v1/QuickPay/GetUnBindCardSMSCode";
            // The request uses the phone number stored in preferences, not the card phone read
            // from the DetailsBean.
            userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");

            // The same five values are placed in the map for SignUtils.sortStr and in the request
            // bean, so the signature covers exactly the fields sent.
            Map<String,String> map = new HashMap<>();
            map.put("AppVersion",appVersion);
            map.put("UserInfoURID",userInfoURID);
            map.put("EnterpriseNum",enterpriseNum);
            map.put("PhoneNum",userPhoneNum);
            map.put("PaymentType_Key",paymentType_Key);

            String signature = SignUtils.sortStr(map);

            UnBindBankCardSMSRequest unBindBankCardSMSRequest = new UnBindBankCardSMSRequest();
            unBindBankCardSMSRequest.setAppVersion(appVersion);
            unBindBankCardSMSRequest.setEnterpriseNum(enterpriseNum);
            unBindBankCardSMSRequest.setPaymentType_Key(paymentType_Key);
            unBindBankCardSMSRequest.setPhoneNum(userPhoneNum);
            unBindBankCardSMSRequest.setUserInfoURID(userInfoURID);
            unBindBankCardSMSRequest.setSignature(signature);

            // The bean is turned into JSON and then passed through Encoded before sending; the
            // response comes back encoded and is decoded with Incoded in the callback.
            String json = new Gson().toJson(unBindBankCardSMSRequest);

            String encodeStr = Encoded.encoded(json);
            /**
             * 请求
             */
            UnBindBankCardSMSPresenter unBindBankCardSMSPresenter = new UnBindBankCardSMSPresenter(this);
            // A new presenter is created per request, with this activity as the receiver of
            // setUnBindBankCardSMSSMSData or setUnBindBankCardSMSFailMessage.
            unBindBankCardSMSPresenter.getData(url, encodeStr);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    // The report text joins app version, enterprise number, payment key, phone and
                    // user ID with underscores.
                    String info = appVersion+"_"+enterpriseNum+"_"+paymentType_Key+"_"+userPhoneNum+"_"
                            +userInfoURID;
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,info);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public void setUnBindBankCardSMSFailMessage(String error) {
    }

    @Override
    public void setUnBindBankCardSMSSMSData(String json) {
        try {
            String incoded = Incoded.getIncoded(json);
            // A null decode result or any status other than "0" leaves the screen unchanged
            // without a message; only status "0" shows the success toast.
            if (incoded!=null){
                UnBindBankCardSMS unBindBankCardSMS = new Gson().fromJson(incoded, UnBindBankCardSMS.class);
                String status = unBindBankCardSMS.getStatus();
                if (status.equals("0")){
                    ToastUtils.makeToast(SMSVerifyActivity.this,"获取验证码成功");
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,json);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void unBindBankCard() {
        try {
            /**
             * 请求url
             */
            String url = "https://api.quickpay.example/openapi/json/v1/QuickPay/UnBindCard";
            userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");

            // Same fields as the code request plus SMSCode, so the signature also covers the
            // entered code.
            Map<String,String> map = new HashMap<>();
            map.put("AppVersion",appVersion);
            map.put("UserInfoURID",userInfoURID);
            map.put("EnterpriseNum",enterpriseNum);
            map.put("PhoneNum",userPhoneNum);
            map.put("PaymentType_Key",paymentType_Key);
            map.put("SMSCode",SMSCode);

            String signature = SignUtils.sortStr(map);

            UnBindSMSCodeRequest unBindSMSCodeRequest = new UnBindSMSCodeRequest();
            unBindSMSCodeRequest.setAppVersion(appVersion);
            unBindSMSCodeRequest.setEnterpriseNum(enterpriseNum);
            unBindSMSCodeRequest.setPaymentType_Key(paymentType_Key);
            unBindSMSCodeRequest.setPhoneNum(userPhoneNum);
            unBindSMSCodeRequest.setUserInfoURID(userInfoURID);
            unBindSMSCodeRequest.setSMSCode(SMSCode);
            unBindSMSCodeRequest.setSignature(signature);


            String json = new Gson().toJson(unBindSMSCodeRequest);

            String encodeStr = Encoded.encoded(json);
            /**
             * presenter 请求
             */
            UnBindSMSCodePresenter unBindSMSCodePresenter = new UnBindSMSCodePresenter(this);
            unBindSMSCodePresenter.getData(url, encodeStr);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    String info = appVersion+"_"+enterpriseNum+"_"+paymentType_Key+"_"+userInfoURID;
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,info);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    //解绑银行卡展示数据
    @Override
    public void setUnBindSMSCodeData(String json) {
        try {
            // Dismissed first so the dialog closes even when decoding or parsing fails below.
            loadingDialog.dismiss();
            String incoded = Incoded.getIncoded(json);
            if (incoded!=null){
                UnBindSMSCode unBindSMSCode = new Gson().fromJson(incoded, UnBindSMSCode.class);
                String status = unBindSMSCode.getStatus();
                // Status "0" means the card was unbound: the bank-card screen opens and this
                // screen finishes, so back does not return to it.
                if (status.equals("0")){
                    ToastUtils.makeToast(SMSVerifyActivity.this,"解绑成功");
                    Intent intent = new Intent(SMSVerifyActivity.this,BankCardActivity.class);
                    startActivity(intent);
                    SMSVerifyActivity.this.finish();
                }else {
                    // On failure the field is cleared, which through the text watcher greys out
                    // the submit text again, and the server's message is shown if it has one.
                    String msg = unBindSMSCode.getReturnMsg();
                    if (msg!=null){
                        etSMSVerify.setText("");
                        ToastUtils.makeToast(SMSVerifyActivity.this,msg);
                    }
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,json);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public void setUnBindSMSCodeFailMessage(String error) {
        try {
            // Failure only closes the dialog; no message is shown and the entered code stays in
            // the field.
            loadingDialog.dismiss();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,error);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }


    /**
     * 请求绑卡
     */
    private void requestBindCardData() {
        try {
            /**
             * 接口地址
             */
            String url = "https://api.quickpay.example/openapi/json/v1/QuickPay/BindCardGetSmsCode";
            SMSCode = etSMSVerify.getText().toString();
            userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");
            // Signature text is the ten fields joined by underscores in this fixed order;
            // reordering or adding a field changes the signature, and null fields become the text
            // "null".
            String plainText = appVersion+"_"+bankID+"_"+cardAccountName+"_"+cardAccountNum+"_"+
                    cardCertNum+"_"+cardPhoneNum+"_"+cardType+"_"+enterpriseNum+"_"+userPhoneNum+"_"+userInfoURID;
            // secretKey is appended as the last underscore-separated part before hashing with
            // SHA-512.
            String signature = UtilsSHA512.enHMACSHA512(plainText+"_"+secretKey, "SHA-512");

            SendBankCardInfoRequest sendBankCardInfoRequest = new SendBankCardInfoRequest();
            sendBankCardInfoRequest.setAppVersion(appVersion);
            sendBankCardInfoRequest.setBankID(bankID);
            sendBankCardInfoRequest.setCardAccountName(cardAccountName);
            sendBankCardInfoRequest.setCardAccountNum(cardAccountNum);
            sendBankCardInfoRequest.setCardCertNum(cardCertNum);
            sendBankCardInfoRequest.setCardPhoneNum(cardPhoneNum);
            sendBankCardInfoRequest.setCardType(cardType);
            sendBankCardInfoRequest.setEnterpriseNum(enterpriseNum);
            sendBankCardInfoRequest.setPhoneNum(userPhoneNum);
            sendBankCardInfoRequest.setUserInfoURID(userInfoURID);
            sendBankCardInfoRequest.setSignature(signature);


            // The bean carries the same fields as the signature text, minus the secret key.
            String json = new Gson().toJson(sendBankCardInfoRequest);

            String encodeStr = Encoded.encoded(json);
            /**
             * 请求
             */
            SendBankCardInfoPresenter sendBankCardInfoPresenter = new SendBankCardInfoPresenter(this);
            sendBankCardInfoPresenter.getData(url, encodeStr);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    String info = appVersion+"_"+bankID+"_"+cardType+"_"+enterpriseNum+"_"+userInfoURID;
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,info);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    //绑卡界面展示数据  发送请求获取验证码
    @Override
    public void setSendBankCardInfoData(String json) {
        try {
            String incoded = Incoded.getIncoded(json);
            if (incoded!=null){
                SendBankCardInfo sendBankCardInfo = new Gson().fromJson(incoded, SendBankCardInfo.class);
                // Unlike the unbind-code callback, a non-"0" status here shows the server's return
                // message.
                if (sendBankCardInfo.getStatus().equals("0")){
                    ToastUtils.makeToast(SMSVerifyActivity.this,"获取验证码成功");
                }else {
                    ToastUtils.makeToast(SMSVerifyActivity.this,sendBankCardInfo.getReturnMsg());
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,json);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public void setSendBankCardInfoFailMessage(String error) {

    }

    /**
     * 绑定银行卡
     */
    private void bindBankCard() {
        try {
            /**
             * 请求url
             */
            String url = "https://api.quickpay.example/openapi/json/v1/QuickPay/BindCardSmsCodeCheck";
            // Same signature layout as the code request with SMSCode inserted between userPhoneNum
            // and userInfoURID, e.g.
            // version_bank_name_account_cert_cardPhone_type_enterprise_phone_code_user_secret.
            SMSCode =etSMSVerify.getText().toString();
            userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");
            String plainText = appVersion+"_"+bankID+"_"+cardAccountName+"_"+cardAccountNum+"_"+cardCertNum+"_"+cardPhoneNum+"_"+cardType+"_"+enterpriseNum+"_"+userPhoneNum+"_"+SMSCode+"_"+userInfoURID;

            String signature = UtilsSHA512.enHMACSHA512(plainText+"_"+secretKey, "SHA-512");

            BindSMSCodeRequest request = new BindSMSCodeRequest();
            request.setAppVersion(appVersion);
            request.setBankID(bankID);
            request.setCardAccountName(cardAccountName);
            request.setCardAccountNum(cardAccountNum);
            request.setCardCertNum(cardCertNum);
            request.setCardPhoneNum(cardPhoneNum);
            request.setCardType(cardType);
            request.setEnterpriseNum(enterpriseNum);
            request.setPhoneNum(userPhoneNum);
            request.setUserInfoURID(userInfoURID);
            request.setSMSCode(SMSCode);
            request.setSignature(signature);

            String json = new Gson().toJson(request);

            String encodeStr = Encoded.encoded(json);
            /**
             * presenter 请求
             */
            BindSMSCodePresenter sendBankCardInfoPresenter = new BindSMSCodePresenter(this);
            sendBankCardInfoPresenter.getData(url,encodeStr);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    String info = appVersion+"_"+bankID+"_"+cardType+"_"+enterpriseNum+"_"+userInfoURID;
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,info);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    //绑定银行卡返回数据展示
    @Override
    public void setBindSMSCodeData(String json) {
        try {
            // Closed before decoding so a parse error does not leave the spinner up.
            loadingDialog.dismiss();
            String incoded = Incoded.getIncoded(json);
            if (incoded!=null){
                BindSMSCode bindSMSCode = new Gson().fromJson(incoded, BindSMSCode.class);
                String status = bindSMSCode.getStatus();
                if (status.equals("0")){
                    ToastUtils.makeToast(SMSVerifyActivity.this,"绑定成功");
                    // bind 0 opens ConfirmActivity with "pay" set to true, bind 1 opens
                    // BankCardActivity; this activity is not finished in either case.
                    if (bind==0){
                        Intent intent = new Intent(SMSVerifyActivity.this,ConfirmActivity.class);
                        intent.putExtra("pay",true);
                        startActivity(intent);
                    }else if (bind==1){
                        Intent intent = new Intent(SMSVerifyActivity.this,BankCardActivity.class);
                        startActivity(intent);
                    }
                }else {
                    // A failed check clears the input, disabling the submit text, and shows the
                    // server message when present.
                    String msg = bindSMSCode.getReturnMsg();
                    if (msg!=null){
                        etSMSVerify.setText("");
                        ToastUtils.makeToast(SMSVerifyActivity.this,msg);
                    }
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,json);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }

    @Override
    public void setBindSMSCodeFailMessage(String error) {
        try {
            // Closing the dialog is the only reaction to a failed bind check.
            loadingDialog.dismiss();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,error);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void showLoadingDialog() {
        // A new dialog is built per call and replaces the previous reference.
        loadingDialog = new Dialog(SMSVerifyActivity.this);
        Window window = loadingDialog.getWindow();
        loadingDialog.setCanceledOnTouchOutside(false);
        if (loadingDialog != null) {
            window.setBackgroundDrawableResource(R.drawable.shape_loading_dialog);
            // requestFeature has to come before setContentView, since Android rejects feature
            // requests after content is added.
            window.requestFeature(Window.FEATURE_NO_TITLE);

            window.setContentView(R.layout.dialog_loading);
            ImageView ivLoading = (ImageView) window.findViewById(R.id.iv_loading);
            // The spinner image inside the dialog layout is given a rotating animation.
            setAnimation(ivLoading);
        }
        loadingDialog.show(); // 显示提示框
    }

    private void setAnimation(ImageView v) {
        try {
            Animation operatingAnim = AnimationUtils.loadAnimation(SMSVerifyActivity.this,
                    R.anim.loading_rotate);
            /**
             * LinearInterpolator 为匀速效果,Accelerate (加速), Decelerate(减速),
             * AccelerateDecelerate(先加速后减速)
             */
            LinearInterpolator lin = new LinearInterpolator();
            // A linear interpolator keeps the rotation at constant speed instead of easing in and
            // out.
            operatingAnim.setInterpolator(lin);
            v.startAnimation(operatingAnim);
        } catch (Resources.NotFoundException e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling stops further onTick and onFinish calls from writing to views of a
            // destroyed activity.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Dismissing a showing dialog here keeps its window from outliving the activity.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SMSVerifyActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SMSVerifyActivity.this);
                } catch (Exception e1) {

                }
            }
        }
    }
}
