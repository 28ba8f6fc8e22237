/*
 * Collects a job number from the user and submits it, signed with the stored secret key, to the
 * CheckIdentity endpoint. Stored preference values are read once in initData and used both to fill
 * the screen and to build the request. The reply is handled in an anonymous callback. Depending on
 * the status and on the type passed in the launch intent, it closes the screen, opens
 * MainActivity, shows ApplyIdentityDialog or hands off to ForceExitUtils. The dialog's positive
 * button leads on to ApplyIdentityActivity.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.IdentityApprove;
import cn.selvidex.rhfappapi.app.view.persener.IdentityApprovePresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.IdentityApproveRequest;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.IdentityApproveInterface;
import cn.selvidex.rhfappapi.app.view.widget.dialog.ApplyIdentityDialog;

import com.google.gson.Gson;

public class IdentityApproveActivity extends BaseActivity implements ApplyIdentityDialog.DoubleSelectedListener{

    TextView tvSure;
    Button btnClose;
    EditText etJobNumber;
    TextView tvPleaseSelect;
    TextView tvTitle;
    private String secretKey;
    private String appVersion;
    private String userInfoURID;
    private String enterpriseNum;
    private String userPhoneNum;
    private String registrationID;
    private String certNum = "0";
    /**
     * Stays 2 when the launch intent has no "type" extra. In that case neither of those branches
     * runs, and a successful check leaves this screen open.
     */
    private int type = 2;          //0欢迎页跳转 1登录页跳转
    private final static String TAG = "IdentityApproveActivity";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_approve);
        ButterKnife.bind(this);
        initData();
        initView();
        initListener();
    }

    private void initData() {
        // companyNum here is the value DetailCompanyActivity stores when an enterprise is picked.
        type = getIntent().getIntExtra("type", 2);
        appVersion = String.valueOf(Common.getVerName(this));
        secretKey = (String)SPUtils.get("data", "secretKey", "");
        userInfoURID = (String)SPUtils.get("data", "userInfoURID", "");
        enterpriseNum = (String)SPUtils.get("data", "companyNum", "");
        userPhoneNum = (String)SPUtils.get("data", "phoneNum", "");
        registrationID = (String)SPUtils.get("data", "registrationID", "");
        certNum = (String)SPUtils.get("data", "certNum", "");
    }

    private void initListener() {
        //实名认证
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                identityApprove();
            }
        });
        //点击关闭按钮
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(type == 0){
                    Intent intent = new Intent(IdentityApproveActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });
    }

    private void initView() {
        if(userPhoneNum != null){
            tvPleaseSelect.setText(userPhoneNum);
        }

    }

    /**
     * 实名认证
     */
    private void identityApprove() {
        String jobNumber = etJobNumber.getText().toString().trim();
        // Fields are joined with underscores in a fixed order, with the literal "1" in the
        // positions of CertNum and IdentityType. For example, version 2.0, enterprise E1, job
        // number A7, phone P and URID U9 give "2.0_1_E1_A7_1_P_U9". The values set on the bean
        // below must match the ones joined here, because the signature is computed only from this
        // string.
        String noSignature = appVersion + "_" + "1" + "_" + enterpriseNum + "_" + jobNumber + "_" + "1" + "_" +
                userPhoneNum + "_" + userInfoURID;
        String Signature = noSignature + "_" + secretKey;
        // The secret key is appended after the signed fields, and the whole string is hashed by
        // UtilsSHA512.enHMACSHA512 with "SHA-512" as its second argument.
        String signature = UtilsSHA512.enHMACSHA512(Signature, "SHA-512");
        IdentityApproveRequest bean = new IdentityApproveRequest();
        Log.e(TAG, noSignature + "_" + signature);
        bean.setAppVersion(appVersion);
        bean.setCertNum("1");
        bean.setEnterpriseNum(enterpriseNum);
        bean.setIdentityID(jobNumber);
        bean.setIdentityType("1");
        bean.setUserInfoURID(userInfoURID);
        bean.setPhoneNum(userPhoneNum);
        bean.setSignature(signature);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        String data = Encoded.encoded(json);
        // A new presenter and callback are created on every tap, so each submission is handled by
        // its own callback.
        IdentityApprovePresenter approvePresenter = new IdentityApprovePresenter(new IdentityApproveInterface() {
            @Override
            public void setIdentityApproveFailMessage(String message) {

            }

            @Override
            public void setIdentityApproveData(String data) {
                if (data != null) {
                    String incoded = Incoded.getIncoded(data);    //解密
                    Log.e(TAG, incoded);
                    IdentityApprove bean = new Gson().fromJson(incoded, IdentityApprove.class);
                    // Status "0" records the check in preferences. Type 1 then closes the screen,
                    // and type 0 opens MainActivity first. Any other type stays here.
                    if(bean.getStatus().equals("0")){
                        ToastUtils.makeToast(IdentityApproveActivity.this,bean.getReturnMsg());
                        SPUtils.put("data", "isNeedIdentityApprove", true);
                        SPUtils.put("data", "Main_QueryOrderIDSerialNumber", bean.getPaddingInfo());
                        if(type == 1){
                            finish();
                        }else if(type == 0){
                            Intent intent = new Intent(IdentityApproveActivity.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }else if(bean.getStatus().equals("114")){
                        ApplyIdentityDialog.ApplyForIdentityDialog(IdentityApproveActivity.this,IdentityApproveActivity.this);
                    }else{
                        ForceExitUtils.forceExit(IdentityApproveActivity.this, bean.getStatus(), bean.getReturnMsg());
                        ToastUtils.makeToast(IdentityApproveActivity.this,bean.getReturnMsg());
                    }

                }
            }
        });
        approvePresenter.getData("https://api.example/openapi/json/v1/Common/CheckIdentity", data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back behaves like the close button: type 0 also opens LoginActivity.
        if(type == 0){
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onPositiveClick() {
        // Passes type on unchanged to ApplyIdentityActivity, and this screen stays open beneath
        // it.
        Intent intent = new Intent(IdentityApproveActivity.this, ApplyIdentityActivity.class);
        intent.putExtra("type",type);
        startActivity(intent);
    }

    @Override
    public void onNegativeClick() {

    }
}
