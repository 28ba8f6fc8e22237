/*
 * Shows the amount due for one exchange order beside a grid of pay ways, and runs whichever way
 * the user taps. The pay-way list comes in the launching intent as a serialized ResponsePayType
 * and is fetched again from the server in onNewIntent. A tap dispatches on the item's action code
 * to a camera scan, a server-made payment QR code, quick pay by SMS code, card binding, a redirect
 * page, or the bank app through BankABCCaller. Every server call builds a request bean from values
 * loaded in initData, signs it, serializes it with Gson, passes it through Encoded.encoded and
 * hands it to a presenter; replies go through Incoded.getIncoded and Gson, and status "0" is the
 * success case. Quick pay keeps state across calls: fastPayRequest stores status and FGOrderNo,
 * which the SMS dialog's pay button needs, and the dialog, countdown timer and isRunning flag are
 * shared by the dialog handlers, both reply callbacks and onDestroy.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.SelectReceiptAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.AbcBean;
import cn.selvidex.rhfappapi.app.view.bean.AbcQr;
import cn.selvidex.rhfappapi.app.view.bean.BindBankCard;
import cn.selvidex.rhfappapi.app.view.bean.FastPay;
import cn.selvidex.rhfappapi.app.view.bean.FastPaySendSMS;
import cn.selvidex.rhfappapi.app.view.bean.ResponsePayType;
import cn.selvidex.rhfappapi.app.view.bean.ScanBean;
import cn.selvidex.rhfappapi.app.view.bean.WeixinQrResponse;
import cn.selvidex.rhfappapi.app.view.persener.BasePersener;
import cn.selvidex.rhfappapi.app.view.persener.FastPayPresenter;
import cn.selvidex.rhfappapi.app.view.persener.FastPaySendSMSPresenter;
import cn.selvidex.rhfappapi.app.view.persener.PayTypePresenter;
import cn.selvidex.rhfappapi.app.view.persener.PayedCodePresenter;
import cn.selvidex.rhfappapi.app.view.persener.ScanPersener;
import cn.selvidex.rhfappapi.app.view.requestbean.AbcAppRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.FastPayRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.FastPaySendSMSRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.RequestPayType;
import cn.selvidex.rhfappapi.app.view.requestbean.ScanRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.WeixinQrInfo;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.PermissionListener;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.URL;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.FastPayInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.FastPaySendSMSInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.PayTypeInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.PayedCodeInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ScanInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;
import cn.selvidex.rhfappapi.app.view.widget.LineGridView;

import com.bankabc.caller.BankABCCaller;
import com.google.gson.Gson;
import com.ld.scanlib.ScanActivity;
import com.squareup.picasso.Picasso;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

public class ConfirmActivity extends BaseActivity implements ViewInterface, PayTypeInterface, ScanInterface, ActivityCompat.OnRequestPermissionsResultCallback {
    private static final String TAG = "ConfirmActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.tv_choose_payment_type)
    TextView tvChoosePaymentType;
    @BindView(R.id.gv_select_receipt)
    LineGridView gvSelectReceipt;
    @BindView(R.id.back)
    Button back;
    @BindView(R.id.tv_actually_price)
    TextView tvActuallyPrice;
    /**
     * The quick-pay SMS dialog. It is non-null only between showBankDialog and its closing, and
     * each closing path (close button, a final payment result, a failed code request, onDestroy)
     * nulls it and cancels and nulls countDownTimer together with it.
     */
    private Dialog dialog;
    private String exchangeNo;
    private String accName;
    private String carNum;
    /**
     * Sixty-second resend countdown created afresh by each showBankDialog; it is nulled in the
     * same places as dialog, so a null here means no SMS dialog is open.
     */
    private CountDownTimer countDownTimer;
    /**
     * Views of the SMS dialog, looked up from its window in showBankDialog and replaced every time
     * a new dialog opens; the quick-pay reply callbacks reach back into tvPay and ivRotate.
     */
    private TextView tvRegainCode, tvBankType, tvPleaseInput, tvPay, tvHelp;
    private EditText etCode;
    private ImageView ivClose, ivBank, ivRotate;
    private Button btnClose;
    /**
     * True while the countdown is ticking; the resend link requests a new code only when this is
     * false.
     */
    private boolean isRunning;
    /**
     * Extra key under which ScanActivity's result intent carries the scanned code, read in
     * onActivityResult.
     */
    private static final String REQUEST_KEY = "requestKey";
    /**
     * Filled in initData from the "data" preferences through SPUtils, except appVersion from
     * Common.getVerName. enterpriseNum and companyNum both read the "companyNum" key, so they hold
     * the same value; some requests send one and some the other. ip is set only by scanRequest and
     * FGOrderNo only by a successful SMS code request.
     */
    private String userInfoURID, company_name, companyNum, phoneNum, secretKey, appVersion, auth_code, registrationID,
            enterpriseNum, ip, FGOrderNo;
    /**
     * amont is the "amount" extra as a string. status becomes "0" only when a GetPaySmsCode reply
     * succeeds and nothing in this class resets it, so after one successful code request it stays
     * "0" for the life of the activity.
     */
    private String amont, status, lastString;
    private int size;
    /**
     * Request code for ScanActivity; onActivityResult acts only on results carrying this code.
     */
    private static final int GET_QR_RESULT = 666;
    private BindBankCard bindBankCard;
    /**
     * Backing list of the grid adapter. It is changed in place with clear and addAll followed by
     * notifyDataSetChanged, because the adapter was built around this exact instance and would not
     * see a replacement list.
     */
    private List<ResponsePayType.DetailBean> list;
    private SelectReceiptAdapter adapter;
    /**
     * Taken from the "pay" extra in onNewIntent; in the shown code it only ends up in the error
     * report.
     */
    private boolean isPopup;
    private ResponsePayType responsePayType;
    /**
     * Spinner dialog opened by showLoadingDialog after a QR code request; the QR reply callbacks,
     * the pay-way reply callbacks and onDestroy dismiss it.
     */
    private Dialog loadingDialog;
    private Window window;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm);
        // Order matters: ButterKnife must bind the views before initView uses them, initView must
        // create list and adapter before initData adds to list, and initListener reads the same
        // list. An exception in one step skips the later ones, leaving the screen without click
        // handlers.
        try {
            ButterKnife.bind(this);
            initView();
            initData();
            initListener();
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Runs when the already-existing activity receives a new intent. Only the "pay" flag
            // is read from it; exchangeNo, the amount and the other extras keep the values from
            // the first intent, and the grid is then refreshed from the server.
            isPopup = intent.getBooleanExtra("pay", false);
            requestBindBankCardData();
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, isPopup + "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    private void requestBindBankCardData() {
        try {
            // The signature covers only the five values put into this map, built by
            // SignUtils.sortStr; the same five values are set on the bean below, so a field added
            // to the request without adding it here is sent unsigned.
            Map<String, String> returnMap = new HashMap<>();
            returnMap.put("AppVersion", appVersion);
            returnMap.put("UserInfoURID", userInfoURID);
            returnMap.put("EnterpriseNum", companyNum);
            returnMap.put("PhoneNum", phoneNum);
            returnMap.put("ExchangeNo", exchangeNo);
            String sort = SignUtils.sortStr(returnMap);
            RequestPayType payType = new RequestPayType();
            payType.setAppVersion(appVersion);
            payType.setEnterpriseNum(companyNum);
            payType.setPhoneNum(phoneNum);
            payType.setUserInfoURID(userInfoURID);
            payType.setExchangeNo(exchangeNo);
            payType.setSignature(sort);
            Gson gson = new Gson();
            String encoded = Encoded.encoded(gson.toJson(payType));

            // The reply comes back through setPayTypeData on success or setPayTypeFailMessage on
            // failure. No loading dialog is opened for this call, although both callbacks dismiss
            // one if it exists.
            new PayTypePresenter(this).getData("https://payapi.example/openapi/json/v1/Common/GetPayWay", encoded);
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, appVersion + "_" + companyNum + "_" + phoneNum + "_" + 1 + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    //请求银行卡列表成功
    @Override
    public void setPayTypeData(String response) {
        try {
            // Dismissed first so a spinner left open by a QR request does not stay up after the
            // list reply; the dismissal also happens when the decoded message turns out null, in
            // which case nothing else changes.
            if (loadingDialog != null)
                loadingDialog.dismiss();
            String message = Incoded.getIncoded(response);
            Log.e(TAG, String.valueOf(message));
            if (message != null) {
                Gson gson = new Gson();
                ResponsePayType payType = gson.fromJson(message, ResponsePayType.class);

                // On "0" the grid contents are replaced wholesale by the server's details. Any
                // other status goes to ForceExitUtils.forceExit with the status and message, then
                // the message is shown as a toast while the old grid stays. A null status throws
                // into the catch.
                if (payType.getStatus().equals("0")) {
                    list.clear();
                    list.addAll(payType.getDetails());
                    adapter.notifyDataSetChanged();
                } else {
                    ForceExitUtils.forceExit(ConfirmActivity.this, String.valueOf(payType.getStatus()), payType.getReturnMsg());
                    ToastUtils.makeToast(ConfirmActivity.this, payType.getReturnMsg());
                }
            }
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, response);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    //请求银行卡列表失败
    @Override
    public void setPayTypeFailMessage(String message) {
        try {
            // On a failed list request only the spinner is closed; there is no toast, and the grid
            // keeps whatever it showed before.
            if (loadingDialog != null)
                loadingDialog.dismiss();
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, message);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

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

    private void initView() {
        try {
            // Title and labels come from ResourceUtils.getCommonResource by key rather than from
            // string resources.
            tvTitle.setText(ResourceUtils.getCommonResource("PaymentType_SelectPaymentTypeField"));
            tvActuallyPrice.setText(ResourceUtils.getCommonResource("PaymentType_ ActuallyAmountField"));
            tvChoosePaymentType.setText(ResourceUtils.getCommonResource("PaymentType_PleaseSelectPaymentTypeField"));
            // The only place list and adapter are created; initData, setPayTypeData and the item
            // click handler all assume they exist. Errors in this method are dropped without a
            // report, unlike the other methods.
            list = new ArrayList<>();
            adapter = new SelectReceiptAdapter(this, list);
            gvSelectReceipt.setAdapter(adapter);
        } catch (Exception e) {

        }
    }

    private void initData() {
        try {
            // A launch without extras makes getExtras return null and jumps to the catch; missing
            // individual keys fall back to "".
            Bundle extras = getIntent().getExtras();
            exchangeNo = extras.getString("ExchangeNo", "");
            amont = extras.getString("amount", "");
            accName = extras.getString("accName", "");
            carNum = extras.getString("carNum", "");
            appVersion = String.valueOf(Common.getVerName(this));
            // Same preference key as companyNum below, so both fields always hold the same value.
            enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            company_name = (String) SPUtils.get("data", "companyName", "");
            companyNum = (String) SPUtils.get("data", "companyNum", "");
            // The secret key is appended as the last part of every HMAC source string built in
            // this class, and never sent as a field of its own.
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            registrationID = (String) SPUtils.get("data", "registrationID", "");
            // Shown with two decimals. An empty amount throws, which jumps to the catch before the
            // pay-way list is filled.
            total_price.setText(String.format("%.2f", Double.parseDouble(amont)));
            // The initial pay-way list must come in the intent; without the "responsePayType"
            // extra this is null, the next line throws, and the grid stays empty until onNewIntent
            // fetches a list.
            responsePayType = (ResponsePayType) getIntent().getSerializableExtra("responsePayType");
            list.addAll(responsePayType.getDetails());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    // The report joins the values with no separator, unlike the reports elsewhere
                    // that use "_".
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, exchangeNo + amont + accName + carNum + appVersion + enterpriseNum + phoneNum + userInfoURID + company_name + companyNum + registrationID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void initListener() {
        gvSelectReceipt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Pay-way action codes: "1" scan, "2" QR code, "3" quick pay, "4" bind a card,
                    // "5" open a redirect link, "6" the ABC mobile bank app. Any other value is
                    // ignored. A null action or card info throws into the catch below.
                    if (list.get(i).getPayWayAction().equals("1")) {
                        //扫码支付
                        onClickScan();
                    } else if (list.get(i).getPayWayAction().equals("2")) {
                        //二维码
                        onClickQrcode(list.get(i).getQrcodeType());
                    } else if (list.get(i).getPayWayAction().equals("3")) {
                        //快捷支付
                        onClickFastPay(list.get(i).getResource(), list.get(i).getField() + "(" + list.get(i).getSupportField() + ")", list.get(i).getCardInfo().getCardPhoneNum(), list.get(i).getCardInfo().getPaymentType_Key());
                    } else if (list.get(i).getPayWayAction().equals("4")) {
                        //绑定银行卡支付
                        Intent intent = new Intent(ConfirmActivity.this, AddBankCardActivity.class);
                        // Only launches card binding with "bind" set to 0; nothing in this handler
                        // refreshes the grid when that screen returns.
                        intent.putExtra("bind", 0);
                        startActivity(intent);
                    } else if (list.get(i).getPayWayAction().equals("5")) {
                        //其他支付方式
                        onClickQrcodeLink(list.get(i).getRedirectUrl());
                    } else if (list.get(i).getPayWayAction().equals("6")) {
                        //农行掌银支付
                        abcAppRequest();
                    }
                } catch (Exception e) {
                    boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
                    if (netWorkConnected) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, ConfirmActivity.this, userInfoURID + phoneNum + companyNum);
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(ConfirmActivity.this);
                        } catch (Exception e1) {

                        }
                    }
                }
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back closes the screen without any request; an open SMS dialog is cleaned up in
                // onDestroy.
                finish();
            }
        });
    }

    /***
     * 点击扫码支付
     */
    private void onClickScan() {
        // The permission state is read on every SDK level but consulted only on M and above, where
        // camera access is granted at run time.
        int permissionState = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionState != PERMISSION_GRANTED) {
                // requestRuntimePermission comes from BaseActivity; the scanner starts only in
                // onGranted, and a denial just shows a toast asking for the camera permission.
                requestRuntimePermission(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(ConfirmActivity.this, ScanActivity.class);
                        startActivityForResult(intent, GET_QR_RESULT);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        Toast.makeText(ConfirmActivity.this, "请允许照相机权限", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Intent intent = new Intent(this, ScanActivity.class);
                startActivityForResult(intent, GET_QR_RESULT);
            }
        } else {
            // Below M the permission is granted at install, so the scanner is started directly; if
            // starting it throws, the same permission toast is shown.
            try {
                Intent intent = new Intent(this, ScanActivity.class);
                startActivityForResult(intent, GET_QR_RESULT);
            } catch (Exception e) {
                ToastUtils.makeToast(ConfirmActivity.this, "请允许照相机权限");
            }
        }
    }


    /***
     * 点击二维码支付
     */
    private void onClickQrcode(String qrCodeType) {
        // Types "1", "2" and "3" each pick an endpoint, a header title, a subtitle and a logo that
        // makeRequest forwards to PaymentCodeActivity. Any other type sends nothing and shows no
        // spinner, and a null type throws into the item click catch.
        if (qrCodeType.equals("1")) {
            //支付宝
            makeRequest("https://payapi.example/openapi/json/v1/AliQRCodePay/GetCodeUrl?", "支付宝收款码", "支付宝扫一扫，立即付款", R.mipmap.ali_logo);

            // The spinner opens after the request is handed off and is dismissed by
            // setPayedCodeData or setPayedCodeFailMessage.
            showLoadingDialog();
        } else if (qrCodeType.equals("2")) {
            //微信
            makeRequest("https://payapi.example/openapi/json/v1/WeChatQRCodePay/GetCodeUrl?", "微信收款码", "微信扫一扫，立即付款", R.mipmap.weixin_logo);

            showLoadingDialog();
        } else if (qrCodeType.equals("3")) {
            //农行
            makeRequest("https://payapi.example/openapi/json/v1/ABCPay/GetCodeUrl?", "农行收款码", "农行扫一扫，立即付款", R.mipmap.abc_logo);

            showLoadingDialog();
        }

    }


    /**
     * 点击快捷支付
     */
    private void onClickFastPay(String imgUrl, String payMethod, String phoneNum, String paymentTypeKey) {
        // The dialog opens before the code is requested, so its countdown starts at once; the
        // reply later stores status and FGOrderNo, which the dialog's pay button needs before it
        // will submit a code.
        showBankDialog(imgUrl, payMethod, phoneNum, paymentTypeKey);
        fastPayRequest(exchangeNo, paymentTypeKey);
    }


    /**
     * 点击具体支付方式
     */
    private void onClickQrcodeLink(String url) {
        // Hands the item's redirect URL to PGActivity under the "url" extra; no request is made
        // here.
        Intent intent = new Intent(ConfirmActivity.this, PGActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * 扫码支付回调
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: any result for GET_QR_RESULT that carries an intent goes
        // on to the scan payment, and a null intent is ignored without a message.
        if (requestCode == GET_QR_RESULT) {
            if (data != null) {
                try {
                    // A result intent without extras throws here into the catch; the scanned code
                    // is kept in auth_code because scanRequest reads it from the field.
                    auth_code = data.getExtras().getString(REQUEST_KEY);
                    scanRequest();
                } catch (Exception e) {
                    boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
                    if (netWorkConnected) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, this, auth_code);
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                        } catch (Exception e1) {

                        }
                    }
                }
            }
        }
    }

    /**
     * 扫码支付
     */
    private void scanRequest() {
        try {
            ScanRequest scanRequest = new ScanRequest();
            // ip is null when getLocalIPAddress finds no non-loopback IPv4 address; the
            // concatenation below then puts the text "null" into the signed string while the bean
            // gets a null field.
            ip = getLocalIPAddress();
            String source = appVersion + "_" + auth_code + "_" + registrationID + "_" + companyNum + "_" + exchangeNo + "_" + ip + "_" + phoneNum + "_" + userInfoURID + "_" + secretKey;
            String sing = UtilsSHA512.enHMACSHA512(source, "SHA-512");
            scanRequest.setAppVersion(appVersion);
            scanRequest.setExchangeNo(exchangeNo);
            scanRequest.setUserInfoURID(userInfoURID);
            scanRequest.setPhoneNum(phoneNum);
            scanRequest.setAuth_code(auth_code);
            scanRequest.setEnterpriseNum(companyNum);
            scanRequest.setMch_create_ip(ip);
            scanRequest.setSignature(sing);
            scanRequest.setDevice_info(registrationID);
            Gson gson = new Gson();
            String encoded = Encoded.encoded(gson.toJson(scanRequest));
            // The reply arrives in setScanData or setFailScanMessage.
            new ScanPersener(this).getData("https://payapi.example/openapi/json/v1/QRCodePay/ScanPay?", encoded);
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, auth_code + "_" + registrationID + "_" + companyNum + "_" + exchangeNo + "_" + ip + "_" + phoneNum + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    @Override
    public void setScanData(String response) {
        try {
            String message = Incoded.getIncoded(response);
            Log.e(TAG, message);
            //将json字符串转换为实体类
            Gson gson = new Gson();
            ScanBean scanBean = gson.fromJson(message, ScanBean.class);
            // An empty status does nothing at all, and a status that is not an integer throws
            // NumberFormatException into the catch.
            if (scanBean.getStatus().length() > 0) {
                int code = Integer.parseInt(scanBean.getStatus());
                // Status 0 and 504 both lead to PushActivity with the exchange number as
                // "message"; any other code, for example "1", goes to ForceExitUtils.forceExit and
                // then a toast of the server message.
                if (code == 0 || code == 504) {
                    Intent intent = new Intent(ConfirmActivity.this, PushActivity.class);
                    intent.putExtra("message", exchangeNo);
                    startActivity(intent);
                } else {
                    ForceExitUtils.forceExit(ConfirmActivity.this, String.valueOf(scanBean.getStatus()), scanBean.getReturnMsg());
                    ToastUtils.makeToast(ConfirmActivity.this, scanBean.getReturnMsg());
                }
            }
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, response);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public void setFailScanMessage(String message) {
        try {
            // A failed scan request only shows a generic network error toast; the scanned code is
            // not retried.
            ToastUtils.makeToast(ConfirmActivity.this, "网络请求异常");
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, message);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 农行掌银下单，结果在setData
     */
    private void abcAppRequest() {
        try {
            // Unlike the scan and quick-pay signatures, this source has no app version or IP: the
            // order is registration id, company, exchange, phone, user, then secret key, joined by
            // "_".
            String source = registrationID + "_" + companyNum + "_" + exchangeNo + "_" + phoneNum + "_" + userInfoURID + "_" + secretKey;
            AbcAppRequest abcAppRequest = new AbcAppRequest();
            abcAppRequest.setDevice_info(registrationID);
            abcAppRequest.setPhoneNum(phoneNum);
            abcAppRequest.setUserInfoURID(userInfoURID);
            abcAppRequest.setEnterpriseNum(companyNum);
            abcAppRequest.setExchangeNo(exchangeNo);
            abcAppRequest.setSignature(UtilsSHA512.enHMACSHA512(source, "SHA-512"));
            String encoded = Encoded.encoded(new Gson().toJson(abcAppRequest));
            new BasePersener(this).getData(URL.BASE_URL_ABC_MY, encoded);
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, registrationID + "_" + companyNum + "_" + exchangeNo + "_" + phoneNum + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public void setData(String message) {
        try {
            String response = Incoded.getIncoded(message);
            // A null decoded message ends the method silently.
            if (response != null) {
                Gson gson = new Gson();
                AbcQr abcQr = gson.fromJson(response, AbcQr.class);
                // Status is read as an int here, while the other response beans are compared as
                // strings; a non-zero status also ends the method with no message.
                int status = abcQr.getStatus();
                if (status == 0) {
                    // The order is handed over only when BankABCCaller reports the bank app
                    // package present on the device.
                    boolean availiable = BankABCCaller.isBankABCAvaiable(ConfirmActivity.this, "com.android.bankabc");
                    //判断手机是否安装中国农业银行掌银
                    if (availiable) {
                        AbcBean abcBean = new AbcBean();
                        abcBean.setAppID("com.example.administrator.myapplication");
                        // The bank app gets the bank's token of this payment, sent as JSON.
                        abcBean.setTokenID(abcQr.getOrderPayInfo());
                        String beanResult = gson.toJson(abcBean);
                        BankABCCaller.startBankABC(ConfirmActivity.this, beanResult);
                    } else {
                        // Status is always 0 at this point because only that branch reaches here,
                        // so forceExit gets "0" before the toast saying the bank app is missing or
                        // unsupported.
                        ForceExitUtils.forceExit(ConfirmActivity.this, String.valueOf(abcQr.getStatus()), abcQr.getReturnMsg());
                        ToastUtils.makeToast(ConfirmActivity.this, "没安装农行掌银，或已安装农行掌银版本不支持");
                    }
                }
            }
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, message);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public void setFailMessage(String message) {
        try {
            // A failed bank-app order request only shows the generic network error toast.
            ToastUtils.makeToast(ConfirmActivity.this, "网络请求异常");
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, message);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 获取本地IP地址
     *
     * @return
     */
    private String getLocalIPAddress() {

        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
                 en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (Exception ex) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(ex, ConfirmActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(ConfirmActivity.this);
                } catch (Exception e1) {

                }
            }
        }

        // Reached when no interface has such an address or when enumeration throws; callers get
        // null.
        return null;
    }


    /**
     * 输入短信验证码界面
     */
    public void showBankDialog(String imgUrl, String payMethod, String cardPhoneNum, final String paymentTypeKey) {
        try {
            dialog = new Dialog(this);
            // The dialog ignores both outside touches and the back key, so it closes only through
            // btnClose, a final payment result, a failed code request or onDestroy.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            if (dialog != null) {
                window = dialog.getWindow();
                //去掉Dialog顶部的标题栏
                window.setBackgroundDrawableResource(R.drawable.shape_dialog);
                // Android requires window features to be requested before content is set, so
                // requestFeature must stay ahead of setContentView.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setContentView(R.layout.dialog_bank);
                ivBank = (ImageView) window.findViewById(R.id.ic_bank);
                tvBankType = (TextView) window.findViewById(R.id.tv_bank_type);
                ivClose = (ImageView) window.findViewById(R.id.iv_close);
                btnClose = (Button) window.findViewById(R.id.btn_close);
                tvPleaseInput = (TextView) window.findViewById(R.id.tv_please_input);
                etCode = (EditText) window.findViewById(R.id.et_sms_code);
                tvRegainCode = (TextView) window.findViewById(R.id.tv_regain_code);
                tvPay = (TextView) window.findViewById(R.id.tv_payment);
                tvHelp = (TextView) window.findViewById(R.id.tv_cant_obtain_code);
                ivRotate = (ImageView) window.findViewById(R.id.iv_rotate);
                // The spinner stays hidden until a code is submitted.
                ivRotate.setVisibility(View.GONE);
                Picasso.with(ConfirmActivity.this).load(imgUrl).into(ivBank);
                tvBankType.setText(payMethod);
                // Masks the card phone to its first three and last four characters: "13812345678"
                // becomes "138****5678". A number shorter than four characters throws into the
                // catch, so the dialog is not shown while onClickFastPay still requests a code.
                tvPleaseInput.setText("请输入" + cardPhoneNum.substring(0, 3) + "****" + cardPhoneNum.substring(cardPhoneNum.length() - 4, cardPhoneNum.length()) + "收到的短信验证码");
                etCode.setHint(ResourceUtils.getCommonResource("QuickPay_InputSmsField"));
                tvHelp.setText(ResourceUtils.getCommonResource("NotReceiveSmsHelpField"));
                etCode.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        // Re-evaluated on every edit, so the pay button turns active exactly when
                        // the field holds six characters and inactive again on any other length.
                        if (etCode.getText().length() == 6) {
                            tvPay.setBackgroundResource(R.drawable.shape_add_bank_card_next_clickable);
                            tvPay.setClickable(true);
                            ivRotate.setVisibility(View.GONE);
                        } else {
                            tvPay.setBackgroundResource(R.drawable.shape_add_bank_card_next);
                            tvPay.setClickable(false);
                            ivRotate.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });
                //禁止smsCode输入框选择复制
                etCode.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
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
                tvPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Paying needs three guards in turn. The code must be exactly six
                        // characters. The button text must still be "立即付款": it is switched to
                        // "支付中" while a check is in flight and reset on status 506 or 508 or
                        // when the check fails to reach the server. And status must be "0",
                        // which is stored only after GetPaySmsCode succeeds.
                        if (etCode.getText().length() == 6) {
                            if (tvPay.getText().toString().equals("立即付款")) {
                                if ("0".equals(status)) {
                                    String smsCode = etCode.getText().toString();
                                    fastPaySendSMSRequest(ConfirmActivity.this, exchangeNo, paymentTypeKey, FGOrderNo, smsCode);
                                    // The spinner and the "支付中" label stay until the reply
                                    // callbacks clear them; while the label is changed, further
                                    // taps only get the "payment in progress" toast.
                                    ivRotate.setVisibility(View.VISIBLE);
                                    setAnimation(ConfirmActivity.this, ivRotate);
                                    tvPay.setText("支付中");
                                }else{
                                    ToastUtils.makeToast(ConfirmActivity.this,"请重新获取验证码");
                                }

                            } else {
                                ToastUtils.makeToast(ConfirmActivity.this,"正在付款，请稍后");
                            }
                        } else
                            ToastUtils.makeToast(ConfirmActivity.this,"请输入完整的验证码");
                    }
                });
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closing clears the timer as well as the dialog so no tick touches the
                        // discarded views; status and FGOrderNo are kept.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            dialog = null;
                            isRunning = false;
                            countDownTimer.cancel();
                            countDownTimer = null;
                        }
                    }
                });
                //获取验证码
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long l) {
                        isRunning = true;
                        tvRegainCode.setText(l / 1000 + "秒后重新获取");
                        tvRegainCode.setTextColor(getResources().getColor(R.color.text_pray));
                        tvRegainCode.setBackgroundResource(R.drawable.shape_paying_obtain_code);
                    }

                    @Override
                    public void onFinish() {
                        // Clearing isRunning re-enables the resend link, and the label and colors
                        // return to the "get code" look.
                        isRunning = false;
                        tvRegainCode.setText("获取验证码");
                        tvRegainCode.setTextColor(getResources().getColor(R.color.regain_sms_code));
                        tvRegainCode.setBackgroundResource(R.drawable.shape_paying_regain_code);
                    }
                };
                // Started at once because onClickFastPay requests the first code right after this
                // dialog opens.
                countDownTimer.start();
                tvRegainCode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A resend needs the countdown finished and the timer still present (it is
                        // nulled when the dialog closes); it restarts the same timer and requests
                        // a fresh code, whose successful reply overwrites FGOrderNo.
                        if (!isRunning) {
                            if (countDownTimer != null) {
                                countDownTimer.start();
                                fastPayRequest(exchangeNo, paymentTypeKey);
                            }
                        }
                    }
                });
                tvHelp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReminderDialogUtils.showReminderDialog(ConfirmActivity.this, getString(R.string.dialog_cant_receive_code_title), getString(R.string.dialog_cant_receive_code_content), "知道了");
                    }
                });
            }
            // Shown only after all views and listeners are set up; an exception earlier in the
            // block skips this.
            dialog.show();
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, imgUrl + payMethod + cardPhoneNum);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void setAnimation(Context context, ImageView ivQr) {
        try {
            // A linear interpolator keeps the loading_rotate spin at a constant speed; this
            // overload takes its context as a parameter, while the one-argument overload below
            // uses the activity and serves the loading dialog.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.loading_rotate);
            LinearInterpolator interpolator = new LinearInterpolator();
            animation.setInterpolator(interpolator);
            ivQr.startAnimation(animation);
        } catch (Resources.NotFoundException e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 快捷支付，获取验证码
     */
    private void fastPayRequest(String exchangeNo, final String paymentTypeKey) {
        try {
            FastPayRequest fastPayRequest = new FastPayRequest();
            // Order is app version, enterprise, exchange, registration id, payment type key,
            // phone, user, then secret key, joined by "_". The registration id is read fresh from
            // preferences here rather than from the field, and the same value is sent as IMEI.
            String source = appVersion + "_" + enterpriseNum + "_" + exchangeNo + "_" + (String) SPUtils.get("data", "registrationID", "") + "_" + paymentTypeKey + "_" + phoneNum + "_" + userInfoURID + "_" + secretKey;
            String sing = UtilsSHA512.enHMACSHA512(source, "SHA-512");
            fastPayRequest.setAppVersion(appVersion);
            fastPayRequest.setEnterpriseNum(enterpriseNum);
            fastPayRequest.setExchangeNo(exchangeNo);
            fastPayRequest.setPaymentType_Key(paymentTypeKey);
            fastPayRequest.setPhoneNum(phoneNum);
            fastPayRequest.setUserInfoURID(userInfoURID);
            fastPayRequest.setIMEI((String) SPUtils.get("data", "registrationID", ""));
            fastPayRequest.setSignature(sing);
            Gson gson = new Gson();
            String encoded = Encoded.encoded(gson.toJson(fastPayRequest));
            new FastPayPresenter(new FastPayInterface() {
                @Override
                public void setFastPayData(String response) {
                    String message = Incoded.getIncoded(response);
                    if (message != null) {
                        Gson gson = new Gson();
                        FastPay fastPay = gson.fromJson(message, FastPay.class);
                        // Only a "0" reply stores status and FGOrderNo, the two values the pay
                        // button needs before it submits a code.
                        if (fastPay.getStatus().equals("0")) {
                            status = fastPay.getStatus();
                            FGOrderNo = fastPay.getFGOrderNo();

                            ToastUtils.makeToast(ConfirmActivity.this, "获取验证码成功");
                        } else {
                            // Any other status is passed to ForceExitUtils.forceExit and
                            // forceUpdate, the SMS dialog and its timer are torn down if still
                            // showing, and the server message is shown as a toast.
                            ForceExitUtils.forceExit(ConfirmActivity.this, String.valueOf(fastPay.getStatus()), fastPay.getReturnMsg());
                            ForceExitUtils.forceUpdate(ConfirmActivity.this, String.valueOf(fastPay.getStatus()),
                                    fastPay.getReturnMsg());
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                                dialog = null;
                                isRunning = false;
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            ToastUtils.makeToast(ConfirmActivity.this, fastPay.getReturnMsg());
                        }
                    }
                }

                // A failed code request does nothing here: no toast, the countdown keeps running,
                // and status keeps any earlier value.
                @Override
                public void setFastPayFailMessage(String message) {

                }
            }).getData("https://payapi.example/openapi/json/v1/QuickPay/GetPaySmsCode", encoded);
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, appVersion + "_" + enterpriseNum + "_" + exchangeNo + "_" + paymentTypeKey + "_" + phoneNum + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 快捷支付，点击支付
     */
    private void fastPaySendSMSRequest(Context context, String exchangeNo, String paymentKey, String FGOrderNo, String smsCode) {
        try {
            FastPaySendSMSRequest fastPaySendSMSRequest = new FastPaySendSMSRequest();
            // Like the code request but with FGOrderNo and the typed code added; for example
            // version "1.0", enterprise "C", exchange "E", order "F", registration "R", key "T",
            // phone "P", code "123456", user "U" and key "K" give "1.0_C_E_F_R_T_P_123456_U_K".
            String source = appVersion + "_" + enterpriseNum + "_" + exchangeNo + "_" + FGOrderNo + "_" + (String) SPUtils.get("data", "registrationID", "") + "_" + paymentKey + "_" + phoneNum + "_" + smsCode + "_" + userInfoURID + "_" + secretKey;
            String sing = UtilsSHA512.enHMACSHA512(source, "SHA-512");
            fastPaySendSMSRequest.setAppVersion(appVersion);
            fastPaySendSMSRequest.setEnterpriseNum(enterpriseNum);
            fastPaySendSMSRequest.setExchangeNo(exchangeNo);
            fastPaySendSMSRequest.setPaymentType_Key(paymentKey);
            fastPaySendSMSRequest.setPhoneNum(phoneNum);
            fastPaySendSMSRequest.setUserInfoURID(userInfoURID);
            fastPaySendSMSRequest.setFGOrderNo(FGOrderNo);
            fastPaySendSMSRequest.setSMSCode(smsCode);
            fastPaySendSMSRequest.setSignature(sing);
            fastPaySendSMSRequest.setIMEI((String) SPUtils.get("data", "registrationID", ""));
            Gson gson = new Gson();
            String encoded = Encoded.encoded(gson.toJson(fastPaySendSMSRequest));
            new FastPaySendSMSPresenter(new FastPaySendSMSInterface() {
                @Override
                public void setFastPaySendSMSData(String response) {
                    String message = Incoded.getIncoded(response);
                    Log.e(TAG, String.valueOf(message));
                    if (message != null) {
                        Gson gson = new Gson();
                        FastPaySendSMS fastPaySendSMS = gson.fromJson(message, FastPaySendSMS.class);
                        // On success the spinner stops and the dialog and timer are torn down, but
                        // the activity itself stays open.
                        if (fastPaySendSMS.getStatus().equals("0")) {
                            ToastUtils.makeToast(ConfirmActivity.this, "支付成功");
                            ivRotate.clearAnimation();
                            ivRotate.setVisibility(View.GONE);
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                                dialog = null;
                                isRunning = false;
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                        } else if (fastPaySendSMS.getStatus().equals("506") | fastPaySendSMS.getStatus().equals("508")) {
                            ivRotate.clearAnimation();
                            ivRotate.setVisibility(View.GONE);
                            tvPay.setText("立即付款");
                            ToastUtils.makeToast(ConfirmActivity.this, fastPaySendSMS.getReturnMsg());
                        } else {
                            // Any other status hands the status to ForceExitUtils, closes the
                            // dialog and timer, and offers a reminder dialog with the server
                            // message and a button to choose another way to pay.
                            ForceExitUtils.forceExit(ConfirmActivity.this, String.valueOf(fastPaySendSMS.getStatus()), fastPaySendSMS.getReturnMsg());
                            ForceExitUtils.forceUpdate(ConfirmActivity.this, String.valueOf(fastPaySendSMS.getStatus()),
                                    fastPaySendSMS.getReturnMsg());
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                                dialog = null;
                                isRunning = false;
                                countDownTimer.cancel();
                                countDownTimer = null;
                            }
                            ReminderDialogUtils.showReminderDialog(ConfirmActivity.this, "支付失败", fastPaySendSMS.getReturnMsg(), "选择其他付款方式");
                        }
                    }

                }

                @Override
                public void setFastPaySendSMSFailMessage(String message) {
                    ivRotate.clearAnimation();
                    ivRotate.setVisibility(View.GONE);
                    tvPay.setText("立即付款");
                    ToastUtils.makeToast(ConfirmActivity.this, "网络请求异常");
                }
            }).getData("https://payapi.example/openapi/json/v1/QuickPay/PaySmsCodeCheck", encoded);
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, appVersion + "_" + enterpriseNum + "_" + exchangeNo + "_" + FGOrderNo + "_" + paymentKey + "_" + phoneNum + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /***
     * 收款码请求数据
     */
    private void makeRequest(String url, final String name, final String zzzf, final int mipmap) {
        try {
            // All three QR types send the same WeixinQrInfo bean; only the URL differs.
            WeixinQrInfo weixinQrInfo = new WeixinQrInfo();
            weixinQrInfo.setAppVersion(appVersion);
            weixinQrInfo.setUserInfoURID(userInfoURID);
            weixinQrInfo.setEnterpriseNum(companyNum);
            weixinQrInfo.setPhoneNum(phoneNum);
            weixinQrInfo.setExchangeNo(exchangeNo);
            weixinQrInfo.setIMEI((String) SPUtils.get("data", "registrationID", ""));
            // The signature covers these six entries, with the registration id under "IMEI", so
            // the map must carry the same values as the bean.
            Map<String, String> returnMap = new HashMap<>();
            returnMap.put("AppVersion", appVersion);
            returnMap.put("PhoneNum", phoneNum);
            returnMap.put("UserInfoURID", userInfoURID);
            returnMap.put("EnterpriseNum", companyNum);
            returnMap.put("ExchangeNo", exchangeNo);
            returnMap.put("IMEI", (String) SPUtils.get("data", "registrationID", ""));
            final String sort = SignUtils.sortStr(returnMap);
            weixinQrInfo.setSignature(sort);
            Gson gson = new Gson();
            String data = gson.toJson(weixinQrInfo);
            String encoded = Encoded.encoded(data);
            new PayedCodePresenter(new PayedCodeInterface() {
                @Override
                public void setPayedCodeData(String response) {
                    try {
                        // The spinner is dismissed before decoding, so a reply that fails to
                        // decode or parse still closes it before landing in the catch.
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        String message = Incoded.getIncoded(response);
                        Log.e(TAG, message);
                        Gson gson = new Gson();
                        WeixinQrResponse weixinQrResponse = gson.fromJson(message, WeixinQrResponse.class);
                        if (weixinQrResponse.getStatus().equals("0")) {
                            String payedUrl = weixinQrResponse.getCode_url();//付款链接
                            // name becomes "headtitle", zzzf becomes "title" and mipmap becomes
                            // "piclogo". The server's code_url is sent twice, as "url" and as
                            // "channelUrl", and "carNum" takes the server's goods title rather
                            // than the carNum read from the launching intent.
                            Intent intent = new Intent(ConfirmActivity.this, PaymentCodeActivity.class);
                            intent.putExtra("exchangeNo", exchangeNo);
                            intent.putExtra("amont", amont);
                            intent.putExtra("title", zzzf);
                            intent.putExtra("headtitle", name);
                            intent.putExtra("accName", accName);
                            intent.putExtra("carNum", weixinQrResponse.getGoodsTitle());
                            intent.putExtra("piclogo", mipmap);
                            intent.putExtra("url", payedUrl);
                            intent.putExtra("tip", weixinQrResponse.getTip());
                            intent.putExtra("expiredHint", weixinQrResponse.getExpiredHint());
                            intent.putExtra("channelUrl", weixinQrResponse.getCode_url());
                            intent.putExtra("memo", weixinQrResponse.getMemo());
                            startActivity(intent);
                        } else {
                            // A non-"0" status calls both forceExit and forceUpdate with the
                            // status and message, then shows the message as a toast.
                            ForceExitUtils.forceExit(ConfirmActivity.this, String.valueOf(weixinQrResponse.getStatus()), weixinQrResponse.getReturnMsg());
                            ForceExitUtils.forceUpdate(ConfirmActivity.this, String.valueOf(weixinQrResponse.getStatus()),
                                    weixinQrResponse.getReturnMsg());
                            ToastUtils.makeToast(ConfirmActivity.this, weixinQrResponse.getReturnMsg());
                        }
                    } catch (Exception e) {
                        boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
                        if (netWorkConnected) {
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e, ConfirmActivity.this, response);
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(ConfirmActivity.this);
                            } catch (Exception e1) {

                            }
                        }
                    }
                }

                @Override
                public void setPayedCodeFailMessage(String message) {
                    try {
                        // A failed QR request only closes the spinner, with no message to the
                        // user.
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
                        if (netWorkConnected) {
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e, ConfirmActivity.this, "");
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(ConfirmActivity.this);
                            } catch (Exception e1) {

                            }
                        }
                    }
                }
            }).getData(url, encoded);
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, registrationID + "_" + companyNum + "_" + exchangeNo + "_" + phoneNum + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    //加载动画
    private void showLoadingDialog() {
        try {
            // Each call builds a new dialog and replaces the field, so only the latest spinner can
            // be dismissed through loadingDialog.
            loadingDialog = new Dialog(ConfirmActivity.this);
            Window window = loadingDialog.getWindow();
            // Outside touches are ignored, but setCancelable is left at its default, so the back
            // key can still close the spinner.
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog != null) {
                //去掉Dialog顶部的标题栏
                window.setBackgroundDrawableResource(R.drawable.shape_loading_dialog);
                // As with the SMS dialog, the feature request has to come before setContentView.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setContentView(R.layout.dialog_loading);
                ImageView ivLoading = (ImageView) window.findViewById(R.id.iv_loading);
                setAnimation(ivLoading);
            }
            loadingDialog.show();
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }


    //加载动画
    private void setAnimation(ImageView ivLoading) {
        try {
            Animation animation = AnimationUtils.loadAnimation(ConfirmActivity.this, R.anim.loading_rotate);
            LinearInterpolator interpolator = new LinearInterpolator();
            animation.setInterpolator(interpolator);
            ivLoading.startAnimation(animation);
        } catch (Resources.NotFoundException e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Only a dialog that is still showing is dismissed, and its timer is cancelled with it
            // so no later tick writes to views of a destroyed screen.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
                isRunning = false;
                countDownTimer.cancel();
                countDownTimer = null;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            boolean netWorkConnected = NetWorkUtils.isNetWorkConnected(ConfirmActivity.this);
            if (netWorkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }
}
