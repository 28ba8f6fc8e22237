/*
 * Lists the user's unpaid orders, fetched from the server twenty at a time, with pull-to-refresh,
 * load-more, a keyword search screen and a filter panel for order type, amount range and
 * creation-date range. onCreateView binds the views, reads stored account values, attaches the
 * adapter to totalParentList and, when online, fills the type grid and sends the first request
 * through requestData. Replies come back through the ViewInterface callbacks setData and
 * setFailMessage, which add rows and switch between the loading, empty and no-network panels.
 * requestCurrentPage and requestType tell setData whether a reply refreshes the list or extends
 * it, and the filter fields hold the conditions that requestData sends.
 */
package cn.selvidex.rhfappapi.app.view.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import cn.selvidex.rhfappapi.app.view.adapter.ObligationStickyAdapter;
import cn.selvidex.rhfappapi.app.view.adapter.ResourceAdapter;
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
import cn.selvidex.rhfappapi.app.view.view.PayingActivity;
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
 * Implements ViewInterface so that BasePersener, created with this fragment in requestData, can
 * hand back the encoded reply to setData or report a failure to setFailMessage.
 */
public class ObligationFragment  extends Fragment implements ViewInterface{
    private static final String TAG = "ObligationFragment";
    @BindView(R.id.m_tvTitle)
    TextView m_tvTitle;
    /**
     * Sticky-header list whose adapter is built over totalParentList. Item positions index that
     * list directly.
     */
    @BindView(R.id.lv_obligation)
    ExpandableStickyListHeadersListView lvObligation;
    @BindView(R.id.pullToRefreshLayout)
    SmartRefreshLayout pullToRefreshLayout;
    /**
     * Empty-result panel. setData shows it whenever a reply leaves totalParentList with no rows.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.rl_query)
    RelativeLayout rlQuery;
    @BindView(R.id.rl_filter)
    RelativeLayout rlFilter;
    /**
     * Dimming layer shown together with rlFilter. Tapping it closes the filter panel.
     */
    @BindView(R.id.rl_shadow)
    RelativeLayout rlShadow;
    /**
     * Loading panel with the rotating ivLoading. It is visible from the first online request until
     * setData or setFailMessage hides it.
     */
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_loading)
    ImageView ivLoading;
    /**
     * No-network panel. It is shown when the device is offline at start or a request fails, and
     * tapping it retries page 1.
     */
    @BindView(R.id.rl_no_net_work)
    RelativeLayout rlNoNetWork;
    @BindView(R.id.tv_no_net_work)
    TextView tvNoNetWork;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    /**
     * Grid of order types built in upLoadType. Each tap toggles the code at the same position in
     * typeNum.
     */
    @BindView(R.id.gv_order_type)
    GridView gvOrderType;
    @BindView(R.id.tv_order_type)
    TextView tvOrderType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Minimum amount as typed. requestData multiplies it by 100 before sending, so "12.5" goes out
     * as "1250.0".
     */
    @BindView(R.id.et_min_money)
    EditText etMinMoney;
    @BindView(R.id.et_max_money)
    EditText etMaxMoney;
    @BindView(R.id.tv_create_order_time)
    TextView tvCreateOrderTime;
    /**
     * Shows either the chosen start date or its localized placeholder. The chosen value itself is
     * kept in min_time.
     */
    @BindView(R.id.tv_min_time)
    TextView tvMinTime;
    @BindView(R.id.tv_max_time)
    TextView tvMaxTime;
    @BindView(R.id.rl_reset)
    RelativeLayout rlReset;
    @BindView(R.id.rl_sure)
    RelativeLayout rlSure;
    /**
     * The same instance is passed to ObligationStickyAdapter in initData. The code only mutates it
     * in place, with clear, addAll, add and remove, and then calls notifyDataSetChanged.
     */
    private List<PaymentList.DateDetailsBean.OrderDetailsBean> totalParentList; //全局订单总Item集合
    /**
     * Staging list rebuilt for each date group in setData before its orders are appended to
     * totalParentList.
     */
    private List<PaymentList.DateDetailsBean.OrderDetailsBean> parentList; //父Item集合
    private ObligationStickyAdapter adapter;
    /**
     * Page sent as PageIndex. Refresh, reload, filter confirm and requestData(1) reset it to 1,
     * and load-more raises it. setData lowers it again when a load-more reply has no data.
     */
    private int requestCurrentPage = 1; //当前页
    /**
     * Page size, sent as both the PageSize field and the PageSize signature entry.
     */
    private int requestTotalPage = 20;  //每页固定20条数据
    /**
     * 1 means the reply replaces a refresh: setData scrolls to the top and shows the empty panel
     * on no data. 2 means load-more: setData steps the page back on no data.
     */
    private int requestType = 1;        //上拉加载，下拉刷新
    /**
     * Account values loaded in initData from the "data" preference store, defaulting to "" when
     * absent. Each one goes into every request and its signature.
     */
    private String userInfoURID;
    private String appVersion;
    private String companyNum;
    private String secretKey;
    private String phoneNum;
    /**
     * True while the filter panel is open. tvFilter toggles it and a tap on the shadow clears it.
     */
    private boolean isClick;//是否点击
    private ResourceAdapter resourceAdapter;//适配器
    /**
     * Display names of the order types. They are parallel to typeNum, so index i in both lists is
     * the same type. Both stay null when no type JSON is stored.
     */
    private List<String> typeList;
    private List<String> typeNum;//类型编号集合
    /**
     * Type codes chosen in the grid. The contains check on each tap keeps codes unique, and
     * requestData sends them as the goods types array.
     */
    private List<String> selectedTypeList;
    /**
     * Dates in the form year-month-day with no zero padding, for example month 1 day 9 gives
     * "Y-1-9". "" means no bound.
     */
    private String min_time = "";//最小交易时间
    private String max_time = "";//最大交易时间
    /**
     * Amount text as last read from the fields by the confirm handler or requestData. "" means no
     * bound.
     */
    private String min_price = "";//最小金额
    private String max_price = "";//最大金额
    private Handler handler;

    /**
     * Builds the screen and starts the first load. Setup failures are caught so the inflated view
     * is still returned.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_obligation, container, false);
        // In this class each catch reports the exception only when the device is online, and any
        // error raised while reporting is swallowed.
        try {
            ButterKnife.bind(this, view);
            // initData must run first: it creates totalParentList, the adapter and
            // selectedTypeList, which the listeners and requestData use.
            initData(); //初始化数据
            initView();//初始化视图
            initListener(); //初始化监听
            // The network state picks the first panel. Online shows the spinner and sends a
            // request. Offline shows the retry panel and sends nothing until that panel is tapped.
            if (NetWorkUtils.isNetWorkConnected(getActivity())) {
                /*先隐藏空数组页面*/
                rlNoNetWork.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                upLoadType();
                // requestCurrentPage is still 1 here, so requestData treats this first load as a
                // refresh.
                requestData(requestCurrentPage);
            } else {
                /*暂无网络*/
                rlNoNetWork.setVisibility(View.VISIBLE);
                rlLoading.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e2) {
                }
            }
        }
        return view;
    }

    /**
     * Loads the stored account values, creates the backing list and its adapter, and starts the
     * loading animation. The company number, user id and phone are joined into the error report to
     * tag it.
     */
    private void initData() {
        try {
            appVersion = Common.getVerName(getActivity());
            companyNum = (String) SPUtils.get("data", "companyNum", "");
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            // The list is created before the adapter so the adapter and setData work on the same
            // instance.
            totalParentList = new ArrayList<PaymentList.DateDetailsBean.OrderDetailsBean>();
            adapter = new ObligationStickyAdapter(getContext(), totalParentList);
            adapter.notifyDataSetChanged();
            lvObligation.setAdapter(adapter);
            selectedTypeList = new ArrayList<>();
            setAnimation(ivLoading);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), companyNum + userInfoURID + phoneNum);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Sets localized texts by resource key and hides the filter panel and shadow, which matches
     * isClick starting as false.
     */
    private void initView() {
        try {
            /*设置语言资源*/
            m_tvTitle.setText(ResourceUtils.getCommonResource("ObligationField"));
            tvOrderType.setText(ResourceUtils.getCommonResource("Filter_OrderTypeField"));
            tvMoney.setText(ResourceUtils.getCommonResource("Filter_AmountField"));
            etMinMoney.setHint(ResourceUtils.getCommonResource("Filter_MinAmountField"));
            etMaxMoney.setHint(ResourceUtils.getCommonResource("Filter_MaxAmountField"));
            tvCreateOrderTime.setText(ResourceUtils.getCommonResource("Filter_OrderOfTimeField"));
            tvMinTime.setText(ResourceUtils.getCommonResource("Filter_StartTimeField"));
            tvMaxTime.setText(ResourceUtils.getCommonResource("Filter_EndTimeField"));
            tvEmpty.setText(ResourceUtils.getCommonResource("Obligation_NoResultField"));

            rlShadow.setVisibility(View.GONE);
            rlFilter.setVisibility(View.GONE);
            // Html.fromHtml renders the retry label with its second phrase in blue.
            tvNoNetWork.setText(Html.fromHtml("网络异常， <font color='#0c72d4'>重新加载</font>"));
            pullToRefreshLayout.setPrimaryColorsId(R.color.main_color, R.color.text_white);//设置 刷新或加载更多时指示器颜色
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Handles the return from PayingActivity or IntermediateStateActivity. Any RESULT_OK is
     * accepted whatever the request code. "number" is the row position and defaults to 0. A
     * returned "bean" replaces that row in place, because removing and re-adding at the same index
     * keeps the order of the other rows. "isRemove" drops the row. For example, number 3 with only
     * isRemove set deletes row 3, and later rows move up one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            boolean isRemove = data.getBooleanExtra("isRemove", false);
            int number = data.getIntExtra("number", 0);
            PaymentList.DateDetailsBean.OrderDetailsBean bean = (PaymentList.DateDetailsBean.OrderDetailsBean) data.getSerializableExtra("bean");
            if (bean != null) {
                totalParentList.remove(number);//移除之前订单
                totalParentList.add(number, bean);//向这个位置添加刚刚生成的订单
            }
            if (isRemove) {
                totalParentList.remove(number);//移除之前订单
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the cached order-type JSON from the "companyResource" store and parses it into
     * MutiPlatform. It fills typeList with the values and typeNum with the keys in the same order,
     * then binds the grid. An empty stored value leaves resourceAdapter null, which the reload
     * handler checks to try again. Only JsonSyntaxException is caught here, so other exceptions
     * reach the caller's catch.
     */
    private void upLoadType() {
        MutiPlatform mutiPlatform = null;
        try {
            String jsonString = (String) SPUtils.get("companyResource", "EnterGoogsType_Data", "");
            if (!jsonString.equals("") && jsonString != null) {
                Gson gson = new Gson();
                mutiPlatform = gson.fromJson(jsonString, MutiPlatform.class);
                typeList = new ArrayList<>();
                typeNum = new ArrayList<>();
                if (mutiPlatform != null) {
                    for (int i = 0; i < mutiPlatform.getData().size(); i++) {
                        typeList.add(mutiPlatform.getData().get(i).getValue().toString());//类型中文名称
                        typeNum.add(mutiPlatform.getData().get(i).getKey().toString());//类型数字集合
                    }
                }
                resourceAdapter = new ResourceAdapter(typeList, getContext());
                gvOrderType.setAdapter(resourceAdapter);

                rlFilter.setVisibility(View.GONE);
            }
        } catch (JsonSyntaxException e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Wires refresh, load-more, row taps, retry, search, the filter panel controls and the two
     * date pickers. Every handler catches its own exceptions so a failure does not escape the UI
     * callback.
     */
    private void initListener() {
        pullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                try {
                    // Refresh starts again at page 1, and requestData(1) also sets refresh mode.
                    // Clearing the list lets setData, which only appends, rebuild page 1 from
                    // nothing.
                    requestCurrentPage = 1;//刷新从第一页开始
                    requestData(requestCurrentPage);
                    requestType = 1;
                    // The indicator closes after 2000 ms on a timer, whether or not the reply has
                    // arrived.
                    pullToRefreshLayout.finishRefresh(2000);
                    totalParentList.clear();//清除之前的数据
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
        //加载更多
        pullToRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                try {
                    // The page moves forward before the request. If the reply has no data, setData
                    // moves it back, so a later load-more asks for the same page again. For
                    // example, an empty page 3 returns the counter to 2.
                    requestCurrentPage++;
                    requestType = 2;
                    requestData(requestCurrentPage);
                    refreshLayout.finishLoadmore(2000);
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
        // Order status "1" opens PayingActivity. Status "4" opens IntermediateStateActivity with
        // the row position and flag 1. Both screens get type 4 and the order under "type4", and
        // are started for a result so onActivityResult can update the row.
        lvObligation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    if (totalParentList.get(position) != null) {
                        Intent intent = null;
                        PaymentList.DateDetailsBean.OrderDetailsBean t = totalParentList.get(position);
                        String status = t.getOrderStatus();
                        if (status.equals("1")) {
                            intent = new Intent(getActivity(), PayingActivity.class);
                        } else if (status.equals("4")) {
                            intent = new Intent(getActivity(), IntermediateStateActivity.class);
                            intent.putExtra("number", position);
                            intent.putExtra("intentFlag", 1); //1代表待付1个的过渡页，0代表已完成多个订单的过渡页
                        }
                        intent.putExtra("type", 4); //他们页面需用此数据
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type4", t);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 0);
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
        /*重新加载*/
        rlNoNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Retries page 1, and first tries the order-type grid again if an earlier load
                    // built no adapter.
                    requestCurrentPage = 1; //每次点击重新加载都添加第一页
                    if (resourceAdapter == null) {
                        upLoadType();
                    }
                    requestData(requestCurrentPage);
                    requestType = 1;
                    pullToRefreshLayout.finishRefresh(2000);
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
        //搜索
        rlQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(getActivity(), SearchActivity.class);
                    // The search screen receives "0" as a string extra, and it opens without
                    // waiting for a result.
                    intent.putExtra("type", "0");//1 已支付，0 待支付
                    startActivity(intent);//跳转搜索页
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
        /*点击筛选*/
        tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Toggles the filter panel and shadow together and keeps isClick in step with
                    // their visibility.
                    if (!isClick) {
                        rlFilter.setVisibility(View.VISIBLE);
                        rlShadow.setVisibility(View.VISIBLE);
                        isClick = true;
                    } else if (isClick) {
                        rlFilter.setVisibility(View.GONE);
                        rlShadow.setVisibility(View.GONE);
                        isClick = false;
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
        /*点击阴影区域*/
        rlShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tapping the shadow only closes the panel; it never opens it.
                    if (isClick) {
                        rlFilter.setVisibility(View.GONE);
                        rlShadow.setVisibility(View.GONE);
                        isClick = false;
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
        /*点击订单选种*/
        gvOrderType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The grid position indexes typeNum because the grid was built from typeList
                    // in the same order. The tapped cell is recoloured directly, not through the
                    // adapter. For example, tapping position 2 twice adds and then removes
                    // typeNum[2].
                    TextView textView = view.findViewById(R.id.textview);
                    if (selectedTypeList.contains(typeNum.get(position))) {
                        selectedTypeList.remove(typeNum.get(position));
                        textView.setTextColor(getResources().getColor(R.color.text_black));
                        textView.setBackgroundResource(R.drawable.shape_order_type);
                    } else {
                        selectedTypeList.add(typeNum.get(position));
                        textView.setTextColor(getResources().getColor(R.color.main_color));
                        textView.setBackgroundResource(R.mipmap.iv_selected_order_type);
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
        /*选择最小时间*/
        tvMinTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The picker opens on today's date. Calendar months are zero-based, so
                    // onDateSet adds 1 before the month is stored.
                    Calendar currentCal = Calendar.getInstance();
                    int mYear = currentCal.get(currentCal.YEAR);
                    int mMonth = currentCal.get(currentCal.MONTH);
                    int mDay = currentCal.get(currentCal.DAY_OF_MONTH);
                    new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            min_time = year + "-" + ((monthOfYear + 1)) + "-" + dayOfMonth;
                            tvMinTime.setText(min_time);
                        }
                    }, mYear, mMonth, mDay).show();
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
        /*选择最大时间*/
        tvMaxTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same as the start picker, but it fills max_time, which requestData extends
                    // to the end of that day.
                    Calendar currentCal = Calendar.getInstance();
                    int mYear = currentCal.get(currentCal.YEAR);
                    int mMonth = currentCal.get(currentCal.MONTH);
                    int mDay = currentCal.get(currentCal.DAY_OF_MONTH);
                    new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            max_time = year + "-" + ((monthOfYear + 1)) + "-" + dayOfMonth;
                            tvMaxTime.setText(max_time);
                        }
                    }, mYear, mMonth, mDay).show();
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
        /*点击确定*/
        rlSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Shows and then hides the soft keyboard for this view, leaving it closed
                    // before the filter inputs are read.
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    //打开键盘
                    imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                    //关闭键盘
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    min_price = etMinMoney.getText().toString().trim();
                    max_price = etMaxMoney.getText().toString().trim();
                    // When both amounts are filled and the minimum is the larger number, the two
                    // are swapped in the fields too. For example, min "50" and max "20" become 20
                    // and 50. Text that is not a number makes Double.valueOf throw, and the outer
                    // catch then leaves the panel open with no request sent.
                    if (min_price.length() > 0) {
                        if (max_price.length() > 0) {
                            if (Double.valueOf(min_price) > Double.valueOf(max_price)) {
                                /*最小金额大于最大金额，直接交换*/
                                String swap = min_price;
                                min_price = max_price;
                                max_price = swap;
                                etMinMoney.setText(min_price);
                                etMaxMoney.setText(max_price);
                            }
                        }
                    }
                    /*判断时间不能大于结束时间*/
                    if (min_time.length() > 0) {
                        if (max_time.length() > 0) {
                            /*按年、月、日拆分后换算成可比较的数字*/
                            String[] minParts = min_time.split("-");
                            String[] maxParts = max_time.split("-");
                            // Unpadded date strings cannot be compared as text, so each date
                            // becomes year×10000 + month×100 + day. For example, month 12 day 1
                            // gives 1201 and month 3 day 15 gives 315. Within the same year 1201 >
                            // 315, while the text "12-1" would sort before "3-15".
                            int minDate = Integer.parseInt(minParts[0]) * 10000 + Integer.parseInt(minParts[1]) * 100 + Integer.parseInt(minParts[2]);
                            int maxDate = Integer.parseInt(maxParts[0]) * 10000 + Integer.parseInt(maxParts[1]) * 100 + Integer.parseInt(maxParts[2]);
                            if (minDate > maxDate) {
                                ToastUtils.makeToast(getContext(), "出单起始时间不能大于结束时间");
                            } else {
                                totalParentList.clear();
                                adapter.notifyDataSetChanged();
                                // requestData(1) resets the page and refresh mode, so the new
                                // filters apply from the first page.
                                requestData(1);
                                rlFilter.setVisibility(View.GONE);
                                rlShadow.setVisibility(View.GONE);
                            }
                        } else {
                            totalParentList.clear();
                            adapter.notifyDataSetChanged();
                            requestData(1);
                            rlFilter.setVisibility(View.GONE);
                            rlShadow.setVisibility(View.GONE);
                        }
                    } else {
                        totalParentList.clear();
                        adapter.notifyDataSetChanged();
                        requestData(1);
                        rlFilter.setVisibility(View.GONE);
                        rlShadow.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
        /*重置*/
        rlReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clears every filter but sends no request. Results change only on the next
                    // confirm or refresh. Setting the grid adapter again redraws the cells that
                    // tap handlers had recoloured directly.
                    selectedTypeList.clear();
                    gvOrderType.setAdapter(resourceAdapter);
                    if (resourceAdapter != null) {
                        resourceAdapter.notifyDataSetChanged();
                    }
                    etMinMoney.setText("");
                    etMaxMoney.setText("");
                    tvMinTime.setText(ResourceUtils.getCommonResource("Filter_StartTimeField"));
                    tvMaxTime.setText(ResourceUtils.getCommonResource("Filter_EndTimeField"));
                    // Both dates go back to "" so requestData sends empty time bounds.
                    max_time = "";
                    min_time = "";
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
        });
    }

    /*设置动画*/
    private void setAnimation(ImageView iv) {
        // The linear interpolator keeps the loading rotation at a constant speed, without easing
        // at the start and end of each cycle.
        try {
            Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            iv.startAnimation(operatingAnim);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Builds the unpaid-order query for requestPage, serialises it with Gson, encodes it with
     * Encoded and sends it through BasePersener. The reply reaches setData or setFailMessage. Only
     * NumberFormatException is caught here, for example from amount text BigDecimal cannot parse.
     * Other exceptions reach the caller's handler.
     */
    private void requestData(int requestPage) {
        try {
            // Page 1 always means a fresh list, so the mode and counter are reset even when a
            // caller did not.
            if (requestPage == 1) {
                requestType = 1;//下拉刷新
                requestCurrentPage = 1;
            }
            PayedRequest payedRequest = new PayedRequest();
            payedRequest.setAppVersion(appVersion);
            payedRequest.setPhoneNum(phoneNum);
            payedRequest.setEnterpriseNum(companyNum);
            payedRequest.setFlag("0"); //0 查询待支付
            payedRequest.setPageSize(requestTotalPage);
            payedRequest.setPageIndex(requestPage);
            payedRequest.setUserInfoURID(userInfoURID);
            payedRequest.setIMEI((String) SPUtils.get("data", "registrationID", ""));
            // The signature covers the same eight values as the request fields, keyed by name and
            // combined by SignUtils.sortStr. The search condition is not part of it. A field
            // changed above must be changed here too, or the signature will no longer match.
            Map<String, String> map = new HashMap<>();
            map.put("AppVersion", appVersion);
            map.put("PhoneNum", phoneNum);
            map.put("EnterpriseNum", companyNum);
            map.put("Flag", "0");
            map.put("UserInfoURID", userInfoURID);
            map.put("PageIndex", "" + requestPage);
            map.put("PageSize", "" + requestTotalPage);
            map.put("IMEI", (String) SPUtils.get("data", "registrationID", ""));
            payedRequest.setSignature(SignUtils.sortStr(map));
            PayedRequest.SearchConditionBean searchConditionBean = new PayedRequest.SearchConditionBean();
            //查询条件
            int size = selectedTypeList.size();
            String[] goodsTypes = new String[size];
            for (int i = 0; i < size; i++) {
                goodsTypes[i] = selectedTypeList.get(i);
            }
            searchConditionBean.setGoodsTypes(goodsTypes);
            // The fields are read again here, so amounts typed but never confirmed still apply to
            // a refresh or load-more.
            min_price = etMinMoney.getText().toString().trim();
            max_price = etMaxMoney.getText().toString().trim();
            if (min_price.length() > 0) {
                // Amounts are multiplied by 100 with BigDecimal and then turned into a double
                // string. For example, "12.5" becomes "1250.0" and "3" becomes "300.0".
                searchConditionBean.setMinAmount(String.valueOf(new BigDecimal(min_price).multiply(BigDecimal.valueOf(100)).doubleValue()));
            }
            if (max_price.length() > 0) {
                searchConditionBean.setMaxAmount(String.valueOf(new BigDecimal(max_price).multiply(BigDecimal.valueOf(100)).doubleValue()));
            }
            if (min_time.length() > 0) {
                // Day bounds are widened to whole days. The start gets midnight and the end gets
                // 23:59:59, so orders on the end date are included. An unset bound is sent as "".
                searchConditionBean.setStartOrderCreateTime(min_time + " 00:00:00");
            } else {
                searchConditionBean.setStartOrderCreateTime("");
            }
            if (max_time.length() > 0) {
                searchConditionBean.setEndOrderCreateTime(max_time + " 23:59:59");
            } else {
                searchConditionBean.setEndOrderCreateTime("");
            }
            payedRequest.setSearchCondition(searchConditionBean);

            Gson gson = new Gson();
            Log.e(TAG, "" + requestCurrentPage);
            String jsonString = gson.toJson(payedRequest);
            String jm = Encoded.encoded(jsonString);//加密
            new BasePersener(this).getData("https://api.example/openapi/json/v1/RHFAppPay/GetBatchPolicyInfoGroupByDate", jm);
        } catch (NumberFormatException e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), companyNum + "_" + "0" + "_" + requestPage + "_" + requestTotalPage + "_" + phoneNum + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * Receives the encoded reply. With status "0" it appends every date group's orders to
     * totalParentList in reply order. For example, two groups of 3 and 2 orders add 5 rows after
     * any earlier pages. Any other status shows the empty panel in refresh mode or steps the page
     * back in load-more mode, then passes the status and message to the force-exit and
     * force-update checks. Errors are reported together with the raw reply.
     */
    @Override
    public void setData(String jm) {
        try {
            /*数据回来，隐藏加载页面*/
            rlLoading.setVisibility(View.GONE);
            // A reply that decrypts to null is ignored. One that cannot be read is reported together
            // with the raw reply.
            String msg = Incoded.getIncoded(jm);
            Log.e(TAG, String.valueOf(msg));
            if (msg != null) {
                Gson gson = new Gson();
                PaymentList data = gson.fromJson(msg, PaymentList.class);
                if (data.getStatus().equals("0")) {//状态码为0时，表示返回的数据中含有数据
                    for (int i = 0; i < data.getDateDetails().size(); i++) {
                        parentList = new ArrayList<>();//定义父Item集合
                        parentList.addAll(data.getDateDetails().get(i).getOrderDetails());
                        totalParentList.addAll(parentList);//将每次请求的parentList添加到totalParentList中
                        // The panels are set again after each group is added, so they follow the
                        // rows added so far.
                        if (totalParentList.size() == 0) {
                            /*还无数据*/
                            rlEmpty.setVisibility(View.VISIBLE);
                            rlNoNetWork.setVisibility(View.GONE);
                        } else {
                            /*有数据*/
                            rlEmpty.setVisibility(View.GONE);
                            rlNoNetWork.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // This covers a "0" reply with no date groups, where the loop body never runs.
                    if (totalParentList.size() == 0) {
                        rlEmpty.setVisibility(View.VISIBLE);
                        rlNoNetWork.setVisibility(View.GONE);
                    }
                    //上拉加载总是在原始位置，没切换下拉刷新时(从第一个开始先)
                    if (requestType == 1) {
                        lvObligation.setSelection(0); //需要放到请求数据的后面才能实现点击的ListItem置顶
                    }
                } else {
                    /*请求数据无数据，上拉加载要减页数，因为变为空页之后还会发请求*/
                    if (requestType == 1) { //下拉刷新，无数据
                        rlEmpty.setVisibility(View.VISIBLE);
                        rlNoNetWork.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    } else if (requestType == 2) {//上拉加载
                        // The page counter never drops below 1.
                        if (requestCurrentPage > 1) {
                            requestCurrentPage = requestCurrentPage - 1;
                        }
                    }
                    /*判断是否被强制下线或升级*/
                    Activity activity = getActivity();
                    String status = String.valueOf(data.getStatus());
                    String returnMsg = data.getReturnMsg();
                    // Both checks run for every non-zero status, and ForceExitUtils receives the
                    // activity together with the status and message.
                    ForceExitUtils.forceExit(activity, status, returnMsg);
                    ForceExitUtils.forceUpdate(activity, status, returnMsg);
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), jm);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e2) {
                }
            }
        }
    }

    /**
     * A failed request clears all rows and hides the loading and empty panels. It shows the retry
     * panel, whose tap sends page 1 again, and a connection toast.
     */
    @Override
    public void setFailMessage(String msg) {
        try {
            totalParentList.clear();//清除之前的数据
            adapter.notifyDataSetChanged();
            rlLoading.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.GONE);
            rlNoNetWork.setVisibility(View.VISIBLE);
            ToastUtils.makeToast(getContext(), "网络无法链接");
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e2) {
                }
            }
        }
    }


    /**
     * Clears the rows after the framework's own teardown. The null check covers a fragment
     * destroyed before initData created the list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (totalParentList != null) {
                totalParentList.clear();
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e2) {
                }
            }
        }
    }
}
