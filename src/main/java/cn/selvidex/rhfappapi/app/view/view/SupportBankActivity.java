/*
 * Shows the supported-bank limit page inside a WebView. initData reads stored credentials, signs
 * them, encodes the request JSON and appends it as the data query parameter of the page URL.
 * initConfiguration then configures the WebView and loads that URL, so initData has to run first.
 * Links open inside the WebView, SSL errors cancel the load, and the hardware back key steps
 * through page history before leaving.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.SupportBankAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.SupportBank;
import cn.selvidex.rhfappapi.app.view.requestbean.SupportBankRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;

import com.google.gson.Gson;

import java.util.List;

public class SupportBankActivity extends BaseActivity {
  private static final String TAG = "SupportBankActivity";
  ImageView ivBack;
  TextView tvSupportBank;
  Button btnBack;
  WebView webView;
  private String enterpriseNum;
  private String appVersion;
  /**
   * Starts empty; if initData throws before the URL is built, initConfiguration loads this empty
   * string.
   */
  private String url = "";
  private String secretKey;
  private String userInfoURID;
  private String userPhoneNum;
  private List<SupportBank.BankLimitListBean> list;
  private SupportBankAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_support_bank);
    try {
      ButterKnife.bind(this);
      initData();
      initListener();
      initConfiguration();
    } catch (Exception e) {
      if (NetWorkUtils.isNetWorkConnected(SupportBankActivity.this)) {
        try {
          CollectionExceptionUtils.collectionExceptionInfo(e, SupportBankActivity.this, "");
          ExceptionLogUpLoadUtils.upLoadExceptionLog(SupportBankActivity.this);
        } catch (Exception hE) {
        }
      }
    }
  }

  /**
   * 初始化数据
   */
  private void initData() {
    try {
      appVersion = String.valueOf(Common.getVerName(SupportBankActivity.this));
      secretKey = (String) SPUtils.get("data", "secretKey", "");
      userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
      enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
      userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");
      //签名
      String signStr = appVersion + "_" + enterpriseNum + "_" + userPhoneNum + "_" + userInfoURID;
      String singRequest256 = signStr + "_" + secretKey;
      String signature = UtilsSHA512.enHMACSHA512(singRequest256, "SHA-512");
      //创建请求数据对象的bean类
      SupportBankRequest info = new SupportBankRequest();
      info.setUserInfoURID(userInfoURID);
      info.setPhoneNum(userPhoneNum);
      info.setEnterpriseNum(enterpriseNum);
      info.setAppVersion(appVersion);
      info.setSignature(signature);
      String json = new Gson().toJson(info);
      json = Encoded.encoded(json);
      String request = "https://service.example/openapi/json/v1/BankLimit/BankLimit" + "?data=";
      // The encoded JSON is appended directly after ?data= with no further URL escaping here.
      url = request + json;
    } catch (Exception e) {
      if (NetWorkUtils.isNetWorkConnected(SupportBankActivity.this)) {
        try {
          CollectionExceptionUtils.collectionExceptionInfo(e, SupportBankActivity.this, "");
          ExceptionLogUpLoadUtils.upLoadExceptionLog(SupportBankActivity.this);
        } catch (Exception hE) {
        }
      }
    }
  }

  /**
   * 初始化WebView
   */
  private void initConfiguration() {
    try {
      WebSettings webSettings = webView.getSettings();
      // Wide viewport plus overview mode fit the page to the screen width; pinch zoom stays
      // available while the on-screen zoom buttons are hidden.
      webSettings.setUseWideViewPort(true);
      webSettings.setLoadWithOverviewMode(true);
      webSettings.setSupportZoom(true);         //支持缩放，默认为true
      webSettings.setBuiltInZoomControls(true); //启用内置缩放装置
      webSettings.setDisplayZoomControls(false); //禁用放大、缩小按钮
      webSettings.setDomStorageEnabled(true);
      webSettings.setJavaScriptEnabled(true);//是否允许执行JS，默认为false
      //在WebView内加载网页，而不是在浏览器
      webView.setWebViewClient(new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
          // Loading the URL in the same view and returning true keeps every followed link inside
          // this activity.
          view.loadUrl(url);
          return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
          // Any certificate error cancels the load; there is no path that proceeds.
          handler.cancel();
        }
      });
      webView.loadUrl(url);
    } catch (Exception e) {
      if (NetWorkUtils.isNetWorkConnected(SupportBankActivity.this)) {
        try {
          CollectionExceptionUtils.collectionExceptionInfo(e, SupportBankActivity.this, "");
          ExceptionLogUpLoadUtils.upLoadExceptionLog(SupportBankActivity.this);
        } catch (Exception hE) {
        }
      }
    }
  }

  /**
   * 设置点击事件的监听
   */
  private void initListener() {
    // The on-screen back button finishes at once, ignoring page history, unlike the hardware back
    // key.
    btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    //改写物理键
    try {
      // Hardware back walks WebView history first; only when there is none does it fall through to
      // the default handling, which closes the activity.
      if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
        webView.goBack();
        return true;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return super.onKeyDown(keyCode, event);
  }
}
