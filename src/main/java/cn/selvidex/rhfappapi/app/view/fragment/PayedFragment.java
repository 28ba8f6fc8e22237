/*
 * Shows the paid-order list as date-grouped sticky headers, with pull-to-refresh, paging and a
 * filter panel, and opens a detail screen for a tapped order. onCreateView binds the views, sets
 * up state and listeners, then calls requestData if the device is online. requestData builds a
 * signed PayedRequest from stored account values and the current filter, encodes it, and hands it
 * to BasePersener. The result returns through setData or setFailMessage, which fill or clear
 * totalParentList, the one list the adapter shows. requestCurrentPage and requestType tell setData
 * whether to replace the list or append a page.
 */
package cn.selvidex.rhfappapi.app.view.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.PayedStickyAdapter;
import cn.selvidex.rhfappapi.app.view.adapter.ResourceAdapter;
import cn.selvidex.rhfappapi.app.view.bean.DataResource;
import cn.selvidex.rhfappapi.app.view.bean.MutiPlatform;
import cn.selvidex.rhfappapi.app.view.bean.PaymentList;
import cn.selvidex.rhfappapi.app.view.persener.BasePersener;
import cn.selvidex.rhfappapi.app.view.requestbean.PayedRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.view.IntermediateStateActivity;
import cn.selvidex.rhfappapi.app.view.view.PayedActivity;
import cn.selvidex.rhfappapi.app.view.view.SearchActivity;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

/**
 * 已支付Fragment
 */
public class PayedFragment extends Fragment implements ViewInterface {
    private static final String TAG = "PayedFragment";
    /**
     * The account values below are read once in initData from the "data" store and reused by every
     * request and error report; empty strings are used when a key is missing.
     */
    private String appVersion;
    private String companyNum;
    private String secretKey;
    private String userInfoURID;
    private String phoneNum;
    /**
     * One-based page number sent as PageIndex. Refresh, retry and filter confirm reset it to 1;
     * load-more adds 1, and setData takes 1 back off when a load-more reply has a non-"0" status.
     */
    private int requestCurrentPage = 1;
    /**
     * Sent as PageSize, so each request asks for 20 orders.
     */
    private int requestTotalPage = 20;
    /**
     * 1 means the next reply replaces the list and scrolls to the top; 2 means it is appended as a
     * further page. requestData sets it to 1 whenever it asks for page 1.
     */
    private int requestType = 1;
    @BindView(R.id.pull_to_refresh_layout)
    SmartRefreshLayout pullToRefreshLayout;
    @BindView(R.id.lv_payed)
    ExpandableStickyListHeadersListView lvPayed;
    @BindView(R.id.rl_no_net_work)
    RelativeLayout rlNoNetWork;
    @BindView(R.id.tv_no_net_work)
    TextView tvNoNetWork;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Built in initData over totalParentList, so clearing or filling that list and then calling
     * notifyDataSetChanged is how the screen is redrawn.
     */
    private PayedStickyAdapter adapter;
    /**
     * Scratch list for one date group in setData. It is rebuilt for each group and copied into
     * totalParentList.
     */
    private List<PaymentList.DateDetailsBean.OrderDetailsBean> parentList;
    /**
     * Flat list of every order loaded so far, across date groups and pages. It is assigned once in
     * initData and only cleared or added to after that, because the adapter keeps a reference to
     * this same object.
     */
    private List<PaymentList.DateDetailsBean.OrderDetailsBean> totalParentList;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    /**
     * True while the filter panel and its shadow are shown. The filter button and the shadow click
     * both use it, so the two stay in step.
     */
    private boolean isClick;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.gv_order_type)
    GridView gvOrderType;
    @BindView(R.id.et_min_money)
    EditText etMinMoney;
    @BindView(R.id.et_max_money)
    EditText etMaxMoney;
    @BindView(R.id.rl_shadow)
    RelativeLayout rlShadow;
    @BindView(R.id.tv_min_time)
    TextView tvMinTime;
    @BindView(R.id.tv_max_time)
    TextView tvMaxTime;
    @BindView(R.id.rl_sure)
    RelativeLayout rlSure;
    @BindView(R.id.rl_reset)
    RelativeLayout rlReset;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.rl_query)
    RelativeLayout rlQuery;
    private Handler handler;
    /**
     * Display labels for the order-type grid, filled by upLoadType.
     */
    private List<String> typeList;
    /**
     * Keys that match typeList by index; position i in the grid means typeNum.get(i). These keys
     * are what the request sends.
     */
    private List<String> typeNum;
    @BindView(R.id.tv_title)
    TextView m_tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.tv_min_pay_time)
    TextView tvMinPayTime;
    @BindView(R.id.tv_max_pay_time)
    TextView tvMaxPayTime;
    @BindView(R.id.tv_create_order_time)
    TextView tvCreateOrderTime;
    /**
     * Keys of the order types chosen in the grid, with no duplicates because clicks toggle them.
     * requestData sends them as GoodsTypes; an empty list sends an empty array.
     */
    private List<String> selectedTypeList;
    private List<DataResource.DataBean> listResource = new ArrayList<>();
    private ResourceAdapter resourceAdapter;
    /**
     * Filter dates are kept as "year-month-day" with no zero padding, for example "2024-1-15". An
     * empty string means the bound is not set, which requestData sends as "". min_time and
     * max_time bound the order date; the pay_ pair bounds the pay date.
     */
    private String min_time = "";
    private String max_time = "";
    private String pay_min_time = "";
    private String pay_max_time = "";
    /**
     * Amount bounds as typed, in the main unit. requestData reads them again from the edit fields
     * and multiplies by 100 before sending.
     */
    private String min_price = "";
    private String max_price = "";

    /**
     * Setup has to run in this order. ButterKnife must bind before initData, which hands lvPayed
     * its adapter. initData must run before initListener, whose handlers use totalParentList,
     * adapter and selectedTypeList. The first request is sent only once all of this is in place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payed, container, false);
        try {
            ButterKnife.bind(this, view);
            initData();
            initView();
            initListener();
            // Offline, the retry view is shown and no request is made; tapping that view starts
            // loading later.
            if (NetWorkUtils.isNetWorkConnected(getActivity())) {
                rlNoNetWork.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
                // upLoadType runs before the first request so the type grid is filled. If the
                // cached type data is empty, resourceAdapter stays null and the retry handler
                // tries again.
                upLoadType();
                requestData(requestCurrentPage);
            } else {
                rlNoNetWork.setVisibility(View.VISIBLE);
                rlLoading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            //判断当前网络情况是否良好
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                //记录错误日志
                try {
                    // Any setup exception is logged and uploaded only while a network is
                    // available; otherwise it is dropped. Failures inside the logging are ignored
                    // too. Every catch block in this class follows the same pattern.
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception y) {
                }
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //返回界面时刷新列表
        try {
            // Redraws the rows on return, for example from the detail screen opened by an item
            // tap. If initData failed, adapter is null and the exception is logged as usual.
            adapter.notifyDataSetChanged();
        } catch (Exception t) {
            //判断当前网络情况是否良好
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                //记录错误日志
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(t, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception h) {
                }
            }
        }
    }


    //数据初始化
    private void initData() {
        // Must run after binding and before any request or listener, since requestData reads these
        // account values and setData fills the list created here.
        try {
            appVersion = Common.getVerName(getActivity());
            companyNum = (String) SPUtils.get("data", "companyNum", "");
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            totalParentList = new ArrayList<>();
            // The adapter receives totalParentList itself, not a copy, which is why later code
            // never reassigns that field.
            adapter = new PayedStickyAdapter(getContext(), totalParentList);
            lvPayed.setAdapter(adapter);

            selectedTypeList = new ArrayList<>();
            // Starts the spinner at once; rlLoading decides whether it is visible.
            setAnimation(ivLoading);
        } catch (Exception e) {
            //判断当前网络情况是否良好
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                //记录错误日志
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), companyNum + userInfoURID + phoneNum);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception w) {
                }
            }
        }
    }

    //UI初始化
    private void initView() {
        // Every label comes from ResourceUtils keys, so the text can change without layout edits.
        // The filter panel and shadow start hidden, matching isClick starting false.
        try {
            m_tvTitle.setText(ResourceUtils.getCommonResource("PayedField"));
            tvOrderType.setText(ResourceUtils.getCommonResource("Filter_OrderTypeField"));
            tvMoney.setText(ResourceUtils.getCommonResource("Filter_AmountField"));
            etMinMoney.setHint(ResourceUtils.getCommonResource("Filter_MinAmountField"));
            etMaxMoney.setHint(ResourceUtils.getCommonResource("Filter_MaxAmountField"));
            tvCreateOrderTime.setText(ResourceUtils.getCommonResource("Filter_OrderOfTimeField"));
            tvMinTime.setText(ResourceUtils.getCommonResource("Filter_StartTimeField"));
            tvMaxTime.setText(ResourceUtils.getCommonResource("Filter_EndTimeField"));
            tvMaxPayTime.setText(ResourceUtils.getCommonResource("Filter_EndTimeField"));
            tvMinPayTime.setText(ResourceUtils.getCommonResource("Filter_StartTimeField"));
            tvEmpty.setText(ResourceUtils.getCommonResource("Payed_NoResultField"));
            rlShadow.setVisibility(View.GONE);
            rlFilter.setVisibility(View.GONE);
            tvNoNetWork.setText(Html.fromHtml("网络异常， <font color='#0c72d4'>重新加载</font>"));
            pullToRefreshLayout.setPrimaryColorsId(R.color.main_color, R.color.text_white);
        } catch (Exception e) {
            //判断当前网络情况是否良好
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                //记录错误日志
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception r) {
                }
            }
        }
    }


    /**
     * Fills the order-type grid from JSON cached under "EnterGoogsType_Data" in the
     * "companyResource" store. Each entry adds its value to typeList (what the grid shows) and its
     * key to typeNum (what is sent), so the two lists stay aligned by index.
     */
    private void upLoadType() {
        try {
            String typeGoodsData = (String) SPUtils.get("companyResource", "EnterGoogsType_Data", "");
            // An empty cached string skips everything, so typeList, typeNum and resourceAdapter
            // stay as they were, possibly null.
            if (!typeGoodsData.equals("") && typeGoodsData != null) {
                Gson gson = new Gson();
                MutiPlatform typeBean = gson.fromJson(typeGoodsData, MutiPlatform.class);
                typeList = new ArrayList<>();
                typeNum = new ArrayList<>();
                if (typeBean != null) {
                    // If parsing gives null, both lists stay empty but the grid still gets an
                    // adapter, so resourceAdapter is no longer null.
                    for (int i = 0; i < typeBean.getData().size(); i++) {
                        typeList.add(typeBean.getData().get(i).getValue().toString());
                        typeNum.add(typeBean.getData().get(i).getKey().toString());
                    }
                }
                resourceAdapter = new ResourceAdapter(typeList, getContext());
                gvOrderType.setAdapter(resourceAdapter);
            }
        } catch (JsonSyntaxException e) {
            //判断当前网络情况是否良好
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                //记录错误日志
                try {
                    // Only JsonSyntaxException is caught here. The raw cached JSON is attached to
                    // the error report so the bad input can be seen.
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), (String) SPUtils.get("companyResource", "EnterGoogsType_Data", ""));
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception r) {
                }
            }
        }
    }

    //控件监听
    private void initListener() {
        //下拉刷新控件刷新监听
        pullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-down reloads from page 1 in replace mode. The list is emptied at once, and
            // setData empties it again before adding the reply, because requestType is 1.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                try {
                    //数据刷新初始化设定为1页
                    requestCurrentPage = 1;
                    requestData(requestCurrentPage);
                    requestType = 1;
                    // The argument is a delay in milliseconds before the refresh header closes; it
                    // does not wait for the reply.
                    pullToRefreshLayout.finishRefresh(2000);
                    totalParentList.clear();
                    adapter.notifyDataSetChanged();
                } catch (Exception p) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(p, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception q) {
                        }
                    }
                }
            }
        });
        //下拉刷新控件加载监听
        pullToRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                try {
                    // The page moves forward before the request. setData moves it back if the
                    // reply status is not "0", so the next load-more asks for the same page again.
                    requestCurrentPage += 1;
                    // Setting 2 makes setData append the reply rather than replace the list.
                    requestType = 2;
                    requestData(requestCurrentPage);
                    refreshlayout.finishLoadmore(2000);
                } catch (Exception e) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });
        //点击具体条目
        lvPayed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes totalParentList directly. An out-of-range position throws, and
                // the exception is caught below.
                try {
                    //点击条目传值到详情界面
                    if (totalParentList.get(position) != null) {
                        PaymentList.DateDetailsBean.OrderDetailsBean orderDetailsBean = totalParentList.get(position);
                        adapter.notifyDataSetChanged();
                        //状态为3时跳转到已支付界面，其他状态都跳转到中间状态界面进行处理
                        Intent intent;
                        // Orders with status "3" open PayedActivity. Every other status opens
                        // IntermediateStateActivity with intentFlag 2. Both receive "type" 4 and
                        // the order as the serializable extra "type4".
                        if (orderDetailsBean.getOrderStatus().equals("3")) {
                            intent = new Intent(getActivity(), PayedActivity.class);
                        } else {
                            intent = new Intent(getActivity(), IntermediateStateActivity.class);
                            intent.putExtra("intentFlag", 2);
                        }
                        intent.putExtra("type", 4);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type4", orderDetailsBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                } catch (Exception q) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(q, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception t) {
                        }
                    }
                }
            }
        });
        //点击查询按钮
        rlQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Search is opened with the string "1" under "type", unlike the int 4 used for
                    // item taps.
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } catch (Exception e) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });
        //点击重新加载按钮
        rlNoNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //数据刷新初始化设定为1
                    requestCurrentPage = 1;
                    // Reloads the type grid only if it was never built, for example when the
                    // screen first opened offline, so a grid already on screen is not rebuilt.
                    if (resourceAdapter == null) {
                        upLoadType();
                    }
                    // requestData(1) already switches to replace mode, so the reply replaces
                    // whatever the list holds.
                    requestData(requestCurrentPage);
                    requestType = 1;
                    pullToRefreshLayout.finishRefresh(2000);
                } catch (Exception e) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });
        //点击筛选图片
        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Each tap flips the panel and shadow together, and isClick records which
                    // state is on screen.
                    if (!isClick) {
                        rlFilter.setVisibility(View.VISIBLE);
                        rlShadow.setVisibility(View.VISIBLE);
                        isClick = true;
                    } else {
                        if (isClick) {
                            rlFilter.setVisibility(View.GONE);
                            rlShadow.setVisibility(View.GONE);
                            isClick = false;
                        }
                    }
                } catch (Exception e) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });
        //点击灰色区域
        rlShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tapping the grey shadow only closes the panel; it never opens it.
                    if (isClick) {
                        rlFilter.setVisibility(View.GONE);
                        rlShadow.setVisibility(View.GONE);
                        isClick = false;
                    }
                } catch (Exception e) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });
        gvOrderType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Selection is shown by recolouring the tapped cell's own view, not through
                    // the adapter. That is why reset sets the adapter again to redraw every cell.
                    TextView textView = (TextView) view.findViewById(R.id.textview);
                    // Tapping a selected type removes its key and restores the plain style;
                    // tapping an unselected one adds the key and highlights it. Only
                    // Resources.NotFoundException is caught here; other exceptions are not.
                    if (selectedTypeList.contains(typeNum.get(position))) {
                        selectedTypeList.remove(typeNum.get(position));
                        textView.setTextColor(getResources().getColor(R.color.text_black));
                        textView.setBackgroundResource(R.drawable.shape_order_type);
                    } else {
                        selectedTypeList.add(typeNum.get(position));
                        textView.setTextColor(getResources().getColor(R.color.main_color));
                        textView.setBackgroundResource(R.mipmap.iv_selected_order_type);
                    }
                } catch (Resources.NotFoundException e) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });
        tvMinTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //获取日历实例
                    Calendar mCalendar = Calendar.getInstance();
                    int year = mCalendar.get(Calendar.YEAR);
                    int month = mCalendar.get(Calendar.MONTH);
                    int day = mCalendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // DatePicker months count from 0, hence month + 1. Picking 15 January
                            // 2024 arrives as month 0 and is stored as "2024-1-15". The dialog
                            // opens on today's date.
                            min_time = year + "-" + (month + 1) + "-" + day;
                            tvMinTime.setText(min_time);
                        }
                    }, year, month, day);

                    datePickerDialog.show();   //显示
                } catch (Exception e) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });

        tvMaxTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //获取日历实例
                    Calendar mCalendar = Calendar.getInstance();
                    int year = mCalendar.get(Calendar.YEAR);
                    int month = mCalendar.get(Calendar.MONTH);
                    int day = mCalendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // Same format as min_time: 28 February 2024 arrives as month 1 and is
                            // stored as "2024-2-28".
                            max_time = year + "-" + (month + 1) + "-" + day;
                            tvMaxTime.setText(max_time);
                        }
                    }, year, month, day);

                    datePickerDialog.show();   //显示
                } catch (Exception e) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });

        tvMinPayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //获取日历实例
                    Calendar mCalendar = Calendar.getInstance();
                    int year = mCalendar.get(Calendar.YEAR);
                    int month = mCalendar.get(Calendar.MONTH);
                    int day = mCalendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // Lower bound of the pay date, in the same unpadded format;
                            // requestData sends it with time 00:00:00.
                            pay_min_time = year + "-" + (month + 1) + "-" + day;
                            tvMinPayTime.setText(pay_min_time);
                        }
                    }, year, month, day);

                    datePickerDialog.show();   //显示
                } catch (Exception e) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });

        tvMaxPayTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    //获取日历实例
                    Calendar mCalendar = Calendar.getInstance();
                    int year = mCalendar.get(Calendar.YEAR);
                    int month = mCalendar.get(Calendar.MONTH);
                    int day = mCalendar.get(Calendar.DAY_OF_MONTH);

                    DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            // Upper bound of the pay date; requestData sends it with time
                            // 23:59:59, so the whole chosen day is included.
                            pay_max_time = year + "-" + (month + 1) + "-" + day;
                            tvMaxPayTime.setText(pay_max_time);
                        }
                    }, year, month, day);

                    datePickerDialog.show();   //显示
                } catch (Exception e) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });

        rlSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //关闭键盘
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is dismissed using the tapped view's window token before the
                    // inputs are read.
                    imm.showSoftInput(v, 2);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘

                    // Trailing spaces are trimmed. A value such as "abc" makes Double.valueOf
                    // throw NumberFormatException, which the only catch here handles, and the
                    // filter is not applied.
                    min_price = etMinMoney.getText().toString().trim();
                    max_price = etMaxMoney.getText().toString().trim();
                    // Reversed bounds are swapped and written back into the fields, since
                    // requestData reads the fields rather than these variables. For example, min
                    // "50" and max "20" become min "20" and max "50".
                    if (min_price.length() > 0 && max_price.length() > 0) {
                        if (Double.valueOf(min_price) > Double.valueOf(max_price)) {
                            String tempMinPrice = min_price;
                            min_price = max_price;
                            max_price = tempMinPrice;
                            etMinMoney.setText(min_price);
                            etMaxMoney.setText(max_price);
                        }
                    }

                    // orderRangeValid ends true when the order-date range passes the check below
                    // or either end is empty. payRangeValid does the same for the pay-date range.
                    boolean orderRangeValid = false;
                    //出单时间判断
                    if (min_time.length() > 0 && max_time.length() > 0) {
                        // Dates are not zero-padded ("2024-1-15"), so they are compared as
                        // year*10000 + month*100 + day.
                        String[] min_parts = min_time.split("-");
                        String[] max_parts = max_time.split("-");
                        int int_min_time = Integer.parseInt(min_parts[0]) * 10000 + Integer.parseInt(min_parts[1]) * 100 + Integer.parseInt(min_parts[2]);
                        int int_max_time = Integer.parseInt(max_parts[0]) * 10000 + Integer.parseInt(max_parts[1]) * 100 + Integer.parseInt(max_parts[2]);
                        // The first four characters give the year, which relies on the year having
                        // four digits.
                        int min_time_year = Integer.parseInt(min_time.substring(0, 4));
                        int max_time_year = Integer.parseInt(max_time.substring(0, 4));
                        // Worked case: min "2024-3-1" gives 20240301, max "2024-2-28" gives
                        // 20240228. Min is larger and the years are equal, so the order range is
                        // invalid. With min "2024-2-1" (20240201) the range is valid.
                        if (int_min_time > int_max_time && min_time_year >= max_time_year) {
                            orderRangeValid = false;
                        } else {
                            orderRangeValid = true;
                        }
                    } else {
                        orderRangeValid = true;
                    }

                    boolean payRangeValid = false;
                    //支付时间判断
                    if (pay_min_time.length() > 0 && pay_max_time.length() > 0) {
                        String[] pay_min_parts = pay_min_time.split("-");
                        String[] pay_max_parts = pay_max_time.split("-");
                        int int_pay_min_time = Integer.parseInt(pay_min_parts[0]) * 10000 + Integer.parseInt(pay_min_parts[1]) * 100 + Integer.parseInt(pay_min_parts[2]);
                        int int_pay_max_time = Integer.parseInt(pay_max_parts[0]) * 10000 + Integer.parseInt(pay_max_parts[1]) * 100 + Integer.parseInt(pay_max_parts[2]);
                        int pay_min_time_year = Integer.parseInt(pay_min_time.substring(0, 4));
                        int pay_max_time_year = Integer.parseInt(pay_max_time.substring(0, 4));
                        // Same rule for pay dates. Pay min "2024-12-31" (20241231) and pay max
                        // "2025-1-1" (20250101) pass, because min is not larger.
                        if (int_pay_min_time > int_pay_max_time && pay_min_time_year >= pay_max_time_year) {
                            payRangeValid = false;
                        } else {
                            payRangeValid = true;
                        }
                    } else {
                        payRangeValid = true;
                    }

                    // The panel closes and a page-1 request is sent only when both ranges pass.
                    // Otherwise a toast names the failing range or ranges, the panel stays open,
                    // and nothing is sent. The list is emptied before the request so old results
                    // are not shown under the new filter.
                    if (orderRangeValid && payRangeValid) {
                        rlFilter.setVisibility(View.GONE);
                        rlShadow.setVisibility(View.GONE);
                        totalParentList.clear();
                        adapter.notifyDataSetChanged();
                        requestCurrentPage = 1;
                        requestData(1);
                    } else if (orderRangeValid && !payRangeValid) {
                        ToastUtils.makeToast(getContext(), "支付起始时间不能大于结束时间");
                    } else if (!orderRangeValid && payRangeValid) {
                        ToastUtils.makeToast(getContext(), "出单起始时间不能大于结束时间");
                    } else {
                        ToastUtils.makeToast(getContext(), "支付和出单起始时间不能大于结束时间");
                    }
                } catch (NumberFormatException q) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(q, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });

        rlReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reset clears the filter inputs but sends no request. The list changes only
                    // after the next confirm, refresh or retry.
                    selectedTypeList.clear();
                    //恢复选择状态
                    gvOrderType.setAdapter(resourceAdapter);
                    // Setting the adapter again redraws every grid cell in the unselected style,
                    // undoing the recolouring done in the click handler. If resourceAdapter is
                    // null, the grid is left with no adapter.
                    if (resourceAdapter != null) {
                        resourceAdapter.notifyDataSetChanged();
                    }
                    // Emptying the fields is enough to drop the amount bounds, because requestData
                    // reads them again from these fields.
                    etMinMoney.setText("");
                    etMaxMoney.setText("");
                    tvMinTime.setText(ResourceUtils.getCommonResource("Filter_StartTimeField"));
                    tvMaxTime.setText(ResourceUtils.getCommonResource("Filter_EndTimeField"));
                    tvMinPayTime.setText(ResourceUtils.getCommonResource("Filter_StartTimeField"));
                    tvMaxPayTime.setText(ResourceUtils.getCommonResource("Filter_EndTimeField"));
                    // Empty strings mark each date bound as unset, so requestData sends "" for it
                    // and the confirm check treats that range as valid.
                    max_time = "";
                    min_time = "";
                    pay_max_time = "";
                    pay_min_time = "";
                } catch (Exception e) {
                    //判断当前网络情况是否良好
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        //记录错误日志
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception r) {
                        }
                    }
                }
            }
        });
    }

    //网络请求
    private void requestData(int pageIndex) {
        // Builds the request from the account fields, the page and the current filter, then sends
        // it through BasePersener with this fragment as the view, so the reply comes back through
        // setData or setFailMessage. Asking for page 1 always switches to replace mode.
        try {
            //数据刷新初始化设定为1
            if (pageIndex == 1) {
                requestType = 1;
            }
            PayedRequest payed = new PayedRequest();
            payed.setAppVersion(appVersion);
            payed.setPhoneNum(phoneNum);
            payed.setEnterpriseNum(companyNum);
            // Flag "1" is set both here and in the signature map below.
            payed.setFlag("1");
            payed.setPageSize(requestTotalPage);
            payed.setPageIndex(pageIndex);
            payed.setUserInfoURID(userInfoURID);
            payed.setIMEI((String) SPUtils.get("data", "registrationID", ""));
            //签名参数
            Map<String, String> map = new HashMap<>();
            // The signature map repeats the account and paging values set on the request, with
            // PageIndex and PageSize as strings. It does not include the search conditions.
            map.put("AppVersion", appVersion);
            map.put("PhoneNum", phoneNum);
            map.put("EnterpriseNum", companyNum);
            map.put("Flag", "1");
            map.put("UserInfoURID", userInfoURID);
            map.put("PageIndex", pageIndex + "");
            map.put("PageSize", requestTotalPage + "");
            map.put("IMEI", (String) SPUtils.get("data", "registrationID", ""));
            // SignUtils.sortStr turns the map into the signature string stored on the request.
            payed.setSignature(SignUtils.sortStr(map));

            PayedRequest.SearchConditionBean searchConditionBean = new PayedRequest.SearchConditionBean();
            //已选的订单类型
            String[] selectTypeArray = new String[selectedTypeList.size()];
            // Copies the selected type keys in click order into the array sent as GoodsTypes.
            for (int i = 0; i < selectTypeArray.length; i++) {
                selectTypeArray[i] = selectedTypeList.get(i);
            }
            searchConditionBean.setGoodsTypes(selectTypeArray);
            //最小金额
            min_price = etMinMoney.getText().toString().trim();
            max_price = etMaxMoney.getText().toString().trim();
            // Amounts are sent multiplied by 100 via BigDecimal. For example "12.5" becomes 1250.0
            // and is sent as "1250.0". Empty fields leave the bound unset. Text that BigDecimal
            // cannot parse throws NumberFormatException, caught below, and no request is sent.
            if (min_price.length() > 0) {
                searchConditionBean.setMinAmount(String.valueOf(new BigDecimal(min_price).multiply(BigDecimal.valueOf(100)).doubleValue()));
            }
            //最大金额
            if (max_price.length() > 0) {
                searchConditionBean.setMaxAmount(String.valueOf(new BigDecimal(max_price).multiply(BigDecimal.valueOf(100)).doubleValue()));
            }
            //出单开始时间
            if (min_time.length() > 0) {
                // Start dates are sent at 00:00:00 and end dates at 23:59:59, for example
                // "2024-1-15 23:59:59", so both chosen days are fully included. Unset bounds are
                // sent as "".
                searchConditionBean.setStartOrderCreateTime(min_time + " " + "00:00:00");
            } else {
                searchConditionBean.setStartOrderCreateTime("");
            }
            //出单结束时间
            if (max_time.length() > 0) {
                // The end of the order-date range is sent at 23:59:59 so orders from that whole
                // day match.
                searchConditionBean.setEndOrderCreateTime(max_time + " " + "23:59:59");
            } else {
                searchConditionBean.setEndOrderCreateTime("");
            }
            //支付开始时间
            if (pay_min_time.length() > 0) {
                // Pay-date bounds follow the same rule as the order-date bounds above.
                searchConditionBean.setStartPayTime(pay_min_time + " " + "00:00:00");
            } else {
                searchConditionBean.setStartPayTime("");
            }
            //支付结束时间
            if (pay_max_time.length() > 0) {
                searchConditionBean.setEndPayTime(pay_max_time + " " + "23:59:59");
            } else {
                searchConditionBean.setEndPayTime("");
            }
            payed.setSearchCondition(searchConditionBean);
            //加密
            String encoded = Encoded.encoded(new Gson().toJson(payed));
            //请求数据
            BasePersener persener = new BasePersener(this);
            // The whole request is turned into JSON by Gson and passed through Encoded before it
            // is sent.
            persener.getData("https://payapi.example/openapi/json/v1/RHFAppPay/GetBatchPolicyInfoGroupByDate", encoded);
        } catch (NumberFormatException e) {
            //判断当前网络情况是否良好
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                //记录错误日志
                try {
                    // Only NumberFormatException is caught here. The report includes the account
                    // values and paging used, joined with underscores.
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), companyNum + "_1_" + pageIndex + "_" + requestTotalPage + "_" + phoneNum + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception r) {
                }
            }
        }
    }

    //成功返回
    @Override
    public void setData(String s) {
        // Handles a reply. In replace mode the list is emptied first. The body is passed through
        // Incoded, parsed as PaymentList, and with status "0" each date group's orders are
        // appended in order. Any other status shows the empty view on page 1, or moves the page
        // back after a failed load-more, then hands status and message to ForceExitUtils.
        try {
            Gson gson = null;
            // The spinner is hidden on every reply, including one that cannot be decoded.
            rlLoading.setVisibility(View.GONE);
            if (requestType == 1) {
                totalParentList.clear();
                adapter.notifyDataSetChanged();
            }
            //解密
            String incoded = Incoded.getIncoded(s);
            // If Incoded returns null, nothing after this changes: the list is left as cleared
            // above and no empty view is shown.
            Log.e(TAG, String.valueOf(incoded));
            if (incoded != null) {
                gson = new Gson();
                PaymentList paymentList = gson.fromJson(incoded, PaymentList.class);
                if (paymentList.getStatus().equals("0")) {
                    for (int i = 0; i < paymentList.getDateDetails().size(); i++) {
                        // Each date group is copied through parentList into the flat list, so the
                        // adapter sees one list in the order the groups arrived.
                        parentList = new ArrayList<>();
                        parentList.addAll(paymentList.getDateDetails().get(i).getOrderDetails());
                        //每日数据重组并把它装入总的集合里面
                        totalParentList.addAll(parentList);
                        // Visibility is updated after each group, so the empty view clears as soon
                        // as a group with orders arrives.
                        if (totalParentList.size() == 0) {
                            rlEmpty.setVisibility(View.VISIBLE);
                            rlNoNetWork.setVisibility(View.GONE);
                        } else {
                            rlEmpty.setVisibility(View.GONE);
                            rlNoNetWork.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Covers a reply with no date groups at all, where the loop above never runs.
                    // On a load-more this is only true if nothing was loaded before either.
                    if (totalParentList.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rlNoNetWork.setVisibility(View.GONE);
                    }
                    // Only replace mode jumps back to the first row; appended pages keep the
                    // scroll position.
                    if (requestType == 1) {
                        lvPayed.setSelection(0);
                    }
                } else {
                    //只有第一页获取失败时才显示空白画面
                    if (requestType == 1) {
                        // A failed page-1 reply shows the empty view. The list was already emptied
                        // at the top of this method.
                        rlEmpty.setVisibility(View.VISIBLE);
                        rlNoNetWork.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    } else if (requestType == 2) {
                        //加载更多失败时回退页码
                        if (requestCurrentPage > 1) {
                            // Undoes the increment from the load-more handler so the next
                            // load-more asks for the same page; the check keeps the page from
                            // going below 1.
                            requestCurrentPage = requestCurrentPage - 1;
                        }
                    }
                    // Runs for every non-"0" status, after the list and page have been handled,
                    // with the status and the server's message.
                    ForceExitUtils.forceExit(getActivity(), String.valueOf(paymentList.getStatus()), paymentList.getReturnMsg());
                }
            }

        } catch (Exception e) {
            //判断当前网络情况是否良好
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                //记录错误日志
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), s);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception q) {
                }
            }
        }
    }

    //失败返回
    @Override
    public void setFailMessage(String error) {
        // A failed request empties the list in both modes, so a failed load-more also removes
        // pages already shown. The retry view is shown instead of the empty view, and a toast
        // reports that the network could not be reached.
        try {
            totalParentList.clear();
            adapter.notifyDataSetChanged();
            rlLoading.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.GONE);
            rlNoNetWork.setVisibility(View.VISIBLE);
            ToastUtils.makeToast(getContext(), "网络无法链接");
        } catch (Exception e) {
            //判断当前网络情况是否良好
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                //记录错误日志
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception r) {
                }
            }
        }
    }

    /**
     * 加载图标旋转动画
     *
     * @param view 加载图标
     */
    private void setAnimation(ImageView view) {
        try {
            // The linear interpolator keeps the loading_rotate animation turning at a steady
            // speed.
            final Animation circle = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            circle.setInterpolator(lin);
            view.startAnimation(circle);
        } catch (Exception e) {
            //判断当前网络情况是否良好
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                //记录错误日志
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception r) {
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Empties the shared list on destroy. The null check covers the case where initData
            // never ran.
            if (totalParentList != null) {
                totalParentList.clear();
            }
        } catch (Exception e) {
            //判断当前网络情况是否良好
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                //记录错误日志
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception t) {
                }
            }
        }
    }
}
