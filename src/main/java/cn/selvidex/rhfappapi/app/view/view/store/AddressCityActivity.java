/*
 * Lists the cities of a province passed in the launching intent and forwards the chosen one to the
 * area screen. The cities are loaded once in onCreate after initData has read the intent and the
 * stored user fields. The request signature is built from the same four fields placed on
 * RequestCity, and the reply is decoded and parsed with Gson before it refills the list the
 * adapter shares. Tapping a city opens AddressAreaActivity with the province and the tapped city's
 * ids and names.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.AddressCityAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.CityBean;
import cn.selvidex.rhfappapi.app.view.persener.AddressListPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.RequestCity;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.AddressInterface;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressCityActivity extends BaseActivity {
    private static final String TAG_LOG = "AddressCityActivity";
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.listview)
    ListView listView;
    private String appVersion;
    private String userInfoURID;
    private String enterpriseNum;

    /**
     * Overwritten in initData from the intent extras, which come back as null when absent.
     */
    private String provinceId = "";
    private String provinceName = "";
    /**
     * Shared with the adapter and refilled in place by the request callback.
     */
    private List<CityBean.ResultBean.CityListBean> listBeans;
    private AddressCityAdapter addressCityAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_city);
        ButterKnife.bind(this);
        initData();
        requestData();
    }

    private void initData() {
        provinceId = getIntent().getStringExtra("provinceId");
        provinceName = getIntent().getStringExtra("provinceName");
        appVersion = Common.getVerName(this);
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
        tbTitle.setTitle("请选择城市");
        tbTitle.setOnClickBackListener(new TitleBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                AddressCityActivity.this.finish();
            }
        });
        listBeans=new ArrayList<>();
        addressCityAdapter=new AddressCityAdapter(this,listBeans);
        listView.setAdapter(addressCityAdapter);
    }

    private void requestData() {
        String url = "https://shop.example/address/findCityList.do";
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", appVersion);
        map.put("userInfoURID", userInfoURID);
        map.put("enterpriseNum", enterpriseNum);
        // provinceId selects which cities come back and is also part of the signed values.
        map.put("provinceId", provinceId);
        String signMap = SignUtils.sortStr(map);
        RequestCity requestCity=new RequestCity();
        requestCity.setAppVersion(appVersion);
        requestCity.setEnterpriseNum(enterpriseNum);
        requestCity.setUserInfoURID(userInfoURID);
        Log.e(TAG_LOG, userInfoURID);
        requestCity.setProvinceId(provinceId);
        requestCity.setSignature(signMap);
        String json = new Gson().toJson(requestCity);
        String encoded = Encoded.encoded(json);
        AddressListPresenter addressListPresenter = new AddressListPresenter(new AddressInterface() {
            @Override
            public void setAddressData(String success) {
                if (success != null) {
                    String inco = Incoded.getIncoded(success);
                    Log.e(TAG_LOG, inco);
                    CityBean cityBean = new Gson().fromJson(inco, CityBean.class);
                    // Unlike the area screen, an empty city list is shown as an empty list, with
                    // no shortcut to the address form.
                    if (cityBean.getSuccessful().equals("true")) {
                        // Clearing before addAll replaces the rows rather than appending to them.
                        listBeans.clear();
                        listBeans.addAll(cityBean.getResult().getCityList());
                        addressCityAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void setAddressFailMessage(String failmessage) {

            }
        });
        addressListPresenter.getData(url, encoded);
    }

    @OnItemClick(R.id.listview)
    void onClickListView(int position) {
        // The province values are passed through unchanged, so the area screen, and then
        // NewAddressActivity, receive the whole chain of choices.
        Intent intent = new Intent(AddressCityActivity.this, AddressAreaActivity.class);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("provinceName", provinceName);
        intent.putExtra("cityId", listBeans.get(position).getCityId());
        intent.putExtra("cityName", listBeans.get(position).getName());
        startActivity(intent);
    }

}
