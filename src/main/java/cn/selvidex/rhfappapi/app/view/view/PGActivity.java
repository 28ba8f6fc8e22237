/*
 * Shows the page named by the "url" extra in a WebView with JavaScript and DOM storage turned on.
 * Every followed link stays inside that WebView, and each page's title goes into the header. The
 * back view closes the screen. If setup throws, the error and the url are logged and uploaded when
 * the network is up.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;

/**
 * 网页：打开传入的"url"网页（订单跳转地址、二维码链接、轮播图详情）
 */
public class PGActivity extends BaseActivity {

    private WebView webView;

    private RelativeLayout back;

    private TextView tvTitle;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pg);
        webView = (WebView) findViewById(R.id.webview);
        back = (RelativeLayout) findViewById(R.id.back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // Null when the extra is absent. It is also passed as context to the error log.
        url = getIntent().getStringExtra("url");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    tvTitle.setText(title);
                }
            });
            webView.loadUrl(url);
        } catch (Exception e) {
            // Offline, the exception is dropped, and a failure while reporting it is ignored as
            // well.
            if (NetWorkUtils.isNetWorkConnected(PGActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PGActivity.this, url);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PGActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }
}
