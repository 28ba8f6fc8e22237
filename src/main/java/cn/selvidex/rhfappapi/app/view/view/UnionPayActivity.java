/*
 * Shows a bank-card page in a WebView loaded from the "url" Intent extra. When the on-screen back
 * button is tapped, it sends a signed, encoded check request through
 * BindCardChinaUnionPayPresenter and acts on the reply. initData must run before
 * initConfiguration, because the WebView load and the later request read the fields that initData
 * fills from SPUtils preferences and from the launching Intent. The card extras are forwarded
 * unchanged to PerfectBankInfoActivity when the reply says binding is needed and the card is
 * bound. Every failure is caught and, only while the network is connected, collected and uploaded
 * through the exception utilities.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.BindCardChinaUnionPay;
import cn.selvidex.rhfappapi.app.view.persener.BindCardChinaUnionPayPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.BindCardChinaUnionPayRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.BindCardChinaUnionPayInterface;

import com.google.gson.Gson;

public class UnionPayActivity extends BaseActivity {

    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call, so
     * every method that touches them must run after it.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * A new dialog is created by showLoadingDialog on each button tap, and it is dismissed by both
     * presenter callbacks and by onDestroy; the field stays null until the first tap.
     */
    private Dialog loadingDialog;
    private String url;
    private String appVersion;
    /**
     * This value is appended to the signature input before hashing and is never placed in the
     * request body itself.
     */
    private String secretKey;
    private String userInfoURID;
    private String enterpriseNum;
    private String userPhoneNum;
    private String bankID;
    private String bankCardNum;
    private static final String TAG = "UnionPayActivity";
    /**
     * Set to 0 when the launching Intent has no "cardType" extra, and passed on as is to the next
     * screen.
     */
    private int cardType;
    private String cardHolderName;
    private String idCard;
    private String bankName;
    /**
     * The getIntExtra default is also 2, so the value forwarded to PerfectBankInfoActivity is 2
     * whenever the launching Intent does not set "bind".
     */
    private int bind = 2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_pay);
        // An exception in the bind or in setup is caught here, so the activity stays open with
        // whatever was initialised before the failure.
        try {
            ButterKnife.bind(this);
            initData();
            initConfiguration();
        } catch (Exception e) {
            // Reporting happens only while connected, and the inner catch swallows errors thrown
            // by the reporting itself so it cannot crash the screen.
            if (NetWorkUtils.isNetWorkConnected(UnionPayActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, UnionPayActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(UnionPayActivity.this);
                } catch (Exception e1) {
                }
                ;
            }
        }

    }

    private void initData() {
        try {
            // getVerName returns a String, so String.valueOf turns a null version name into the
            // text "null" rather than leaving the field null.
            appVersion = String.valueOf(Common.getVerName(UnionPayActivity.this));
            // The four stored values come from the "data" preference group and default to empty
            // strings; all of them go into the signature input and the request body.
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
            userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");
            tvTitle.setText(ResourceUtils.getCommonResource("ChinaUnionPayBandCardTitle"));
            Intent it = getIntent();
            // A missing string extra comes back as null, and string concatenation in the signature
            // input would then insert the text "null".
            url = it.getStringExtra("url");
            bankID = it.getStringExtra("bankID");
            bankCardNum = it.getStringExtra("bankCardNum");
            cardType = it.getIntExtra("cardType", 0);
            cardHolderName = it.getStringExtra("cardHolderName");
            idCard = it.getStringExtra("idCard");
            bankName = it.getStringExtra("bankName");
            bind = it.getIntExtra("bind", 2);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(UnionPayActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, UnionPayActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(UnionPayActivity.this);
                } catch (Exception e1) {
                }
                ;
            }
        }

    }

    private void initConfiguration() {
        try {
            WebSettings webSettings = webView.getSettings();
            // A wide viewport plus overview mode fits the page to the screen width, and zoom stays
            // enabled by pinch with the on-screen controls hidden.
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
//隐藏原生的缩放控件
            webSettings.setDisplayZoomControls(false);
            // JavaScript and DOM storage are switched on so that the loaded page can run its
            // scripts and keep local data.
            webSettings.setDomStorageEnabled(true);
            webSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loads every followed link inside this same WebView and returns true, so the
                    // navigation never leaves for an external browser.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any certificate error cancels the load instead of proceeding, so a page with
                    // a bad certificate stays blank.
                    handler.cancel();
                }
            });
            webView.loadUrl(url);
            // The on-screen back button does not close the screen directly; the screen closes or
            // moves on only from the reply callback.
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the check request first and then shows the loading dialog that the
                    // presenter callbacks dismiss.
                    requestChinaUnionPay();
                    showLoadingDialog();
                }
            });
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(UnionPayActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, UnionPayActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(UnionPayActivity.this);
                } catch (Exception e1) {
                }
                ;
            }
        }

    }

    private void requestChinaUnionPay() {
        try {
            // The six values are joined with underscores in a fixed order: for example version
            // "1.0", bank "B1", card "6222", enterprise "E9", phone "138" and user "U7" give
            // "1.0_B1_6222_E9_138_U7".
            String checkSignature = appVersion + "_" + bankID + "_" + bankCardNum + "_" + enterpriseNum + "_" + userPhoneNum+"_"+userInfoURID;
            String checkSignatureInContact = checkSignature + "_" + secretKey;
            // The input, with "_" and the secret key appended, is passed to
            // UtilsSHA512.enHMACSHA512 with "SHA-512"; the result replaces checkSignature and
            // becomes the request's signature field.
            checkSignature = UtilsSHA512.enHMACSHA512(checkSignatureInContact, "SHA-512");
            BindCardChinaUnionPayRequest bindCardChinaUnionPayRequest = new BindCardChinaUnionPayRequest();
            bindCardChinaUnionPayRequest.setAppVersion(appVersion);
            bindCardChinaUnionPayRequest.setBankID(bankID);
            bindCardChinaUnionPayRequest.setUserInfoURID(userInfoURID);
            bindCardChinaUnionPayRequest.setEnterpriseNum(enterpriseNum);
            bindCardChinaUnionPayRequest.setPhoneNum(userPhoneNum);
            bindCardChinaUnionPayRequest.setCardAccountNum(bankCardNum);
            bindCardChinaUnionPayRequest.setSignature(checkSignature);
            // The request is turned into JSON with Gson and passed through Encoded.encoded; the
            // reply takes the reverse path through Incoded.getIncoded before it is parsed.
            String toJson = new Gson().toJson(bindCardChinaUnionPayRequest);
            String encoded = Encoded.encoded(toJson);
            BindCardChinaUnionPayPresenter bindCardChinaUnionPayPresenter = new BindCardChinaUnionPayPresenter(new BindCardChinaUnionPayInterface() {
                @Override
                public void setBindCardChinaUnionPayData(String incoded) {
                    try {
                        loadingDialog.dismiss();
                        incoded = Incoded.getIncoded(incoded);
                        Log.e(TAG, String.valueOf(incoded));
                        // A null decoded reply does nothing further: the dialog is already
                        // dismissed and the user stays on the page.
                        if (incoded != null) {
                            BindCardChinaUnionPay bindCardChinaUnionPay = new Gson().fromJson(incoded, BindCardChinaUnionPay.class);
                            // getStatus().equals is called on the status itself, so a reply with
                            // no status throws and lands in the catch below.
                            if (bindCardChinaUnionPay.getStatus().equals("0")) {
                                if (bindCardChinaUnionPay.isNeedBand()) {
                                    boolean bandCard = bindCardChinaUnionPay.isBandCard();
                                    if (bandCard) {
                                        // Copies every card extra received at launch into the next
                                        // screen's Intent, then finishes, so going back does not
                                        // return to this page.
                                        Intent intent = new Intent(UnionPayActivity.this, PerfectBankInfoActivity.class);
                                        intent.putExtra("bind", bind);
                                        intent.putExtra("bankID", bankID);
                                        intent.putExtra("cardType", cardType);
                                        intent.putExtra("bankCardNum", bankCardNum);
                                        intent.putExtra("cardHolderName", cardHolderName);
                                        intent.putExtra("idCard", idCard);
                                        intent.putExtra("bankName", bankName);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        finish();
                                    }
                                }
                            } else {
                                ToastUtils.makeToast(UnionPayActivity.this, bindCardChinaUnionPay.getReturnMsg());
                            }
                        }
                    } catch (Exception e) {
                        if (NetWorkUtils.isNetWorkConnected(UnionPayActivity.this)) {
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e, UnionPayActivity.this, "");
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(UnionPayActivity.this);
                            } catch (Exception e1) {
                            }
                            ;
                        }
                    }
                }

                @Override
                public void setBindCardChinaUnionPayFailMessage(String errorInfo) {
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        if (NetWorkUtils.isNetWorkConnected(UnionPayActivity.this)) {
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e, UnionPayActivity.this, "");
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(UnionPayActivity.this);
                            } catch (Exception e1) {
                            }
                            ;
                        }
                    }
                }
            });
            // Hands the encoded body and the check endpoint to the presenter, which delivers the
            // result to one of the two callbacks above.
            bindCardChinaUnionPayPresenter.getData("https://api.example/openapi/json/v1/QuickPay/BindCardCheckChinaUnionPay", encoded);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(UnionPayActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, UnionPayActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(UnionPayActivity.this);
                } catch (Exception e1) {
                }
                ;
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击的是返回键，并且当前webview页含有可后退数据
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showLoadingDialog() {
        try {
            // Builds a fresh dialog on each call, and setCanceledOnTouchOutside(false) stops taps
            // outside it from closing it.
            loadingDialog = new Dialog(UnionPayActivity.this);
            Window window = loadingDialog.getWindow();
            loadingDialog.setCanceledOnTouchOutside(false);
            if (loadingDialog != null) {
                window.setBackgroundDrawableResource(R.drawable.shape_loading_dialog);
                // The window requires requestFeature to be called before setContentView, so these
                // two calls cannot swap places.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setContentView(R.layout.dialog_loading);
                ImageView iv_loading = (ImageView) window.findViewById(R.id.iv_loading);
                setAnimation(iv_loading);
            }
            loadingDialog.show();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(UnionPayActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, UnionPayActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(UnionPayActivity.this);
                } catch (Exception e1) {
                }
                ;
            }
        }

    }

    private void setAnimation(ImageView iv_loading) {
        try {
            // The linear interpolator keeps the rotation at a constant speed. Only a missing
            // animation resource is caught here.
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.loading_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
            iv_loading.startAnimation(animation);
        } catch (Resources.NotFoundException e) {
            if (NetWorkUtils.isNetWorkConnected(UnionPayActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, UnionPayActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(UnionPayActivity.this);
                } catch (Exception e1) {
                }
                ;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Dismisses a dialog that is still showing when the activity is destroyed, so it does
            // not outlive the activity's window.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(UnionPayActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, UnionPayActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(UnionPayActivity.this);
                } catch (Exception e1) {
                }
                ;
            }
        }

    }


}
