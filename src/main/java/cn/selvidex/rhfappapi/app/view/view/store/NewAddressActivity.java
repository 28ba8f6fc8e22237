/*
 * Adds or edits one delivery address. The intent extra "type" set to 1 means add: the phone is
 * prefilled from SPUtils and delete is hidden. Any other value means edit: addressId comes from
 * the intent and getAddressData fills the form and the region ids. AddressProvinceActivity picks
 * the region, which returns through onNewIntent. Save, fetch and delete share one pattern: a
 * signed parameter map, a Gson request bean, Encoded.encoded, a presenter, then Incoded.getIncoded
 * and a successful value of "true" on the reply. Save and delete finish the screen on success.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.SaveAddressResponse;
import cn.selvidex.rhfappapi.app.view.bean.SingleAddressBean;
import cn.selvidex.rhfappapi.app.view.persener.DeleteAddressPresenter;
import cn.selvidex.rhfappapi.app.view.persener.SaveAddressPresenter;
import cn.selvidex.rhfappapi.app.view.persener.SingleAddressPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.SaveAddressRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.SingleAddressRequest;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.DeleteAddressInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SaveAddressInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SingleAddressInterface;
import cn.selvidex.rhfappapi.app.view.widget.ClearEditText;
import cn.selvidex.rhfappapi.app.view.widget.item.AddAddressItemView;
import cn.selvidex.rhfappapi.app.view.widget.item.AddAddressItemView2;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleContentBar;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class NewAddressActivity extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind; package-visible for the generated binding.
     */
    TitleContentBar tbTitle;
    AddAddressItemView aaivPerson;
    AddAddressItemView aaivPhone;
    AddAddressItemView2 aaivArea;
    RelativeLayout rlArea;
    ClearEditText etDetailAddress;
    TextView tvDeleteAddress;

    private String title;

    private String appVersion, userInfoURID, enterpriseNum;
    /**
     * Stays "" in add mode and is sent as "" by saveAddress; edit mode replaces it with the intent
     * extra.
     */
    private String addressId = "";
    /**
     * provinceId starts as "", which the save check treats as no region chosen. cityName, areaId
     * and areaName start null. getAddressData sets the three ids; onNewIntent sets all six.
     */
    private String provinceId = "", provinceName = "", cityId = "", cityName, areaId, areaName;

    private static final String TAG_LOG = "NewAddressActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_address);

        // Must come after setContentView and before initView, which uses the bound views.
        ButterKnife.bind(this);

        initView();

        initListener();
    }

    private void initView() {
        // These session values are read here, once, and reused by all three requests.
        appVersion = Common.getVerName(this);
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        enterpriseNum = (String) SPUtils.get("data", "companyNum", "");

        // A missing extra gives 0, so the screen opens in edit mode.
        int type = getIntent().getIntExtra("type", 0);// 0：编辑地址，1：添加地址

        if (type == 1) {

            title = "添加收货地址";

            tvDeleteAddress.setVisibility(View.GONE);
            // Add mode prefills the phone with the number stored under "phoneNum".
            String phoneNumber = (String) SPUtils.get("data", "phoneNum", "");
            aaivPhone.setETContentText(phoneNumber);

        } else {
            title = "编辑收货地址";
            tvDeleteAddress.setVisibility(View.VISIBLE);

            // getAddressData answers asynchronously, so the form fields fill after the labels
            // below are set.
            addressId = getIntent().getStringExtra("addressId");
            getAddressData(addressId);
        }

        tbTitle.setTitle(title);
        tbTitle.setContent("保存");

        aaivPerson.setTvField("", "收货人");
        aaivPerson.setEtContentHint("", "请输入收件人");

        aaivPhone.setTvField("", "手机号");
        aaivPhone.setEtContentHint("", "请输入联系电话");

        aaivArea.setTvField("", "所在地区");
        aaivArea.setEtContentHint("", "请选择所在地区");
    }

    private void initListener() {

        tbTitle.setOnClickBackListener(new TitleContentBar.OnClickBackListener() {
            @Override
            public void onClickBack() {

                // Back always asks first. Only the positive button closes the screen; the negative
                // one leaves the form as it is.
                ReminderDialogUtils.showDoubleSelectDialog(NewAddressActivity.this, "信息已修改还未保存，确认返回吗", "取消", "确定", new ReminderDialogUtils.DoubleSelectedListener() {
                    @Override
                    public void onPositiveClick() {
                        NewAddressActivity.this.finish();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
            }
        });

        tbTitle.setOnClickContentListener(new TitleContentBar.OnClickContentListenter() {
            @Override
            public void onClickContent() {
                // The checks run in this order: consignee, phone, phone length, region, detail
                // text, detail length. The first failure shows its toast and nothing is saved. For
                // example, a 10-digit phone passes the empty check but stops at the length check.
                if (!TextUtils.isEmpty(aaivPerson.getEtContentText())) {
                    if (!TextUtils.isEmpty(aaivPhone.getEtContentText())) {

                        // Only the length is checked here, so any 11-character value passes.
                        if (aaivPhone.getEtContentText().length() == 11) {
                            // Region is judged by provinceId alone, which only getAddressData or
                            // onNewIntent fill.
                            if (!TextUtils.isEmpty(provinceId)) {
                                if (!TextUtils.isEmpty(etDetailAddress.getText().toString().trim())) {

                                    // Length is taken after trim. "  abcd  " trims to 4 characters
                                    // and fails.
                                    if (etDetailAddress.getText().toString().trim().length() >= 5) {
                                        saveAddress();
                                    } else {
                                        ToastUtils.makeToast(NewAddressActivity.this, "详细地址不少于5个汉字");
                                    }

                                } else {
                                    ToastUtils.makeToast(NewAddressActivity.this, "请输入详细地址");
                                }
                            } else {
                                ToastUtils.makeToast(NewAddressActivity.this, "请选择所在地区");
                            }

                        } else {
                            ToastUtils.makeToast(NewAddressActivity.this, "请输入正确的手机号码");
                        }

                    } else {
                        ToastUtils.makeToast(NewAddressActivity.this, "请输入联系电话");
                    }
                } else {
                    ToastUtils.makeToast(NewAddressActivity.this, "请输入收件人");
                }
            }
        });


        rlArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The chosen region comes back through onNewIntent, not through an activity
                // result.
                Intent intent = new Intent(NewAddressActivity.this, AddressProvinceActivity.class);
                startActivity(intent);
            }
        });

    }


    // 获取地址
    private void getAddressData(String id) {
        // Signs the same four values the request bean carries.
        Map<String, String> param = new HashMap<>();
        param.put("appVersion", appVersion);
        param.put("userInfoURID", userInfoURID);
        param.put("enterpriseNum", enterpriseNum);
        param.put("addressId", id);
        String signatureStr = SignUtils.sortStr(param);

        SingleAddressRequest request = new SingleAddressRequest();
        request.setAddressId(id);
        request.setAppVersion(appVersion);
        request.setEnterpriseNum(enterpriseNum);
        request.setUserInfoURID(userInfoURID);
        request.setSignature(signatureStr);

        Gson gson = new Gson();
        String requestJson = gson.toJson(request);

        String encoded = Encoded.encoded(requestJson);

        SingleAddressPresenter presenter = new SingleAddressPresenter(new SingleAddressInterface() {
            @Override
            public void setSingleAddressSuccess(String jsonMessage) {
                if (jsonMessage != null) {
                    Gson gson = new Gson();
                    String response = Incoded.getIncoded(jsonMessage);
                    Log.e(TAG_LOG, response);

                    SingleAddressBean addressBean = gson.fromJson(response, SingleAddressBean.class);

                    // On success the form is filled, and the area line joins the three names with
                    // spaces, e.g. "A B C". Only the ids are stored, so a save without re-picking
                    // sends the fetched ids.
                    if (addressBean.getSuccessful().equals("true")) {

                        aaivPerson.setETContentText(addressBean.getResult().getConsignee());
                        aaivPhone.setETContentText(addressBean.getResult().getPhone());
                        aaivArea.setETContentText(addressBean.getResult().getProvinceName() + " " +
                                addressBean.getResult().getCityName() + " " + addressBean.getResult().getAreaName());
                        etDetailAddress.setText(addressBean.getResult().getDetailedAddress());

                        provinceId = addressBean.getResult().getProvinceId();
                        cityId = addressBean.getResult().getCityId();
                        areaId = addressBean.getResult().getAreaId();

                    } else {
                        // On failure the server's message is shown and the form stays empty.
                        ToastUtils.makeToast(NewAddressActivity.this, addressBean.getMessage());
                    }

                }
            }

            @Override
            public void setSingleAddressFailMessage(String errorMessage) {

            }
        });
        presenter.getData("https://points.example/integral/findUserAddressDetail.do", encoded);

    }

    // 保存地址
    private void saveAddress() {
        // The map carries the same ten values set on the request bean below, and the signature
        // covers them all. In add mode addressId goes in as "".
        Map<String, String> param = new HashMap<>();
        param.put("appVersion", appVersion);
        param.put("userInfoURID", userInfoURID);
        param.put("enterpriseNum", enterpriseNum);
        param.put("consignee", aaivPerson.getEtContentText());
        param.put("phone", aaivPhone.getEtContentText());
        param.put("addressId", addressId);
        param.put("provinceId", provinceId);
        param.put("cityId", cityId);
        param.put("areaId", areaId);
        // Trimmed the same way as the length check in the save listener.
        param.put("addressDetail", etDetailAddress.getText().toString().trim());
        String signatureStr = SignUtils.sortStr(param);

        SaveAddressRequest request = new SaveAddressRequest();
        request.setAppVersion(appVersion);
        request.setEnterpriseNum(enterpriseNum);
        request.setUserInfoURID(userInfoURID);
        request.setConsignee(aaivPerson.getEtContentText());
        request.setPhone(aaivPhone.getEtContentText());
        request.setAddressId(addressId);
        request.setProvinceId(provinceId);
        request.setCityId(cityId);
        request.setAreaId(areaId);
        request.setAddressDetail(etDetailAddress.getText().toString().trim());
        request.setSignature(signatureStr);

        Gson gson = new Gson();
        String requestJson = gson.toJson(request);

        String encoded = Encoded.encoded(requestJson);

        SaveAddressPresenter presenter = new SaveAddressPresenter(new SaveAddressInterface() {
            @Override
            public void setSaveAddressData(String jsonMessage) {
                if (jsonMessage != null) {
                    Gson gson = new Gson();
                    String response = Incoded.getIncoded(jsonMessage);
                    Log.e(TAG_LOG, response);

                    SaveAddressResponse saveAddressResponse = gson.fromJson(response, SaveAddressResponse.class);

                    // Success closes the screen. The server message is toasted in both cases,
                    // after finish on success.
                    if (saveAddressResponse.getSuccessful().equals("true")) {
                        NewAddressActivity.this.finish();
                    }
                    ToastUtils.makeToast(NewAddressActivity.this, saveAddressResponse.getMessage());
                }
            }

            @Override
            public void setSaveAddressFailMessage(String errorMessage) {

            }
        });
        presenter.getData("https://points.example/user/addOrUpdateUserAddress.do", encoded);

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Every region field is overwritten from the extras, and an absent extra becomes null. The
        // display text joins the three names with spaces, so "P", "C", "A" show "P C A".
        provinceId = intent.getStringExtra("provinceId");
        provinceName = intent.getStringExtra("provinceName");
        cityId = intent.getStringExtra("cityId");
        cityName = intent.getStringExtra("cityName");
        areaId = intent.getStringExtra("areaId");
        areaName = intent.getStringExtra("areaName");
        aaivArea.setETContentText(provinceName + " " + cityName + " " + areaName);

    }

    // 删除地址
    void onClickDeleteAddress() {
        // Asks for confirmation; only the positive button calls deleteAddress.
        ReminderDialogUtils.showDoubleSelectDialog(this, "确定删除该地址？", "取消", "确定", new ReminderDialogUtils.DoubleSelectedListener() {
            @Override
            public void onPositiveClick() {
                deleteAddress();
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    // 删除地址
    private void deleteAddress() {
        // Delete reuses SingleAddressRequest with the same four signed values as the fetch.
        Map<String, String> param = new HashMap<>();
        param.put("appVersion", appVersion);
        param.put("userInfoURID", userInfoURID);
        param.put("enterpriseNum", enterpriseNum);
        param.put("addressId", addressId);
        String signatureStr = SignUtils.sortStr(param);

        SingleAddressRequest request = new SingleAddressRequest();
        request.setAddressId(addressId);
        request.setAppVersion(appVersion);
        request.setEnterpriseNum(enterpriseNum);
        request.setUserInfoURID(userInfoURID);
        request.setSignature(signatureStr);

        Gson gson = new Gson();
        String requestJson = gson.toJson(request);

        String encoded = Encoded.encoded(requestJson);

        DeleteAddressPresenter presenter = new DeleteAddressPresenter(new DeleteAddressInterface() {
            @Override
            public void setDeleteAddressData(String jsonMessage) {
                if (jsonMessage != null) {
                    Gson gson = new Gson();
                    String response = Incoded.getIncoded(jsonMessage);
                    Log.e(TAG_LOG, response);

                    // The reply is parsed as SaveAddressResponse. Success closes the screen, and
                    // the message is toasted either way.
                    SaveAddressResponse saveAddressResponse = gson.fromJson(response, SaveAddressResponse.class);

                    if (saveAddressResponse.getSuccessful().equals("true")) {
                        NewAddressActivity.this.finish();
                    }
                    ToastUtils.makeToast(NewAddressActivity.this, saveAddressResponse.getMessage());
                }
            }

            @Override
            public void setDeleteAddressFailMessage(String errorMessage) {
                // Unlike the fetch and save callbacks, a delete failure shows the error text.
                ToastUtils.makeToast(NewAddressActivity.this, errorMessage);
            }
        });
        presenter.getData("https://points.example/user/deleteUserAddress.do", encoded);

    }
}
