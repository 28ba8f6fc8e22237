/*
 * Shows a form that completes a bank card binding. The bank, card number, card type and any known
 * holder name and ID number arrive in the launching intent. The user fills in or corrects the
 * holder name, ID number and reserved phone number, and a request is then sent to obtain an SMS
 * code. onCreate binds the views, reads the intent, loads stored session values and labels, then
 * installs listeners; the three text watchers keep a shared isNext flag and the next-button
 * styling in step with the field lengths. Pressing next shows a loading dialog and hands a signed,
 * encoded request to SendBankCardInfoPresenter, which answers through setSendBankCardInfoData or
 * setSendBankCardInfoFailMessage, both of which close that dialog; a status of "0" forwards the
 * collected values to SMSVerifyActivity.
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
import cn.selvidex.rhfappapi.app.view.bean.SendBankCardInfo;
import cn.selvidex.rhfappapi.app.view.persener.SendBankCardInfoPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.SendBankCardInfoRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.FormatEidtTextUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.SendBankCardInfoInterface;
import cn.selvidex.rhfappapi.app.view.widget.ClearEditText;

import com.google.gson.Gson;

/**
 * Implements SendBankCardInfoInterface so the presenter created in requestBindCardData can hand
 * its result or failure back to this screen.
 */
public class PerfectBankInfoActivity extends BaseActivity implements SendBankCardInfoInterface {
    private static final String TAG = "PerformBankInfoActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_holder_field)
    TextView tvCardHolderField;
    @BindView(R.id.et_card_holder)
    ClearEditText etCardHolder;
    @BindView(R.id.btn_card_holder_state)
    Button btnCardHolderState;
    @BindView(R.id.iv_card_holder_state)
    ImageView ivCardHolderState;
    @BindView(R.id.tv_I_DCard_field)
    TextView tvIDCardField;
    @BindView(R.id.et_I_DCard)
    EditText etIDCard;
    @BindView(R.id.tv_phone_num_field)
    TextView tvPhoneNumField;
    @BindView(R.id.et_phone_num)
    ClearEditText etPhoneNum;
    @BindView(R.id.btn_phone_num_state)
    Button btnPhoneNumState;
    @BindView(R.id.iv_phone_num_state)
    ImageView ivPhoneNumState;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_encrypt_hint)
    TextView tvEncryptHint;
    @BindView(R.id.tv_card_type_field)
    TextView tvCardTypeField;
    @BindView(R.id.tv_perfect_bank_info_next)
    TextView tvPerfectBankInfoNext;
    private String cardPhoneNum;//客户预留手机号
    private String cardAccountName;//客户姓名
    /**
     * Taken only from the launching intent; no input on this screen changes it, and it goes
     * unchanged into the request, the signature and the extras for the next screen.
     */
    private String cardAccountNum;//银行卡号
    private String cardCertNum;//身份证号
    /**
     * Values 1 and 2 pick the label suffix in initData; a missing extra gives 0, which adds no
     * suffix.
     */
    private int cardType;//卡类型
    private String bankID;
    private String enterpriseNum;//企业号
    private String userPhoneNum;//用户手机号
    private String appVersion;//app版本号
    /**
     * Read from the intent with a default of 2 and handed on to the next screen unchanged.
     */
    private int bind;//绑定
    private String userInfoURID;//用户信息唯一识别码
    /**
     * Appended only to the signature input and never placed in the request object itself.
     */
    private String secretKey;
    private String bankName;
    /**
     * Replaced with a new instance on each press of next; the result and failure callbacks dismiss
     * whichever instance the field holds at that moment.
     */
    private Dialog loadingDialog;
    /**
     * True only while the phone, ID and holder fields all meet the lengths checked in the text
     * watchers; the next button's listener sends nothing while it is false.
     */
    private boolean isNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_bank_info);
        // If ButterKnife.bind throws, every setup step after it is skipped; each later step
        // catches its own exceptions, so a failure in one does not stop the next.
        try {
            // Views must be bound before getData, which writes the intent values straight into
            // them, and getData must run before initData, which reads cardType and bankName to
            // build the card label.
            ButterKnife.bind(this);
            getData();
            initData();
            dynamicLoadingData();
            // Listeners are added after the intent values have been written into the fields, so
            // that initial text does not run the watchers and isNext stays false until the user
            // edits a field.
            initListener();
        } catch (Exception e) {
            //捕捉异常信息
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }


    /**
     * 获取intent传递数据
     */
    private void getData() {
        try {
            Intent intent = getIntent();
            bankID = intent.getStringExtra("bankID");//银行ID
            cardType = intent.getIntExtra("cardType", 0);//银行卡类型
            cardAccountNum = intent.getStringExtra("bankCardNum");
            cardAccountName = intent.getStringExtra("cardHolderName");
            cardCertNum = intent.getStringExtra("idCard");
            // A missing "bind" extra yields 2, while the missing "cardType" above yields 0.
            bind = intent.getIntExtra("bind", 2);
            bankName = getIntent().getStringExtra("bankName");
            //填充cardAccountName
            etCardHolder.setText(cardAccountName);
            // A non-empty ID number is shown in three groups: characters 0 to 5, 6 to 13, and the
            // rest. An 18-character value becomes 6 + 1 + 8 + 1 + 4 = 20 characters, the length
            // the watchers require; a value shorter than 14 characters makes substring throw,
            // which lands in the catch below and skips the focus request.
            if (cardCertNum != null && !cardCertNum.equals("")) {
                //分段填充身份证号
                String xo = cardCertNum.substring(0, 6);//截取前六位
                String xt = cardCertNum.substring(6, 14);//截取第七位到第十四位
                String xth = cardCertNum.substring(14, cardCertNum.length());//截取第十五位到最后一位
                String demo_cardNum = xo + " " + xt + " " + xth;
                etIDCard.setText(demo_cardNum);
            } else {
                // Null or empty is written as is, leaving the field blank for the user to fill.
                etIDCard.setText(cardCertNum);
            }
            // Focus goes to the phone field, the one value the intent never supplies.
            etPhoneNum.requestFocus();

        } catch (Exception e) {
            //捕捉异常信息
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this,
                            bankID + cardType);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        try {
            //格式化身份证
            FormatEidtTextUtils.idCardFormat(etIDCard);
            //格式化手机号
            FormatEidtTextUtils.phoneNumFormat(etPhoneNum);
            //获取App版本号
            appVersion = String.valueOf(Common.getVerName(this));
            //获取密钥
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            //获取用户信息唯一识别码
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            //获取企业编号
            enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
            //获取用户手机号
            userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");

            // A cardType of 1 or 2 appends a card-kind suffix to the bank name, and any other
            // value leaves only the bank name. A null bankName would show as the text "null"
            // followed by the suffix.
            String cardT = "";
            if (cardType == 1) {
                cardT = "储蓄卡";
            } else if (cardType == 2) {
                cardT = "信用卡";
            }
            tvCardType.setText(bankName + cardT);

        } catch (Exception e) {
            //捕捉异常信息
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this,
                            appVersion + userInfoURID + enterpriseNum + userPhoneNum + cardType);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 动态加载数据
     */
    private void dynamicLoadingData() {
        try {
            // Labels and hints are looked up by key through ResourceUtils; if one lookup throws,
            // every label after it keeps its layout default.
            tvTitle.setText(ResourceUtils.getCommonResource("ImproveCard_TitleField"));
            tvCardTypeField.setText(ResourceUtils.getCommonResource("ImproveCard_LabelCardTypeField"));
            tvCardHolderField.setText(ResourceUtils.getCommonResource("ImproveCard_LabelCardNameField"));
            etCardHolder.setHint(ResourceUtils.getCommonResource("ImproveCard_InputField"));
            tvIDCardField.setText(ResourceUtils.getCommonResource("ImproveCard_LabelCertNumField"));
            etIDCard.setHint(ResourceUtils.getCommonResource("ImproveCard_InputCertNumField"));
            tvPhoneNumField.setText(ResourceUtils.getCommonResource("ImproveCard_LabelPhoneNumField"));
            etPhoneNum.setHint(ResourceUtils.getCommonResource("ImproveCard_InputPhoneNumField"));
            tvEncryptHint.setText(ResourceUtils.getCommonResource("ImproveCard_MessageStatementField"));
            tvPerfectBankInfoNext.setText(ResourceUtils.getCommonResource("ImproveCard_ButtonNextField"));
        } catch (Exception e) {
            //捕捉异常信息
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        try {
            etCardHolder.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The state icon is hidden as soon as the holder field has text and shown
                    // again when it is emptied.
                    int length = etCardHolder.getText().length();
                    if (length > 0) {
                        ivCardHolderState.setVisibility(View.GONE);
                    } else {
                        ivCardHolderState.setVisibility(View.VISIBLE);
                    }

                    // Next is enabled only when the phone field holds 13 characters, the ID field
                    // 20 and the holder field at least two, all counted with any inserted spaces.
                    // The same check appears in each watcher, so an edit to any one field
                    // re-evaluates all three.
                    if (etPhoneNum.getText().length() == 13 && etIDCard.getText().length() == 20
                            && etCardHolder.getText().length()>1) {
                        tvPerfectBankInfoNext.setBackgroundResource(R.drawable.shape_add_bank_card_next_clickable);
                        tvPerfectBankInfoNext.setClickable(true);
                        isNext = true;
                    } else {
                        tvPerfectBankInfoNext.setBackgroundResource(R.drawable.shape_add_bank_card_next);
                        tvPerfectBankInfoNext.setClickable(false);
                        isNext = false;
                    }

                    // The clear icon follows the text only while this field has focus; the focus
                    // listener takes over when focus moves.
                    if (etCardHolder.hasFocus()) {
                        etCardHolder.setClearIconVisible(s.length() > 0);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            etIDCard.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    int length = etIDCard.getText().length();

                    // Same enabling rule as in the holder watcher; this field has no state or
                    // clear icon to update.
                    if (etPhoneNum.getText().length() == 13 && etIDCard.getText().length() == 20
                            && etCardHolder.getText().length()>1) {
                        tvPerfectBankInfoNext.setBackgroundResource(R.drawable.shape_add_bank_card_next_clickable);
                        tvPerfectBankInfoNext.setClickable(true);
                        isNext = true;
                    } else {
                        tvPerfectBankInfoNext.setBackgroundResource(R.drawable.shape_add_bank_card_next);
                        tvPerfectBankInfoNext.setClickable(false);
                        isNext = false;
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            etPhoneNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Shows or hides the phone state icon in the same way as for the holder field.
                    int length = etPhoneNum.getText().length();
                    if (length > 0) {
                        ivPhoneNumState.setVisibility(View.GONE);
                    } else {
                        ivPhoneNumState.setVisibility(View.VISIBLE);
                    }

                    if (etPhoneNum.getText().length() == 13 && etIDCard.getText().length() == 20
                            && etCardHolder.getText().length()>1) {
                        tvPerfectBankInfoNext.setBackgroundResource(R.drawable.shape_add_bank_card_next_clickable);
                        tvPerfectBankInfoNext.setClickable(true);
                        isNext = true;
                    } else {
                        tvPerfectBankInfoNext.setBackgroundResource(R.drawable.shape_add_bank_card_next);
                        tvPerfectBankInfoNext.setClickable(false);
                        isNext = false;
                    }

                    // As with the holder field, the clear icon tracks the text only while the
                    // phone field is focused.
                    if (etPhoneNum.hasFocus()) {
                        etPhoneNum.setClearIconVisible(s.length() > 0);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Losing focus always shows the state icon and hides the clear icon. Gaining focus
            // shows the clear icon only for non-empty text and the state icon only for empty text.
            etCardHolder.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        ivCardHolderState.setVisibility(View.VISIBLE);
                        etCardHolder.setClearIconVisible(false);
                    } else {
                        etCardHolder.setClearIconVisible(etCardHolder.getText().length() > 0);
                        if (etCardHolder.getText().length() == 0) {
                            ivCardHolderState.setVisibility(View.VISIBLE);
                        } else {
                            ivCardHolderState.setVisibility(View.GONE);
                        }
                    }
                }
            });

            // Mirrors the holder field's focus handling for the phone field.
            etPhoneNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        ivPhoneNumState.setVisibility(View.VISIBLE);
                        etPhoneNum.setClearIconVisible(false);
                    } else {
                        etPhoneNum.setClearIconVisible(etPhoneNum.getText().length() > 0);
                        if (etPhoneNum.getText().length() == 0) {
                            ivPhoneNumState.setVisibility(View.VISIBLE);
                        } else {
                            ivPhoneNumState.setVisibility(View.GONE);
                        }
                    }
                }
            });

            btnCardHolderState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The state button doubles as a clear button: with focus and text it empties
                    // the field, which fires the watcher and disables next; otherwise it opens a
                    // help dialog with a fixed acknowledgement label.
                    if (etCardHolder.getText().length() != 0
                            && etCardHolder.isFocused()) {
                        etCardHolder.setText("");
                    } else {
                        ReminderDialogUtils.showReminderDialog(PerfectBankInfoActivity.this,
                                getString(R.string.dialog_card_holder_title),
                                getString(R.string.dialog_card_holder_content), "知道了");
                    }
                }
            });

            btnPhoneNumState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same clear-or-explain behaviour as the holder button, using the phone-number
                    // help strings.
                    if (etPhoneNum.getText().length() != 0
                            && etPhoneNum.isFocused()) {
                        etPhoneNum.setText("");
                    } else {
                        ReminderDialogUtils.showReminderDialog(PerfectBankInfoActivity.this,
                                getString(R.string.dialog_phone_num_title),
                                getString(R.string.dialog_phone_num_content), "知道了");
                    }
                }
            });

            btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isNext, kept current by the three watchers, gates the request. The dialog is
                    // shown before the request is built, and only the two presenter callbacks
                    // dismiss it.
                    if (isNext) {
                        showLoadingDialog();
                        requestBindCardData();
                    }
                }
            });

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

        } catch (Exception e) {
            //捕捉异常信息
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this,
                            etPhoneNum.getText().toString());
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 请求绑定卡的数据
     */
    private void requestBindCardData() {
        try {

            //获取填入的手机号
            cardPhoneNum = etPhoneNum.getText().toString().replaceAll(" ", "");
            //获取持卡人姓名
            cardAccountName = etCardHolder.getText().toString();
            //获取身份证号
            cardCertNum = etIDCard.getText().toString().replaceAll(" ", "");

            // Ten values are joined with underscores in a fixed order and the secret key is
            // appended last, so any change to the order or separator changes the signature. For
            // example, values v, b, n, c, i, p, card type 2, e, u, r and key k give
            // "v_b_n_c_i_p_2_e_u_r_k".
            String SignatureBefor = appVersion + "_" + bankID + "_" + cardAccountName + "_" + cardAccountNum + "_" +
                    cardCertNum + "_" + cardPhoneNum + "_" + cardType + "_" + enterpriseNum + "_" +
                    userPhoneNum + "_" + userInfoURID;
            String signatureBefor = SignatureBefor + "_" + secretKey;
            //请求签名
            final String signature = UtilsSHA512.enHMACSHA512(signatureBefor, "SHA-512");
            //创建发送银行卡信息的请求类
            SendBankCardInfoRequest sendBankCardInfoRequest = new SendBankCardInfoRequest();
            //设置App版本号
            sendBankCardInfoRequest.setAppVersion(appVersion);
            //设置银行Id
            sendBankCardInfoRequest.setBankID(bankID);
            //设置持卡人姓名
            sendBankCardInfoRequest.setCardAccountName(cardAccountName);
            //设置银行卡卡号
            sendBankCardInfoRequest.setCardAccountNum(cardAccountNum);
            //设置身份证号码
            sendBankCardInfoRequest.setCardCertNum(cardCertNum);
            //设置绑定的手机号
            sendBankCardInfoRequest.setCardPhoneNum(cardPhoneNum);
            //设置卡类型
            sendBankCardInfoRequest.setCardType(cardType);
            //设置企业编号
            sendBankCardInfoRequest.setEnterpriseNum(enterpriseNum);
            //设置登录的手机号
            sendBankCardInfoRequest.setPhoneNum(userPhoneNum);
            //设置用户信息URID
            sendBankCardInfoRequest.setUserInfoURID(userInfoURID);
            //传递签名
            sendBankCardInfoRequest.setSignature(signature);

            //访问Url
            String SENDFINGARDRHF_URL = "https://pay-api.example/openapi/json/v1/QuickPay/BindCardGetSmsCode";
            //访问参数
            String params = "";
            //转换Json格式
            String json = new Gson().toJson(sendBankCardInfoRequest);
            //加密
            params = Encoded.encoded(json);
            //发送请求
            SendBankCardInfoPresenter sendBankCardInfoPresenter = new SendBankCardInfoPresenter(this);
            //获取数据
            sendBankCardInfoPresenter.getData(SENDFINGARDRHF_URL, params);
        } catch (Exception e) {
            //捕捉异常信息
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this,
                            appVersion + "_" + bankID + "_" + cardType + "_" + enterpriseNum + "_" +
                                userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 网络数据接口回调,返回发送银行卡的信息
     *
     * @param sendBankCardInfo 返回的发送银行卡的信息
     */
    @Override
    public void setSendBankCardInfoData(String sendBankCardInfo) {
        try {
            // The raw reply goes through Incoded.getIncoded first. The dialog is closed right
            // after that and before parsing, so a parse failure below still leaves it dismissed; a
            // null result ends the method with nothing shown.
            String incodedSendBankCardInfo = Incoded.getIncoded(sendBankCardInfo);
            loadingDialog.dismiss();
            Gson gson = new Gson();
            if (incodedSendBankCardInfo != null) {
                SendBankCardInfo sendBankCard = gson.fromJson(incodedSendBankCardInfo, SendBankCardInfo.class);
                // A status of "0" moves on to SMS verification. Any other status shows the reply's
                // return message as a toast and stays on this screen.
                if (sendBankCard.getStatus().equals("0")) {
                    Intent intent = new Intent(this, SMSVerifyActivity.class);
                    //获取填入的手机号
                    cardPhoneNum = etPhoneNum.getText().toString().replaceAll(" ", "");
                    //获取持卡人姓名
                    cardAccountName = etCardHolder.getText().toString();
                    //获取身份证号
                    cardCertNum = etIDCard.getText().toString().replaceAll(" ", "");
                    Log.e(TAG,bind + "-" + cardType);
                    intent.putExtra("bind", bind);
                    // The extras combine the intent values passed through unchanged, the edited
                    // values, and a fixed type of 0.
                    intent.putExtra("type", 0);
                    intent.putExtra("bankID", bankID);
                    intent.putExtra("cardType", cardType);
                    intent.putExtra("bankCardNum", cardAccountNum);
                    intent.putExtra("cardHolderName", cardAccountName);
                    intent.putExtra("cardPhoneNum", cardPhoneNum);
                    intent.putExtra("cardCertNum", cardCertNum);
                    startActivity(intent);
                    ToastUtils.makeToast(this, "获取验证码成功");
                } else {
                    ToastUtils.makeToast(this, sendBankCard.getReturnMsg());
                }
            }
        } catch (Exception e) {
            //捕捉异常信息
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, sendBankCardInfo);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 网络数据接口回调,调用该接口走失败的回调接口
     *
     * @param error 错误信息
     */
    @Override
    public void setSendBankCardInfoFailMessage(String error) {
        try {
            // Only the loading dialog is closed; the error text is not shown to the user and
            // appears only in the exception report.
            loadingDialog.dismiss();
        } catch (Exception e) {
            //捕捉异常信息
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, error);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 显示loadingDialog
     */
    private void showLoadingDialog() {
        try {
            // A new dialog is built on each call and stored in loadingDialog for the callbacks to
            // dismiss. Touches outside it do not close it.
            loadingDialog = new Dialog(this);
            Window mWindow = loadingDialog.getWindow();
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog != null) {
                mWindow.setBackgroundDrawableResource(R.drawable.shape_loading_dialog);
                // The title feature is requested before setContentView because Android throws if a
                // window feature is requested after content has been set.
                mWindow.requestFeature(Window.FEATURE_NO_TITLE);
                mWindow.setContentView(R.layout.dialog_loading);
                // The spinner image is looked up in the dialog's window rather than the activity,
                // since it lives in the dialog layout.
                ImageView loadImage = (ImageView) mWindow.findViewById(R.id.iv_loading);
                // 使用ImageView显示动画
                setAnimation(loadImage);
            }
            // Any exception before this line, such as a missing layout, stops the dialog from
            // showing.
            loadingDialog.show();
        } catch (Exception e) {
            //捕捉异常信息
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 显示动画
     *
     * @param loadImage 显示旋转动画的图片
     */
    private void setAnimation(ImageView loadImage) {
        try {
            // The rotation comes from the loading_rotate animation resource, and a linear
            // interpolator keeps the turning speed constant instead of easing in and out. Only a
            // missing resource is caught here.
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.loading_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            loadAnimation.setInterpolator(lin);
            loadImage.startAnimation(loadAnimation);
        } catch (Resources.NotFoundException e) {
            //捕捉异常信息
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }
}
