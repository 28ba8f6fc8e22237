/*
 * Loads and shows one points-store item, then lets the user go on to buy it. onCreate binds the
 * views, reads the app version, user id and company number from SPUtils and the goods id from the
 * launching intent, then calls requestData. requestData signs those four values, serializes the
 * request with Gson, passes it through Encoded.encoded and sends it with GoodsDetailsPresenter.
 * The callback runs the reply through Incoded.getIncoded and parses it as GoodsDetailsResponse. It
 * fills the image and texts, styles the buy button, and stores the goods status in status, which
 * onClickBuy checks before opening AddressActivity.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.GoodsDetailsResponse;
import cn.selvidex.rhfappapi.app.view.persener.GoodsDetailsPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.DetailsGoodsRequest;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.GoodsDetailsInterface;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

// 【积分商城】商品详情
public class GoodsDetailsActivity extends BaseActivity {

    static final String TAG_LOG = "GoodsDetailsActivity";

    /**
     * View fields are assigned by GoodsDetailsActivity_ViewBinding during ButterKnife.bind and set
     * back to null by its unbind. They are package-visible so that class can write them.
     */
    TitleBar tbTitle;
    RelativeLayout rlBuy;
    TextView tvBuy;
    ImageView ivGoods;
    TextView tvGoodsTitle;
    TextView tvGoodsDetails;
    TextView tvDeclare;
    TextView tvDeclareDetails;

    /**
     * id comes from the intent extra "id". status stays null until a successful detail response
     * sets it.
     */
    private String id, status;// 商品ID、商品状态
    private String appVersion, userInfoURID, enterpriseNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);

        // Must follow setContentView, because the binding looks views up in the window's decor
        // view, and must precede initView, which uses tbTitle.
        ButterKnife.bind(this);

        // initData has to run before requestData, which reads appVersion, userInfoURID,
        // enterpriseNum and id.
        initData();
        initView();
        requestData();
    }

    private void initData() {
        appVersion = Common.getVerName(this);
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        enterpriseNum = (String) SPUtils.get("data", "companyNum", "");

        Intent intent = getIntent();
        // If the extra is absent, id is null and is sent as goodsId as it is.
        id = intent.getStringExtra("id");
    }

    private void initView() {
        tbTitle.setTitle("商品详情");
        tbTitle.setOnClickBackListener(new TitleBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                GoodsDetailsActivity.this.finish();
            }
        });
    }

    /**
     * Runs from the rl_buy click set up by the binding class. "1".equals(status) is false while
     * status is still null, so a tap before the response arrives, or on any other status, does
     * nothing.
     */
    void onClickBuy() {
        if ("1".equals(status)) {
            Intent intent = new Intent(this, AddressActivity.class);
            intent.putExtra("goodsId", id);
            startActivity(intent);
        }
    }


    // 请求数据
    private void requestData() {

        // The map holds the same four values as the request bean and is signed by
        // SignUtils.sortStr, so a field added to one belongs in the other.
        Map<String, String> param = new HashMap<>();
        param.put("appVersion", appVersion);
        param.put("userInfoURID", userInfoURID);
        param.put("enterpriseNum", enterpriseNum);
        param.put("goodsId", id);
        String signatureStr = SignUtils.sortStr(param);

        DetailsGoodsRequest request = new DetailsGoodsRequest();
        request.setAppVersion(appVersion);
        request.setEnterpriseNum(enterpriseNum);
        request.setGoodsId(id);
        request.setUserInfoURID(userInfoURID);
        request.setSignature(signatureStr);

        Gson gson = new Gson();
        String requestJson = gson.toJson(request);

        // The JSON is passed through Encoded.encoded before sending; the reply goes through
        // Incoded.getIncoded before it is parsed.
        String encoded = Encoded.encoded(requestJson);

        GoodsDetailsPresenter presenter = new GoodsDetailsPresenter(new GoodsDetailsInterface() {
            @Override
            public void setGoodsDetailsData(String jsonMessage) {
                if (jsonMessage != null) {
                    Gson gson = new Gson();
                    String response = Incoded.getIncoded(jsonMessage);
                    Log.e(TAG_LOG, response);

                    GoodsDetailsResponse detailsResponse = gson.fromJson(response, GoodsDetailsResponse.class);

                    // successful is compared as the string "true"; any other value leaves the
                    // screen as laid out.
                    if (detailsResponse.getSuccessful().equals("true")) {
                        // Each field is applied only when it is non-null, so missing values keep
                        // the layout's defaults.
                        if (detailsResponse.getResult().getImgURL() != null) {
                            Glide.with(GoodsDetailsActivity.this)
                                    .load(detailsResponse.getResult().getImgURL())
                                    .into(ivGoods);
                        }
                        if (detailsResponse.getResult().getName() != null) {
                            tvGoodsTitle.setText(detailsResponse.getResult().getName());
                        }
                        if (detailsResponse.getResult().getDescription() != null) {
                            tvGoodsDetails.setText(detailsResponse.getResult().getDescription());
                        }
                        if (detailsResponse.getResult().getSpecialNote() != null) {
                            tvDeclare.setText(detailsResponse.getResult().getSpecialNote());
                        }
                        if (detailsResponse.getResult().getSpecialNoteInfo() != null) {
                            tvDeclareDetails.setText(detailsResponse.getResult().getSpecialNoteInfo());
                        }

                        // Stored before the styling branches, so onClickBuy sees the latest status
                        // whichever branch runs.
                        status = detailsResponse.getResult().getGoodsStatus();

                        // Statuses "0" and "2" get the shape_goods_buyed background. For example,
                        // amount "100" and status info "sold out" give "100积分 sold out".
                        if (detailsResponse.getResult().getGoodsStatus().equals("0") || detailsResponse.getResult().getGoodsStatus().equals("2")) {
                            if (detailsResponse.getResult().getGoodsStatusInfo() != null) {
                                tvBuy.setText(detailsResponse.getResult().getAmount() + "积分 " + detailsResponse.getResult().getGoodsStatusInfo());
                                tvBuy.setBackgroundResource(R.drawable.shape_goods_buyed);
                            }
                        } else if (detailsResponse.getResult().getGoodsStatus().equals("1")) {
                            if (detailsResponse.getResult().getAmount() != null) {
                                String statusInfo = detailsResponse.getResult().getGoodsStatusInfo();
                                tvBuy.setText(detailsResponse.getResult().getAmount() + "积分 " + (statusInfo != null ? statusInfo : ""));
                                tvBuy.setBackgroundResource(R.drawable.shape_goods_buy);
                            }

                        }

                    }
                }
            }

            @Override
            public void setGoodsDetailsFailMessage(String errorMessage) {

            }
        });
        presenter.getData("https://points.example/integral/getGoodsDetail.do", encoded);

    }
}
