/*
 * Collects a bank card number and runs three signed server checks in a chain before opening the
 * next card-binding screen. Tapping next strips spaces from the typed number and posts to
 * BindCardCheck; that callback keeps the holder name and ID number and posts a card BIN check,
 * whose callback keeps bank ID, card type and bank name and posts a UnionPay quick-pay check. The
 * last callback chooses PerfectBankInfoActivity or UnionPayActivity and passes the gathered fields
 * as extras. Every request signs a "_"-joined string ending in secretKey, using session values
 * loaded once in initData. One loading dialog spans the chain, and the failure callbacks and the
 * non-exception branches that end the chain dismiss it.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import cn.selvidex.rhfappapi.app.view.bean.BankCardJudge;
import cn.selvidex.rhfappapi.app.view.bean.BindCardChinaUnionPay;
import cn.selvidex.rhfappapi.app.view.bean.IsBindBankCardJudge;
import cn.selvidex.rhfappapi.app.view.persener.BankCardJudgePresenter;
import cn.selvidex.rhfappapi.app.view.persener.BindCardChinaUnionPayPresenter;
import cn.selvidex.rhfappapi.app.view.persener.IsBindBankCardJudgePresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.BankCardJudgeRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.BindCardChinaUnionPayRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.IsBindBankCardJudgeRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.FormatEidtTextUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.BankCardJudgeInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.BindCardChinaUnionPayInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.IsBindBankCardJudgeInterface;

import com.google.gson.Gson;

/**
 * 添加银行卡界面
 */
public class AddBankCardActivity extends BaseActivity implements BankCardJudgeInterface,IsBindBankCardJudgeInterface {
    /**
     * Tag under which each decoded server response is logged at error level.
     */
    private static final String TAG = "AddBankCardActivity";
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_add_bank_card)
    TextView tvAddBankCard;
    @BindView(R.id.tv_hint_add)
    TextView tvHintAdd;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.et_bank_card)
    EditText etBankCard;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_add_bank_card_next)
    TextView tvAddBankCardNext;
    @BindView(R.id.tv_check_support_bank)
    TextView tvCheckSupportBank;
    /**
     * Null until the first accepted tap on next; each showLoadingDialog call replaces it with a
     * new Dialog, and the callbacks and onDestroy dismiss it.
     */
    private Dialog loadingDialog;
    //商户号
    private String enterpriseNum;
    //用户信息URID
    private String userInfoURID;
    //签名密钥
    private String secretKey;
    //客户端版本
    private String appVersion;
    //手机号
    private String userPhoneNum;
    //绑卡路由信息
    private int bind=2;
    /**
     * Set from the BIN check response and forwarded as the "bankName" extra.
     */
    private String bankName;
    /**
     * Digits only, with spaces removed; isBindBankCardJudge and requestBankCardJudgeData both
     * rewrite it from the EditText, while bankCardJudgePresenter reads this field as left by the
     * BIN step.
     */
    private String bankCardNum;
    /**
     * Filled only when the first check returns a non-null name; otherwise it keeps its earlier
     * value, which may be null, and that value is forwarded as an extra.
     */
    private String cardHolderName;
    /**
     * Written by the BIN check callback; bankCardJudgePresenter takes the same value as a
     * parameter, which shadows this field inside that method.
     */
    private String bankID;
    private String strName;
    /**
     * Stays 0 until a BIN check succeeds, then holds the server's card type for the "cardType"
     * extra.
     */
    private int cardType;
    //身份证
    private String idCard;


    /**
     * Any exception from the three setup steps is reported and swallowed, so the screen stays open
     * with whatever setup finished before the failure.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        try {
            // Must run after setContentView and before the other steps, because each of them
            // dereferences the @BindView fields, which are null until bound.
            ButterKnife.bind(this);
            initData();
            dynamicLoadingData();
            initListener();
        } catch (Exception e) {
            // Error handling used throughout: the exception is collected and uploaded only while a
            // network is connected, and any error raised while reporting is dropped.
            if (NetWorkUtils.isNetWorkConnected(this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {
                }
            }
        }
    }

    private void initData() {
        try {
            // Formatting is attached to the field before the TextWatcher in initListener, so both
            // react to later edits.
            FormatEidtTextUtils.bankCardNumFormat(etBankCard);
            appVersion  = String.valueOf(Common.getVerName(this));
            // Each preference read from the "data" store falls back to "", so a missing key yields
            // an empty segment in the signed strings rather than null.
            secretKey = (String) SPUtils.get("data", "secretKey","");
            userInfoURID = (String) SPUtils.get("data","userInfoURID","");
            enterpriseNum = (String) SPUtils.get("data","companyNum","");
            userPhoneNum = (String) SPUtils.get("data","phoneNum","");
            // Routing value from the caller, defaulting to 2 when the extra is absent; it is only
            // forwarded to the next screen.
            bind = getIntent().getIntExtra("bind",2);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)){
                try {
                    // Context string for the report is the session values joined with no
                    // separator.
                    CollectionExceptionUtils.collectionExceptionInfo(e,this,appVersion+userInfoURID+enterpriseNum+userPhoneNum+bind);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {
                }
            }

        }
    }

    /**
     * 动态加载各种字段
     */
    private void dynamicLoadingData() {
        // Labels come from ResourceUtils by key rather than from layout text, so they change with
        // whatever that lookup returns.
        tvAddBankCard.setText(ResourceUtils.getCommonResource("AddCard_TitleField"));
        tvHintAdd.setText(ResourceUtils.getCommonResource("AddCard_BindMyCardField"));
        tvBankNum.setText(ResourceUtils.getCommonResource("AddCard_LabelCardField"));
        etBankCard.setHint(ResourceUtils.getCommonResource("AddCard_InputCardField"));
        tvAddBankCardNext.setText(ResourceUtils.getCommonResource("AddCard_SubmitCardField"));
        tvCheckSupportBank.setText(ResourceUtils.getCommonResource("AddCard_SupportBankField"));

    }

    private void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen; any request already sent still calls back into this
                // activity.
                finish();
            }
        });
        //下一步按钮是否可以被点击监听事件
        etBankCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after) {
            }
            @Override
            //判断EditText输入的长度是否大于13，大于，让按钮变得可以被点击
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Measures the raw field text, so any spaces in it count toward the length; 14
                    // characters is the first length that switches to the clickable style.
                    if (etBankCard.getText().length() > 13) {
                        // Only the look and clickability of tvAddBankCardNext change here; the
                        // next action itself is attached to btnNext below.
                        tvAddBankCardNext.setBackgroundResource(R.drawable.shape_add_bank_card_next_clickable);
                        tvAddBankCardNext.setClickable(true);
                    } else {
                        tvAddBankCardNext.setBackgroundResource(R.drawable.shape_add_bank_card_next);
                        tvAddBankCardNext.setClickable(false);
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,appVersion+userInfoURID+enterpriseNum+userPhoneNum+bind);
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                        } catch (Exception e1) {
                        }
                    }
                }
            }
            @Override
            public void afterTextChanged( Editable s) {
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // 判断用户输入的银行卡号是否符合要求
                    if (etBankCard.getText().length() >= 16 && etBankCard.getText().length() <= 23) {
                        // The request is sent first and the dialog shown afterwards; every later
                        // step of the chain runs from its callbacks.
                        isBindBankCardJudge();
                        showLoadingDialog();
                    } else {
                        ToastUtils.makeToast(AddBankCardActivity.this,"银行卡号格式不正确");
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,appVersion+userInfoURID+enterpriseNum+userPhoneNum+bind);
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                        } catch (Exception e1) {
                        }
                    }
                }
            }
        });

        tvCheckSupportBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the supported-bank list with no extras; nothing is returned to this
                    // screen.
                    Intent intent =new Intent(AddBankCardActivity.this,SupportBankActivity.class);
                    startActivity(intent);
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,appVersion+userInfoURID+enterpriseNum+userPhoneNum+bind);
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                        } catch (Exception e1) {
                        }
                    }
                }
            }
        });

    }

    /**
     * 判断所绑银行卡是否已有关联
     */
    private void isBindBankCardJudge() {
        try {
            // Spaces are removed before signing and sending, and the result is kept in the field
            // for the later steps.
            bankCardNum = etBankCard.getText().toString().replaceAll(" ","");
            // Signed order is appVersion, card, enterprise, phone, URID; with "2.0",
            // "1234567812345678", "E1", "P1", "U1" the string is "2.0_1234567812345678_E1_P1_U1",
            // and secretKey is appended after one more "_".
            StringBuilder sb = new StringBuilder();
            //拼接字符串
            sb.append(appVersion).append("_").append(bankCardNum).append("_").append(enterpriseNum).append("_")
                    .append(userPhoneNum).append("_").append(userInfoURID);
            String str = sb.toString();
            // secretKey is part of the signed text only and is never set on the request object.
            String data = str+"_"+secretKey;
            // The returned digest becomes the request signature, so the same six values always
            // give the same signature.
            String mData = UtilsSHA512.enHMACSHA512(data, "SHA-512");
            IsBindBankCardJudgeRequest request = new IsBindBankCardJudgeRequest();
            request.setAppVersion(appVersion);
            request.setUserInfoURID(userInfoURID);
            request.setEnterpriseNum(enterpriseNum);
            request.setPhoneNum(userPhoneNum);
            request.setCardAccountNum(bankCardNum);
            request.setSignature(mData);
            Gson gson = new Gson();
            // The request is serialized to JSON and then passed through Encoded.encoded; the
            // presenter receives only the encoded body.
            String jsonRequestData = gson.toJson(request);
            String encoded = Encoded.encoded(jsonRequestData);
            String url = "https://pay.example/openapi/json/v1/QuickPay/BindCardCheck";
            // The presenter is given this activity, so results arrive in
            // setIsBindBankCardJudgeData or setIsBindBankCardJudgeFailMessage.
            IsBindBankCardJudgePresenter mIsBindBankCardJudgePresenter = new IsBindBankCardJudgePresenter(this);
            mIsBindBankCardJudgePresenter.getData(url,encoded);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,appVersion+"_"+enterpriseNum+"_"+userPhoneNum+"_"+userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                } catch (Exception e1) {
                }
            }

        }
    }

    /**
     * 判断卡信息查询成功回调接口
     * @param data
     */
    @Override
    public void setIsBindBankCardJudgeData(String data) {
        // When getIncoded returns null, this callback only closes the loading dialog.
        try {
            // Incoded.getIncoded turns the raw response back into JSON text before Gson parses it.
            String getData = Incoded.getIncoded(data);
            Log.e(TAG,String.valueOf(getData));
            if (getData!=null){
                Gson gson = new Gson();
                IsBindBankCardJudge mIsBindBankCardJudge = gson.fromJson(getData, IsBindBankCardJudge.class);
                // A "0" status ends the chain here: the dialog closes and the server's returnMsg
                // is shown as a toast.
                if (mIsBindBankCardJudge.getStatus().equals("0")){
                    loadingDialog.dismiss();
                    ToastUtils.makeToast(AddBankCardActivity.this,mIsBindBankCardJudge.getReturnMsg());
                }else {
                    // Any other status goes through forceExit with the status and message, and the
                    // method then still continues to the BIN check.
                    ForceExitUtils.forceExit(AddBankCardActivity.this,String.valueOf(mIsBindBankCardJudge.getStatus()),mIsBindBankCardJudge.getReturnMsg());
                    // Null fields from the response leave the stored holder name and ID number as
                    // they were.
                    if (mIsBindBankCardJudge.getCardAccountName()!=null){
                        cardHolderName = mIsBindBankCardJudge.getCardAccountName();
                    }
                    if (mIsBindBankCardJudge.getCardCertNum()!=null){
                        idCard = mIsBindBankCardJudge.getCardCertNum();
                    }
                    // Second step of the chain; the loading dialog stays open through it.
                    requestBankCardJudgeData();
                }
            } else {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,data);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * 判断卡信息查询失败回调接口
     */
    @Override
    public void setIsBindBankCardJudgeFailMessage(String message) {
        try {
            // Only closes the dialog; the message is used solely as report context if dismissing
            // throws.
            loadingDialog.dismiss();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,message);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * 向银行卡卡bin判断接口请求数据
     */
    private void requestBankCardJudgeData() {
        try {
            // Reads the EditText again, so the number checked is whatever the field holds when
            // this callback runs.
            bankCardNum = etBankCard.getText().toString().replaceAll(" ","");
            StringBuilder sb = new StringBuilder();
            //拼接字符串
            sb.append(appVersion).append("_").append(bankCardNum).append("_").append(enterpriseNum).append("_")
                    .append(userPhoneNum).append("_").append(userInfoURID);
            String str = sb.toString();
            String data = str+"_"+secretKey;
            String mData = UtilsSHA512.enHMACSHA512(data, "SHA-512");
            BankCardJudgeRequest request = new BankCardJudgeRequest();
            request.setAppVersion(appVersion);
            request.setUserInfoURID(userInfoURID);
            request.setEnterpriseNum(enterpriseNum);
            request.setPhoneNum(userPhoneNum);
            request.setCardAccountNum(bankCardNum);
            request.setSignature(mData);
            Gson gson = new Gson();
            String jsonRequestData = gson.toJson(request);
            String encoded = Encoded.encoded(jsonRequestData);
            String url = "https://pay.example/openapi/json/v1/Common/ChinaUnionPayCardCheck";
            BankCardJudgePresenter mBankCardJudgePresenter = new BankCardJudgePresenter(this);
            // Results return through setBankCardJudgeData or setBankCardJudgeFailMessage on this
            // activity.
            mBankCardJudgePresenter.getData(url,encoded);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,appVersion+"_"+enterpriseNum+"_"+userPhoneNum+"_"+userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * 向银行卡卡bin判断接口请求成功回调接口
     * @param data
     */
    @Override
    public void setBankCardJudgeData(String data) {
        try {
            String getData = Incoded.getIncoded(data);
            Log.e(TAG,String.valueOf(getData));
            if (getData!=null){
                Gson gson = new Gson();
                BankCardJudge mBankCardJudge = gson.fromJson(getData, BankCardJudge.class);
                // On "0" the bank ID, card type and bank name are kept for the extras and the
                // third check starts with the dialog still showing.
                if (mBankCardJudge.getStatus().equals("0")){
                    this.bankID = mBankCardJudge.getBankID();
                    this.cardType = mBankCardJudge.getCardType();
                    this.bankName = mBankCardJudge.getBankName();
                    bankCardJudgePresenter(bankID);
                }else {
                    // Any other status calls forceExit, closes the dialog and offers a two-button
                    // dialog with the "修改卡号" and "查看支持银行" labels.
                    ForceExitUtils.forceExit(AddBankCardActivity.this,String.valueOf(mBankCardJudge.getStatus()),mBankCardJudge.getReturnMsg());
                    if (loadingDialog!=null){
                        //关闭正在加载的弹出框
                        loadingDialog.dismiss();
                    }
                    ReminderDialogUtils.showSelectDialog(this, getString(R.string.dialog_current_bankcard_no_fastpay), "修改卡号", "查看支持银行");
                }
            } else if (loadingDialog!=null){
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,data);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * 向银行卡卡bin判断接口请求失败回调接口
     * @param message
     */
    @Override
    public void setBankCardJudgeFailMessage(String message) {
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,message);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * 判断银联接口，是否可已快捷支付
     */
    private void bankCardJudgePresenter(final String bankID) {
        try {
            // Unlike the two earlier signatures, bankID sits right after appVersion:
            // "2.0_B1_1234567812345678_E1_P1_U1", then "_" and secretKey.
            StringBuilder sb = new StringBuilder();
            //拼接字符串
            sb.append(appVersion).append("_").append(bankID).append("_")
                    .append(bankCardNum).append("_").append(enterpriseNum).append("_")
                    .append(userPhoneNum).append("_").append(userInfoURID);
            String str = sb.toString();
            String data = str+"_"+secretKey;
            String mData = UtilsSHA512.enHMACSHA512(data, "SHA-512");
            BindCardChinaUnionPayRequest request = new BindCardChinaUnionPayRequest();
            request.setAppVersion(appVersion);
            request.setBankID(bankID);
            request.setUserInfoURID(userInfoURID);
            request.setEnterpriseNum(enterpriseNum);
            request.setPhoneNum(userPhoneNum);
            // Uses the bankCardNum field as set in requestBankCardJudgeData, not a fresh read of
            // the EditText.
            request.setCardAccountNum(bankCardNum);
            request.setSignature(mData);
            Gson mGson = new Gson();
            String encodedData = mGson.toJson(request);
            String encoded = Encoded.encoded(encodedData);
            String url = "https://pay.example/openapi/json/v1/QuickPay/BindCardCheckChinaUnionPay";
            // An anonymous callback is used because the activity does not implement
            // BindCardChinaUnionPayInterface; bankID is final so the callback can put it in the
            // extras.
            BindCardChinaUnionPayPresenter mBindCardChinaUnionPayPresenter = new BindCardChinaUnionPayPresenter(new BindCardChinaUnionPayInterface() {
                @Override
                public void setBindCardChinaUnionPayData(String data) {
                    try {
                        // The dialog is closed before any routing, so every branch below runs with
                        // it already dismissed.
                        loadingDialog.dismiss();
                        String getData = Incoded.getIncoded(data);
                        Log.e(TAG,String.valueOf(getData));
                        if (getData!=null){
                            Gson gson = new Gson();
                            BindCardChinaUnionPay mBindCardChinaUnionPay = gson.fromJson(getData, BindCardChinaUnionPay.class);
                            if (mBindCardChinaUnionPay.getStatus().equals("0")){
                                //是否要跳转绑卡页面
                                if (!mBindCardChinaUnionPay.isNeedBand()){
                                    // The same seven extras go to both target screens;
                                    // cardHolderName and idCard may be null if the first check did
                                    // not return them.
                                    Intent intent = new Intent(AddBankCardActivity.this,PerfectBankInfoActivity.class);
                                    intent.putExtra("bind",bind);
                                    intent.putExtra("bankID",bankID);
                                    intent.putExtra("cardType",cardType);
                                    intent.putExtra("bankCardNum",bankCardNum);
                                    intent.putExtra("cardHolderName",cardHolderName);
                                    intent.putExtra("bankName",bankName);
                                    intent.putExtra("idCard",idCard);
                                    startActivity(intent);
                                }else {
                                    //否则跳转网页界面
                                    if (mBindCardChinaUnionPay.isBandCard()){
                                        Intent intent = new Intent(AddBankCardActivity.this,PerfectBankInfoActivity.class);
                                        intent.putExtra("bind",bind);
                                        intent.putExtra("bankID",bankID);
                                        intent.putExtra("cardType",cardType);
                                        intent.putExtra("bankCardNum",bankCardNum);
                                        intent.putExtra("cardHolderName",cardHolderName);
                                        intent.putExtra("bankName",bankName);
                                        intent.putExtra("idCard",idCard);
                                        startActivity(intent);
                                    } else {
                                        // Only a non-null bind URL opens UnionPayActivity, which
                                        // also gets "url"; with a null URL nothing further happens
                                        // and the user stays on this screen.
                                        if (mBindCardChinaUnionPay.getBandCardURL()!=null){
                                            Intent intent =new Intent(AddBankCardActivity.this,UnionPayActivity.class);
                                            intent.putExtra("bind",bind);
                                            intent.putExtra("bankID",bankID);
                                            intent.putExtra("cardType",cardType);
                                            intent.putExtra("bankCardNum",bankCardNum);
                                            intent.putExtra("cardHolderName",cardHolderName);
                                            intent.putExtra("bankName",bankName);
                                            intent.putExtra("idCard",idCard);
                                            intent.putExtra("url",mBindCardChinaUnionPay.getBandCardURL());
                                            startActivity(intent);
                                        }
                                    }
                                }
                            }else {
                                // A non-"0" status from the last check is handed to forceExit with
                                // its message.
                                ForceExitUtils.forceExit(AddBankCardActivity.this,String.valueOf(mBindCardChinaUnionPay.getStatus()),mBindCardChinaUnionPay.getReturnMsg());
                            }
                        }
                    } catch (Exception e) {
                        if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,"");
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                            } catch (Exception e1) {
                            }
                        }
                    }
                }

                //银联快捷支付判断失败回调接口
                @Override
                public void setBindCardChinaUnionPayFailMessage(String message) {
                    try {
                        // Failure of the last check only closes the dialog.
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,"");
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                            } catch (Exception e1) {
                            }
                        }
                    }
                }
            });
            // Third and final request; the callback above finishes the chain.
            mBindCardChinaUnionPayPresenter.getData(url,encoded);

        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }

    //显示加载提示框
    private void showLoadingDialog() {
        try {
            // A new Dialog is built on every call, and the field is pointed at it so callbacks
            // dismiss this one.
            loadingDialog = new Dialog(AddBankCardActivity.this);
            Window window = loadingDialog.getWindow();
            //点击屏幕外部是否可消失
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog!=null){
                //设置背景
                window.setBackgroundDrawableResource(R.drawable.shape_loading_dialog);
                //设置无标题
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setContentView(R.layout.dialog_loading);
                ImageView ivLoading = (ImageView) window.findViewById(R.id.iv_loading);
                // The spinner image comes from the dialog layout, so it is looked up on the dialog
                // window, not the activity.
                setAnimation(ivLoading);
            }
            loadingDialog.show();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }

    /**
     * 加载loading 旋转动画
     */
    private void setAnimation(ImageView iv) {
        //加载动画
        try {
            // Loads the rotate animation and gives it a linear interpolator so the spin runs at
            // constant speed with no easing.
            Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.loading_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            iv.startAnimation(operatingAnim);
        } catch (Resources.NotFoundException e) {
            if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                } catch (Exception e1) {
                }
            }

        }
    }

    /**
     * 在onDestroy方法里关闭弹框
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // A dialog still showing when the activity is destroyed is dismissed so its window is
            // not leaked.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // The reference is cleared only in the showing case; a dialog that was already
                // closed keeps its reference.
                loadingDialog = null;
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(AddBankCardActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,AddBankCardActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(AddBankCardActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }
}
