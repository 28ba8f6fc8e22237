/*
 * Drives the home screen: a carousel banner built from cached company resources, an order-number
 * search box with optional QR scanning, and two short order lists, pending payment and already
 * paid, fetched from the same batch endpoint with Flag "0" and Flag "1". onCreateView binds the
 * views, reads cached carousel and login data, wires listeners and fires both list requests.
 * onResume, pull-to-refresh, the retry panels and a successful return from a pending-order page
 * fire them again. Each request is handed a presenter built over this fragment, whose interface
 * methods decode the reply, refill the list in place and switch the status panels. Most steps
 * catch exceptions, uploading them only when online.
 */
package cn.selvidex.rhfappapi.app.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.MainSmartAdapter;
import cn.selvidex.rhfappapi.app.view.adapter.MainSmartItemAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.CarouselList;
import cn.selvidex.rhfappapi.app.view.bean.OrderInfoResponse;
import cn.selvidex.rhfappapi.app.view.bean.ResponseSingleInfo;
import cn.selvidex.rhfappapi.app.view.persener.BasePersener;
import cn.selvidex.rhfappapi.app.view.persener.MainFagmentPayedPersener;
import cn.selvidex.rhfappapi.app.view.persener.MainFragmentObligationPersener;
import cn.selvidex.rhfappapi.app.view.requestbean.PayedRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.SingleInfo;
import cn.selvidex.rhfappapi.app.view.util.AdRollingImageLoader;
import cn.selvidex.rhfappapi.app.view.util.AppBarStateChangeListener;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.PermissionListener;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.view.BannerActivity;
import cn.selvidex.rhfappapi.app.view.view.IntermediateStateActivity;
import cn.selvidex.rhfappapi.app.view.view.PGActivity;
import cn.selvidex.rhfappapi.app.view.view.PayedActivity;
import cn.selvidex.rhfappapi.app.view.view.PayingActivity;
import cn.selvidex.rhfappapi.app.view.viewinterface.MainFragmentObligationInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.MainFragmentPayedInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;
import cn.selvidex.rhfappapi.app.view.widget.ClearEditText;
import cn.selvidex.rhfappapi.app.view.widget.CustemListView;

import com.google.gson.Gson;
import com.ld.scanlib.CodeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainFragment extends Fragment implements ViewInterface, MainFragmentObligationInterface, MainFragmentPayedInterface {

    /**
     * Tag for the Log.e calls that print each decoded response.
     */
    private static final String TAG = "MainFragment";
    //app版本
    private String appVersion;
    //手机号
    private String phoneNum;
    //企业编号
    private String companyNum;
    //企业名称
    private String companyName;
    //密钥
    private String secretKey;
    //用户编号
    private String userInfoURID;
    /**
     * ButterKnife fills these view fields when onCreateView calls ButterKnife.bind, so they are
     * null before that and every method that touches them must run after the bind.
     */
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.et_query)
    ClearEditText etQuery;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_query)
    TextView tvQuery;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_query)
    ImageView ivQuery;
    @BindView(R.id.lv_obligation)
    CustemListView lvObligation;
    @BindView(R.id.lv_payed)
    CustemListView lvPayed;
    @BindView(R.id.pullToRefreshLayout)
    SmartRefreshLayout pullToRefreshLayout;
    /**
     * Each list has a loading panel with a spinning image, a network-error panel whose tap
     * re-sends the request, and an empty panel; the response and failure handlers below switch
     * between these three.
     */
    @BindView(R.id.rl_obligation_loading)
    RelativeLayout rlObligationLoading;
    @BindView(R.id.iv_obligation_loading)
    ImageView ivObligationLoading;
    @BindView(R.id.rl_obligation_networkerror)
    RelativeLayout rlObligationNoNetWork;
    @BindView(R.id.tv_obligation_networkerror)
    TextView tvObligationNoNetWork;
    @BindView(R.id.tv_main_obligation_empty)
    TextView tvMainObligationEmpty;
    @BindView(R.id.rl_obligation_empty)
    RelativeLayout rlObligationEmpty;
    @BindView(R.id.rl_payed_loading)
    RelativeLayout rlPayedLoading;
    @BindView(R.id.iv_payed_loading)
    ImageView ivPayedLoading;
    @BindView(R.id.rl_payed_networkerror)
    RelativeLayout rlPayedNoNetWork;
    @BindView(R.id.tv_payed_networkerror)
    TextView tvPayedNoNetWork;
    @BindView(R.id.tv_main_payed_empty)
    TextView tvMainPayedEmpty;
    @BindView(R.id.rl_payed_empty)
    RelativeLayout rlPayedEmpty;
    /**
     * Scrolled back to the top after each list response, and its current offset is passed to the
     * intermediate-state page when a pending order is opened.
     */
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    //待缴费用户信息
    private List<OrderInfoResponse.OrderDetailsBean> obligationList;
    //已缴费用户信息
    private List<OrderInfoResponse.OrderDetailsBean> payedList;
    //待缴费适配器
    private MainSmartAdapter adapter;
    //已缴费适配器
    private MainSmartItemAdapter payedaAapter;
    //gson对象
    private Gson gson;
    //已缴费请求
    private MainFagmentPayedPersener payedPersener;
    //待缴费请求
    private MainFragmentObligationPersener obligationPersener;
    //页码
    private int index = 1;
    //每页条数
    private int count = 3;
    //列表项跳转类型
    private static final int INTERMEDIATE_STATE_ACTIVITY_FLAG = 0;
    //扫码所需权限
    private static final String[] PERMISSION_SCAN = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    //扫码请求码
    private static final int GET_QR_RESULT = 666;
    /**
     * Passed as extra data to CollectionExceptionUtils from the two list request methods; nothing
     * in this class assigns it.
     */
    private String dataString;
    //banner图的url
    private List<String> URLs;
    //获取到的图片list
    private List<String> images;
    //轮播图切换时间
    private String time = "4000";
    /**
     * Declared but not read or written anywhere in this class.
     */
    private String upMake;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stays null if inflation throws, in which case the catch below logs the error and null is
        // returned as the fragment's view.
        View view = null;
        // Created first because initListener, the request methods and every response handler use
        // this shared Gson instance.
        gson = new Gson();
        try {
            view = inflater.inflate(R.layout.fragment_main, container, false);
            //初始化ButterKnife
            ButterKnife.bind(this, view);
            // Must run before initData, which hands the images list and the time string to the
            // banner.
            getCarouselList();
            //初始化控件
            initView(view);
            //初始化数据
            initData();
            //初始化监听
            initListener();
            // When offline no request is sent at all; both lists show the network-error panel,
            // whose click listener (set in initListener) re-sends the request once the user taps
            // it.
            if (NetWorkUtils.isNetWorkConnected(getActivity())) {
                //初始化数据
                if (payedList.size() == 0) {
                    // initData has just created both lists empty, so on this first pass both
                    // loading spinners are shown until the responses arrive.
                    rlPayedLoading.setVisibility(View.VISIBLE);
                }
                if (obligationList.size() == 0) {
                    rlObligationLoading.setVisibility(View.VISIBLE);
                }
                //请求待缴费列表数据
                requestObligationData();
                //请求已缴费数据
                requestPayedData();
                // Clears any error or empty panels so only the loading spinners show while the two
                // requests are in flight.
                rlObligationNoNetWork.setVisibility(View.GONE);
                rlObligationEmpty.setVisibility(View.GONE);
                rlPayedNoNetWork.setVisibility(View.GONE);
                rlPayedEmpty.setVisibility(View.GONE);
                payedaAapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            } else {
                // Offline layout for both lists: spinner hidden, network-error panel with its
                // reload link shown, empty panel hidden.
                rlObligationLoading.setVisibility(View.GONE);
                rlObligationNoNetWork.setVisibility(View.VISIBLE);
                rlObligationEmpty.setVisibility(View.GONE);
                rlPayedLoading.setVisibility(View.GONE);
                rlPayedNoNetWork.setVisibility(View.VISIBLE);
                rlPayedEmpty.setVisibility(View.GONE);
                payedaAapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Failures are only reported when a connection exists, since reporting ends in an
            // upload; an exception thrown while reporting is swallowed.
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e1) { }
            }
        }
        return view;
    }


    /**
     * Fills images and URLs from the cached carousel JSON in the companyResource store; both lists
     * are built in the same loop, so index i in URLs is the link for image i, which the banner
     * click listener relies on.
     */
    private void getCarouselList() {
        //读取本地缓存的轮播图数据
        images = new ArrayList<>();
        URLs = new ArrayList<>();
        String carousel_listData = (String) SPUtils.get("companyResource", "Carousel_ListData", "");
        CarouselList carousellist = new Gson().fromJson(carousel_listData, CarouselList.class);
        // Guards the case where Gson returns no object for the cached string; the lists then stay
        // empty and the banner has no images.
        if (carousellist != null) {
            if (carousellist.getData().size() != 0) {
                for (int i = 0; i < carousellist.getData().size(); i++) {
                    images.add(carousellist.getData().get(i).getImage_URL());
                    URLs.add(carousellist.getData().get(i).getLink_URL());
                }
            }
        }
       //读取轮播图切换时间
        if (!TextUtils.isEmpty((String) SPUtils.get("companyResource", "Carousel_Time", ""))) {
            time = (String) SPUtils.get("companyResource", "Carousel_Time", "");
        }

    }

    /**
     * Loads the login values that every request signs and sends, creates both order lists and
     * their adapters, starts the spinner animations and configures the banner; a failure partway
     * through stops every later step, for example a non-numeric time skips setDelayTime,
     * setIndicatorGravity and start.
     */
    private void initData() {
        try {
            appVersion = Common.getVerName(getActivity());
            companyNum = (String) SPUtils.get("data", "companyNum", "");
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            companyName = (String) SPUtils.get("data", "companyName", "");
            //待缴费列表
            obligationList = new ArrayList<>();
            payedList = new ArrayList<>();
            // Each adapter is built over its list object; the response handlers later clear and
            // addAll into these same objects instead of assigning new lists, then call
            // notifyDataSetChanged.
            adapter = new MainSmartAdapter(getContext(), obligationList);
            payedaAapter = new MainSmartItemAdapter(payedList, getContext());
            lvObligation.setAdapter(adapter);
            lvPayed.setAdapter(payedaAapter);
            adapter.notifyDataSetChanged();
            payedaAapter.notifyDataSetChanged();
            //加载动画
            setAnimation(ivObligationLoading);
            setAnimation(ivPayedLoading);
            //设置banner样式
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置图片加载器
            banner.setImageLoader(new AdRollingImageLoader());
            //设置图片集合
            banner.setImages(images);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Accordion);
            //设置自动轮播
            banner.isAutoPlay(true);
            //设置轮播时间
            banner.setDelayTime(Integer.valueOf(time));
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(BannerConfig.CENTER);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e1) { }
            }
        }

    }

    /**
     * Applies company-specific texts from SharedPreferences, sets up the refresh header, shows the
     * new-user gift dialog once and decides whether the scan button is visible.
     */
    private void initView(final View view) {
        try {
            // 查询页面显示
            String queryHintField = (String) SPUtils.get("data", "Main_QueryOrderIDHintField", "");
            if (!TextUtils.isEmpty(queryHintField)) {
                // The regex "[|]" splits on a literal pipe: a stored value "Order No|Enter the
                // order number" gives the label text in [0] and the input hint in [1]; a value
                // without a pipe throws on [1] and skips the rest of this method through the
                // catch.
                String[] qureyfield = queryHintField.split("[|]");
                tvQuery.setText(qureyfield[0]);
                etQuery.setHint(qureyfield[1]);
            }

            //暂无数据
            tvMainObligationEmpty.setText(ResourceUtils.getCommonResource("Obligation_NoResultField"));
            tvMainPayedEmpty.setText(ResourceUtils.getCommonResource("Payed_NoResultField"));
            //网络异常时显示
            tvObligationNoNetWork.setText(Html.fromHtml("网络异常，" + " " + "<font color='#0c72d4'>重新加载</font>"));
            tvPayedNoNetWork.setText(Html.fromHtml("网络异常，" + " " + "<font color='#0c72d4'>重新加载</font>"));
            pullToRefreshLayout.setPrimaryColorsId(R.color.main_color, R.color.text_white);
            // Only pull-down refresh is used; the lists show one page and have no load-more.
            pullToRefreshLayout.setEnableLoadmore(false);
            // The flag is written back as false right after the dialog is shown, so the gift
            // dialog appears only on the first visit after it is set.
            if ((Boolean) SPUtils.get("data", "isNewUser", false)) {
                ReminderDialogUtils.HasGiftDialog(getActivity(), "");
                SPUtils.put("data", "isNewUser", false);
            }
            // 仅指定企业显示扫码按钮
            if (SPUtils.get("data", "companyNum", "").equals("AC310008")) {
                ivScan.setVisibility(View.VISIBLE);
            } else {
                ivScan.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e1) { }
            }
        }

    }

    /**
     * Registers every user interaction on the screen: toolbar title on collapse, banner clicks,
     * retry panels, the query box, scan and search buttons, the two list item clicks and
     * pull-to-refresh.
     */
    private void initListener() {
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // The title is shown only when the app bar is fully collapsed; expanded and
                // in-between states clear it so it does not overlap the banner.
                if (state == State.EXPANDED) {
                    //展开状态
                    collapsingToolbarLayout.setTitle("");
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    collapsingToolbarLayout.setTitle("首页");
                    collapsingToolbarLayout.setCollapsedTitleTextAppearance(R.style.CollapsedTextStyle);
                    collapsingToolbarLayout.setCollapsedTitleGravity(Gravity.CENTER_HORIZONTAL);
                } else {
                    //中间状态
                    collapsingToolbarLayout.setTitle("");
                }
            }
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getActivity(), BannerActivity.class);
                // Appends the user number as a query parameter to the stored link, e.g. link
                // "page" with userInfoURID "42" opens "page?userInfoURID=42" in BannerActivity.
                intent.putExtra("url", URLs.get(position) + "?userInfoURID=" + userInfoURID);
                startActivity(intent);
            }
        });
        //重新加载数据
        rlObligationNoNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestObligationData();
            }
        });
        rlPayedNoNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPayedData();
            }
        });
        //缴费单号的触控事件
        etQuery.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor is hidden in onResume and shown again on the first touch.
                etQuery.setCursorVisible(true);
                // An empty box is prefilled with a stored serial-number value for the user to
                // complete; returning false lets the EditText still handle the touch itself.
                if (TextUtils.isEmpty(etQuery.getText().toString())) {
                    etQuery.setText((String) SPUtils.get("data", "Main_QueryOrderIDSerialNumber", ""));
                }
                return false;
            }
        });
        //扫码按扭点击事件
        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 权限申请
                int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                // Runtime permission checks apply only from API 23 on; on earlier versions the
                // permission is granted at install, so the scanner opens directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        // The scanner opens only after the user grants the camera permission; a
                        // denial shows a toast and nothing else.
                        BaseActivity.requestRuntimePermission(new String[]{Manifest.permission.CAMERA}, new PermissionListener() {
                            @Override
                            public void onGranted() {
                                skipIntoScan();
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {
                                Toast.makeText(getActivity(), "请允许照相机权限", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        skipIntoScan();
                    }
                } else {
                    skipIntoScan();
                }
            }
        });
        ivQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String orderNum = etQuery.getText().toString().trim();
                    // The signature map uses the same values that are set on SingleInfo below, so
                    // the signature is computed over exactly what is sent; it is built before the
                    // empty check, so an empty entry still computes a signature and then only
                    // shows a toast.
                    Map<String, String> arrayMap = new HashMap<>();
                    arrayMap.put("AppVersion", appVersion);
                    arrayMap.put("PhoneNum", phoneNum);
                    arrayMap.put("EnterpriseNum", companyNum);
                    arrayMap.put("ExchangeNo", orderNum);
                    arrayMap.put("UserInfoURID", userInfoURID);
                    arrayMap.put("IMEI", (String) SPUtils.get("data", "registrationID", ""));
                    String sign = SignUtils.sortStr(arrayMap);
                    if (orderNum.length() == 0) {
                        ToastUtils.makeToast(getContext(), "请输入缴费单号");
                    } else if (orderNum.length() > 0) {
                        SingleInfo singleInfo = new SingleInfo();
                        singleInfo.setAppVersion(appVersion);
                        singleInfo.setPhoneNum(phoneNum);
                        singleInfo.setEnterpriseNum(companyNum);
                        singleInfo.setExchangeNo(orderNum);
                        singleInfo.setUserInfoURID(userInfoURID);
                        singleInfo.setIMEI((String) SPUtils.get("data", "registrationID", ""));
                        singleInfo.setSignature(sign);
                        String json = gson.toJson(singleInfo);
                        // The single-order reply comes back through setData or setFailMessage, the
                        // ViewInterface methods this fragment implements.
                        BasePersener basePersener = new BasePersener(MainFragment.this);
                        basePersener.getData("https://api.example/openapi/json/v1/RHFAppPay/GetSinglePolicyInfo?", Encoded.encoded(json));
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e1) { }
                    }
                }
            }
        });

        lvObligation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // An item whose entry is missing or blank is ignored.
                    if (obligationList.get(position).equals("") || obligationList.get(position) == null) {
                        return;
                    }
                    OrderInfoResponse.OrderDetailsBean orderDetailsBean = obligationList.get(position);
                    Intent intent = null;
                    int orderStatus = orderDetailsBean.getOrderStatus();
                    // Status 1 opens the payment page; status 4 opens the intermediate-state page
                    // with intentFlag 3 and the current scroll offset.
                    if (orderStatus == 1) {
                        //待支付
                        intent = new Intent(getContext(), PayingActivity.class);
                    } else if (orderStatus == 4) {
                        //状态未确定
                        intent = new Intent(getContext(), IntermediateStateActivity.class);
                        intent.putExtra("intentFlag", 3);
                        intent.putExtra("position", scrollView.getScrollY());
                    }
                    // Type 0 marks a page opened from a list item, whereas setData sends type 1
                    // for an order found by search or scan.
                    intent.putExtra("type", INTERMEDIATE_STATE_ACTIVITY_FLAG);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderDetailsBean", orderDetailsBean);
                    intent.putExtras(bundle);
                    // Request code 200 makes onActivityResult reload both lists when the page
                    // finishes with RESULT_OK.
                    startActivityForResult(intent, 200);
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e1) { }
                    }
                }
            }
        });

        lvPayed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    OrderInfoResponse.OrderDetailsBean orderDetailsBean = payedList.get(position);
                    Intent intent = null;
                    int orderStatus = orderDetailsBean.getOrderStatus();
                    // Status 3 opens the paid-order page; statuses 2 and 5 open the
                    // intermediate-state page with intentFlag 4.
                    if (orderStatus == 3) {
                        //已支付
                        intent = new Intent(getContext(), PayedActivity.class);
                    } else if (orderStatus == 2 || orderStatus == 5) {
                        //状态未确定
                        intent = new Intent(getContext(), IntermediateStateActivity.class);
                        intent.putExtra("intentFlag", 4);
                    }
                    intent.putExtra("type", INTERMEDIATE_STATE_ACTIVITY_FLAG);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderDetailsBean", orderDetailsBean);
                    intent.putExtras(bundle);
                    // Started without a request code, so this path does not trigger
                    // onActivityResult; onResume still reloads both lists on return.
                    startActivity(intent);
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e1) { }
                    }
                }
            }
        });

        pullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh header is closed after 2000 ms whatever happens to the two requests
                // started right after.
                pullToRefreshLayout.finishRefresh(2000);
                requestObligationData();
                requestPayedData();
            }
        });

    }

    /**
     * 扫码跳转
     */
    private void skipIntoScan() {
        // Started through the host activity, so the scan result reaches the activity's
        // onActivityResult with request code 666, not this fragment's.
        Intent intent = new Intent(getActivity(), CodeActivity.class);
        getActivity().startActivityForResult(intent, GET_QR_RESULT);
    }


    /**
     * Public so a caller holding the scan result can put it into the query box; a null result
     * leaves the box unchanged.
     */
    public void handleResult(String result) {
        if (result != null) {
            etQuery.setText(result);
        }
    }

    /**
     * Requests the first page of paid orders (Flag "1"); index and count are never changed in this
     * class, so every call fetches page 1 with 3 rows.
     */
    private void requestPayedData() {
        try {
            Map<String, String> arrayPayedMap = new HashMap<>();
            arrayPayedMap.put("AppVersion", appVersion);
            arrayPayedMap.put("PhoneNum", phoneNum);
            arrayPayedMap.put("EnterpriseNum", companyNum);
            // The signature map mirrors every field set on PayedRequest below except the signature
            // itself, with the page numbers turned into strings.
            arrayPayedMap.put("Flag", "1");
            arrayPayedMap.put("UserInfoURID", userInfoURID);
            arrayPayedMap.put("PageIndex", "" + index);
            arrayPayedMap.put("PageSize", "" + count);
            arrayPayedMap.put("IMEI", (String) SPUtils.get("data", "registrationID", ""));
            String sign = SignUtils.sortStr(arrayPayedMap);
            PayedRequest payedRequest = new PayedRequest();
            payedRequest.setAppVersion(appVersion);
            payedRequest.setPhoneNum(phoneNum);
            payedRequest.setEnterpriseNum(companyNum);
            payedRequest.setFlag("1");
            payedRequest.setUserInfoURID(userInfoURID);
            payedRequest.setPageIndex(index);
            payedRequest.setPageSize(count);
            payedRequest.setIMEI((String) SPUtils.get("data", "registrationID", ""));
            payedRequest.setSignature(sign);
            String json = Encoded.encoded(gson.toJson(payedRequest));
            // A new presenter replaces the field on every call; its reply is handled by
            // setPayedData or setFailPayedMessage.
            payedPersener = new MainFagmentPayedPersener(this);
            payedPersener.getData("https://api.example/openapi/json/v1/RHFAppPay/GetBatchPolicyInfo?", json);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), dataString);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e1) { }

            }
        }

    }


    /**
     * Same request as requestPayedData but with Flag "0", which selects orders still awaiting
     * payment on the shared batch endpoint.
     */
    private void requestObligationData() {

        try {
            Map<String, String> arrayObligationMap = new HashMap<>();
            arrayObligationMap.put("AppVersion", appVersion);
            arrayObligationMap.put("PhoneNum", phoneNum);
            arrayObligationMap.put("EnterpriseNum", companyNum);
            arrayObligationMap.put("Flag", "0");
            arrayObligationMap.put("UserInfoURID", userInfoURID);
            arrayObligationMap.put("PageIndex", "" + index);
            arrayObligationMap.put("PageSize", "" + count);
            arrayObligationMap.put("IMEI", (String) SPUtils.get("data", "registrationID", ""));
            String obligationSign = SignUtils.sortStr(arrayObligationMap);

            PayedRequest obligationRequest = new PayedRequest();
            obligationRequest.setAppVersion(appVersion);
            obligationRequest.setPhoneNum(phoneNum);
            obligationRequest.setEnterpriseNum(companyNum);
            obligationRequest.setFlag("0");
            obligationRequest.setUserInfoURID(userInfoURID);
            obligationRequest.setSignature(obligationSign);
            obligationRequest.setPageIndex(index);
            obligationRequest.setPageSize(count);
            obligationRequest.setIMEI((String) SPUtils.get("data", "registrationID", ""));
            String obligationJson = Encoded.encoded(gson.toJson(obligationRequest));
            // The reply is handled by setObligationData or setFailObligationMessage.
            obligationPersener = new MainFragmentObligationPersener(this);
            obligationPersener.getData("https://api.example/openapi/json/v1/RHFAppPay/GetBatchPolicyInfo?", obligationJson);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), dataString);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e1) { }
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pending-order detail page is started with code 200; a scan result started
        // through the host activity does not arrive here.
        if (requestCode == 200) {
            // A cancelled detail page does not trigger a reload.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Both lists are reloaded, since a completed payment can move an order from
                    // the pending list to the paid list.
                    requestPayedData();
                    requestObligationData();
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(getContext())) {
                        try {
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                        } catch (Exception e1) { }
                    }
                }
            }
        }

    }

    /**
     * Starts the loading_rotate animation on the given spinner image; LinearInterpolator keeps the
     * rotation at constant speed instead of easing at each cycle.
     */
    private void setAnimation(ImageView imageView) {
        try {
            Animation operatingAnim = AnimationUtils.loadAnimation(getContext(), R.anim.loading_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            imageView.startAnimation(operatingAnim);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e1) { }
            }
        }
    }


    /**
     * Handles the single-order lookup reply: status "0" with a redirect URL opens that page in
     * PGActivity, otherwise the order status picks the detail page, which receives the decoded
     * JSON as dataStr.
     */
    @Override
    public void setData(String string) {
        //扫码单号查询
        if (string != null) {
            try {
                // Incoded.getIncoded turns the raw response string into the JSON text that Gson
                // parses below.
                String json = Incoded.getIncoded(string);
                Log.e(TAG, json);
                ResponseSingleInfo responseSingleInfo = gson.fromJson(json, ResponseSingleInfo.class);
                if (responseSingleInfo.getStatus().equals("0")) {
                    //有跳转地址时打开网页，否则按订单状态跳转
                    if (!TextUtils.isEmpty(responseSingleInfo.getRedirectUrl())) {
                        Intent intentPG = new Intent(getActivity(), PGActivity.class);
                        intentPG.putExtra("url", responseSingleInfo.getRedirectUrl());
                        startActivity(intentPG);
                    } else {
                        // The status arrives as a string; a non-numeric value throws here and
                        // lands in the catch, so no page opens.
                        int orderStatus = Integer.parseInt(responseSingleInfo.getOrderStatus());
                        if (orderStatus == 3) {
                            //已支付
                            Intent intent = new Intent(getContext(), PayedActivity.class);
                            // Type 1 tells the paid and paying pages that the order came from a
                            // lookup and is carried as dataStr JSON rather than as a serialized
                            // list bean.
                            intent.putExtra("type", 1);
                            Bundle bundle = new Bundle();
                            bundle.putString("dataStr", json);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (orderStatus == 1) {
                            //待支付
                            Intent intent = new Intent(getContext(), PayingActivity.class);
                            intent.putExtra("type", 1);
                            Bundle bundle = new Bundle();
                            bundle.putString("dataStr", json);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else if (orderStatus == 2 || orderStatus == 4 || orderStatus == 5) {
                            //状态待确定
                            Intent intent = new Intent(getContext(), IntermediateStateActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("dataStr", json);
                            intent.putExtras(bundle);
                            intent.putExtra("intentFlag", 6);
                            startActivity(intent);
                        }
                    }
                } else {
                    // A non-zero status and its message are passed to both ForceExitUtils checks,
                    // then the server's message is shown as a toast.
                    ForceExitUtils.forceExit(getActivity(), String.valueOf(responseSingleInfo.getStatus()), responseSingleInfo.getReturnMsg());
                    ForceExitUtils.forceUpdate(getActivity(), String.valueOf(responseSingleInfo.getStatus()), responseSingleInfo.getReturnMsg());
                    ToastUtils.makeToast(getContext(), responseSingleInfo.getReturnMsg());
                }
            } catch (Exception e) {
                if (NetWorkUtils.isNetWorkConnected(getContext())) {
                    try {
                        CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), string);
                        ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                    } catch (Exception e1) { }

                }
            }
        }
    }

    @Override
    public void setFailMessage(String string) {
        try {
            ToastUtils.makeToast(getContext(), "查询异常请重试");
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), string);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e1) { }

            }
        }

    }

    @Override
    public void setObligationData(String string) {
        try {
            // The list is cleared and redrawn before parsing, so old rows disappear even when the
            // new reply cannot be read.
            obligationList.clear();
            adapter.notifyDataSetChanged();
            rlObligationLoading.setVisibility(View.GONE);
            String json = Incoded.getIncoded(string);
            Log.e(TAG, String.valueOf(json));
            // A null decoded reply leaves the list empty with no panel shown and skips the scroll
            // to top.
            if (json != null) {
                OrderInfoResponse orderInfoResponse = gson.fromJson(json, OrderInfoResponse.class);
                if (orderInfoResponse.getStatus() == 0) {
                    List<OrderInfoResponse.OrderDetailsBean> orderDetails = orderInfoResponse.getOrderDetails();
                    obligationList.addAll(orderDetails);
                    // An empty result (status 0, zero orders) shows the empty panel with the text
                    // set in initView.
                    if (obligationList.size() == 0) {
                        rlObligationEmpty.setVisibility(View.VISIBLE);
                        rlObligationNoNetWork.setVisibility(View.GONE);
                    } else {
                        rlObligationEmpty.setVisibility(View.GONE);
                        rlObligationNoNetWork.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A non-zero status is treated as no data: the empty panel shows, and the
                    // status and message go to both ForceExitUtils checks.
                    rlObligationEmpty.setVisibility(View.VISIBLE);
                    rlObligationNoNetWork.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                    ForceExitUtils.forceExit(getActivity(), String.valueOf(orderInfoResponse.getStatus()), orderInfoResponse.getReturnMsg());
                    ForceExitUtils.forceUpdate(getActivity(), String.valueOf(orderInfoResponse.getStatus()), orderInfoResponse.getReturnMsg());
                }
                scrollView.fullScroll(View.FOCUS_UP);
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), string);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e1) { }

            }
        }

    }

    @Override
    public void setFailObligationMessage(String string) {
        try {
            // Turns the loading state into the network-error state; tapping that panel calls
            // requestObligationData again.
            rlObligationLoading.setVisibility(View.GONE);
            rlObligationEmpty.setVisibility(View.GONE);
            rlObligationNoNetWork.setVisibility(View.VISIBLE);
            ToastUtils.makeToast(getContext(), "网络无法链接");
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), string);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e1) { }

            }
        }


    }

    @Override
    public void setPayedData(String string) {
        // Unlike setObligationData, a null reply string is ignored here without clearing the list
        // or hiding the spinner.
        if (string != null) {
            try {
                payedList.clear();
                payedaAapter.notifyDataSetChanged();
                String json = Incoded.getIncoded(string);
                Log.e(TAG, String.valueOf(json));
                // The spinner is hidden after decoding, and the scroll to top below runs even when
                // the decoded reply is null.
                rlPayedLoading.setVisibility(View.GONE);
                if (json != null) {
                    OrderInfoResponse orderInfoResponse = gson.fromJson(json, OrderInfoResponse.class);
                    if (orderInfoResponse.getStatus() == 0) {
                        List<OrderInfoResponse.OrderDetailsBean> orderDetails = orderInfoResponse.getOrderDetails();
                        payedList.addAll(orderDetails);
                        if (payedList.size() == 0) {
                            rlPayedEmpty.setVisibility(View.VISIBLE);
                            rlPayedNoNetWork.setVisibility(View.GONE);
                        } else {
                            rlPayedEmpty.setVisibility(View.GONE);
                            rlPayedNoNetWork.setVisibility(View.GONE);
                        }
                        payedaAapter.notifyDataSetChanged();
                    } else {
                        rlPayedEmpty.setVisibility(View.VISIBLE);
                        rlPayedNoNetWork.setVisibility(View.GONE);
                        // On a non-zero status the empty panel is shown and the status and message
                        // go to both ForceExitUtils checks, as for the pending list.
                        adapter.notifyDataSetChanged();
                        ForceExitUtils.forceExit(getActivity(), String.valueOf(orderInfoResponse.getStatus()), orderInfoResponse.getReturnMsg());
                        ForceExitUtils.forceUpdate(getActivity(), String.valueOf(orderInfoResponse.getStatus()), orderInfoResponse.getReturnMsg());
                    }
                }
                scrollView.fullScroll(View.FOCUS_UP);
            } catch (Exception e) {
                if (NetWorkUtils.isNetWorkConnected(getContext())) {
                    try {
                        CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), string);
                        ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                    } catch (Exception e1) { }

                }
            }
        }
    }

    @Override
    public void setFailPayedMessage(String string) {
        try {
            // Same switch to the network-error state as setFailObligationMessage; tapping the
            // panel calls requestPayedData again.
            rlPayedLoading.setVisibility(View.GONE);
            rlPayedEmpty.setVisibility(View.GONE);
            rlPayedNoNetWork.setVisibility(View.VISIBLE);
            ToastUtils.makeToast(getContext(), "网络无法链接");
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, getContext(), string);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception e1) { }

            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The banner auto-play runs only while the fragment is started and is stopped again in
        // onStop.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView too, so on first display each list is requested both there and
        // here; each reply clears and refills its list, so the later reply decides what is shown.
        requestPayedData();
        requestObligationData();
        // Hidden until the user touches the query box, whose touch listener shows it again.
        etQuery.setCursorVisible(false);
    }


}
