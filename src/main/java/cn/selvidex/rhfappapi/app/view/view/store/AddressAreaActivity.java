/*
 * Lists the areas of a city chosen on the city screen and hands the full province, city and area
 * choice to NewAddressActivity. The province and city ids and names come from the launching
 * intent, and the areas are loaded once in onCreate. When the server returns no areas, the list is
 * skipped and NewAddressActivity opens at once with blank area fields. The request is signed,
 * serialised with Gson and encoded in the same way as on the city screen, and the reply is decoded
 * before parsing.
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
import cn.selvidex.rhfappapi.app.view.adapter.AddressAreaAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.AreaBean;
import cn.selvidex.rhfappapi.app.view.persener.AddressListPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.AreaRequest;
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

public class AddressAreaActivity extends BaseActivity {
    private static final String TAG_LOG = "AddressAreaActivity";
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.listview)
    ListView listView;
    private String appVersion;
    private String userInfoURID;
    private String enterpriseNum;
    /**
     * These initial values are overwritten in initData by getStringExtra, which gives null rather
     * than "" for an absent extra.
     */
    private String provinceId = "";
    private String provinceName = "";
    private String cityId = "";
    private String cityName = "";
    /**
     * Shared with the adapter and refilled in place, so notifyDataSetChanged is enough to show new
     * rows.
     */
    private List<AreaBean.ResultBean.AreaListBean> listBeans;
    private AddressAreaAdapter addressAreaAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_area);
        ButterKnife.bind(this);
        // initData must come first, because requestData reads cityId and the user fields it sets,
        // and the callback fills the list it gave the adapter.
        initData();
        requestData();
    }

    private void initData() {
        provinceId = getIntent().getStringExtra("provinceId");
        provinceName = getIntent().getStringExtra("provinceName");
        cityId = getIntent().getStringExtra("cityId");
        cityName = getIntent().getStringExtra("cityName");
        appVersion = Common.getVerName(this);
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
        tbTitle.setTitle("请选择区域");
        tbTitle.setOnClickBackListener(new TitleBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                AddressAreaActivity.this.finish();
            }
        });
        listBeans = new ArrayList<>();
        addressAreaAdapter = new AddressAreaAdapter(this, listBeans);
        listView.setAdapter(addressAreaAdapter);
    }

    private void requestData() {
        String url = "https://shop.example/address/findAreaList.do";
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", appVersion);
        map.put("userInfoURID", userInfoURID);
        map.put("enterpriseNum", enterpriseNum);
        // cityId selects whose areas are returned and is also part of the signed values, matching
        // setCityId below.
        map.put("cityId", cityId);
        String signMap = SignUtils.sortStr(map);
        AreaRequest request = new AreaRequest();
        request.setAppVersion(appVersion);
        request.setEnterpriseNum(enterpriseNum);
        request.setUserInfoURID(userInfoURID);
        request.setCityId(cityId);
        request.setSignature(signMap);
        String json = new Gson().toJson(request);
        String encoded = Encoded.encoded(json);
        AddressListPresenter listPresenter = new AddressListPresenter(new AddressInterface() {
            @Override
            public void setAddressData(String success) {
                if (null != success) {
                    String inco = Incoded.getIncoded(success);
                    Log.e(TAG_LOG, inco);
                    AreaBean areaBean = new Gson().fromJson(inco, AreaBean.class);
                    // Only the exact string "true" counts as success; any other value leaves the
                    // list empty without a message.
                    if (areaBean.getSuccessful().equals("true")) {
                        // Example: a reply with three areas fills the list, while a reply with
                        // zero areas takes the else branch.
                        if (areaBean.getResult().getAreaList().size() != 0) {
                            listBeans.clear();
                            listBeans.addAll(areaBean.getResult().getAreaList());
                            addressAreaAdapter.notifyDataSetChanged();
                        } else {
                            // The city has no areas, so go straight to the address form
                            Intent intent = new Intent(AddressAreaActivity.this, NewAddressActivity.class);
                            intent.putExtra("provinceId", provinceId);
                            intent.putExtra("provinceName", provinceName);
                            intent.putExtra("cityId", cityId);
                            intent.putExtra("cityName", cityName);
                            // The area id and name are sent as empty strings, so this path
                            // supplies the same extras as a tapped row.
                            intent.putExtra("areaId", "");
                            intent.putExtra("areaName", "");
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void setAddressFailMessage(String failmessage) {

            }
        });
        // Areas are fetched only once per creation, unlike the address list, which reloads on
        // every resume.
        listPresenter.getData(url, encoded);
    }

    @OnItemClick(R.id.listview)
    void onClickListView(int position) {
        Intent intent = new Intent(AddressAreaActivity.this, NewAddressActivity.class);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("provinceName", provinceName);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityName", cityName);
        intent.putExtra("areaId", listBeans.get(position).getAreaId());
        intent.putExtra("areaName", listBeans.get(position).getName());
        startActivity(intent);
    }

}
