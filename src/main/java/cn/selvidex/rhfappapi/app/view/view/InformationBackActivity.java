package cn.selvidex.rhfappapi.app.view.view;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.requestbean.InformBack;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;

import com.google.gson.Gson;

/**
 * Feedback screen that loads a web page built from the saved phone number and the app version, and
 * passes files the user picks back to that page.
 */
public class InformationBackActivity extends BaseActivity {
    private WebView versionsInfo;
    /**
     * Request codes for the two chooser paths. onActivityResult tells them apart by value, so they
     * must stay different: 100 is for the Uri[] callback and 1 is for the single-Uri callback.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    /**
     * Holds at most one pending single-Uri callback. It is set when the chooser opens and cleared
     * once a result is delivered.
     */
    public ValueCallback<Uri> mUploadMessage;
    public final static int FILECHOOSER_RESULTCODE = 1;
    /**
     * Holds at most one pending Uri[] callback. It is cleared after it is answered, or when no app
     * can handle the chooser intent.
     */
    public ValueCallback<Uri[]> uploadMessage;
    private RelativeLayout back;
    private String phoneNum,encodedParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information_back);
        try {
            // Gives an empty string when no phone number has been saved. The request is still
            // built and sent with that empty value.
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            versionsInfo = (WebView) findViewById(R.id.webview);
            back = (RelativeLayout) findViewById(R.id.back);
            InformBack informBack = new InformBack();
            informBack.setAppVersion(Common.getVerName(this));
            informBack.setPhoneNum(phoneNum);
            String jsonString = new Gson().toJson(informBack);
            // This value is built once here. It is reused when the page reloads after an alert and
            // when an error report is built.
            encodedParams = Encoded.encoded(jsonString);
            String url = "https://feedback.example/openapi/json/v1/Common/GetFeedback?data=" + encodedParams;
            // Loading the link in the same view and returning true keeps every navigation inside
            // this WebView.
            versionsInfo.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            WebSettings mWebSettings = versionsInfo.getSettings();
            mWebSettings.setJavaScriptEnabled(true);
            mWebSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
            mWebSettings.setAppCacheEnabled(false);//是否使用缓存
            mWebSettings.setBuiltInZoomControls(false); // 不使用内置缩放控件
            // With a wide viewport and overview mode together, the page is zoomed out to fit the
            // screen width.
            mWebSettings.setUseWideViewPort(true);
            mWebSettings.setLoadWithOverviewMode(true);
            versionsInfo.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(InformationBackActivity.this);
                    builder.setTitle("提交")
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton("ok",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            result.cancel();
                                            versionsInfo.loadUrl("https://feedback.example/openapi/json/v1/Common/GetFeedback?data="+encodedParams);
                                        }
                                    });
                    builder.show();
                    return true;
                }

                @Override
                public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    // A request that is still pending is answered with null first, so the page is
                    // not left waiting on it.
                    if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(null);
                        uploadMessage = null;
                    }
                    uploadMessage = filePathCallback;
                    Intent intent = fileChooserParams.createIntent();
                    try {
                        startActivityForResult(intent, REQUEST_SELECT_FILE);
                    } catch (ActivityNotFoundException e) {
                        uploadMessage = null;
                        return false;
                    }
                    return true;
                }

                // This method overrides nothing and is found by name, so its name and parameters
                // must stay as they are. It only offers images.
                public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                    mUploadMessage = uploadMsg;
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("image/*");
                    startActivityForResult(
                            Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
                }
            });

            versionsInfo.loadUrl(url);
        } catch (Exception e) {
            // A setup failure is only recorded and uploaded when online, and the screen stays as
            // far as it got. If the failure came before encodedParams was set, the URL ends in
            // "null".
            if (NetWorkUtils.isNetWorkConnected(InformationBackActivity.this)) {
                try {
                    String url = "https://feedback.example/openapi/json/v1/Common/GetFeedback?data=" + encodedParams;
                    CollectionExceptionUtils.collectionExceptionInfo(e, InformationBackActivity.this,url );
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(InformationBackActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }

    //文件选择结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // Result for the single-Uri chooser. A missing intent or a result other than RESULT_OK
            // delivers null.
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == mUploadMessage)
                    return;
                Uri result = intent == null || resultCode != RESULT_OK ? null
                        : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;

            } else if (requestCode == REQUEST_SELECT_FILE) {
                // parseResult gives null for a cancelled pick, which ends the request the same
                // way. A late result arriving after the callback has been cleared is ignored.
                if (uploadMessage == null)
                    return;
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(InformationBackActivity.this)) {
                try {
                    // The report holds only the sum of the two codes. For example, a Uri[] pick
                    // with RESULT_OK gives 100 + (-1) = 99.
                    String str = ""+(requestCode + resultCode);
                    CollectionExceptionUtils.collectionExceptionInfo(e, InformationBackActivity.this,str);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(InformationBackActivity.this);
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

}
