/*
 * Lets the user edit the memo of an order and send it to the server. The order number, order type
 * and current memo arrive in the launching Intent. A save click builds a signed, encoded request
 * and hands it to ModifyOrderPresenter, which answers through setModifyOrderData. When the reply
 * has status "0", the screen opens the paying or paid order screen and passes it the new memo.
 * Leaving with unsaved edits goes through a two-button dialog, and its positive answer closes the
 * screen.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.ModifyOrderResponse;
import cn.selvidex.rhfappapi.app.view.persener.ModifyOrderPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.ModifyOrderInfoRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.ModifyOrderInterface;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleContentBar;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PerfectOrderInfoActivity extends BaseActivity implements TitleContentBar.OnClickBackListener, TitleContentBar.OnClickContentListenter,
        ReminderDialogUtils.DoubleSelectedListener,ModifyOrderInterface {

    private static final String TAG = PerfectOrderInfoActivity.class.toString();

    /**
     * These fields are package-private so the generated binding class can assign these views and
     * call the click handlers below.
     */
    TitleContentBar tbTitle;
    TextView tvSave;
    EditText etMemo;

    /**
     * type is 1 for an unpaid order and 2 for a paid one, and it picks the screen opened after a
     * successful save. It is 0 when the Intent carries no value.
     */
    private int type;
    private String exchangeNo;
    /**
     * memo keeps the value passed in, so onClickBack can tell whether the text was changed.
     */
    private String memo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_order_info);
        // Binding must come before initData, which uses tbTitle and etMemo; those fields are null
        // until binding runs.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        tbTitle.setTitle("备注");
        tbTitle.setContent("");
        tbTitle.setOnClickBackListener(this);
        tbTitle.setOnClickContentListener(this);

        Intent i=getIntent();
        exchangeNo=i.getStringExtra("exchangeNo");
        type=i.getIntExtra("type",0);
        memo=i.getStringExtra("memo");
        etMemo.setText(memo);
        // Puts the cursor after the existing memo text. This is skipped when memo is null or
        // empty, because length() would fail on null.
        if (!TextUtils.isEmpty(memo)){
            etMemo.setSelection(memo.length());
        }
    }
    @Override
    public void onClickBack() {
        // When no memo was passed in, memo is null and equals always returns false. The dialog
        // then shows even if the box is still empty.
        if (etMemo.getText().toString().equals(memo)){
            finish();
        }else {
            ReminderDialogUtils.showDoubleSelectDialog(this, "返回后将不保存已录入的信息", "取消", "返回"
                    , this);
        }
    }

    @Override
    public void onClickContent() {

    }

    void onClickCheckView() {
        //查看预览效果
        startActivity(new Intent(this, EffectActivity.class));
    }

    void onClickSave() {
        // An empty memo is rejected with a toast and no request is sent.
        if (TextUtils.isEmpty(etMemo.getText().toString())) {
            ToastUtils.makeToast(this, "请输入备注信息");
        } else {
            requestData();
        }
    }

    private void requestData() {
        ModifyOrderInfoRequest r=new ModifyOrderInfoRequest();
        r.setMemo(etMemo.getText().toString());
        r.setAppVersion(Common.getVerName(this));
        r.setEnterpriseNum((String)SPUtils.get("data","companyNum",""));
        r.setPhoneNum((String)SPUtils.get("data","phoneNum",""));
        r.setUserInfoURID((String)SPUtils.get("data","userInfoURID",""));
        r.setExchangeNo(exchangeNo);

        // The map repeats the request's six values under capitalised keys, and only the map feeds
        // the signature. Any field added to or changed in the request needs the same change here.
        Map<String,String> map=new HashMap<>();
        map.put("Memo",etMemo.getText().toString());
        map.put("AppVersion",Common.getVerName(this));
        map.put("EnterpriseNum",(String)SPUtils.get("data", "companyNum",""));
        map.put("PhoneNum",(String)SPUtils.get("data","phoneNum",""));
        map.put("UserInfoURID",(String)SPUtils.get("data","userInfoURID",""));
        map.put("ExchangeNo",exchangeNo);


        // The signature is set before serialising, so it is carried inside the JSON that gets
        // encoded.
        r.setSignature(SignUtils.sortStr(map));

        String request= Encoded.encoded(new Gson().toJson(r));
        String url="https://pay.example/openapi/json/v1/RHFAppPay/ModifyOrderInfo";

        new ModifyOrderPresenter(this).getData(url,request);
    }

    @Override
    public void setModifyOrderData(String str) {
        String data= Incoded.getIncoded(str);
        Log.e(TAG, String.valueOf(data));
        try {
            // An empty decoded reply is ignored and no toast is shown.
            if (!TextUtils.isEmpty(data)){


                ModifyOrderResponse r=new Gson().fromJson(data,ModifyOrderResponse.class);

                // Status "0" opens the next screen. The server's message is shown in a toast
                // whether or not the status was "0".
                if (r.getStatus().equals("0")){
                    Intent i=null;
                    if (type==1){
                        //待支付订单
                        i=new Intent(this,PayingActivity.class);
                    }else if (type==2){
                        //已支付订单
                        i=new Intent(this,PayedActivity.class);
                    }
                    // The edited text, not the original memo, is passed on to the next screen.
                    i.putExtra("memo",etMemo.getText().toString());
                    startActivity(i);
                }
                ToastUtils.makeToast(this,r.getReturnMsg());

            }
        }catch (Exception e){
            // A reply that cannot be read is handled here. Exception info is collected and uploaded
            // only while the network is connected, and any error from that reporting is dropped.
            if (NetWorkUtils.isNetWorkConnected(this)) {
                //收集异常信息
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);


                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public void setModifyOrderMessage(String msg) {

    }

    /**
     * Positive answer from the leave dialog closes the screen without sending the edited memo.
     */
    @Override
    public void onPositiveClick() {
        finish();
    }

    @Override
    public void onNegativeClick() {

    }
}
