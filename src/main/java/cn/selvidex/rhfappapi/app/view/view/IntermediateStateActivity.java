/*
 * Shows one payment order in an intermediate state and lets the user re-query it, open its paid or
 * pending detail screen, send a paid notice, or dial a support number. onCreate first fills shared
 * fields from one of four intent loaders, chosen by the "intentFlag" extra. initData then reads
 * credentials from SPUtils and draws the views from those fields. singleQueryOrderRequest sends a
 * signed query whose reply overwrites the status and info fields and redraws the state views. The
 * same fields feed the back-button result, the notice request and the dial dialog, while a
 * CountDownTimer rebuilt in onResume and cancelled in onStop spaces out notice requests.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.MutiPlatform;
import cn.selvidex.rhfappapi.app.view.bean.OrderInfoResponse;
import cn.selvidex.rhfappapi.app.view.bean.PaymentList;
import cn.selvidex.rhfappapi.app.view.bean.PaymentRecord;
import cn.selvidex.rhfappapi.app.view.bean.ResponseSingleInfo;
import cn.selvidex.rhfappapi.app.view.persener.BasePersener;
import cn.selvidex.rhfappapi.app.view.persener.InformPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.InformRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.SingleInfo;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.InfoSplitUtils;
import cn.selvidex.rhfappapi.app.view.util.IntermediateIvStateUtils;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.OrderStatusUtils;
import cn.selvidex.rhfappapi.app.view.util.PermissionListener;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.StringUtils;
import cn.selvidex.rhfappapi.app.view.util.ToShowPrice;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.InformInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单中间状态详情界面
 */
public class IntermediateStateActivity extends BaseActivity {

    private static final String TAG = "IntermediateState";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.pull_to_refresh_layout)
    SmartRefreshLayout pullToRefreshLayout;
    @BindView(R.id.tv_pay_state)
    TextView tvPayState;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_state_obligation)
    TextView tvStateObligation;
    @BindView(R.id.tv_state_dealing)
    TextView tvStateDealing;
    @BindView(R.id.tv_state_dealing_detail)
    TextView tvStateDealingDetail;
    @BindView(R.id.tv_state_success)
    TextView tvStateSuccess;
    @BindView(R.id.tv_state_success_detail)
    TextView tvStateSuccessDetail;
    @BindView(R.id.tv_state_issue)
    TextView tvStateIssue;
    @BindView(R.id.tv_state_issue_detail)
    TextView tvStateIssueDetail;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_total_price_field)
    TextView tvTotalPriceField;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.btn_detail)
    Button btnDetail;

    /**
     * Order number sent in both the query and the notice request; it stays "" if no loader ran or
     * the loader failed before assigning it, and the request is still built with it.
     */
    private String exchangeNo = "";                     // 交易单号
    private String appVersion;                          // 版本号
    private String secretKey;                           // 密钥
    private String userInfoURID;                        // Userid
    private String enterpriseNum;                       // 企业号
    private String userPhoneNum;                        // 用户手机号
    /**
     * Order status as a string code: "1" selects the pending screen and the image-key update on
     * return, while "2" and "3" make flags 1 and 7 ask the caller to remove the item. Each handled
     * query reply overwrites it.
     */
    private String orderStatus = "";                    //订单状态
    private String url;                                 // 图片地址
    /**
     * Raw info strings: infoSplit part 0 goes to a header view and part 1, rendered as HTML, to
     * the matching detail view. info and payingInfo are also passed whole to call().
     */
    private String info = "";
    private String notPayInfo = "";                     // 待支付
    private String payingInfo = "";
    private String paySuccessInfo = "";
    private String policyCode = "";
    /**
     * Set only by loadBatchData, and read by the back button's status "1" branch for flags 1 and
     * 7, both of which load through loadBatchData.
     */
    private PaymentList.DateDetailsBean.OrderDetailsBean bean;
    /**
     * Amount paid, computed once by a loader and not refreshed by the query; it is also sent as
     * Amount in the notice request.
     */
    private String reallyPrice = "";                    // 实付金额
    private PaymentRecord.OrderDetailsBean detailsBean;
    /**
     * Index of the item in the calling list, echoed back as "position"; it is 0 when the extra is
     * absent.
     */
    private int position;                               // 用于点击item返回时返回该item所对应的position
    private String goodsType = "";                      //权益类型标识
    private ResponseSingleInfo responseSingleInfo;
    private OrderInfoResponse.OrderDetailsBean orderDetailsBean;
    /**
     * Extra key whose int value chooses the loader and the back-button behaviour; 0 or any value
     * outside 1 to 8 shows an error toast and leaves the fields at their defaults.
     */
    private static String INTENT_FLAG = "intentFlag";   // 用于标识哪一个页面进入的
    /**
     * Decoded text of the latest query reply, forwarded as "dataStr" when a detail screen is
     * opened.
     */
    private String response;
    /**
     * True once the detail button has been tapped, so that the next handled reply opens a detail
     * screen; onResume resets it.
     */
    private boolean isClick = false;
    private CountDownTimer timer;                       // 倒计时控件
    /**
     * Set by each tick and cleared on finish or in onStop; while it is true, taps on the success
     * detail send no new notice request.
     */
    private boolean isRunning;                          // 记录倒计时运行状态

    /**
     * The steps run in this order because each needs the one before: the loaders fill exchangeNo
     * and the info strings, initData reads credentials and draws from those strings, and the query
     * needs both. An exception thrown out of any step skips the later ones. When a network is
     * connected, that exception is collected and uploaded, and a failure of the upload itself is
     * ignored.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intermediate_state);
        try {
            //绑定
            ButterKnife.bind(this);

            getIntentData();

            initData();

            initListener();

            singleQueryOrderRequest();

        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");

                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * A fresh 30-second timer ticking every second is made on each resume, because onStop cancels
     * and drops the previous one; it is created here but not started.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isClick = false;
        timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                isRunning = true;
            }

            @Override
            public void onFinish() {
                isRunning = false;
            }
        };
    }

    // 获取从其他Activity传过来的值
    private void getIntentData() {
        // Flags 1, 2, 7 and 8 read a PaymentList bean from "type4", flags 3 and 4 an
        // OrderInfoResponse bean from "orderDetailsBean", flag 5 a PaymentRecord bean from the
        // same key, and flag 6 a JSON string from "dataStr". A missing flag reads as 0 and falls
        // through to the error toast.
        try {
            Intent intent = getIntent();
            position = intent.getIntExtra("position", 0);

            if (1 == intent.getIntExtra(INTENT_FLAG, 0)) {
                loadBatchData();
            } else if (2 == intent.getIntExtra(INTENT_FLAG, 0)) {
                loadBatchData();
            } else if (3 == intent.getIntExtra(INTENT_FLAG, 0)) {
                loadBulkData();
            } else if (4 == intent.getIntExtra(INTENT_FLAG, 0)) {
                loadBulkData();
            } else if (5 == intent.getIntExtra(INTENT_FLAG, 0)) {
                loadRecordData();
            } else if (6 == intent.getIntExtra(INTENT_FLAG, 0)) {
                loadSingleData();
            } else if (7 == intent.getIntExtra(INTENT_FLAG, 0)) {
                loadBatchData();
            } else if (8 == intent.getIntExtra(INTENT_FLAG, 0)) {
                loadBatchData();
            } else {
                Toast.makeText(this, "发生了错误，没有数据", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");

                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    // 从缴费订单列表界面获取数据
    private void loadBatchData() {
        // Only NumberFormatException is caught here; a missing bean or a null amount throws
        // another exception, which reaches getIntentData's catch. Fields are assigned in order, so
        // a bad amount leaves exchangeNo set but goodsType, orderStatus and the info strings at
        // their defaults.
        try {
            bean = (PaymentList.DateDetailsBean.OrderDetailsBean) getIntent().getSerializableExtra("type4");
            exchangeNo = bean.getExchangeNo();

            // 实付金额
            double diffPrice = Double.valueOf(bean.getAmount()) - Double.valueOf(bean.getDiscountAmount());

            // The difference is passed on as its String.valueOf text; for example, amounts "1050"
            // and "50" give 1000.0, and ToShowPrice receives "1000.0".
            reallyPrice = ToShowPrice.toShowPrice(String.valueOf(diffPrice));

            goodsType = bean.getGoodsType();
            orderStatus = bean.getOrderStatus();
            policyCode = bean.getPolicyCode();
            info = bean.getInfo();
            notPayInfo = bean.getNotPayInfo();
            payingInfo = bean.getPayingInfo();
            paySuccessInfo = bean.getPaySuccessInfo();

        } catch (NumberFormatException e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");

                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    // 从单个订单信息获取数据
    private void loadSingleData() {
        try {
            // The string is parsed as ResponseSingleInfo, the same type the query reply is parsed
            // into. When the extra is absent nothing is set and the price stays "". Unlike the
            // other loaders, this catch takes every exception.
            String dataStr = getIntent().getExtras().getString("dataStr");
            if (dataStr != null) {
                responseSingleInfo = new Gson().fromJson(dataStr, ResponseSingleInfo.class);

                goodsType = responseSingleInfo.getGoodsType();
                orderStatus = responseSingleInfo.getOrderStatus();
                exchangeNo = responseSingleInfo.getExchangeNo();
                policyCode = responseSingleInfo.getPolicyCode();
                info = responseSingleInfo.getInfo();
                payingInfo = responseSingleInfo.getPayingInfo();
                notPayInfo = responseSingleInfo.getNotPayInfo();
                paySuccessInfo = responseSingleInfo.getPaySuccessInfo();

                // 实付金额
                double diffPrice = Double.valueOf(responseSingleInfo.getAmount()) - Double.valueOf(responseSingleInfo.getDiscountAmount());

                reallyPrice = ToShowPrice.toShowPrice(String.valueOf(diffPrice));


            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");

                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    // 从全量订单列表获取数据
    private void loadBulkData() {
        try {
            // Same order of steps and same failure rules as loadBatchData, with the bean read from
            // "orderDetailsBean"; here the status is turned into text with String.valueOf.
            orderDetailsBean = (OrderInfoResponse.OrderDetailsBean) getIntent().getSerializableExtra("orderDetailsBean");

            exchangeNo = orderDetailsBean.getExchangeNo();

            // 实付金额
            double diffPrice = Double.valueOf(orderDetailsBean.getAmount()) - Double.valueOf(orderDetailsBean.getDiscountAmount());

            reallyPrice = ToShowPrice.toShowPrice(String.valueOf(diffPrice));

            goodsType = orderDetailsBean.getGoodsType();
            orderStatus = String.valueOf(orderDetailsBean.getOrderStatus());
            policyCode = orderDetailsBean.getPolicyCode();
            info = orderDetailsBean.getInfo();
            notPayInfo = orderDetailsBean.getNotPayInfo();
            payingInfo = orderDetailsBean.getPayingInfo();
            paySuccessInfo = orderDetailsBean.getPaySuccessInfo();

        } catch (NumberFormatException e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");

                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    // 从历史缴费记录获取数据
    private void loadRecordData() {
        try {
            // All text fields are copied before the price is worked out, so a bad amount here
            // leaves them set and only reallyPrice at "".
            detailsBean = (PaymentRecord.OrderDetailsBean) getIntent().getSerializableExtra("orderDetailsBean");

            exchangeNo = detailsBean.getExchangeNo();

            goodsType = detailsBean.getGoodsType();
            orderStatus = detailsBean.getOrderStatus();
            policyCode = detailsBean.getPolicyCode();
            info = detailsBean.getInfo();
            notPayInfo = detailsBean.getNotPayInfo();
            payingInfo = detailsBean.getPayingInfo();
            paySuccessInfo = detailsBean.getPaySuccessInfo();

            // Unlike the other loaders, amounts here are divided by 100, and a null or empty
            // amount counts as 0. For example, "1050" and "50" give 10.50 - 0.50 = 10.00, which is
            // formatted as "10.00".
            double diffPrice = 0;
            double orderPrice = 0;
            double discountPrice = 0;

            if (detailsBean.getAmount() != null && !detailsBean.getAmount().equals("")) {
                orderPrice = Double.parseDouble(detailsBean.getAmount()) / 100;
            }

            if (detailsBean.getDiscountAmount() != null && !detailsBean.getDiscountAmount().equals("")) {
                discountPrice = Double.parseDouble(detailsBean.getDiscountAmount()) / 100;
            }

            // 实付款
            diffPrice = orderPrice - discountPrice;

            // 格式化两位小数
            reallyPrice = String.format("%.2f", diffPrice);


        } catch (NumberFormatException e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");

                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    // 设置默认内容
    private void initData() {
        try {
            // Credentials come from the "data" preferences with "" as the default; they are read
            // after the loaders and before the first query, which sends them.
            appVersion = String.valueOf(Common.getVerName(this));
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
            userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");

            pullToRefreshLayout.setPrimaryColorsId(R.color.main_color, R.color.text_white);
            // Load-more is turned off, so only pull-to-refresh starts a re-query from this layout.
            pullToRefreshLayout.setEnableLoadmore(false);        // 隐藏底部上拉加载

            // Part 0 of each info string goes to a header view and part 1, parsed as HTML, to its
            // detail view; setDetailHide then receives the three detail views and the status.
            tvStateObligation.setText(InfoSplitUtils.infoSplit(notPayInfo, 0));
            tvStateDealing.setText(InfoSplitUtils.infoSplit(payingInfo, 0));
            tvStateDealingDetail.setText(Html.fromHtml(InfoSplitUtils.infoSplit(payingInfo, 1)));
            tvStateSuccess.setText(InfoSplitUtils.infoSplit(paySuccessInfo, 0));
            tvStateSuccessDetail.setText(Html.fromHtml(InfoSplitUtils.infoSplit(paySuccessInfo, 1)));
            tvStateIssue.setText(InfoSplitUtils.infoSplit(info, 0));
            tvStateIssueDetail.setText(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)));

            OrderStatusUtils.setDetailHide(tvStateDealingDetail, tvStateSuccessDetail, tvStateIssueDetail, orderStatus);

            // The title comes from matching goodsType against the keys of the stored MutiPlatform
            // list. With no stored list, a null goodsType or no match, the title keeps its layout
            // text. When several keys match, the last one wins, because the loop does not stop
            // early.
            String type = (String) SPUtils.get("companyResource", "EnterGoogsType_Data", "");

            if (!TextUtils.isEmpty(type) && goodsType != null) {
                Gson gson = new Gson();
                MutiPlatform mutiPlatform = gson.fromJson(type, MutiPlatform.class);
                for (int i = 0; i < mutiPlatform.getData().size(); i++) {
                    if (mutiPlatform.getData().get(i).getKey().toString().equals(goodsType)) {
                        tvTitle.setText(mutiPlatform.getData().get(i).getValue() + "缴费单");
                    }
                }
            }

            // This is skipped when the loader failed or did not run, so the view keeps its layout
            // text.
            if (reallyPrice != null && !reallyPrice.equals("")) {
                tvTotalPrice.setText(reallyPrice);
            }

            // The image follows the status from the loader here, and each handled query reply
            // draws it again.
            IntermediateIvStateUtils.setImageView(this, ivState, orderStatus);

            tvPayState.setText(ResourceUtils.getCommonResource("MiddleDetailTransResultField"));

        } catch (JsonSyntaxException e) {
            // Only JSON errors are handled here; any other exception reaches onCreate's catch, so
            // the listeners are not bound and the first query is not sent.
            e.printStackTrace();
        }

    }

    // 绑定监听事件
    private void initListener() {
        // 返回按钮
        btnBack.setOnClickListener(new View.OnClickListener() {

            // Flag 6 switches MainActivity's pager to page 0 through its static instance and then
            // starts MainActivity. Flag 3 returns only the position, and flags 2, 4, 5 and 8 set
            // no result. finish runs after every branch, even when one of them throws.
            @Override
            public void onClick(View view) {
                try {
                    if (6 == getIntent().getIntExtra(INTENT_FLAG, 0)) {
                        Intent serverIntent = new Intent(IntermediateStateActivity.this, MainActivity.class);
                        MainActivity.instance.viewPager.setCurrentItem(0, false);
                        IntermediateStateActivity.this.startActivity(serverIntent);
                    } else if (1 == getIntent().getIntExtra(INTENT_FLAG, 0)) {
                        // Flags 1 and 7 return the caller's own intent with RESULT_OK, so all
                        // of its original extras come back too. Status "2" or "3" asks the caller
                        // to remove the item. Status "1" sends the bean back with the image key
                        // for its goods type. The "number" extra is echoed unchanged.
                        Intent intent = getIntent();   // 该Intent为点击该页面前一个页面所传的值
                        intent.putExtra("position", position);

                        if (orderStatus.equals("2") || orderStatus.equals("3")) {
                            intent.putExtra("isRemove", true);
                        } else if (orderStatus.equals("1")) {
                            bean.setOrderStatus(orderStatus);
                            if (goodsType.equals("1")) {
                                bean.getGoodsTypeImage().setKey("EnterGoogsType_Img_1_1");
                            } else if (goodsType.equals("2")) {
                                bean.getGoodsTypeImage().setKey("EnterGoogsType_Img_2_1");
                            }
                            intent.putExtra("bean", bean);
                        }

                        intent.putExtra("number", getIntent().getIntExtra("number", 0));
                        IntermediateStateActivity.this.setResult(RESULT_OK, intent);

                    } else if (3 == getIntent().getIntExtra(INTENT_FLAG, 0)) {
                        Intent intent = getIntent();   // 该Intent为点击该页面前一个页面所传的值
                        intent.putExtra("position", position);
                        IntermediateStateActivity.this.setResult(RESULT_OK, intent);

                    } else if (7 == getIntent().getIntExtra(INTENT_FLAG, 0)) {
                        Intent intent = getIntent();   // 该Intent为点击该页面前一个页面所传的值
                        intent.putExtra("position", position);


                        if (orderStatus.equals("2") || orderStatus.equals("3")) {
                            intent.putExtra("isRemove", true);
                        } else if (orderStatus.equals("1")) {
                            bean.setOrderStatus(orderStatus);
                            if (goodsType.equals("1")) {
                                bean.getGoodsTypeImage().setKey("EnterGoogsType_Img_1_1");
                            } else if (goodsType.equals("2")) {
                                bean.getGoodsTypeImage().setKey("EnterGoogsType_Img_2_1");
                            }
                            intent.putExtra("bean", bean);
                        }
                        intent.putExtra("number", getIntent().getIntExtra("number", 0));
                        IntermediateStateActivity.this.setResult(RESULT_OK, intent);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }

        });

        // 下拉刷新
        pullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                try {
                    //结束刷新
                    pullToRefreshLayout.finishRefresh(2000);
                    // 数据
                    singleQueryOrderRequest();
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(IntermediateStateActivity.this)) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, IntermediateStateActivity.this, "");

                            ExceptionLogUpLoadUtils.upLoadExceptionLog(IntermediateStateActivity.this);
                        } catch (Exception e1) {

                        }
                    }
                }
            }
        });

        // 查看详情
        btnDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The query is sent before isClick is set; the flag is read inside setData
                    // when the reply is handled.
                    singleQueryOrderRequest();
                    isClick = true;
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(IntermediateStateActivity.this)) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, IntermediateStateActivity.this, "");

                            ExceptionLogUpLoadUtils.upLoadExceptionLog(IntermediateStateActivity.this);
                        } catch (Exception e1) {

                        }
                    }
                }
            }
        });

        // 已通知
        tvStateSuccessDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast shows on every tap, but the notice request and the timer start only
                // when no countdown is running, so further taps during the countdown send nothing.
                ToastUtils.makeToast(IntermediateStateActivity.this, "已通知");
                if (!isRunning) {
                    inform();
                    timer.start();
                }
            }
        });

        // 客服电话
        tvStateDealingDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole payingInfo string is passed, not its split part; call() takes the
                // number out of it.
                call(payingInfo);
            }
        });

        // 客服电话
        tvStateIssueDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                call(info);
            }
        });

    }

    // 拨打电话
    private void call(String phone) {
        // A dialog opens only when judgePhoneMun accepts the text and getSubUtil returns a value,
        // and that value is both shown and dialled; otherwise the tap does nothing.
        try {
            if (StringUtils.judgePhoneMun(phone)) {
                if (StringUtils.getSubUtil(phone) != null) {
                    ReminderDialogUtils.showDoubleSelectDialog(IntermediateStateActivity.this, StringUtils.getSubUtil(phone), "取消", "拨打电话", new ReminderDialogUtils.DoubleSelectedListener() {
                        @Override
                        public void onPositiveClick() {
                            // ACTION_CALL dials without going through the dialer screen, so from
                            // Android 6.0 the CALL_PHONE permission is requested at run time
                            // through requestRuntimePermission. Below that version the permission
                            // is granted at install, and the call starts at once.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                //Android6.0及以上版本
                                String[] permissions = {android.Manifest.permission.CALL_PHONE};

                                requestRuntimePermission(permissions, new PermissionListener() {
                                    @Override
                                    public void onGranted() {
                                        //直接拨打
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_CALL);
                                            intent.setData(Uri.parse("tel:" + StringUtils.getSubUtil(phone)));
                                            startActivity(intent);
                                        } catch (Exception e) {
                                            if (NetWorkUtils.isNetWorkConnected(IntermediateStateActivity.this)) {
                                                try {
                                                    CollectionExceptionUtils.collectionExceptionInfo(e, IntermediateStateActivity.this, "");

                                                    ExceptionLogUpLoadUtils.upLoadExceptionLog(IntermediateStateActivity.this);
                                                } catch (Exception e1) {

                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions) {
                                        // A denial only shows a toast, and no call is made.
                                        Toast.makeText(IntermediateStateActivity.this, "请允许电话权限", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                //Android6.0以下版本
                                //直接拨打
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_CALL);
                                    intent.setData(Uri.parse("tel:" + StringUtils.getSubUtil(phone)));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    if (NetWorkUtils.isNetWorkConnected(IntermediateStateActivity.this)) {
                                        try {
                                            CollectionExceptionUtils.collectionExceptionInfo(e, IntermediateStateActivity.this, "");

                                            ExceptionLogUpLoadUtils.upLoadExceptionLog(IntermediateStateActivity.this);
                                        } catch (Exception e1) {

                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
                }
            }

        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");

                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /*
     *  根据交易单号查询订单,获取的是单个订单信息
     */
    private void singleQueryOrderRequest() {
        try {

            // The locals copy the fields so the signature source and the request body use the same
            // values; TradeTime holds userInfoURID.
            String appVersion = this.appVersion;
            String phoneNum = userPhoneNum;
            String enterpriseNum = this.enterpriseNum;
            String exchangeNo = this.exchangeNo;
            String secretkey = secretKey;
            String TradeTime = userInfoURID;

            StringBuilder builder1 = new StringBuilder();

            // Six values are joined by "_" in a fixed order with the secret key last, for example
            // "2.1_E01_X9_P1_U7_k". Changing the order or the separator changes the signature.
            builder1.append(appVersion + "_" + enterpriseNum + "_" + exchangeNo + "_" + phoneNum + "_" + TradeTime);
            builder1.append("_" + secretkey);

            String signSource = builder1.toString();

            // Only the resulting signature leaves the device; the secret key itself is not put
            // into SingleInfo.
            String hmac_sha256 = UtilsSHA512.enHMACSHA512(signSource, "SHA-512");

            SingleInfo singleInfo = new SingleInfo();            // 单个订单信息bean类

            singleInfo.setAppVersion(appVersion);
            singleInfo.setPhoneNum(phoneNum);
            singleInfo.setEnterpriseNum(enterpriseNum);
            singleInfo.setExchangeNo(exchangeNo);
            singleInfo.setUserInfoURID(TradeTime);
            singleInfo.setSignature(hmac_sha256);

            // 单个订单信息
            String json = new Gson().toJson(singleInfo);

            // The request JSON goes through Encoded.encoded before getData, and setData passes the
            // reply through Incoded.getIncoded before parsing. Failures reported to setFailMessage
            // are ignored.
            new BasePersener(new ViewInterface() {

                @Override
                public void setData(String data) {
                    try {

                        // The decoded text is kept in a field because it is forwarded as "dataStr"
                        // when a detail screen is opened.
                        response = Incoded.getIncoded(data);

                        Log.e(TAG, String.valueOf(response));

                        Gson gson = new Gson();

                        if (response != null) {
                            // 单个订单信息Bean
                            responseSingleInfo = gson.fromJson(response, ResponseSingleInfo.class);

                            // A status other than "0" is handed to ForceExitUtils with its message
                            // and also shown as a toast; the views keep their previous content.
                            if (!responseSingleInfo.getStatus().equals("0")) {
                                ForceExitUtils.forceExit(IntermediateStateActivity.this, String.valueOf(responseSingleInfo.getStatus()), responseSingleInfo.getReturnMsg());
                                ToastUtils.makeToast(IntermediateStateActivity.this, responseSingleInfo.getReturnMsg());
                            } else {

                                // Only the status, the image key and the four info strings are
                                // refreshed. The title, the shown price and reallyPrice keep the
                                // values taken from the intent.
                                orderStatus = responseSingleInfo.getOrderStatus();
                                String appearString = responseSingleInfo.getGoodsTypeImage().getKey();
                                url = ResourceUtils.getCommonResource(appearString);
                                info = responseSingleInfo.getInfo();
                                payingInfo = responseSingleInfo.getPayingInfo();
                                notPayInfo = responseSingleInfo.getNotPayInfo();
                                paySuccessInfo = responseSingleInfo.getPaySuccessInfo();

                                // 设置图片
                                IntermediateIvStateUtils.setImageView(IntermediateStateActivity.this, ivState, orderStatus);

                                // Same split and HTML rendering as initData, redrawn from the new
                                // strings.
                                tvStateObligation.setText(InfoSplitUtils.infoSplit(notPayInfo, 0));
                                tvStateDealing.setText(InfoSplitUtils.infoSplit(payingInfo, 0));
                                tvStateDealingDetail.setText(Html.fromHtml(InfoSplitUtils.infoSplit(payingInfo, 1)));
                                tvStateSuccess.setText(InfoSplitUtils.infoSplit(paySuccessInfo, 0));
                                tvStateSuccessDetail.setText(Html.fromHtml(InfoSplitUtils.infoSplit(paySuccessInfo, 1)));
                                tvStateIssue.setText(InfoSplitUtils.infoSplit(info, 0));
                                tvStateIssueDetail.setText(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)));

                                // Navigation happens only after the detail button has been tapped.
                                // Status "1" opens PayingActivity and any other status opens
                                // PayedActivity, each with type 1 and the decoded reply.
                                if (isClick) {
                                    if (response != null && !response.equals("")) {
                                        if (!orderStatus.equals("1")) {
                                            // 跳到已缴费界面
                                            Intent intent = new Intent(IntermediateStateActivity.this, PayedActivity.class);
                                            intent.putExtra("type", 1);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("dataStr", response);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        } else if (orderStatus.equals("1")) {
                                            // 跳到待缴费界面
                                            Intent intent = new Intent(IntermediateStateActivity.this, PayingActivity.class);
                                            intent.putExtra("type", 1);
                                            Bundle bundle = new Bundle();
                                            bundle.putString("dataStr", response);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    }

                                }
                            }
                        }

                    } catch (Exception e) {
                        // Parse or view errors in a reply are only printed, and the screen stays
                        // as it was.
                        e.printStackTrace();
                    }
                }

                @Override
                public void setFailMessage(String message) {

                }
            }).getData("https://api.example/openapi/json/v1/RHFAppPay/GetSinglePolicyInfo?", Encoded.encoded(json));
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");

                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Unlike the back button, the key does not switch MainActivity's page for flag 6. For the
        // other flags it returns what the back button returns. The activity finishes whatever its
        // source.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (6 == getIntent().getIntExtra(INTENT_FLAG, 0)) {
                    Intent serverIntent = new Intent(IntermediateStateActivity.this, MainActivity.class);
                    startActivity(serverIntent);
                } else {
                    // performClick runs the back listener at once, so its result is set and its
                    // finish called before the finish below.
                    btnBack.performClick();
                }
                finish();

            } catch (Exception e) {
                if (NetWorkUtils.isNetWorkConnected(this)) {
                    try {
                        CollectionExceptionUtils.collectionExceptionInfo(e, this, "");

                        ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                    } catch (Exception e1) {

                    }
                }
            }
        }
        // The result is false for every key, back included.
        return false;
    }


    // 已通知
    private void inform() {
        //设置请求体的请求需要参数
        InformRequest request = new InformRequest();

        // The notice request carries the same user and order values as the query plus Amount, the
        // reallyPrice text such as "10.00".
        request.setAppVersion(appVersion);
        request.setUserInfoURID(userInfoURID);
        request.setPhoneNum(userPhoneNum);
        request.setAmount(reallyPrice);
        request.setEnterpriseNum(enterpriseNum);
        request.setExchangeNo(exchangeNo);

        Map<String, String> paramsMap = new HashMap<>();

        // The signature is built by SignUtils.sortStr from these six named values; the secret key
        // is not among them.
        paramsMap.put("AppVersion", appVersion);
        paramsMap.put("UserInfoURID", userInfoURID);
        paramsMap.put("PhoneNum", userPhoneNum);
        paramsMap.put("EnterpriseNum", enterpriseNum);
        paramsMap.put("ExchangeNo", exchangeNo);
        paramsMap.put("Amount", reallyPrice);
        String sortStr = SignUtils.sortStr(paramsMap);
        request.setSignature(sortStr);

        String json = new Gson().toJson(request);

        // Both callbacks are empty, so the reply and any failure are ignored; the toast shown on
        // tap does not depend on them.
        new InformPresenter(new InformInterface() {
            @Override
            public void setInformData(String data) {

            }

            @Override
            public void setInformFailMessage(String message) {

            }
        }).getData("https://api.example/openapi/json/v1/Common/CallSeeFeeNotice", Encoded.encoded(json));

    }

    @Override
    protected void onStop() {
        // Cancelling stops the countdown, and clearing isRunning lets the next tap send again;
        // onResume rebuilds the timer before the view can be tapped.
        super.onStop();
        timer.cancel();
        timer = null;
        isRunning = false;
    }
}
