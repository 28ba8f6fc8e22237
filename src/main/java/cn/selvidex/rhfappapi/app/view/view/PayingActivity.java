/*
 * Displays one payment order's details and, on request, fetches its pay types before opening the
 * confirm page. onCreate binds the views, reads the user's stored session values, then fills
 * string fields from one of four intent payloads chosen by the int extra "type" and copies them
 * onto the labelled rows. Tapping the gather view signs and encodes a request built from those
 * session values and ExchangeNo, shows a spinning dialog, and hands the request to
 * PayTypePresenter, which answers through setPayTypeData or setPayTypeFailMessage. The memo row
 * opens an edit page, and a "memo" extra delivered to this instance through onNewIntent refreshes
 * the memo row.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.LocalPayType;
import cn.selvidex.rhfappapi.app.view.bean.MutiPlatform;
import cn.selvidex.rhfappapi.app.view.bean.OrderInfoResponse;
import cn.selvidex.rhfappapi.app.view.bean.PaymentList;
import cn.selvidex.rhfappapi.app.view.bean.PaymentRecord;
import cn.selvidex.rhfappapi.app.view.bean.ResponsePayType;
import cn.selvidex.rhfappapi.app.view.bean.ResponseSingleInfo;
import cn.selvidex.rhfappapi.app.view.persener.PayTypePresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.RequestPayType;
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
import cn.selvidex.rhfappapi.app.view.util.ToShowPrice;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.PayTypeInterface;
import cn.selvidex.rhfappapi.app.view.widget.item.ItemObligation2;
import cn.selvidex.rhfappapi.app.view.widget.item.ItemObligation4;
import cn.selvidex.rhfappapi.app.view.widget.item.ItemObligation5;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付交易中页面
 */

public class PayingActivity extends BaseActivity implements PayTypeInterface, ItemObligation4.OnClickInfoListener {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.io_order)
    ItemObligation2 ioOrder;
    @BindView(R.id.io_theme)
    ItemObligation2 ioTheme;
    @BindView(R.id.before_count_price)
    TextView before_count_price;
    @BindView(R.id.cut_price)
    TextView cut_price;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.tv_gather)
    TextView tvGather;
    @BindView(R.id.io_detail)
    ItemObligation2 ioDetail;
    @BindView(R.id.io_name)
    ItemObligation2 ioName;
    @BindView(R.id.io_id_card)
    ItemObligation2 ioIdCard;
    @BindView(R.id.io_create_time)
    ItemObligation2 ioCreateTime;
    @BindView(R.id.io_overdue_time)
    ItemObligation2 ioOverdueTime;
    @BindView(R.id.io_company)
    ItemObligation2 ioCompany;
    @BindView(R.id.io_organization)
    ItemObligation2 ioOrganization;
    @BindView(R.id.io_identity)
    ItemObligation2 ioIdentity;
    @BindView(R.id.io_phone_num)
    ItemObligation2 ioPhoneNum;
    @BindView(R.id.io_memo)
    ItemObligation4 ioMemo;
    @BindView(R.id.tv_count)
    TextView m_tvCount;
    @BindView(R.id.tv_cut)
    TextView m_tvCut;
    @BindView(R.id.tv_total_price)
    TextView m_tvTotalPrice;
    @BindView(R.id.io_chit)
    ItemObligation5 ioChit;
    /**
     * Holds the type 0 (batch) payload; the type 1, 2 and 4 payloads are kept in
     * responseSingleInfo, detailsBean and bean.
     */
    private OrderInfoResponse.OrderDetailsBean orderDetailsBean;
    private String orderStatus;
    private String ExchangeNo;
    private String accName;
    private String certNum;
    private String goodsTheme;
    /**
     * Amounts arrive as strings in minor units: setData and setBankData both divide them by 100
     * before computing the total, so "2500" counts as 25.0.
     */
    private String amount;
    private String discountAmount;
    private String orderInfo;
    /**
     * Never reassigned in this class, so ConfirmActivity always receives an empty "order_num".
     */
    private String order_num = "";
    private String createTime;
    /**
     * Looked up in the "companyResource" preferences by the goods-type image key; in this class it
     * appears only in exception reports.
     */
    private String url;
    /**
     * Each of the four recognised "type" branches sets this to true, so it stays false only for an
     * unrecognised type or when getIntentData throws before a branch sets it; while false, leaving
     * the page by the back button or back key starts MainActivity first.
     */
    private boolean isBack;

    /**
     * getIntentData reads this extra with a default of 3, a value no branch handles, so a missing
     * extra ends in the error toast.
     */
    private static final String TAG_INTENT_TYPE = "type";

    private ResponseSingleInfo responseSingleInfo;
    private PaymentRecord.OrderDetailsBean detailsBean;
    private List<LocalPayType.DataBean> list;
    private static final String TAG = "PayingActivity";
    private String invalidTime;
    private String certiNo;
    private String goodsType;
    private String customPhone;
    private String customIdentityNum;
    private String organization;
    /**
     * Recreated on each gather tap; the pay-type callbacks and onDestroy dismiss whichever
     * instance is current.
     */
    private Dialog loadingDialog;
    /**
     * Set by setData or setBankData and sent to ConfirmActivity as "amount"; it stays null if
     * parsing failed before it was assigned, and null is then what ConfirmActivity receives.
     */
    private String showTotalPrice;
    private PaymentList.DateDetailsBean.OrderDetailsBean bean;
    private static final String TAG_COMPANY_PIC = "currentPic";
    private static final String TAG_COMPANY_NAME = "currentName";
    private String memo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paying);
        try {
            // The order matters: views must be bound before initData captions them, and initData
            // must load the session values before a gather tap builds the request. An exception
            // from these steps skips the steps after it, so the page stays as far as it got.
            ButterKnife.bind(this);
            initData();
            getIntentData();
            initView();
            initListener();
        } catch (Exception e) {
            // The reporting pattern used throughout: the exception is collected with some context
            // text and the log uploaded, both only when the device is connected; offline the
            // exception is dropped, and failures of the reporting itself are swallowed.
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }


    }

    /**
     * Session values read from the "data" preferences in initData, each "" when the key is absent;
     * they feed the signed pay-type request and exception context.
     */
    private String appVersion;
    private String phoneNum;
    private String userInfoURID;
    private String companyNum;
    private String secretKey;
    private String registrationID;

    private void initData() {
        try {
            appVersion = String.valueOf(Common.getVerName(PayingActivity.this));
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            companyNum = (String) SPUtils.get("data", "companyNum", "");
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            registrationID = (String) SPUtils.get("data", "registrationID", "");

            // Only the field captions are set here; the row contents come later from setData or
            // setBankData.
            ioName.setTvField("姓名");
            ioIdCard.setTvField("证件号码");
            ioTheme.setTvField("商品主题");
            ioDetail.setTvField("详情");
            ioCompany.setTvField("公司信息");
            ioOrganization.setTvField("组织机构");
            ioOrder.setTvField("缴费单号");
            ioCreateTime.setTvField("录单时间");
            ioOverdueTime.setTvField("过期时间");
            ioIdentity.setTvField("业务员工号");
            ioPhoneNum.setTvField("业务员手机号");
            ioChit.setTvField("投保单号");
            // Registering this activity as the memo row's listener routes taps on it to
            // onClickInfo.
            ioMemo.setOnClickInfoListener(this);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, appVersion + phoneNum + userInfoURID + companyNum + registrationID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void getIntentData() {
        try {
            // Types 0, 1 and 4 fill the fields and then call setData; type 2 uses setBankData,
            // which tolerates null or empty amounts. Any other value only shows the error toast
            // and leaves the rows unfilled.
            Intent intent = getIntent();
            //判断来自哪个页面:   0 批量查询页面  1单笔录单页面   2 支付记录页面
            if (intent.getIntExtra(TAG_INTENT_TYPE, 3) == 0) {
                initBatchData();
                isBack = true;
                setData();
            } else if (1 == intent.getIntExtra(TAG_INTENT_TYPE, 3)) {
                initSingleData();
                isBack = true;
                setData();
            } else if (2 == intent.getIntExtra(TAG_INTENT_TYPE, 3)) {
                initRecordData();
                setBankData();
                isBack = true;
            } else if (4 == intent.getIntExtra(TAG_INTENT_TYPE, 3)) {
                initBatchDataDate();
                isBack = true;
                setData();
            } else {
                ToastUtils.makeToast(PayingActivity.this, "发生了错误，没有数据");
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 支付记录
     */
    private void initRecordData() {
        try {
            Intent intent = getIntent();
            // Same extra key as the type 0 payload but cast to PaymentRecord.OrderDetailsBean; a
            // payload of another class throws ClassCastException, which is caught and reported
            // below.
            detailsBean = (PaymentRecord.OrderDetailsBean) intent.getSerializableExtra("orderDetailsBean");
            orderStatus = detailsBean.getOrderStatus();
            ExchangeNo = detailsBean.getExchangeNo();
            accName = detailsBean.getAccName();
            certNum = detailsBean.getCertNum();
            goodsTheme = detailsBean.getGoodsTitle();
            amount = detailsBean.getAmount();
            discountAmount = detailsBean.getDiscountAmount();
            orderInfo = detailsBean.getOrderInfo();
            certiNo = detailsBean.getCertiNo();
            invalidTime = detailsBean.getInvalidTime();
            customPhone = detailsBean.getPhoneNum();
            customIdentityNum = detailsBean.getIdentityID();
            createTime = detailsBean.getOrderCreateTime();
            organization = detailsBean.getOrganizationName();
            // A null image bean throws here, so goodsType and memo are left unset; unlike the
            // other three loaders, this path does not turn a null create time into "".
            url = (String) SPUtils.get("companyResource", detailsBean.getGoodsTypeImage().getKey(), "");
            goodsType = detailsBean.getGoodsType();
            memo = detailsBean.getMemo();

        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    // The context text is the concatenation of the fields assigned so far, with
                    // unset ones appearing as "null", so the report shows how far assignment got
                    // before the failure.
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, orderStatus + ExchangeNo + accName + certNum + goodsTheme + amount + discountAmount + orderInfo + createTime + url + goodsType);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {
                }
            }
        }

    }

    /**
     * 单笔录单
     */
    private void initSingleData() {
        try {
            Bundle bundle = getIntent().getExtras();
            // A missing bundle throws and is reported; a missing "dataStr" skips the block and
            // leaves every field null, which setData then cannot parse.
            String dataStr = bundle.getString("dataStr");
            if (dataStr != null) {
                // Unlike the other three payloads, this one arrives as JSON text and is parsed
                // with Gson into ResponseSingleInfo.
                responseSingleInfo = new Gson().fromJson(dataStr, ResponseSingleInfo.class);
                orderStatus = responseSingleInfo.getOrderStatus();
                ExchangeNo = responseSingleInfo.getExchangeNo();
                accName = responseSingleInfo.getAccName();
                certNum = responseSingleInfo.getCertNum();
                goodsTheme = responseSingleInfo.getGoodsTitle();
                amount = responseSingleInfo.getAmount();
                discountAmount = responseSingleInfo.getDiscountAmount();
                orderInfo = responseSingleInfo.getOrderInfo();
                certiNo = responseSingleInfo.getCertiNo();
                invalidTime = responseSingleInfo.getInvalidTime();
                customPhone = responseSingleInfo.getPhoneNum();
                customIdentityNum = responseSingleInfo.getIdentityID();
                // A null create time becomes "" so the row receives empty text rather than null.
                if (responseSingleInfo.getOrderCreateTime() != null) {
                    createTime = responseSingleInfo.getOrderCreateTime();
                } else {
                    createTime = "";
                }
                organization = responseSingleInfo.getOrganizationName();
                url = (String) SPUtils.get("companyResource", responseSingleInfo.getGoodsTypeImage().getKey(), "");
                goodsType = responseSingleInfo.getGoodsType();
                memo = responseSingleInfo.getMemo();

            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, orderStatus + ExchangeNo + accName + certNum + goodsTheme + amount + discountAmount + orderInfo + createTime + url + goodsType);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    /**
     * 批量录单
     */
    private void initBatchData() {
        try {
            Intent intent = getIntent();
            // The batch payload is read from the "orderDetailsBean" extra as
            // OrderInfoResponse.OrderDetailsBean.
            orderDetailsBean = (OrderInfoResponse.OrderDetailsBean) intent.getSerializableExtra("orderDetailsBean");
            orderStatus = String.valueOf(orderDetailsBean.getOrderStatus());
            ExchangeNo = orderDetailsBean.getExchangeNo();
            accName = orderDetailsBean.getAccName();
            certNum = orderDetailsBean.getCertNum();
            goodsTheme = orderDetailsBean.getGoodsTitle();
            amount = orderDetailsBean.getAmount();
            discountAmount = orderDetailsBean.getDiscountAmount();
            orderInfo = orderDetailsBean.getOrderInfo();
            certiNo = orderDetailsBean.getCertiNo();

            invalidTime = orderDetailsBean.getInvalidTime();
            customPhone = orderDetailsBean.getPhoneNum();
            customIdentityNum = orderDetailsBean.getIdentityID();
            if (orderDetailsBean.getOrderCreateTime() != null) {
                createTime = orderDetailsBean.getOrderCreateTime();
            } else {
                createTime = "";
            }
            organization = orderDetailsBean.getOrganizationName();
            url = (String) SPUtils.get("companyResource", orderDetailsBean.getGoodsTypeImage().getKey(), "");
            goodsType = orderDetailsBean.getGoodsType();
            memo = orderDetailsBean.getMemo();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, orderStatus + ExchangeNo + accName + certNum + goodsTheme + amount + discountAmount + orderInfo + createTime + url + goodsType);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    /**
     * 按日期分组的缴费列表
     */
    private void initBatchDataDate() {
        try {
            Intent intent = getIntent();
            // The date-grouped payload comes under its own extra key "type4".
            bean = (PaymentList.DateDetailsBean.OrderDetailsBean) intent.getSerializableExtra("type4");
            orderStatus = String.valueOf(bean.getOrderStatus());
            ExchangeNo = bean.getExchangeNo();
            certiNo = bean.getCertiNo();
            invalidTime = bean.getInvalidTime();
            accName = bean.getAccName();
            certNum = bean.getCertNum();
            goodsTheme = bean.getGoodsTitle();
            amount = bean.getAmount();
            discountAmount = bean.getDiscountAmount();
            orderInfo = bean.getOrderInfo();
            customPhone =bean.getPhoneNum();
            customIdentityNum = bean.getIdentityID();
            if (bean.getOrderCreateTime() != null) {
                createTime = bean.getOrderCreateTime();
            } else {
                createTime = "";
            }
            organization = bean.getOrganizationName();
            url = (String) SPUtils.get("companyResource", bean.getGoodsTypeImage().getKey(), "");
            goodsType = bean.getGoodsType();
            memo = bean.getMemo();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, orderStatus + ExchangeNo + accName + certNum + goodsTheme + amount + discountAmount + orderInfo + createTime + url + goodsType);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {
                }

            }
        }
    }


    @SuppressLint("SetTextI18n")
    private void setData() {
        try {
            // Both amounts are parsed with Double.valueOf, so a null amount throws
            // NullPointerException and a non-numeric one NumberFormatException; the catch then
            // leaves this and every later row unfilled. Example: amount "2500" and discount "500"
            // give 25.0 − 5.0 = 20.0, shown as "20.00".
            double mAmount = Double.valueOf(amount) / 100;
            String showPrice = ToShowPrice.toShowPrice(amount);
            before_count_price.setText(showPrice);

            double mDiscountAmount = Double.valueOf(discountAmount) / 100;
            String showDiscountPrice = ToShowPrice.toShowPrice(discountAmount);
            // Only the exact string "0" shows a plain 0; any other text, even "00", gets a minus
            // sign in front of ToShowPrice's rendering.
            if (discountAmount.equals("0")) {
                cut_price.setText("0");
            } else {
                cut_price.setText("-" + showDiscountPrice);
            }

            // The total is shown, and handed to ConfirmActivity, with two decimals.
            showTotalPrice = String.format("%.2f", mAmount - mDiscountAmount);
            total_price.setText(showTotalPrice);

            ioChit.setTvContent(certiNo);//投保单号
            ioOverdueTime.setTvContent(invalidTime);//过期时间
            ioIdentity.setTvContent(customIdentityNum);//业务员工号
            ioPhoneNum.setTvContent(customPhone);//业务员手机号

            ioOrder.setTvContent(ExchangeNo);
            ioName.setTvContent(accName);
            ioIdCard.setTvContent(certNum);
            ioTheme.setTvContent(goodsTheme);
            ioCreateTime.setTvContent(createTime);
            // TextUtils.isEmpty covers both null and "", so the organization row is hidden in
            // either case.
            if (!TextUtils.isEmpty(organization)) {
                ioOrganization.setVisibility(View.VISIBLE);
                ioOrganization.setTvContent(organization);
            } else {
                ioOrganization.setVisibility(View.GONE);
            }
            // The company name comes from the stored preferences, not from the order payload.
            ioCompany.setTvContent((String) SPUtils.get("data", "companyName", ""));
            ioDetail.setTvContent(orderInfo);
            // The title comes from the cached goods-type list: each entry whose key text equals
            // goodsType overwrites the title with its value plus the suffix, so the last match
            // wins; with no match or no cached JSON the layout's title stays.
            String mutiPlatformStr = (String) SPUtils.get("companyResource", "EnterGoogsType_Data", "");
            if (!TextUtils.isEmpty(mutiPlatformStr)) {
                MutiPlatform responseStr = new Gson().fromJson(mutiPlatformStr, MutiPlatform.class);
                for (int i = 0; i < responseStr.getData().size(); i++) {
                    if (responseStr.getData().get(i).getKey().toString().equals(goodsType)) {
                        tvTitle.setText(responseStr.getData().get(i).getValue() + "缴费单");
                    }
                }
            }
            ioMemo.setTvContent(memo);//备注信息
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, orderStatus + ExchangeNo + accName + certNum + goodsTheme + amount + discountAmount + orderInfo + createTime + url + goodsType);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {
                }
            }
        }

    }

    private void setBankData() {
        try {
            double mAmount = 0;
            // For type 2, a null or empty amount counts as 0 and before_count_price keeps its
            // layout text. The total is still computed, so amount null with discount "300" gives 0
            // − 3.0 and a total of "-3.00".
            if (amount != null && !amount.equals("")) {    //判断值是否为null
                mAmount = Double.parseDouble(amount) / 100;
                String dmAmount = String.format("%.2f", mAmount);
                before_count_price.setText(dmAmount);
            }
            double mDiscountAmount = 0;
            if (discountAmount != null && !discountAmount.equals("")) {
                mDiscountAmount = Double.parseDouble(discountAmount) / 100;
                String dmDiscountAmount = String.format("%.2f", mDiscountAmount);
                // Same "0" rule as in setData; here the non-zero case shows the two-decimal value
                // rather than ToShowPrice's text.
                if (discountAmount.equals("0")) {
                    cut_price.setText("0");
                } else {
                    cut_price.setText("-" + dmDiscountAmount);
                }
            } else {
                // Reached only for a null or empty discount, which is then shown as "0" and counts
                // as 0 in the total.
                if (discountAmount == null || discountAmount.equals("")) {
                    cut_price.setText("0");
                }
            }
            //转成字符串
            double oriFinal_total_price = (mAmount - mDiscountAmount);
            // As in setData, the total is formatted to two decimals. For example, "12345"
            // minus "45" gives "123.00", and that is the text passed on to ConfirmActivity.
            showTotalPrice = String.format("%.2f", oriFinal_total_price);  //传给确认页面的金额
            total_price.setText(showTotalPrice);

            // From here on the rows and the title are filled in the same way as in setData.
            ioChit.setTvContent(certiNo);//投保单号
            ioOverdueTime.setTvContent(invalidTime);//过期时间
            ioIdentity.setTvContent(customIdentityNum);//业务员工号
            ioPhoneNum.setTvContent(customPhone);//业务员手机号

            ioOrder.setTvContent(ExchangeNo);
            ioName.setTvContent(accName);
            ioIdCard.setTvContent(certNum);
            ioTheme.setTvContent(goodsTheme);
            ioCreateTime.setTvContent(createTime);
            if (!TextUtils.isEmpty(organization)) {
                ioOrganization.setVisibility(View.VISIBLE);
                ioOrganization.setTvContent(organization);
            } else {
                ioOrganization.setVisibility(View.GONE);
            }
            ioCompany.setTvContent((String) SPUtils.get("data", "companyName", ""));
            ioDetail.setTvContent(orderInfo);
            String mutiPlatformStr = (String) SPUtils.get("companyResource", "EnterGoogsType_Data", "");
            if (!TextUtils.isEmpty(mutiPlatformStr)) {
                MutiPlatform responseStr = new Gson().fromJson(mutiPlatformStr, MutiPlatform.class);
                for (int i = 0; i < responseStr.getData().size(); i++) {
                    if (responseStr.getData().get(i).getKey().toString().equals(goodsType)) {
                        tvTitle.setText(responseStr.getData().get(i).getValue() + "缴费单");
                    }
                }
            }
            ioMemo.setTvContent(memo);//备注信息
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, orderStatus + ExchangeNo + accName + certNum + goodsTheme + amount + discountAmount + orderInfo + createTime + url + goodsType);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    private void initView() {
        // The three price-row captions come from ResourceUtils common resources by key. There is
        // no try here, so a failure propagates to onCreate's catch and skips initListener, leaving
        // the gather and back views without handlers.
        m_tvTotalPrice.setText(ResourceUtils.getCommonResource("NoPaymentDetails_ActuallyAmountField"));
        m_tvCount.setText(ResourceUtils.getCommonResource("NoPaymentDetails_AmountField"));
        m_tvCut.setText(ResourceUtils.getCommonResource("NoPaymentDetails_PrivilegeField"));
    }

    private void initListener() {
        try {
            tvGather.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NetWorkUtils.netWork runs first, but nothing here checks its outcome before
                    // the request is sent; the dialog is shown after the presenter call and is
                    // dismissed by setPayTypeData or setPayTypeFailMessage.
                    NetWorkUtils.netWork(PayingActivity.this);
                    requestBindBankCardData();
                    showLoadingDialog();
                }
            });

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isBack is true the page just finishes; otherwise MainActivity is
                    // started before finishing.
                    if (!isBack) {
                        Intent intent = new Intent(PayingActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    PayingActivity.this.finish();
                }
            });
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same handling as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (!isBack) {
                    Intent intent = new Intent(PayingActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                PayingActivity.this.finish();
            } catch (Exception e) {
                if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                    try {
                        CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, "");
                        ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                    } catch (Exception e1) {

                    }
                }
            }
        }
        // Returns false for every key, including back after finish(), so each key event is
        // reported as unhandled.
        return false;
    }

    private void requestBindBankCardData() {
        try {
            // Signature input: SignUtils.sortStr turns these five values into the signature
            // string, and the same five values are set on RequestPayType below, so the signed text
            // and the sent fields agree.
            Map<String, String> map = new HashMap<>();
            map.put("AppVersion", appVersion);
            map.put("UserInfoURID", userInfoURID);
            map.put("EnterpriseNum", companyNum);
            map.put("PhoneNum", phoneNum);
            map.put("ExchangeNo", ExchangeNo);
            String data = SignUtils.sortStr(map);

            RequestPayType requestPayType = new RequestPayType();
            requestPayType.setAppVersion(appVersion);
            requestPayType.setEnterpriseNum(companyNum);
            requestPayType.setPhoneNum(phoneNum);
            requestPayType.setUserInfoURID(userInfoURID);
            requestPayType.setExchangeNo(ExchangeNo);
            requestPayType.setSignature(data);
            // The request, signature included, is serialised to JSON and then passed through
            // Encoded.encoded before sending.
            String jsonStr = new Gson().toJson(requestPayType);
            String requestJson = Encoded.encoded(jsonStr);

            // A new presenter is made on each tap; it reports back to this activity through the
            // PayTypeInterface callbacks.
            PayTypePresenter payTypePresenter = new PayTypePresenter(this);
            String httpGetIp = "https://api.example/openapi/json/v1/Common/GetPayWay";
            payTypePresenter.getData(httpGetIp, requestJson);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    // The literal 1 in this context string is fixed text, not a request field.
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, appVersion + "_" + companyNum + "_" + phoneNum + "_" + 1 + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void showLoadingDialog() {
        try {
            loadingDialog = new Dialog(this);
            final Window window = loadingDialog.getWindow();
            // Touches outside the dialog do not close it; it stays until a callback or onDestroy
            // dismisses it.
            loadingDialog.setCanceledOnTouchOutside(false);
            if (this.loadingDialog != null) {
                window.setBackgroundDrawableResource(R.drawable.shape_loading_dialog);
                // Android requires window features to be requested before content is added, so
                // requestFeature must stay ahead of setContentView.
                window.requestFeature(Window.FEATURE_NO_TITLE);
                window.setContentView(R.layout.dialog_loading);
                ImageView ivLoading = (ImageView) window.findViewById(R.id.iv_loading);
                setAnimation(ivLoading);
            }
            loadingDialog.show();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void setAnimation(ImageView mImageView) {
        try {
            // The rotation gets a LinearInterpolator so it spins at a constant rate. Only a
            // missing resource is caught here; other exceptions rise to showLoadingDialog's catch.
            Animation operatingAnim = AnimationUtils.loadAnimation(this,
                    R.anim.loading_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            mImageView.startAnimation(operatingAnim);
        } catch (Resources.NotFoundException e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Only a dialog that is still showing is dismissed, so its window is not left attached
            // after the activity is gone; the field is cleared only in that case.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * “备注信息”跳转到详情页面
     */
    @Override
    public void onClickInfo() {
        // Opens the memo editor with the order number, the current memo and type 1.
        Intent intent = new Intent(PayingActivity.this, PerfectOrderInfoActivity.class);
        intent.putExtra("exchangeNo", ExchangeNo);
        intent.putExtra("type", 1);
        intent.putExtra("memo", memo);
        startActivity(intent);
    }

    /**
     * 传值 “备注信息”
     *
     * @param intent
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any intent delivered to this instance replaces memo; one without a "memo" extra sets it
        // to null, since getStringExtra returns null for an absent key.
        memo = intent.getStringExtra("memo");
        ioMemo.setTvContent(memo);//备注信息
    }

    @Override
    public void setPayTypeData(String data) {
        try {
            // The dialog is dismissed first, so the spinner stops whatever the response holds; if
            // loadingDialog is null, the exception skips the rest and is reported with the raw
            // data.
            loadingDialog.dismiss();
            // The raw response goes through Incoded.getIncoded; a null result ends the method
            // without any message to the user.
            String decoded = Incoded.getIncoded(data);
            // The decoded text is logged at error level under TAG.
            Log.e(TAG, String.valueOf(decoded));
            if (decoded != null) {
                ResponsePayType responsePayType = new Gson().fromJson(decoded, ResponsePayType.class);
                // Status "0" opens the confirm page with showTotalPrice as its amount.
                if (responsePayType.getStatus().equals("0")) {
                    Intent intent = new Intent(PayingActivity.this, ConfirmActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("amount", showTotalPrice);
                    bundle.putString("ExchangeNo", ExchangeNo);
                    bundle.putString("order_num", order_num);
                    bundle.putString("goodsTheme", goodsTheme);
                    bundle.putString("accName", accName);
                    // The parsed response is attached whole as "responsePayType", alongside the
                    // bundle's amount, order number and customer details.
                    intent.putExtra("responsePayType", responsePayType);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    // Any other status goes to ForceExitUtils.forceExit with the status and
                    // message first, and the message is then toasted. A null status throws at
                    // equals and is reported with the raw data.
                    ForceExitUtils.forceExit(this, String.valueOf(responsePayType.getStatus()), responsePayType.getReturnMsg());
                    ToastUtils.makeToast(PayingActivity.this, responsePayType.getReturnMsg());
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, data);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public void setPayTypeFailMessage(String message) {
        // Only the dialog is dismissed; the message is not shown to the user and appears only in
        // an exception report.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(PayingActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayingActivity.this, message);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }
}
