/*
 * Shows the points mall: the user's points, links to earning points, points records and the rules,
 * a scrolling message strip and a goods list loaded page by page from the server. onCreate binds
 * the views, reads the saved user and company values and builds the list and adapter before
 * listeners are attached. Every resume reloads the first page. requestGoodsList builds each
 * request, and its callback either replaces or extends the shared list, then refreshes the adapter
 * and the header. pendingStartrow is shared by the scroll listener and the callbacks so that one
 * reach of the bottom sends one request.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.PointsMallAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.PointsGoodsListResponse;
import cn.selvidex.rhfappapi.app.view.persener.PointsGoodsListPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.PointsGoodsList;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.PointsGoodsListInterface;
import cn.selvidex.rhfappapi.app.view.widget.CustemListView;
import cn.selvidex.rhfappapi.app.view.widget.points.PointsMallView1;
import cn.selvidex.rhfappapi.app.view.widget.points.PointsMallView2;
import cn.selvidex.rhfappapi.app.view.widget.points.PointsMallView3;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleContentBar;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointsMallActivity extends BaseActivity {
    static final String TAG_LOG = "PointsMallActivity";

    ScrollView scrollView;
    TitleContentBar tcbTitle;
    PointsMallView1 pmvPoints;
    PointsMallView2 pmvEarnPoints;
    PointsMallView2 pmvPointsRecord;
    PointsMallView3 pmvUpMarquee;
    CustemListView slvGoods;

    private String appVersion;
    private String enterpriseNum;
    private String userInfoURID;
    /**
     * Handed to the adapter at creation; the callback mutates this same list and then notifies the
     * adapter, so reassigning it would detach it from what the adapter shows.
     */
    private List<PointsGoodsListResponse.ResultBean.GoodsListBean> list;
    private PointsMallAdapter adapter;
    /**
     * Start row of the scroll-triggered page now in flight, or null when there is none; it is
     * cleared when a reply or failure for that start row arrives.
     */
    private String pendingStartrow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_mall);
        ButterKnife.bind(this);
        // initData must come first: initView gives the adapter it creates to the list view, and
        // the scroll handler set up in initListener reads list.
        initData();
        initView();
        initListener();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a detail screen. startrow "0" makes the
        // callback replace the list rather than append; the next rows come as the goods scroll.
        requestGoodsList("0", "20");
    }
    private void initListener(){
        // Scrolled to the end of the goods: the next 20, starting after the rows shown.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Acts only when the view is scrolled away from the top and cannot scroll further
                // down, so a list short enough to fit the screen triggers no extra request.
                if (scrollView.getScrollY() > 0 && !scrollView.canScrollVertically(1)) {
                    String start = String.valueOf(list.size());
                    // Scroll events keep firing while the view sits at the bottom, and this check
                    // drops them. For example, with 20 rows shown the first event sends start
                    // "20", and later events see "20" pending and do nothing until the reply
                    // clears it.
                    if (!start.equals(pendingStartrow)) {
                        pendingStartrow = start;
                        requestGoodsList(start, "20");
                    }
                }
            }
        });
        tcbTitle.setOnClickBackListener(new TitleContentBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        tcbTitle.setOnClickContentListener(new TitleContentBar.OnClickContentListenter() {
            @Override
            public void onClickContent() {
                Intent intent = new Intent(PointsMallActivity.this, PointsRuleActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        appVersion = Common.getVerName(this);
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
        list = new ArrayList<>();
        adapter = new PointsMallAdapter(this, list);
    }

    private void initView() {
        getIntent();
        tcbTitle.setTitle("积分商城");
        tcbTitle.setContent("积分规则");

        pmvPoints.setTvPoints("");
        pmvPoints.setTvField("", "我的积分");

        pmvEarnPoints.setImageView(this, "", R.mipmap.iv_earn_points);
        pmvEarnPoints.setTextView("", "赚取积分");

        pmvPointsRecord.setImageView(this, "", R.mipmap.iv_points_record);
        pmvPointsRecord.setTextView("", "积分记录");
        slvGoods.setAdapter(adapter);
    }

    void onClickEarnPoints() {
        Intent intent = new Intent(PointsMallActivity.this, EarnPointsActivity.class);
        startActivity(intent);

    }
    void onClickPointsRecord(){
        Intent intent = new Intent(PointsMallActivity.this, PointsRecordActivity.class);
        startActivity(intent);
    }

    void onItemClickGoods(int position) {
        Intent intent = new Intent(PointsMallActivity.this, GoodsDetailsActivity.class);
        // A missing goods id is sent as an empty string, so the detail screen always receives the
        // "id" extra.
        intent.putExtra("id", list.get(position).getGoodsId() != null ? list.get(position).getGoodsId() : "");
        startActivity(intent);
    }

    private void requestGoodsList(final String page, String pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", appVersion);
        map.put("userInfoURID", userInfoURID);
        map.put("enterpriseNum", enterpriseNum);
        map.put("startrow", page);
        map.put("pagesize", pageSize);
        // The signature is computed from the same five values that are set on the request object
        // below; changing one without the other would make them disagree.
        String sign = SignUtils.sortStr(map);
        PointsGoodsList goodsList = new PointsGoodsList();
        goodsList.setAppVersion(appVersion);
        goodsList.setEnterpriseNum(enterpriseNum);
        goodsList.setUserInfoURID(userInfoURID);
        goodsList.setStartrow(page);
        goodsList.setPagesize(pageSize);
        goodsList.setSignature(sign);
        String toJson = new Gson().toJson(goodsList);
        // The request object is serialised with Gson and passed through Encoded.encoded before
        // sending; replies go through Incoded.getIncoded before they are parsed.
        final String json = Encoded.encoded(toJson);
        PointsGoodsListPresenter presenter = new PointsGoodsListPresenter(new PointsGoodsListInterface() {


            @Override
            public void setPointsGoodsListData(String result) {
                // Clears the marker only when this reply is for that same start row, so a
                // first-page reload from onResume leaves a pending scroll request still marked.
                if (page.equals(pendingStartrow))
                    pendingStartrow = null;
                if (result != null) {
                    String res = Incoded.getIncoded(result);
                    Log.e(TAG_LOG, res);
                    PointsGoodsListResponse response = new Gson().fromJson(res, PointsGoodsListResponse.class);
                    // Only a successful response changes the screen; otherwise the list and points
                    // stay as they were.
                    if (response.getSuccessful().equals("true")) {
                        pmvPoints.setTvPoints(response.getResult().getUserIntegral());
                        // Start row "0" means a fresh first page, so earlier rows are dropped; any
                        // other start row appends after them.
                        if (page.equals("0"))
                            list.clear();
                        list.addAll(response.getResult().getGoodsList());
                        adapter.notifyDataSetChanged();
                        // The message strip is rebuilt from each successful page's messages and is
                        // left unchanged when the server sends none.
                        if (response.getResult().getScrollMessageList() != null) {
                            List<String> messages = new ArrayList<>();
                            for (int i = 0; i < response.getResult().getScrollMessageList().size(); i++) {
                                String messageInfo = response.getResult().getScrollMessageList().get(i).getMessageInfo();
                                messages.add(messageInfo);
                            }
                            pmvUpMarquee.setUpMarqueeView(messages);
                        }
                    }
                }
            }

            @Override
            public void setPointsGoodsListFailMessage(String msg) {
                // A failed request frees the same start row, so the next bottom scroll may ask for
                // it again.
                if (page.equals(pendingStartrow))
                    pendingStartrow = null;

            }
        });
        presenter.getData("https://service.example/integral/findIntegralMarketGoodsList.do", json);
    }
}
