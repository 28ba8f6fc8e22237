/*
 * Shows a province list loaded from the server and opens the city screen for the province the user
 * taps. onCreate binds the views, then initData reads the stored user and company values and
 * attaches an empty list to the adapter. requestData then sends a signed, encoded request. The
 * response callback decodes the reply and refills that same list in place. Item taps arrive
 * through the generated binding as onClickListView, which reads the same list to pass the province
 * id and name on.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.AddressProvinceAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.ProvinceBean;
import cn.selvidex.rhfappapi.app.view.persener.AddressListPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.SignInfoRequest;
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

/*
@desc：地址选择列表
*/
public class AddressProvinceActivity extends BaseActivity {
    private static final String TAG_LOG = "AddressProvinceActivity";
    TitleBar tbTitle;
    ListView listView;
    /**
     * Shared with the adapter by reference, so it is only cleared and refilled, never reassigned.
     */
    private List<ProvinceBean.ResultBean.ProvinceListBean> listBeans;
    private AddressProvinceAdapter addressProvinceAdapter;
    private String appVersion;
    private String enterpriseNum;
    private String userInfoURID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        // Must come before initData, because tbTitle and listView stay null until binding fills
        // them.
        ButterKnife.bind(this);
        // initData must run first: requestData reads the appVersion, userInfoURID and
        // enterpriseNum values it loads.
        initData();
        requestData();
    }

    private void initData() {
        appVersion = Common.getVerName(this);
        // Missing preferences fall back to an empty string, so the request is still built and
        // signed.
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
        tbTitle.setTitle("请选择省份");
        tbTitle.setOnClickBackListener(new TitleBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                AddressProvinceActivity.this.finish();
            }
        });
        listBeans = new ArrayList<>();
        addressProvinceAdapter = new AddressProvinceAdapter(this, listBeans);
        listView.setAdapter(addressProvinceAdapter);
    }

    private void requestData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appVersion", appVersion);
        params.put("userInfoURID", userInfoURID);
        params.put("enterpriseNum", enterpriseNum);
        // The signature covers exactly the three values also set on the request below; adding or
        // renaming a request field means changing both places.
        String sign = SignUtils.sortStr(params);
        SignInfoRequest signInfoRequest = new SignInfoRequest();
        signInfoRequest.setAppVersion(appVersion);
        signInfoRequest.setEnterpriseNum(enterpriseNum);
        signInfoRequest.setUserInfoURID(userInfoURID);
        signInfoRequest.setSignature(sign);
        String json = new Gson().toJson(signInfoRequest);
        // The JSON body is passed through Encoded before sending; the reply is run through Incoded
        // before parsing.
        String data = Encoded.encoded(json);
        AddressListPresenter addressListPresenter = new AddressListPresenter(
                new AddressInterface() {
                    @Override
                    public void setAddressData(String data) {
                        // A null reply leaves the current list untouched.
                        if (data != null) {
                            String info = Incoded.getIncoded(data);
                            Log.e(TAG_LOG, info);
                            ProvinceBean provinceBean = new Gson().fromJson(info, ProvinceBean.class);
                            if (provinceBean.getSuccessful().equals("true")) {
                                // The list is refilled only when the success field is the string
                                // "true"; otherwise the previous entries stay.
                                // notifyDataSetChanged redraws because the adapter holds this same
                                // list object.
                                listBeans.clear();
                                listBeans.addAll(provinceBean.getResult().getProvinceList());
                                addressProvinceAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void setAddressFailMessage(String message) {

                    }
                }
        );
        addressListPresenter.getData("https://api.example/address/findProvinceList.do", data);
    }

    /**
     * position indexes listBeans directly, which matches the adapter's order because both use the
     * same list.
     */
    void onClickListView(int position) {
        Intent intent = new Intent(this, AddressCityActivity.class);
        intent.putExtra("provinceId", listBeans.get(position).getProvinceId());
        intent.putExtra("provinceName", listBeans.get(position).getName());
        startActivity(intent);
    }
}
