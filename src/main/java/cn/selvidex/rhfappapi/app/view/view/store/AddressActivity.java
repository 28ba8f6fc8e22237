/*
 * Shows the user's saved shipping addresses and, once the user confirms one, places an order for
 * the goods named in the launching intent. onCreate binds the views and reads the app version,
 * user id and company number once. onResume reloads the list each time the screen comes to the
 * front, and deleteSuccess reloads it after the adapter removes an entry. Each request signs a map
 * of the same fields it puts on a request bean, serialises the bean with Gson, encodes it and
 * hands it to a presenter, whose callback decodes and parses the reply. A confirmed row tap sends
 * the order and opens BuySuccessActivity with the outcome.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.AddressAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.AddressList;
import cn.selvidex.rhfappapi.app.view.bean.BuyBean;
import cn.selvidex.rhfappapi.app.view.persener.AddressPresenter;
import cn.selvidex.rhfappapi.app.view.persener.BuyPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.BuyRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.SignInfoRequest;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.AddressInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.BuyInterface;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the adapter's delete callback so that removing an address from a row triggers a fresh
 * load of the list from the server.
 */
public class AddressActivity extends BaseActivity implements AddressAdapter.DeleteSuccessInterface {
    private static final String TAG_LOG = "AddressActivity";
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.rl_no_address)
    RelativeLayout rlNoAddress;
    private String appVersion;
    private String userInfoURID;
    private String enterpriseNum;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps pointing at the same object across reloads.
     */
    private List<AddressList.ResultBean.AddressListBean> list;
    private AddressAdapter adapter;
    /**
     * Count reported by the server, compared as text with "0" to choose whether the empty-state
     * layout is shown.
     */
    private String totalNum;
    /**
     * Id of the item being ordered, read from the launching intent's "goodsId" extra and sent with
     * every order request made from this screen.
     */
    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tbTitle.setTitle("选择收货地址");
        tbTitle.setOnClickBackListener(new TitleBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                AddressActivity.this.finish();
            }
        });
        appVersion = Common.getVerName(this);
        // The empty string is the default when no user id has been stored, and requests are still
        // sent with it.
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
        list = new ArrayList<>();
        adapter = new AddressAdapter(list, this, this);
        listView.setAdapter(adapter);
        goodsId = getIntent().getStringExtra("goodsId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate means the list is fetched again after returning
        // from NewAddressActivity, so an address added there appears without extra wiring.
        requestAddressData();
    }

    @OnClick(R.id.tv_add_address)
    void onClickAddAddress() {
        Intent intent = new Intent(this, NewAddressActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnItemClick(R.id.listview)
    void onClickListview(final int position) {
        // The order is sent only from the positive button; the negative callback is empty, so
        // declining leaves the list and server untouched.
        ReminderDialogUtils.showDoubleSelectDialog(this, "确定邮寄到该地址？", "取消", "确定", new ReminderDialogUtils.DoubleSelectedListener() {
            @Override
            public void onPositiveClick() {
                // The tapped position indexes the shared list to pick the address id that goes
                // with the order.
                buyRequest(list.get(position).getAddressId());
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    private void requestAddressData() {
        String url = "https://shop.example/integral/findUserAddressList.do";
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", appVersion);
        map.put("userInfoURID", userInfoURID);
        map.put("enterpriseNum", enterpriseNum);
        // The signature is built from the same three values set on the request bean below; adding
        // a field to one without the other would make the signed values and the sent values
        // disagree.
        String signMap = SignUtils.sortStr(map);
        SignInfoRequest request = new SignInfoRequest();
        request.setAppVersion(appVersion);
        request.setEnterpriseNum(enterpriseNum);
        request.setUserInfoURID(userInfoURID);
        request.setSignature(signMap);
        String json = new Gson().toJson(request);
        // The presenter receives only the url and this encoded text, not the bean or the raw JSON.
        String encoded = Encoded.encoded(json);
        AddressPresenter addressPresenter = new AddressPresenter(new AddressInterface() {
            @Override
            public void setAddressData(String success) {
                // A null reply is ignored and the list keeps its previous contents.
                if (success != null) {
                    String inco = Incoded.getIncoded(success);
                    Log.e(TAG_LOG, inco);
                    AddressList addressList = new Gson().fromJson(inco, AddressList.class);
                    // The flag is a string, so only the exact text "true" counts as success;
                    // anything else shows the server message as a toast and leaves the old rows in
                    // place.
                    if (addressList.getSuccessful().equals("true")) {
                        // Clearing before addAll replaces the rows instead of appending, so
                        // repeated loads from onResume do not duplicate addresses.
                        list.clear();
                        list.addAll(addressList.getResult().getAddressList());
                        adapter.notifyDataSetChanged();
                        totalNum = addressList.getResult().getTotalNum();
                        // Example: a reply with totalNum "0" shows rlNoAddress, while "3" hides
                        // it.
                        if (totalNum.equals("0")) {
                            rlNoAddress.setVisibility(View.VISIBLE);
                        } else {
                            rlNoAddress.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtils.makeToast(AddressActivity.this, addressList.getMessage());
                    }
                }
            }

            @Override
            public void setAddressFailMessage(String failmessage) {

            }
        });
        // The reply comes back through setAddressData above.
        addressPresenter.getData(url, encoded);
    }

    @Override
    public void deleteSuccess() {
        // Called by AddressAdapter after a row is deleted; reloading keeps the rows, totalNum and
        // the empty-state view in step with the server.
        requestAddressData();
    }

    /**
     * Sends the order for goodsId to the chosen address id and opens BuySuccessActivity with the
     * parsed reply.
     */
    private void buyRequest(String id) {
        String url = "https://shop.example/integral/saveOrderForm.do";
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", appVersion);
        map.put("userInfoURID", userInfoURID);
        map.put("enterpriseNum", enterpriseNum);
        map.put("goodsId", goodsId);
        map.put("addressId", id);
        // The signature covers all five fields, including goodsId and addressId, matching the
        // values set on BuyRequest below.
        String signMap = SignUtils.sortStr(map);
        BuyRequest request = new BuyRequest();
        request.setAddressId(id);
        request.setAppVersion(appVersion);
        request.setEnterpriseNum(enterpriseNum);
        request.setUserInfoURID(userInfoURID);
        request.setGoodsId(goodsId);
        request.setSignature(signMap);
        String json = new Gson().toJson(request);
        String encoded = Encoded.encoded(json);
        BuyPresenter buyPresenter = new BuyPresenter(new BuyInterface() {
            @Override
            public void setBuyData(String success) {
                if (null != success) {
                    // The successful flag and message are passed on as extras rather than checked
                    // here, so BuySuccessActivity is opened for both outcomes.
                    Intent intent = new Intent(AddressActivity.this, BuySuccessActivity.class);
                    String inco = Incoded.getIncoded(success);
                    Log.e(TAG_LOG, inco);
                    BuyBean buyBean = new Gson().fromJson(inco, BuyBean.class);
                    intent.putExtra("desc", buyBean.getResult().getDescription());
                    intent.putExtra("url", buyBean.getResult().getImgURL());
                    intent.putExtra("success", buyBean.getSuccessful());
                    intent.putExtra("message", buyBean.getMessage());
                    intent.putExtra("againConvert", buyBean.getResult().getReSaveDesc());
                    startActivity(intent);
                }
            }

            @Override
            public void setBuyFailMessage(String failmessage) {

            }
        });
        buyPresenter.getData(url, encoded);
    }
}
