/*
 * Requests an Alipay QR-code payment URL for one order and shows that order's amount, account name
 * and number. onCreate reads the amount, account name and order number from the intent, and the
 * gateway credentials and push registration id from the "data" preferences. It then sends the
 * signed request before looking up views, filling them and wiring the back button. The decoded
 * reply reaches setData, which keeps the image and code URLs on success or passes a non-zero
 * status to ForceExitUtils.forceExit.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.AlipayQrResponse;
import cn.selvidex.rhfappapi.app.view.persener.BasePersener;
import cn.selvidex.rhfappapi.app.view.requestbean.AlipayQrInfo;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;

import com.google.gson.Gson;

public class QRAliActivity extends AppCompatActivity implements ViewInterface {
    private String amont ;
    private String accName ;
    private String exchangeNo ;
    private ImageView image ;
    private TextView pay_price ;
    private ImageView company_logo ;
    private TextView user_name ;
    private TextView order_num ;
    private TextView back ;
    /**
     * Sent as the device info in the request and used as the first part of the signed text.
     */
    private String registrationID ; //极光推送ID
    private BasePersener persener  ;
    private String companyNum ; // 交易网关
    private String secretKey ; // 交易密钥
    private String userInfoURID ;// 交易网关编号
    private String phoneNum ; // 手机号
    private String data ;
    private String upMake ;
    private int picArray ; //协作公司图标
    private String code_img_url;
    private String code_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr) ;
        try{
            amont = getIntent().getStringExtra("amont") ;
            accName = getIntent().getStringExtra("accName") ;
            exchangeNo= getIntent().getStringExtra("exchangeNo") ;
            companyNum = (String) SPUtils.get("data", "companyNum", "");
            secretKey = (String)SPUtils.get("data","secretKey","");
            userInfoURID = (String)SPUtils.get("data","userInfoURID","");
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            registrationID = (String)SPUtils.get("data", "registrationID", "");
            // makeRequest needs only the values read above, so it can run before initView; the
            // three view steps must keep this order, because initData and initListener use the
            // fields that initView assigns.
            makeRequest() ;
            initView() ;
            initData() ;
            initListener() ;
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(QRAliActivity.this)){
                try{
                    // Each catch here reports the error only while a network connection exists and
                    // swallows any failure of the reporting itself; this one also passes the
                    // concatenated inputs as context.
                    CollectionExceptionUtils.collectionExceptionInfo(e, QRAliActivity.this,amont+accName+exchangeNo+companyNum+userInfoURID+phoneNum+registrationID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(QRAliActivity.this);
                }catch(Exception e1){

                }
            }
        }
    }

    /**
     * The back TextView closes the activity; if initView has not assigned it, the null reference
     * throws into the catch.
     */
    private void initListener() {
        try{
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish() ;
                }
            });
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(QRAliActivity.this)){
                try{
                    CollectionExceptionUtils.collectionExceptionInfo(e, QRAliActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(QRAliActivity.this);
                }catch(Exception e1){

                }
            }
        }
    }

    /**
     * Copies the intent values into the views; a null extra leaves its TextView empty, and the
     * logo gets whatever resource id picArray holds.
     */
    private void initData() {
        try{
            pay_price.setText(amont);
            company_logo.setImageResource(picArray);
            user_name.setText(accName);
            order_num.setText(exchangeNo);
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(QRAliActivity.this)){
                try{
                    CollectionExceptionUtils.collectionExceptionInfo(e, QRAliActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(QRAliActivity.this);
                }catch(Exception e1){

                }
            }
        }

    }

    /**
     * Signs registrationID, gateway number, order number, phone number and user id joined by
     * underscores, plus "_" and the secret key. It then sends the AlipayQrInfo body, encoded
     * through Encoded.encoded, to the GetCodeUrl endpoint. For example, R, C, E, P and U give
     * "R_C_E_P_U_" followed by the key. A null order-number extra enters the text as "null".
     */
    private void makeRequest() {
        try{
            //自定义设备号_企业网关编码_订单号_手机号_交易网关用户
            data = registrationID +"_"+companyNum +"_"+exchangeNo +"_"+phoneNum+"_"+userInfoURID; ;
            upMake = UtilsSHA512.enHMACSHA512(data + "_" + secretKey, "SHA-512");
            AlipayQrInfo aqi = new AlipayQrInfo() ;
            aqi.setUserInfoURID(userInfoURID);
            aqi.setEnterpriseNum(companyNum);
            aqi.setPhoneNum(phoneNum);
            aqi.setExchangeNo(exchangeNo);
            aqi.setDevice_info(registrationID);
            aqi.setSignature(upMake);

            Gson gson = new Gson() ;
            String json = gson.toJson(aqi) ;
            String str = Encoded.encoded(json) ;
            persener = new BasePersener(this) ;
            persener.getData("https://app-portal.example/openapi/json/v1/AliQRCodePay/GetCodeUrl?", str) ;
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(QRAliActivity.this)){
                try{
                    // The context passed here is the same joined text that was signed, without the
                    // secret key.
                    CollectionExceptionUtils.collectionExceptionInfo(e, QRAliActivity.this,registrationID +"_"+companyNum +"_"+exchangeNo +"_"+phoneNum+"_"+userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(QRAliActivity.this);
                }catch(Exception e1){

                }
            }
        }

    }

    private void initView() {
        try{
            image = (ImageView) findViewById(R.id.image) ;
            pay_price = (TextView) findViewById(R.id.pay_price) ;
            company_logo = (ImageView) findViewById(R.id.company_logo) ;
            user_name = (TextView) findViewById(R.id.tv_user_name) ;
            order_num = (TextView) findViewById(R.id.order_num) ;
            back = (TextView) findViewById(R.id.textview_back) ;
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(QRAliActivity.this)){
                try{
                    CollectionExceptionUtils.collectionExceptionInfo(e, QRAliActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(QRAliActivity.this);
                }catch(Exception e1){

                }
            }
        }
    }

    @Override
    public void setData(String str) {
        try{
            // A null decoded value is ignored, leaving the screen without a reply; status here is
            // an int and is compared directly with 0.
            String value = Incoded.getIncoded(str) ;
            if(value!=null){
                Gson gson = new Gson() ;
                AlipayQrResponse alipayQrResponse = gson.fromJson(value, AlipayQrResponse.class) ;
                int status = alipayQrResponse.getStatus() ;
                alipayQrResponse.getReturnMsg() ;
                code_img_url = alipayQrResponse.getCode_img_url();
                alipayQrResponse.getSignature() ;
                code_url = alipayQrResponse.getCode_url();
                // On success the image and code URLs stay in fields, and when code_url is present
                // the bundled alipay_pic resource is decoded.
                if(status == 0){
                    if(code_url!=null){
                        BitmapFactory.decodeResource(getResources(), R.mipmap.alipay_pic) ;
                    }
                }else{
                    // A non-zero status is passed in text form with the return message to
                    // ForceExitUtils.forceExit.
                    ForceExitUtils.forceExit(QRAliActivity.this,String.valueOf(alipayQrResponse.getStatus()),alipayQrResponse.getReturnMsg());
                }
            }
        }catch(Exception e){
            if(NetWorkUtils.isNetWorkConnected(QRAliActivity.this)){
                try{
                    CollectionExceptionUtils.collectionExceptionInfo(e, QRAliActivity.this,str);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(QRAliActivity.this);
                }catch(Exception e1){

                }
            }
        }
    }

    @Override
    public void setFailMessage(String str) {

    }
}
