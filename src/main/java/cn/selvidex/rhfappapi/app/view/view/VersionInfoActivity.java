/*
 * Shows the version-description page. It builds a request from the app version and the fixed
 * platform "Android", passes its Gson JSON through Encoded.encoded, and loads the
 * GetVersionDescribe URL with that value as the data query parameter. Links open inside the same
 * WebView. The on-screen back layout steps through the page history and finishes when there is
 * none, while the hardware back key keeps the default handling. Setup errors are reported only
 * while the network is connected.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.requestbean.VersionsInfoRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;

import com.google.gson.Gson;

/**
 * 版本信息页面
 */
public class VersionInfoActivity extends BaseActivity {
    private WebView versionsInfo;
    private RelativeLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_info);
        try {
            String appVersion = Common.getVerName(VersionInfoActivity.this);
            versionsInfo = (WebView) findViewById(R.id.webview);
            back = (RelativeLayout) findViewById(R.id.back);
            // The platform is always sent as "Android", together with the version name from
            // getVerName.
            String devicePlatform = "Android";
            VersionsInfoRequest versionsInfoRequest = new VersionsInfoRequest();
            versionsInfoRequest.setAppVersion(appVersion);
            versionsInfoRequest.setDevicePlatform(devicePlatform);
            String toJson = new Gson().toJson(versionsInfoRequest);
            String encoded = Encoded.encoded(toJson);
            // Returning true after loadUrl keeps every followed link inside this WebView.
            versionsInfo.setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

            });
            versionsInfo.loadUrl("https://api.example/openapi/json/v1/Common/GetVersionDescribe?data=" + encoded);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes back one page while history exists and closes the activity only when
                    // the WebView is at its first page.
                    if (versionsInfo.canGoBack()) {
                        versionsInfo.goBack();
                    } else {
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(VersionInfoActivity.this)) {
                try {
                    // The third argument is the version name followed directly by "Android", for
                    // example "2.1.0Android". getVerName runs again inside the inner try, so a
                    // failure there is swallowed along with any reporting error.
                    CollectionExceptionUtils.collectionExceptionInfo(e, VersionInfoActivity.this, Common.getVerName(VersionInfoActivity.this) + "Android");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(VersionInfoActivity.this);
                } catch (Exception e1) {
                }
                ;
            }
        }
    }

}
