/*
 * Lets the user apply for a work identity number under an organisation. A click on the
 * organisation field sends a signed, encoded request for the organisation list and shows the names
 * in a single-level wheel picker; confirming a name stores that organisation's ID. When an
 * organisation is chosen and the ID field is non-empty, the apply button becomes active, and its
 * click sends a second signed request. Both requests use the app version and the phone number,
 * user ID and company number that initData reads from shared preferences, so initData must run
 * first. Responses come back through the two view interfaces and are decoded, parsed with Gson and
 * then shown or acted on.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.ApplyForIdentityResponse;
import cn.selvidex.rhfappapi.app.view.bean.SelectSubsidiary;
import cn.selvidex.rhfappapi.app.view.persener.ApplyForIdentityPresenter;
import cn.selvidex.rhfappapi.app.view.persener.SelectSubsidiaryPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.ApplyForIdentityRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.SelectSubsidiaryRequest;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.ApplyForIdentityInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SelectSubsidiaryInterface;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar2;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyIdentityActivity extends AppCompatActivity implements TitleBar2.OnClickBackListener, SelectSubsidiaryInterface, ApplyForIdentityInterface {

    public static final String TAG = ApplyIdentityActivity.class.toString();
    private String appVersion;
    private String phoneNum;
    private String userInfoURID;
    private String companyNum;
    /**
     * Organisation entries from the last successful list response; picker positions index straight
     * into this list, so it and listData must stay in the same order.
     */
    private List<SelectSubsidiary.DetailsBeanX> list = new ArrayList<>();

    /**
     * The four view fields are package-private so that ApplyIdentityActivity_ViewBinding can
     * assign them; they are null until ButterKnife.bind runs.
     */
    TitleBar2 tbTitle;

    TextView tvOrganizationSelect;

    EditText etIdentitySelect;

    TextView tvApply;
    /**
     * Names shown in the picker, rebuilt alongside list on each successful response.
     */
    private List<String> listData = new ArrayList<>();
    /**
     * Set only when the user confirms a picker choice; null until then.
     */
    private String organizationId;
    /**
     * Kept up to date by both text watchers and checked by onClickApply before any request is
     * sent.
     */
    private boolean clickAble;
    /**
     * The fallback value 2 matches neither branch in setApplyForIdentityData, so no screen is
     * opened after success.
     */
    private int type = 2;//页面跳转标志，0为主页流程，1为个人中心

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_identity);
        // Must come before initData, which calls methods on tbTitle.
        ButterKnife.bind(this);
        initData();

        initListener();
    }

    private void initData() {
        // A missing extra falls back to 2.
        type = getIntent().getIntExtra("type",2);
        appVersion = String.valueOf(Common.getVerName(this));
        phoneNum = (String) SPUtils.get("data", "phoneNum", "");
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        companyNum = (String) SPUtils.get("data", "companyNum", "");
        tbTitle.setOnClickBackListener(this);tbTitle.setTitle("申请工号");
    }

    @Override
    public void onClickBack() {
        finish();
    }

    /**
     * Called by the binding's click listener; every click fetches the list again, and the picker
     * only appears once the response arrives.
     */
    void onClickSelectOrganization() {
        requestData();
        hideKeyboard();
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // getCurrentFocus() can return null when no view has focus, and calling getWindowToken on
        // it would throw, hence the checks.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void requestData() {
        SelectSubsidiaryRequest request = new SelectSubsidiaryRequest();
        request.setAppVersion(appVersion);
        request.setEnterpriseNum(companyNum);
        request.setPhoneNum(phoneNum);
        request.setUserInfoURID(userInfoURID);
        // The signature covers only the entries put in this map, not the request object, so a
        // field that must be signed has to be added here as well.
        Map<String, String> map = new HashMap<>();
        map.put("Appversion", appVersion);
        map.put("PhoneNum", phoneNum);
        map.put("UserInfoURID", userInfoURID);
        map.put("CompanyNum", companyNum);
        String sortStr = SignUtils.sortStr(map);
        request.setSignature(sortStr);

        String json = new Gson().toJson(request);
        // The presenter sends this encoded form of the Gson JSON, not the plain JSON.
        String encoded = Encoded.encoded(json);

        // A new presenter is made per request, with this activity as the callback that receives
        // setSelectSubsidiaryData or setSelectSubsidiaryFailMessage.
        SelectSubsidiaryPresenter selectSubsidiaryPresenter = new SelectSubsidiaryPresenter(this);
        String url = "https://gateway.example/openapi/json/v1/OrganizationManager/GetOrganizationInfoByCorp";
        selectSubsidiaryPresenter.getData(url, encoded);
    }

    @Override
    public void setSelectSubsidiaryFailMessage(String message) {

    }

    @Override
    public void setSelectSubsidiaryData(String s) {
        // An empty decoded result skips all handling, so no picker is shown.
        String incoded = Incoded.getIncoded(s);

        Log.e(TAG, String.valueOf(incoded));
        if (!TextUtils.isEmpty(incoded)) {
            SelectSubsidiary selectSubsidiary = new Gson().fromJson(incoded, SelectSubsidiary.class);
            // Status "0" fills the picker; any other status is passed with its return message to
            // ForceExitUtils.
            if (selectSubsidiary.getStatus().equals("0")) {
                // Cleared first so repeated clicks replace the entries instead of appending
                // duplicates.
                list.clear();
                list.addAll(selectSubsidiary.getDetails());
                /*
                 * 设置listData数据
                 * */
                listData.clear();
                // Example: details [A, B] give listData [A's name, B's name], so picker index 1
                // maps back to list.get(1).
                for (int i = 0; i < list.size(); i++) {
                    listData.add(list.get(i).getOrganizationName());
                }

                popupOrganization();
            } else {
                ForceExitUtils.forceExit(this, selectSubsidiary.getStatus(), selectSubsidiary.getReturnMsg());
            }
        }
    }

    /* *
     * 弹出组织
     * */
    private void popupOrganization() {
        // options1 is the row index in listData, which equals the index in list because both are
        // filled in the same loop; options2 and options3 are unused in a single-level picker.
        OptionsPickerView optionsPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                tvOrganizationSelect.setText(list.get(options1).getOrganizationName());
                // Changing the text also fires the TextWatcher on tvOrganizationSelect, which
                // re-checks whether the apply button is enabled.
                tvOrganizationSelect.setTextColor(ApplyIdentityActivity.this.getResources().getColor(R.color.text_pray));
                organizationId = list.get(options1).getOrganizationID();
            }
        }).setSubmitText("确定") //确定按钮文字
                .setSubCalSize(15)
                .setSubmitColor(0xff0C72D4)//确定按钮文字颜色
                .setCancelColor(0xff212121)//取消按钮文字颜色
                .setBgColor(0xFFFAFAFA) //滚轮背景颜色
                .setContentTextSize(15) //滚轮文字大小
                .setTextColorCenter(0xff000000) //设置选中项文字颜色
                .setLineSpacingMultiplier(2) //设置两横线之间的间隔倍数
                .build();
        optionsPickerView.setPicker(listData);//单级选择器
        optionsPickerView.show();
    }

    private void initListener() {
        // Both watchers run the same check against the current text of both fields, so the button
        // follows whichever field changed last. Example: organisation chosen and "1" typed enables
        // it; deleting that character makes the length 0 and disables it again.
        etIdentitySelect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the organisation field still reads exactly "请选择", the button stays
                // disabled.
                if (!tvOrganizationSelect.getText().toString().equals("请选择") && etIdentitySelect.getText().toString().length() > 0) {
                    tvApply.setBackgroundResource(R.drawable.shape_add_bank_card_next_clickable);
                    clickAble = true;
                } else {
                    tvApply.setBackgroundResource(R.drawable.shape_add_bank_card_next);
                    clickAble = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvOrganizationSelect.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!tvOrganizationSelect.getText().toString().equals("请选择") && etIdentitySelect.getText().toString().length() > 0) {
                    tvApply.setBackgroundResource(R.drawable.shape_add_bank_card_next_clickable);
                    clickAble = true;
                } else {
                    tvApply.setBackgroundResource(R.drawable.shape_add_bank_card_next);
                    clickAble = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The background swap is only visual; this flag is what actually blocks the request.
     */
    void onClickApply() {
        if (clickAble) {
            requestApplyForIdentity();
        }
    }

    private void requestApplyForIdentity() {
        ApplyForIdentityRequest request = new ApplyForIdentityRequest();
        request.setAppVersion(appVersion);
        request.setEnterpriseNum(companyNum);
        request.setPhoneNum(phoneNum);
        request.setUserInfoURID(userInfoURID);
        request.setOrganizationID(organizationId);
        request.setIdentityID(etIdentitySelect.getText().toString());
        // The identity type is fixed at "1" in both the request and the signature map.
        request.setIdentityType("1");
        Map<String, String> map = new HashMap<>();
        map.put("AppVersion", appVersion);
        map.put("CompanyNum", companyNum);
        map.put("PhoneNum", phoneNum);
        map.put("UserInfoURID", userInfoURID);
        map.put("OrganizationId", organizationId);
        map.put("IdentityID", etIdentitySelect.getText().toString());
        map.put("IdentityType", "1");
        String sortStr = SignUtils.sortStr(map);
        request.setSignature(sortStr);

        String json = new Gson().toJson(request);
        String encoded = Encoded.encoded(json);

        ApplyForIdentityPresenter presenter = new ApplyForIdentityPresenter(this);
        String url = "https://gateway.example/openapi/json/v1/Common/ApplyAndBindIdentity";
        presenter.getData(url, encoded);
    }

    @Override
    public void setApplyForIdentityData(String s) {
        String incoded = Incoded.getIncoded(s);
        Log.e(TAG, String.valueOf(incoded));

        if (!TextUtils.isEmpty(incoded)) {
            ApplyForIdentityResponse response = new Gson().fromJson(incoded, ApplyForIdentityResponse.class);

            // The server's message is shown as a toast whatever the status, including failures.
            ToastUtils.makeToast(ApplyIdentityActivity.this, response.getReturnMsg());

            // On success the next screen is started. From the personal centre, the one below is
            // brought back (the screens above it close) rather than a second one opened.
            if (response.getStatus().equals("0")) {
                Intent intent = null;
                // This activity is never finished here, so it stays in the back stack under the
                // screen that opens.
                if (type == 0) {
                    intent = new Intent(this, MainActivity.class);
                } else if (type == 1) {
                    intent = new Intent(this, PersonalActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
                if (intent != null) {
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void setApplyForIdentityFailMessage(String message) {
        // Failures are only logged; the user gets no message.
        Log.e(TAG, message);
    }




}
