/*
 * Shows the usage-help page. It builds a request holding the app version, turns it into JSON with
 * Gson, passes it through Encoded.encoded, and appends the result as the data query parameter of
 * the GetUsageDescribe URL loaded into a WebView. Links stay inside that WebView. Both the
 * on-screen back layout and the hardware back key step back through the page history first, and
 * finish the activity when there is none. Setup errors are caught and reported only while the
 * network is connected.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.requestbean.UsingHelpRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;

import com.google.gson.Gson;

/**
 * 使用帮助
 */
public class UsingHelpActivity extends BaseActivity {

    /**
     * Despite its name, this WebView shows the usage-help page.
     */
    private WebView versionsInfo;
    private RelativeLayout back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_using_help);
        try {
            String appVersion = Common.getVerName(UsingHelpActivity.this);
            versionsInfo = (WebView) findViewById(R.id.webview);
            back = (RelativeLayout) findViewById(R.id.back);
            UsingHelpRequest usingHelpRequest = new UsingHelpRequest();
            usingHelpRequest.setAppVersion(appVersion);
            String toJson = new Gson().toJson(usingHelpRequest);
            String encoded = Encoded.encoded(toJson);
            String url = "https://api.example/openapi/json/v1/Common/GetUsageDescribe?data=" + encoded;
            // Returning true after loadUrl keeps every followed link inside this WebView instead
            // of opening a browser.
            versionsInfo.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

            });
            versionsInfo.loadUrl(url);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Steps back one page while history exists, e.g. after following one link, the
                    // first tap returns to the help page and a second tap closes the screen.
                    if (versionsInfo.canGoBack()) {
                        versionsInfo.goBack();
                    } else {
                        finish();
                    }
                }
            });

        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(UsingHelpActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, UsingHelpActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(UsingHelpActivity.this);
                } catch (Exception e1) {
                }
                ;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches handle the back key here, so the superclass never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (versionsInfo.canGoBack()) {
                versionsInfo.goBack();
            } else {
                finish();
            }
        }
        // Returns false for every key, so keys other than back are not passed to the superclass
        // either.
        return false;
    }
}
