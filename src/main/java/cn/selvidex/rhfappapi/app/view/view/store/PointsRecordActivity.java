/*
 * Shows a user's points records as two tabbed lists, points obtained and points used, that share
 * one RecyclerView. The tab listeners swap its adapter, month header decoration and empty view.
 * The state field names the shown tab, and each network reply checks it before touching those
 * shared views, though it always fills its own lists. Each request builds a signed, encoded JSON
 * body from the stored user and company values plus paging values; the decoded, Gson-parsed reply
 * either replaces its lists (start row 0) or appends to them. Pull-to-refresh resets paging to 0,
 * and load-more continues from the current list size.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.PointsObtainAdapter;
import cn.selvidex.rhfappapi.app.view.adapter.PointsUseAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.PointsObtainResponse;
import cn.selvidex.rhfappapi.app.view.bean.PointsUseResponse;
import cn.selvidex.rhfappapi.app.view.persener.PointsObtainPresenter;
import cn.selvidex.rhfappapi.app.view.persener.PointsUsePresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.PointsObtainRequest;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.PointsObtainInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.PointsUseInterface;
import cn.selvidex.rhfappapi.app.view.widget.PointRecordEmptyView;
import cn.selvidex.rhfappapi.app.view.widget.PointsRecordTabView;
import cn.selvidex.rhfappapi.app.view.widget.decoration.DividerItemDecoration;
import cn.selvidex.rhfappapi.app.view.widget.decoration.TitleItemDecoration;
import cn.selvidex.rhfappapi.app.view.widget.decoration.TitleItemDecoration2;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 积分记录
 *
 *
 */

public class PointsRecordActivity extends BaseActivity {
    //logTag
    private final static String TAG_LOG = "PointsRecordActivity";
    /**
     * These views are filled by ButterKnife.bind in onCreate and are null before that call, so
     * initView and initListener must run after it.
     */
    @BindView(R.id.tb_title)
    TitleBar titleBar;
    @BindView(R.id.prtv_tab)
    PointsRecordTabView prtvTab;
    @BindView(R.id.prev_empty)
    PointRecordEmptyView prevEmpty;
    @BindView(R.id.pulltorefresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycleview)
    RecyclerView rvRecord;

    //用户标识
    private String userInfoURID;
    //企业编号
    private String enterpriseNum;
    //版本号
    private String appVersion;
    //开始位置--->默认0即可
    private int startrow = 0;
    //每页显示条数--->默认20即可
    private int pagesize = 20;
    //积分获得请求后获取的数据对象
    private List<PointsObtainResponse.ResultBean.MonthSummaryBean.DetailListBean> obtainList;
    //积分使用请求后获取的数据对象
    private List<PointsUseResponse.ResultBean.MonthSummaryBean.DetailListBean> useList;
    //积分获得-->月份汇总的对象
    private List<PointsObtainResponse.ResultBean.MonthSummaryBean> obtainTotalList;
    //积分使用-->月份汇总的对象
    private List<PointsUseResponse.ResultBean.MonthSummaryBean> useTotalList;
    //判断是获得or使用 (0获得 1使用)
    private int state=0;

    /**
     * Each adapter is built once over its detail list. The lists are only cleared and appended in
     * place, each change followed by notifyDataSetChanged, so the list objects must never be
     * replaced.
     */
    private PointsObtainAdapter obtainAdapter;
    private PointsUseAdapter useAdapter;

    /**
     * These hold the month header decoration each tab last added, so it can be removed before a
     * new one goes on. Each stays null until its tab first has month summaries while shown.
     */
    private TitleItemDecoration titleItemDecoration;
    private TitleItemDecoration2 titleItemDecoration2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_points_record);
        ButterKnife.bind(this);
        // initData must come before initView, because the adapters are built over these lists.
        // initView also reads the app version and user values that both requests sign, so the
        // requests come last.
        initData();
        initView();
        initListener();
        // Both lists are loaded at start so either tab has data when it is picked. Each reply
        // touches the header decorations only while its own tab is shown.
        requestObtainData(startrow,pagesize);
        requestUseData(startrow,pagesize,0);
    }

    private void initData() {
        obtainList = new ArrayList<>();
        obtainTotalList = new ArrayList<>();
        useList = new ArrayList<>();
        useTotalList = new ArrayList<>();
    }

    /**
     * The user identifier and company number come from stored preferences with an empty string as
     * default, so requests still go out with empty values when nothing is stored.
     */
    private void initView() {
        //初始化上下拉刷新样式
        smartRefreshLayout.setPrimaryColorsId(R.color.text_white, R.color.main_color);
        //设置名称
        titleBar.setTitle("积分记录");
        //进来是默认showTab  0获得 1使用
        prevEmpty.initView(0);
        //appVersion
        appVersion = Common.getVerName(this);
        //userInfoURID
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        //企业信息
        enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
        //初始化recycleview
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.addItemDecoration(new DividerItemDecoration(this,1));
        // The obtain adapter is attached first to match state 0 and the empty view set up for tab
        // 0.
        obtainAdapter = new PointsObtainAdapter( obtainList,this);
        //初始化积分使用列表
        useAdapter = new PointsUseAdapter(this, useList);
        //默认使用 积分获得列表
        rvRecord.setAdapter(obtainAdapter);
    }

    private void initListener() {
        // The back button only closes the activity; requests already sent still call back into it.
        titleBar.setOnClickBackListener(new TitleBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        //积分使用
        prtvTab.setOnClickUse(new PointsRecordTabView.OnClickUseListener() {
            @Override
            public void onClickUse() {
                //移除头部
                rvRecord.removeItemDecoration(titleItemDecoration);
                // Both decorations are removed whichever tab was shown, so repeated tab taps never
                // stack headers. A new one is added over the use summaries only if any have
                // arrived.
                rvRecord.removeItemDecoration(titleItemDecoration2);
                //增加头部
                if (useTotalList.size()>0){
                    rvRecord.addItemDecoration(titleItemDecoration2 = new TitleItemDecoration2(PointsRecordActivity.this, useTotalList));
                }
                // state is set here so replies that arrive later update this tab's headers and
                // empty view and leave the other tab's alone.
                state=1;
                prevEmpty.initView(1);
                // The empty view shows when the use list has no rows, for example when the
                // start-up request returned none or has not replied yet.
                if (useList.size()<=0){
                    prevEmpty.setVisibility(View.VISIBLE);
                }else {
                    prevEmpty.setVisibility(View.GONE);
                }
                //点击使用后，显示使用数据列表
                rvRecord.setAdapter(useAdapter);
            }
        });
        //积分获得
        prtvTab.setOnClickObtain(new PointsRecordTabView.OnClickObtainListener() {
            @Override
            public void onClickObtain() {
                //移除头部
                rvRecord.removeItemDecoration(titleItemDecoration);
                // Mirrors the use tab: the header is built over the obtain summaries, state goes
                // to 0 and the obtain adapter is attached.
                rvRecord.removeItemDecoration(titleItemDecoration2);
                //增加头部
                if (obtainTotalList.size()>0){
                    rvRecord.addItemDecoration(titleItemDecoration = new TitleItemDecoration(PointsRecordActivity.this, obtainTotalList));
                }
                state=0;
                prevEmpty.initView(0);
                if (obtainList.size()<=0){
                    prevEmpty.setVisibility(View.VISIBLE);
                }else {
                    prevEmpty.setVisibility(View.GONE);
                }
                //点击获得后，显示获得数据列表
                rvRecord.setAdapter(obtainAdapter);
            }
        });
        //空布局按钮点击
        prevEmpty.setOnClickBtn(this);
        //下拉刷新 上拉加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(2000) closes the indicator after 2000 ms, whatever the reply.
                // startrow goes back to 0 so the reply handler clears the lists before adding the
                // first page again.
                refreshlayout.finishRefresh(2000);
                startrow=0;
                if (state==0){
                    // Only the other tab's decoration is removed here; the reply handler removes
                    // and re-adds this tab's own header once data arrives.
                    rvRecord.removeItemDecoration(titleItemDecoration2);
                    requestObtainData(startrow,pagesize);
                }else if (state==1){
                    rvRecord.removeItemDecoration(titleItemDecoration);
                    requestUseData(startrow,pagesize,1);
                }

            }

        });
        smartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Each tab goes on from the rows it shows, so pages go 0, 20, 40 with pagesize 20.
                startrow = state==0 ? obtainList.size() : useList.size();
                refreshlayout.finishLoadmore(2000);
                // Only the shown tab gets the next page; the other tab's list keeps its rows and
                // its offset.
                if (state==0){
                    requestObtainData(startrow,pagesize);
                }else if (state==1){
                    requestUseData(startrow,pagesize,1);
                }
            }
        });



    }

    /**
     *  积分获得
     *
     */
    private void requestObtainData(int startrow,int pageSize) {
        // The map holds the same five values that go into the request object below, under the keys
        // startrow and pagesize. SignUtils.sortStr turns the map into the signature sent with
        // them, so the map and the request must be kept in step.
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", appVersion);
        map.put("userInfoURID", userInfoURID);
        map.put("enterpriseNum", enterpriseNum);
        map.put("startrow", String.valueOf(startrow));
        map.put("pagesize", String.valueOf(pageSize));
        // 生成签名
        String signature = SignUtils.sortStr(map);
        //封装请求参数
        PointsObtainRequest pointsObtainRequest = new PointsObtainRequest();
        pointsObtainRequest.setAppVersion(appVersion);
        pointsObtainRequest.setEnterpriseNum(enterpriseNum);
        pointsObtainRequest.setPageSize(String.valueOf(pageSize));
        pointsObtainRequest.setStartRow(String.valueOf(startrow));
        pointsObtainRequest.setUserInfoURID(userInfoURID);
        pointsObtainRequest.setSignature(signature);

        // 转为json
        Gson gson = new Gson();
        // The request object is turned into JSON and passed through Encoded.encoded before
        // sending; the reply goes through Incoded.getIncoded before Gson parses it.
        String param = gson.toJson(pointsObtainRequest);
        String encoded = Encoded.encoded(param);
        //请求积分获得数据
        PointsObtainPresenter pointsObtainPresenter = new PointsObtainPresenter(new PointsObtainInterface() {
            @Override
            public void setPointsObtainData(String message) {
                // A null reply is ignored, so the lists, headers and empty view keep whatever they
                // showed before.
                if (message != null) {
                    String decoded = Incoded.getIncoded(message);
                    Log.e(TAG_LOG, decoded);
                    PointsObtainResponse pointsObtainResponse = new Gson().fromJson(decoded,
                            PointsObtainResponse.class);
                    // The success flag is compared as the string "true". Any other value shows the
                    // server message as a toast and leaves the lists unchanged.
                    if (pointsObtainResponse.getSuccessful().equals("true")) {
                        //首次加载成功，后将数据加入集合，进行clear  如果是加载更多则不进行clear
                        if (startrow==0){
                            // startrow here is this method's parameter, captured by the callback,
                            // not the field. A first load or refresh (0) replaces the lists, while
                            // a later page (for example 20) appends to them.
                            obtainList.clear();
                            obtainTotalList.clear();
                            obtainAdapter.notifyDataSetChanged();
                        }
                        //判断获得的数据是否大于0
                        if (pointsObtainResponse.getResult().getMonthSummary().size() > 0) {
                            // Only while the obtain tab is shown; the use tab keeps its headers.
                            if (state==0){
                                //移除头部
                                rvRecord.removeItemDecoration(titleItemDecoration);
                                rvRecord.removeItemDecoration(titleItemDecoration2);
                            }
                            // Each month summary carries its own detail rows, and these are
                            // flattened in month order. For example, months with 3 and 2 rows give
                            // 5 rows in obtainList, while obtainTotalList gains the 2 summaries
                            // used for the headers.
                            for (int i = 0; i < pointsObtainResponse.getResult().getMonthSummary().size(); i++) {
                                obtainList.addAll(pointsObtainResponse.getResult().getMonthSummary().get(i).getDetailList());
                            }
                            //增加头部
                            obtainTotalList.addAll(pointsObtainResponse.getResult().getMonthSummary());
                            if (state==0){
                                // The decoration is rebuilt over the whole summary list, so after
                                // load-more it covers both the earlier and the new months.
                                rvRecord.addItemDecoration(titleItemDecoration = new TitleItemDecoration(PointsRecordActivity.this, obtainTotalList));
                            }
                            obtainAdapter.notifyDataSetChanged();
                        }
                        //当不存在时显示emptyview
                        if (obtainList.size()<=0&&state==0){
                            // The empty view is only changed while this tab is shown, so a late
                            // obtain reply cannot show or hide it over the use list.
                            prevEmpty.setVisibility(View.VISIBLE);
                        }else if (state==0) {
                            prevEmpty.setVisibility(View.GONE);
                        }

                    } else {
                        ToastUtils.makeToast(PointsRecordActivity.this, pointsObtainResponse.getMessage());
                    }
                }
            }

            // A failed request changes nothing on screen; the refresh or load-more indicator still
            // closes on its own 2000 ms timer.
            @Override
            public void setPointsObtainFailMessage(String message) {
                //请求失败
            }

        });
        pointsObtainPresenter.getData("https://api.example/integral/findUserIntegralList.do", encoded);
    }

    /**
     *  积分使用
     */
    private void requestUseData(int startrow, int pageSize, int first) {
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", appVersion);
        map.put("userInfoURID", userInfoURID);
        map.put("enterpriseNum", enterpriseNum);
        map.put("startrow", String.valueOf(startrow));
        map.put("pagesize", String.valueOf(pageSize));
        // 生成签名
        String signature = SignUtils.sortStr(map);
        //封装请求参数
        PointsObtainRequest pointsObtainRequest = new PointsObtainRequest();
        pointsObtainRequest.setAppVersion(appVersion);
        pointsObtainRequest.setEnterpriseNum(enterpriseNum);
        pointsObtainRequest.setPageSize(String.valueOf(pageSize));
        pointsObtainRequest.setStartRow(String.valueOf(startrow));
        pointsObtainRequest.setUserInfoURID(userInfoURID);
        pointsObtainRequest.setSignature(signature);
        // 转为json
        Gson gson = new Gson();
        String param = gson.toJson(pointsObtainRequest);
        String encoded = Encoded.encoded(param);


        //请求积分使用数据
        PointsUsePresenter pointsUsePresenter = new PointsUsePresenter(new PointsUseInterface() {
            @Override
            public void setPointsUseData(String message) {
                // Same handling as the obtain reply, but against useList and useTotalList, with
                // the shared views touched only while state is 1.
                if (message != null) {
                    String decoded = Incoded.getIncoded(message);
                    Log.e(TAG_LOG, decoded);
                    PointsUseResponse pointsUseResponse = new Gson().fromJson(decoded,
                            PointsUseResponse.class);
                    if (pointsUseResponse.getSuccessful().equals("true")) {
                        //首次加载成功，后将数据加入集合，进行clear  如果是加载更多则不进行clear
                        if (startrow==0){
                            // As in the obtain handler, the captured startrow decides this: 0
                            // replaces the use rows and summaries, and any later offset appends.
                            useList.clear();
                            useTotalList.clear();
                            useAdapter.notifyDataSetChanged();
                        }
                        //判断获得的数据是否大于0
                        if (pointsUseResponse.getResult().getMonthSummary().size() > 0) {
                            // Skipped while the obtain tab is shown so its headers stay in place.
                            if(state==1){
                                //移除头部
                                rvRecord.removeItemDecoration(titleItemDecoration);
                                rvRecord.removeItemDecoration(titleItemDecoration2);
                            }
                            for (int i = 0; i < pointsUseResponse.getResult().getMonthSummary().size(); i++) {
                                // Detail rows of every returned month are appended in order, so
                                // useList's size is the offset the next load-more requests.
                                useList.addAll(pointsUseResponse.getResult().getMonthSummary().get(i).getDetailList());
                            }
                            //增加头部
                            useTotalList.addAll(pointsUseResponse.getResult().getMonthSummary());
                            if(state==1){
                                // The new header covers all use summaries received so far, not
                                // just this page.
                                rvRecord.addItemDecoration(titleItemDecoration2 = new TitleItemDecoration2(PointsRecordActivity.this, useTotalList));
                            }
                            useAdapter.notifyDataSetChanged();
                        }
                        //当不存在时显示emptyview
                        if (useList.size()<=0&&state==1){
                            // Only while the use tab is shown; otherwise the obtain tab's
                            // empty-view state is kept.
                            prevEmpty.setVisibility(View.VISIBLE);
                        }else if (state==1) {
                            prevEmpty.setVisibility(View.GONE);
                        }

                    } else {
                        ToastUtils.makeToast(PointsRecordActivity.this, pointsUseResponse.getMessage());
                    }
                }
            }

            @Override
            public void setPointsUseFailMessage(String message) {
                //请求失败
            }
        });
        pointsUsePresenter.getData("https://api.example/integral/findUserIntegralExchangeList.do", encoded);
    }




}
