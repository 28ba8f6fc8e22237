/*
 * Shows one of two remote HTML documents in a WebView, picked by the "type" extra of the launching
 * intent: the privacy-policy page or the user-service-agreement page, each with its own title
 * text. The back layout closes the activity. Links tapped inside the page open in the same
 * WebView. If setting up or loading the WebView throws, the error is reported through the
 * exception utilities only while the device has a network connection.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;

/**
 *  隐私政策的界面
 */
public class PrivacyAcivity extends AppCompatActivity {

    private WebView wvPrivacy;

    private RelativeLayout btBack;

    private TextView tvTitle;

    /**
     * Default that selects the privacy page; onCreate replaces it with the intent's "type" extra.
     */
    private String type = "隐私" ;

    private String url = "https://app-portal.example/Resource/HTML/Privacy.html" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        wvPrivacy = (WebView) findViewById(R.id.webview_privacy);
        btBack = (RelativeLayout) findViewById(R.id.back_privacy);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        Intent intent = getIntent() ;
        if(intent !=null){
            type = intent.getStringExtra("type") ;
        }

        // Only the exact string "隐私" selects the privacy page and title; every other value,
        // including an empty string, selects the user-agreement page and title.
        if(type.equals("隐私")){
            tvTitle.setText("融易保App隐私政策") ;
            url = "https://app-portal.example/Resource/HTML/Privacy.html" ;
        }else{
            tvTitle.setText("融易保App用户协议") ;
            url = "https://app-portal.example/Resource/HTML/UserServiceAgreement.html" ;
        }

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish() ;
            }
        });
        try{
            wvPrivacy.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Loading the request here and returning true keeps navigation inside this
                    // WebView instead of handing the link to another app.
                    view.loadUrl(request.getUrl().toString());
                    return true ;
                }
            });
            wvPrivacy.loadUrl(url);
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(PrivacyAcivity.this)){
                try{
                    CollectionExceptionUtils.collectionExceptionInfo(e, PrivacyAcivity.this,"https://app-portal.example/Resource/HTML/Privacy.html");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PrivacyAcivity.this);
                }catch (Exception exception){
                    // The toast appears only when reporting the original error itself fails, not
                    // whenever loading fails.
                    Toast.makeText(PrivacyAcivity.this,"网络错误，请检查后重试",Toast.LENGTH_SHORT).show();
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
