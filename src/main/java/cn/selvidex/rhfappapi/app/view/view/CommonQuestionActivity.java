/*
 * Shows the FAQ page in a WebView. onCreate builds a request bean from the app version, the
 * platform and three stored preference values, and signs the same five values. It then serializes
 * the bean with Gson, encodes it and passes it as the data query parameter of the page URL. Links
 * followed inside the page stay in the same WebView. Both the title-bar back action and the back
 * key step back through that history before closing the screen.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.requestbean.RequestCommonQuestion;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class CommonQuestionActivity extends BaseActivity implements TitleBar.OnClickBackListener {

    WebView webView;

    TitleBar tbTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_question);
        // ButterKnife.bind is what assigns webView and tbTitle, so it has to run before either is
        // used.
        ButterKnife.bind(this);
        tbTitle.setTitle("常见问题");
        tbTitle.setOnClickBackListener(this);

        RequestCommonQuestion bean = new RequestCommonQuestion();
        bean.setAppVersion(String.valueOf(Common.getVerName(this)));
        bean.setDevicePlatform("Android");
        bean.setEnterpriseNum((String) SPUtils.get("data", "companyNum", ""));
        bean.setIMEI((String) SPUtils.get("data", "registrationID", ""));
        bean.setUserInfoURID((String) SPUtils.get("data", "userInfoURID", ""));
        // The signature covers the same five values, under keys that mirror the bean's fields. A
        // field added to or changed in the bean needs the matching map entry here, or the
        // signature will no longer describe the sent data.
        Map<String, String> map = new HashMap<>();
        map.put("AppVersion", String.valueOf(Common.getVerName(this)));
        map.put("DevicePlatform", "Android");
        map.put("EnterpriseNum", (String) SPUtils.get("data", "companyNum", ""));
        map.put("IMEI", (String) SPUtils.get("data", "registrationID", ""));
        map.put("UserInfoURID", (String) SPUtils.get("data", "userInfoURID", ""));
        bean.setSignature(SignUtils.sortStr(map));
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        String urlData = Encoded.encoded(json);
        String url = "https://api.example/openapi/json/v1/Common/ViewFAQ?data=" + urlData;
        //下面这行来保证在webview中打开
        webView.setWebViewClient(new WebViewClient(){

            // Loading the requested URL into the same view and returning true keeps every followed
            // link inside this WebView rather than handing it elsewhere.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        webView.loadUrl(url);
    }

    @Override
    public void onClickBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key takes the same path as onClickBack: step back through history first, and
        // finish only when there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        }
        return false;
    }
}
