/*
 * Shows the user's payment records for one payment type in a list, fetching them once on start and
 * again whenever the error or empty panel is tapped. onCreate binds the views, then initData reads
 * the intent and the stored profile values and wires the adapter, and then requestPaymentRecord
 * builds a signed, encoded request and hands it to a PaymentRecordPresenter. The presenter answers
 * through setPaymentRecordData or setPaymentRecordFailMessage, which switch between the loading,
 * empty and network-error panels and refill the list the adapter shares. Each step catches its own
 * exceptions and, only when the network is up, records and uploads them.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.PaymentRecordAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.PaymentRecord;
import cn.selvidex.rhfappapi.app.view.persener.PaymentRecordPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.PaymentRecordRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.PaymentRecordInterface;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordActivity extends BaseActivity implements PaymentRecordInterface{


    /**
     * Views bound by ButterKnife in onCreate; the loading, empty and no-network layouts act as
     * mutually exclusive state panels laid over the list.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.lv_payment_record)
    ListView lvPaymentRecord;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.tv_no_netWork)
    TextView tvNoNetWork;
    @BindView(R.id.rl_no_netWork)
    RelativeLayout rlNoNetWork;
    /**
     * Request inputs filled by initData from the intent and the "data" preference store;
     * preference values default to "" when absent.
     */
    private String userInfoURID;
    private String secretKey;
    private String userPhoneNum;
    private String appVersion;
    private String paymentType_Key;
    private String enterpriseNum;
    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled, never
     * replaced, to keep the adapter in sync.
     */
    private List<PaymentRecord.OrderDetailsBean> list;
    private PaymentRecordAdapter adapter;
    private static final String TAG = "PaymentRecordActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_record);
        // Binding must come before initData, which touches the views, and initData must come
        // before requestPaymentRecord, which signs with the fields it sets.
        try{
            ButterKnife.bind(this);
            initData();
            initListener();

            if(NetWorkUtils.isNetWorkConnected(PaymentRecordActivity.this)){
                rlNoNetWork.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                requestPaymentRecord();
            }else {
                rlNoNetWork.setVisibility(View.VISIBLE);
                rlLoading.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.GONE);
            }

        }catch (Exception e){
            // Exceptions are only collected and uploaded while connected; a failure in that
            // reporting itself is silently dropped.
            if(NetWorkUtils.isNetWorkConnected(PaymentRecordActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,PaymentRecordActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PaymentRecordActivity.this);
                }catch (Exception e1){
                }
            }
        }

    }

    private void initListener() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lvPaymentRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Status "2" or "5" opens IntermediateStateActivity with intentFlag 5, and "3"
                // opens PayedActivity; both receive type 2 and the tapped bean.
                try {
                    PaymentRecord.OrderDetailsBean bean = list.get(position);
                    String orderStatus = list.get(position).getOrderStatus();
                Intent intent = null;
                if (orderStatus.equals("2") || orderStatus.equals("5")) {
                    intent = new Intent(PaymentRecordActivity.this, IntermediateStateActivity.class);
                    intent.putExtra("intentFlag", 5);
                }else if (orderStatus.equals("3")){
                    intent = new Intent(PaymentRecordActivity.this, PayedActivity.class);
                }
                intent.putExtra("type", 2);
                intent.putExtra("orderDetailsBean", bean);
                startActivity(intent);
                }catch (Exception e){
                    if(NetWorkUtils.isNetWorkConnected(PaymentRecordActivity.this)){
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e,PaymentRecordActivity.this,"");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(PaymentRecordActivity.this);
                        }catch (Exception e1){
                        }
                    }
                }
            }
        });

        // Tapping the network-error or empty panel simply repeats the request with the same stored
        // parameters.
        rlNoNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPaymentRecord();
            }
        });

        rlEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               requestPaymentRecord();
            }
        });


    }

    private void initData() {
        try{
            Intent intent = getIntent();
            // The payment type key comes from the launching intent and is both sent in the request
            // and part of the signed string.
            paymentType_Key = intent.getStringExtra("PaymentType_Key");
            userPhoneNum = (String) SPUtils.get("data","phoneNum","");
            list = new ArrayList<>();
            adapter = new PaymentRecordAdapter(PaymentRecordActivity.this, list);
            //设置ListView无数据时的提示
            lvPaymentRecord.setEmptyView(rlEmpty);
            lvPaymentRecord.setAdapter(adapter);
            // Version name as text, the first segment of the signed source string.
            appVersion = String.valueOf(Common.getVerName(this));
            secretKey = (String) SPUtils.get("data","secretKey","");
            userInfoURID = (String)SPUtils.get("data","userInfoURID","");
            enterpriseNum = (String)SPUtils.get("data","companyNum","");
            tvEmpty.setText(ResourceUtils.getCommonResource("Payed_NoResultField"));
            // Network-error prompt where the trailing retry wording is rendered in blue through
            // the HTML font tag.
            tvNoNetWork.setText(Html.fromHtml("网络异常， <font color='#0c72d4'>重新加载</font>"));
            // The loading spinner starts here, before any request is sent, so it is already
            // turning when onCreate shows rlLoading.
            setAnimation(ivLoading);
            tvTitle.setText(ResourceUtils.getCommonResource("PayRecordTitle"));
        }catch (Exception e){
            if(NetWorkUtils.isNetWorkConnected(PaymentRecordActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,PaymentRecordActivity.this,paymentType_Key+userPhoneNum+appVersion+userInfoURID+userPhoneNum);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PaymentRecordActivity.this);
                }catch (Exception e1){
                }
            }
        }
    }

    private void requestPaymentRecord() {
        try{
            // Fields are joined with underscores in a fixed order; for example version "1.0",
            // enterprise "E1", type "P", phone "138" and URID "U" give "1.0_E1_P_138_U", and the
            // secret key is appended after one more underscore.
            String source = appVersion + "_" + enterpriseNum + "_" + paymentType_Key + "_" + userPhoneNum +"_" + userInfoURID;
            String str = source + "_" + secretKey;
            Log.e(TAG,source);
            // The signature covers the source string plus the secret key, while the secret key
            // itself is not put into the request object.
            String signString = UtilsSHA512.enHMACSHA512(str, "SHA-512");
            PaymentRecordRequest request = new PaymentRecordRequest();
            request.setAppVersion(appVersion);
            request.setUserInfoURID(userInfoURID);
            request.setEnterpriseNum(enterpriseNum);
            request.setPhoneNum(userPhoneNum);
            request.setPaymentType_Key(paymentType_Key);
            request.setSignature(signString);

            Gson gson = new Gson();
            String string = gson.toJson(request);
            // The JSON body is passed through Encoded.encoded before sending, and the reply is
            // decoded with Incoded.getIncoded in setPaymentRecordData.
            String ecodeString = Encoded.encoded(string);
            // A new presenter is made for every request; it reports back to this activity through
            // the PaymentRecordInterface callbacks.
            PaymentRecordPresenter presenter = new PaymentRecordPresenter(this);
            presenter.getData("https://api.example/openapi/json/v1/QuickPay/CardPayRecord", ecodeString);
        }catch (Exception e){
            if(NetWorkUtils.isNetWorkConnected(PaymentRecordActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,PaymentRecordActivity.this,appVersion + "_" + enterpriseNum + "_" + paymentType_Key + "_" + userPhoneNum +"_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PaymentRecordActivity.this);
                }catch (Exception e1){
                }
            }
        }

    }

    @Override
    public void setPaymentRecordData(String result) {
        try{
        rlLoading.setVisibility(View.GONE);
        rlNoNetWork.setVisibility(View.GONE);
        // The empty panel is shown first; when the refreshed adapter has items, the ListView's
        // empty-view handling hides it again.
        rlEmpty.setVisibility(View.VISIBLE);
        // A null decode leaves the list untouched, so the earlier rows, or the empty panel,
        // remain.
        String incoded = Incoded.getIncoded(result);
        if (incoded != null){
            Gson gson = new Gson();
            PaymentRecord paymentRecord = gson.fromJson(incoded, PaymentRecord.class);
            // Only status "0" counts as success; the record list then fully replaces the previous
            // contents before the adapter is told to redraw.
            if (paymentRecord.getStatus().equals("0")) {
                list.clear();
                list.addAll(paymentRecord.getOrderDetails());
                adapter.notifyDataSetChanged();
            } else {
                // Any other status is passed with the server message to ForceExitUtils, which
                // decides how the screen responds.
                ForceExitUtils.forceExit(PaymentRecordActivity.this,String.valueOf(paymentRecord.getStatus()),paymentRecord.getReturnMsg());
            }
        }
        }catch (Exception e){
            if(NetWorkUtils.isNetWorkConnected(PaymentRecordActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,PaymentRecordActivity.this,result);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PaymentRecordActivity.this);
                }catch (Exception e1){

                }
            }

        }

    }

    @Override
    public void setPaymentRecordFailMessage(String message) {
        try{
            rlEmpty.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
            rlNoNetWork.setVisibility(View.VISIBLE);
        }catch (Exception e){
            if(NetWorkUtils.isNetWorkConnected(PaymentRecordActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,PaymentRecordActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PaymentRecordActivity.this);
                }catch (Exception e1){
                }
            }
        }

    }
    /**
     * Runs the loading_rotate animation with a linear interpolator so the spinner turns at
     * constant speed instead of easing in and out.
     */
    private void setAnimation(ImageView imageView) {
        try{
        //加载动画
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.loading_rotate);
        //添加匀速转动动画
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        imageView.startAnimation(animation);
        }catch (Exception e){
            if(NetWorkUtils.isNetWorkConnected(PaymentRecordActivity.this)){
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e,PaymentRecordActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PaymentRecordActivity.this);
                }catch (Exception e1){
                }
            }
        }

    }
}
