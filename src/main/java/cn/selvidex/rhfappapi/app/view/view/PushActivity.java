/*
 * Opens the order behind a push notification: the "message" extra is taken as the order number,
 * and stored gateway credentials plus the app version form a signed request for that single
 * order's policy info. makeRemark must run before requestData, because the signature it stores in
 * upMark is put into the request. The decoded reply arrives in setData, which opens the paying
 * screen or the intermediate-state screen depending on the order status and then finishes.
 * onResume marks the notification as read and bumps a shared read counter once per instance.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.OrderInfoResponse;
import cn.selvidex.rhfappapi.app.view.bean.ResponseSingleInfo;
import cn.selvidex.rhfappapi.app.view.persener.BasePersener;
import cn.selvidex.rhfappapi.app.view.requestbean.SingleInfo;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;

import com.google.gson.Gson;

public class PushActivity extends AppCompatActivity implements ViewInterface {

    private static final String TAG = "PushActivity" ;
    private String userInfoURID;// 交易网关编号
    private String companyNum; // 交易网关
    private String secretKey ; // 交易密钥
    private String phoneNum ; // 手机号
    private String exchangeNo ; // 订单号
    private String appVersion ;
    private String upMark ;
    private BasePersener persener ;
    /**
     * Both hold numeric strings from the reply; setData parses them with Integer.parseInt, so a
     * missing or non-numeric value throws and ends in the reporting catch.
     */
    private String status;
    /**
     * Decoded reply JSON, kept so gaveData can pass it unchanged to the intermediate-state screen.
     */
    private String dataStr ;
    private ResponseSingleInfo responseSingleInfo ;
    private String orderStatus ;
    /**
     * An instance field, so a newly created PushActivity for the same notification starts at false
     * and counts again.
     */
    private boolean counted ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        try{
            appVersion  = Common.getVerName(PushActivity.this) ;
            exchangeNo = getIntent().getStringExtra("message") ;
            // The "data" preferences hold the gateway number, secret key, user id and phone
            // number; each defaults to an empty string when absent, so a signature is still
            // computed.
            companyNum = (String) SPUtils.get("data", "companyNum", "");
            secretKey = (String)SPUtils.get("data","secretKey","");
            userInfoURID = (String)SPUtils.get("data","userInfoURID","");
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            makeRemark() ;
            requestData() ;
        }catch(Exception e){
            // Failures are reported only while a network connection exists, and an error in the
            // reporting itself is swallowed; every catch in this class follows this pattern.
            if(NetWorkUtils.isNetWorkConnected(PushActivity.this)){
                try{
                    CollectionExceptionUtils.collectionExceptionInfo(e, PushActivity.this,exchangeNo+companyNum+userInfoURID+phoneNum);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PushActivity.this);
                }catch(Exception e1){

                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //通知查看之后将该条消息标记为false，并将计数加一
        try{
            // This runs on every resume, but the count grows only once per activity instance.
            SPUtils.put("message",exchangeNo,false) ;
            if(!counted){
                // "count" defaults to 0, so the first viewed notification stores 1; a stored 4
                // becomes 5.
                int count = (Integer) SPUtils.get("message","count",0) ;
                SPUtils.put("message","count",++count) ;
                counted = true ;
            }
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(PushActivity.this)){
                try{
                    CollectionExceptionUtils.collectionExceptionInfo(e, PushActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PushActivity.this);
                }catch(Exception e1){

                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Builds the SingleInfo body from the fields loaded in onCreate and the upMark signature,
     * serialises it with Gson, encodes it with Encoded.encoded and hands it to a BasePersener
     * created with this activity as its view; this class's setData handles the reply.
     */
    private void requestData() {
        try{
            SingleInfo singleInfo = new SingleInfo() ;
            singleInfo.setAppVersion(appVersion);
            singleInfo.setPhoneNum(phoneNum);
            singleInfo.setEnterpriseNum(companyNum);
            singleInfo.setExchangeNo(exchangeNo);
            singleInfo.setUserInfoURID(userInfoURID);
            singleInfo.setSignature(upMark);
            Gson gson = new Gson() ;
            String json = gson.toJson(singleInfo) ;
            persener = new BasePersener(this) ;
            String str = Encoded.encoded(json) ;
            persener.getData("https://app-portal.example/openapi/json/v1/RHFAppPay/GetSinglePolicyInfo?", str) ;
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(PushActivity.this)){
                try{
                    CollectionExceptionUtils.collectionExceptionInfo(e, PushActivity.this,phoneNum+companyNum+exchangeNo+userInfoURID+upMark);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PushActivity.this);
                }catch(Exception e1){

                }
            }
        }

    }

    /**
     * Joins app version, gateway number, order number, phone number and user id with underscores,
     * appends "_" and the secret key, and hashes the result with UtilsSHA512.enHMACSHA512 using
     * "SHA-512". For example, version 1.2, gateway C1, order E9, phone P and user U give
     * "1.2_C1_E9_P_U_" followed by the key. Without an order number the hashed text is just "_"
     * plus the key.
     */
    private void makeRemark() {
        try{
            String  data = "" ;
            if(exchangeNo != null){
                data = appVersion +"_"+companyNum +"_"+exchangeNo +"_"+phoneNum+"_"+userInfoURID; ;
            }
            upMark = UtilsSHA512.enHMACSHA512(data + "_" + secretKey, "SHA-512");
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(PushActivity.this)){
                try{
                    CollectionExceptionUtils.collectionExceptionInfo(e, PushActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PushActivity.this);
                }catch(Exception e1){

                }
            }
        }
    }

    @Override
    public void setData(String str) {
        try{
            // The reply is decoded before it is logged and parsed. When str is null, parsing is
            // skipped and status keeps its earlier value, which is null before any reply, so the
            // parseInt below throws into the catch.
            String value = Incoded.getIncoded(str) ;
            Log.e(TAG, value) ;
            Gson gson = new Gson() ;
            if(str !=null){
                dataStr = value ;
                responseSingleInfo = gson.fromJson(value, ResponseSingleInfo.class) ;
                status = responseSingleInfo.getStatus() ;
                orderStatus = responseSingleInfo.getOrderStatus() ;
            }
            // Status 0 means success; any other value hands the code and return message to
            // ForceExitUtils.forceExit.
            if(Integer.parseInt(status) == 0){
                int stateFlag = Integer.parseInt(orderStatus) ;
                Intent intent ;
                // Order status 1 opens the paying screen, and 2 to 5 all open the
                // intermediate-state screen with the same extras; other values start nothing and
                // leave this activity open. For example, status "0" with orderStatus "3" reaches
                // the third case.
                switch(stateFlag){
                    case 1:
                        intent = new Intent(PushActivity.this,PayingActivity.class) ;
                        intent.putExtra("type",0);
                        Bundle bundle1 = new Bundle() ;
                        // The same decoded JSON is parsed a second time as an order-details bean
                        // and passed as a Serializable extra.
                        OrderInfoResponse.OrderDetailsBean orderDetailsBean = gson.fromJson(value,OrderInfoResponse.OrderDetailsBean.class) ;
                        bundle1.putSerializable("orderDetailsBean",orderDetailsBean);
                        intent.putExtras(bundle1); ;
                        startActivity(intent);
                        finish();
                        break;
                    case 2:
                        intent = new Intent(PushActivity.this,IntermediateStateActivity.class) ;
                        intent.putExtra("intentFlag",6);
                        intent.putExtra("type",1);
                        gaveData(intent);
                        startActivity(intent);
                        finish();
                        break;
                    case 3:
                        intent = new Intent(PushActivity.this,IntermediateStateActivity.class) ;
                        intent.putExtra("intentFlag",6);
                        intent.putExtra("type",1);
                        gaveData(intent);
                        startActivity(intent);
                        finish();
                        break;
                    case 4:
                        intent = new Intent(PushActivity.this,IntermediateStateActivity.class) ;
                        intent.putExtra("intentFlag",6);
                        intent.putExtra("type",1);
                        gaveData(intent);
                        startActivity(intent);
                        finish();
                        break;
                    case 5:
                        intent = new Intent(PushActivity.this,IntermediateStateActivity.class) ;
                        intent.putExtra("intentFlag",6);
                        intent.putExtra("type",1);
                        gaveData(intent);
                        startActivity(intent);
                        finish();
                        break;
                }
            }else{
                ForceExitUtils.forceExit(PushActivity.this,String.valueOf(responseSingleInfo.getStatus()),responseSingleInfo.getReturnMsg());
            }
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(PushActivity.this)){
                try{
                    CollectionExceptionUtils.collectionExceptionInfo(e, PushActivity.this,str);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PushActivity.this);
                }catch(Exception e1){

                }
            }
        }

    }

    @Override
    public void setFailMessage(String str) {

    }

    /**
     * Adds the raw decoded reply as the "dataStr" string extra for the intermediate-state branches
     * of setData.
     */
    private void gaveData(Intent intent){
        try{
            Bundle bundle = new Bundle() ;
            bundle.putString("dataStr",dataStr) ;
            intent.putExtras(bundle);
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(PushActivity.this)){
                try{
                    CollectionExceptionUtils.collectionExceptionInfo(e, PushActivity.this,dataStr);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PushActivity.this);
                }catch(Exception e1){

                }
            }
        }
    }
}
