/*
 * Shows the details of one payment order and marks that order's message as read. The order comes
 * from the launching Intent in one of four shapes, chosen by its "type" extra. onCreate copies the
 * chosen source into a flat set of string and int fields, then setData or setBankData writes them
 * into the ButterKnife-bound views and shows or hides rows by orderStatus. onResume flips the
 * order's entry in the "message" SPUtils store and posts a signed read notice; its reply may
 * trigger a signed unread query whose reply rebuilds that store. Tapping the hint can offer to
 * dial a number found in it, and the memo item opens an edit screen.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import cn.selvidex.rhfappapi.app.view.bean.QueryUnReadMessage;
import cn.selvidex.rhfappapi.app.view.bean.ResponseSingleInfo;
import cn.selvidex.rhfappapi.app.view.bean.UnReadMessage;
import cn.selvidex.rhfappapi.app.view.persener.QueryUnReadMessagePresenter;
import cn.selvidex.rhfappapi.app.view.persener.ReadedMessagePresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.QueryUnReadMessageRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.ReadedMessage;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.InfoSplitUtils;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.PermissionListener;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.StringUtils;
import cn.selvidex.rhfappapi.app.view.util.ToShowPrice;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.QueryUnReadMessageInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ReadedMessageInterface;
import cn.selvidex.rhfappapi.app.view.widget.item.ItemObligation4;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 已支付界面展示
 */

public class PayedActivity extends BaseActivity implements ReadedMessageInterface, QueryUnReadMessageInterface , ItemObligation4.OnClickInfoListener {
    private static final String TAG = "PayedActivity";
    /**
     * Views bound by ButterKnife.bind in onCreate; they stay null until that call, so nothing that
     * touches them may run before it.
     */
    @BindView(R.id.money_cut_relativelayout)
    RelativeLayout money_cut_relativelayout;
    @BindView(R.id.text_info)
    TextView text_info;
    @BindView(R.id.m_tv_count)
    TextView m_tvCount;
    @BindView(R.id.m_tv_cut_money)
    TextView m_tvCutMoney;
    @BindView(R.id.m_tv_payed_num)
    TextView m_tvPayNum;
    @BindView(R.id.m_tv_create_time)
    TextView m_tvCreateTime;
    @BindView(R.id.m_tv_type)
    TextView m_tvType;
    @BindView(R.id.m_tv_order_num)
    TextView m_tvOrderNum;
    @BindView(R.id.m_tv_payed_time)
    TextView m_tvPayedTime;
    @BindView(R.id.m_tv_reallyPrice)
    TextView m_tvReallyPrice;
    @BindView(R.id.total_money_price)
    TextView total_money_price;
    @BindView(R.id.count_money_price)
    TextView count_money_price;
    @BindView(R.id.really_price)
    TextView really_price;
    @BindView(R.id.m_tvCompanyInfo)
    TextView m_tvCompanyInfo;
    @BindView(R.id.order_num)
    TextView order_num;
    @BindView(R.id.m_btn_back)
    Button btnBack;
    @BindView(R.id.pay_state)
    ImageView pay_state;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.user_image)
    ImageView user_image;
    @BindView(R.id.detail_time)
    TextView detail_time;
    @BindView(R.id.order_detail_time)
    TextView order_detail_time;
    @BindView(R.id.detail_text)
    TextView detail_text;
    @BindView(R.id.company_textview)
    TextView company_textview;
    @BindView(R.id.car_num)
    TextView car_num;
    @BindView(R.id.company_order_num)
    TextView company_order_num;
    @BindView(R.id.id_card)
    TextView id_card;
    /**
     * Each rl* RelativeLayout wraps a whole row, so toggling its visibility hides the label and
     * the value together.
     */
    @BindView(R.id.rl_overdueTime)
    RelativeLayout rlOverdueTime;
    @BindView(R.id.tv_overdueTime_field)
    TextView tvOverdueTimeField;
    @BindView(R.id.tv_overdueTime)
    TextView tvOverdueTime;
    @BindView(R.id.tv_phoneNum)
    TextView tvPhoneNum;
    @BindView(R.id.tv_phoneNum_field)
    TextView tvPhoneNumField;
    @BindView(R.id.rl_identityID)
    RelativeLayout rlIdentityID;
    @BindView(R.id.tv_identityID_field)
    TextView tvIdentityIDField;
    @BindView(R.id.tv_identityID)
    TextView tvIdentityID;
    @BindView(R.id.rl_order_num)
    RelativeLayout rlOrderNum;
    @BindView(R.id.rl_paymentChannel)
    RelativeLayout rlPaymentChannel;
    @BindView(R.id.rl_payTime)
    RelativeLayout rlPayTime;
    @BindView(R.id.rl_reallyPay)
    RelativeLayout rlReallyPay;
    @BindView(R.id.rl_detail)
    RelativeLayout rlDetail;
    @BindView(R.id.rl_chit)
    RelativeLayout rlChit;
    @BindView(R.id.tv_chit_field)
    TextView tvChitField;
    @BindView(R.id.tv_chit)
    TextView tvChit;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.m_tv_title)
    TextView m_tvTitle;
    @BindView(R.id.rl_stateHint)
    RelativeLayout rlStateHint;
    @BindView(R.id.tv_stateHint_field)
    TextView tvStateHintField;
    @BindView(R.id.tv_stateHint)
    TextView tvStateHint;
    @BindView(R.id.rl_organization)
    RelativeLayout rlOrganization;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    /**
     * Its clicks reach onClickInfo through the listener set in initListener, and onNewIntent
     * rewrites its text.
     */
    @BindView(R.id.ioMemo)
    ItemObligation4 ioMemo;
    /**
     * Only one of these four source beans is filled per screen, picked by the intent "type" in
     * getIntentData; the others stay null.
     */
    private PaymentRecord.OrderDetailsBean detailsBean;
    private ResponseSingleInfo responseSingleInfo;
    private OrderInfoResponse.OrderDetailsBean orderDetailsBean;
    private PaymentList.DateDetailsBean.OrderDetailsBean bean;
    /**
     * Goods-type image, looked up in the "companyResource" store by the source's goods-type image
     * key and loaded into user_image; a missing entry gives the empty string, not null.
     */
    private String url;
    private String goodsType;
    /**
     * Status image resolved through ResourceUtils by the source's status image key and loaded into
     * pay_state.
     */
    private String payedUrl;
    private String accName;
    private String exchangeNo;
    private String certNum;
    private String carNum;
    private String organization;
    private String memo;
    /**
     * Amounts arrive as strings in cents; setData hands them to ToShowPrice unchanged, while
     * setBankData divides them by 100 itself.
     */
    private String amount;
    private String discountAmount;
    /**
     * Paid-amount text, set only by initSingleData, initBatchData and initBatchDataDate;
     * setBankData computes its own figure and never reads it.
     */
    private String reallyPrice;

    private String createTime;
    private String payedTime;
    private String transType;
    private String orderNum;
    private String orderInfo;
    private String phoneNum;
    private String identityID;
    private String invalidTime;
    /**
     * Statuses 2, 3, 4 and 5 each have a branch in setData and setBankData; 0, the default, and
     * any other value match none, so those rows keep the layout's state.
     */
    private int orderStatus;
    /**
     * The hint sources start empty and take whatever the bean holds, possibly null. info feeds
     * statuses 3 and 5, payingInfo status 4, and paySuccessInfo status 2.
     */
    private String info = "";
    private String notPayInfo = "";
    private String payingInfo = "";
    private String paySuccessInfo = "";
    /**
     * policyCode fills the state-hint row only for status 3; certiNo fills the chit row for
     * statuses 2 to 5 when non-empty.
     */
    private String policyCode = "";
    private String certiNo = "";
    /**
     * Set true once getIntentData recognises the type; while it is false, leaving through the back
     * button or the back key first opens MainActivity.
     */
    private boolean isBack;
    /**
     * Set only by initSingleData, as amount divided by 100: "1050" becomes 10.5, stored as "10.5".
     */
    private String showAmount;

    private static final String TAG_COMPANY_PIC = "currentPic";
    private static final String TAG_COMPANY_NAME = "currentName";
    /**
     * Intent extra key whose int value selects the data source in getIntentData.
     */
    private static final String TAG_INTENT_TYPE = "type";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding must come first because getIntentData already fills views through setData or
        // setBankData. initView then sets only the field-name labels, and initListener the click
        // handlers. An exception in any step skips the steps after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payed);
        try {
            ButterKnife.bind(this);
            getIntentData();
            initView();
            initListener();
        } catch (Exception e) {
            // Exceptions are collected and uploaded only while a network connection is present;
            // otherwise they are dropped. Failures of the reporting itself are swallowed as well.
            // Every catch block below follows this pattern.
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Runs after onCreate, so exchangeNo already holds this order's number.
        super.onResume();
        try {
            // Storing true under the exchange number in the "message" store updates the read state
            // locally before any server reply arrives.
            SPUtils.put("message", exchangeNo, true);
            // The cast needs the stored count to be an int; any other type throws, and the catch
            // then skips sendReadedMessage. The count drops only from 1 or more, so 0 stays 0, and
            // the drop happens again each time the screen resumes.
            int messageCount = (int) SPUtils.get("message", "count", 0);
            if (messageCount >= 1) {
                SPUtils.put("message", "count", messageCount - 1);
            }
            // Tells the server too; its answer brings the local store in line with it.
            sendReadedMessage();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Dispatches on the "type" extra, read with default 3. Type 0 reads an OrderInfoResponse bean,
     * 1 a JSON string, 2 a PaymentRecord bean shown by setBankData, and 4 a PaymentList bean.
     * Every recognised type sets isBack to true only after its views are filled.
     */
    private void getIntentData() {
        try {
            Intent intentData = getIntent();
            // A value of 3, or no extra at all, matches no branch and reaches the toast with
            // isBack still false.
            if (0 == intentData.getIntExtra(TAG_INTENT_TYPE, 3)) {
                initBatchData();
                setData();
                isBack = true;
            } else if (1 == intentData.getIntExtra(TAG_INTENT_TYPE, 3)) {
                initSingleData();
                setData();
                isBack = true;
            } else if (2 == intentData.getIntExtra(TAG_INTENT_TYPE, 3)) {
                // Type 2 alone uses setBankData, which formats the amounts itself instead of using
                // reallyPrice.
                initRecordData();
                setBankData();
                isBack = true;
            }else if(4 == intentData.getIntExtra(TAG_INTENT_TYPE, 3)){
                // If initBatchDataDate throws anything other than NumberFormatException, control
                // jumps to this method's catch, so setData and isBack = true are skipped.
                initBatchDataDate();
                setData();
                isBack = true;
            } else {
                // No view is filled on this path, so the layout's defaults stay on screen.
                Toast.makeText(this, "发生了错误，没有数据", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exceptionE) {
                }
            }
        }
    }


    private void initRecordData() {
        // Copies the PaymentRecord bean sent under "orderDetailsBean" into the fields for
        // setBankData. A null bean, a null image key or a bad status throws at that getter, and
        // every later field keeps its previous value, mostly null.
        try {
            Intent intentRecord = getIntent();
            detailsBean = (PaymentRecord.OrderDetailsBean) intentRecord.getSerializableExtra("orderDetailsBean");
            // The bean's goods-type image key selects the entry in the "companyResource" store.
            url = (String) SPUtils.get("companyResource",detailsBean.getGoodsTypeImage().getKey(), "");
            goodsType = detailsBean.getGoodsType();
            payedUrl = ResourceUtils.getCommonResource(detailsBean.getStatusImage().getKey());
            info = detailsBean.getInfo();
            notPayInfo = detailsBean.getNotPayInfo();
            payingInfo = detailsBean.getPayingInfo();
            paySuccessInfo = detailsBean.getPaySuccessInfo();
            policyCode = detailsBean.getPolicyCode();
            certiNo = detailsBean.getCertiNo();
            // The status arrives as a string. Integer.valueOf throws NumberFormatException on null
            // or non-numeric text such as "2a", and the catch below handles it.
            orderStatus = Integer.valueOf(

                    detailsBean.getOrderStatus());
            accName = detailsBean.getAccName();
            exchangeNo = detailsBean.getExchangeNo();
            organization = detailsBean.getOrganizationName();
            certNum = detailsBean.getCertNum();
            carNum = detailsBean.getGoodsTitle();
            amount = detailsBean.getAmount();
            discountAmount = detailsBean.getDiscountAmount();
            // Null times become empty strings, so the views later show blank text.
            if (detailsBean.getOrderCreateTime() != null) {
                createTime = detailsBean.getOrderCreateTime();
            } else {
                createTime = "";
            }
            if (detailsBean.getPayTime() != null) {
                payedTime = detailsBean.getPayTime();
            } else {
                payedTime = "";
            }
            transType = detailsBean.getTransType();
            // orderNum holds the bank order number shown in the order-number row.
            orderNum = detailsBean.getBankOrderNo();
            orderInfo = detailsBean.getOrderInfo();
            identityID = detailsBean.getIdentityID();
            phoneNum = detailsBean.getPhoneNum();
            invalidTime = detailsBean.getInvalidTime();
            memo = detailsBean.getMemo();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    // The report text is the fields joined with no separators. Any field not yet
                    // assigned appears as the word null, which shows how far the copy got.
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this, url + goodsType + payedUrl + accName + exchangeNo
                            + certNum + carNum + amount + discountAmount + createTime + payedTime
                            + transType + orderNum + orderInfo);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exceptionE) {
                }
            }
        }
    }



    /**
     * 单订单服务
     */
    private void initSingleData() {
        // Parses the "dataStr" extra as ResponseSingleInfo with Gson. When that extra is absent
        // nothing is assigned, yet getIntentData still calls setData on the defaults. A failure
        // part way leaves the later fields unset.
        try {
            // The new Bundle is replaced at once by getExtras(); an intent with no extras gives
            // null there, and getString then throws.
            Bundle bundleSingle = new Bundle();
            Intent intentSingle = getIntent();
            bundleSingle = intentSingle.getExtras();
            String dataStr = bundleSingle.getString("dataStr");
            if (dataStr != null) {
                responseSingleInfo = new Gson().fromJson(dataStr, ResponseSingleInfo.class);
                url = (String) SPUtils.get("companyResource",responseSingleInfo.getGoodsTypeImage().getKey(), "");
                goodsType = responseSingleInfo.getGoodsType();
                payedUrl = ResourceUtils.getCommonResource(responseSingleInfo.getStatusImage().getKey());
                // The status string becomes an int; for example "3" gives 3, which selects the
                // policy-number branch in setData.
                orderStatus = Integer.valueOf(responseSingleInfo.getOrderStatus());
                exchangeNo = responseSingleInfo.getExchangeNo();
                organization = responseSingleInfo.getOrganizationName();
                accName = responseSingleInfo.getAccName();
                certNum = responseSingleInfo.getCertNum();
                carNum = responseSingleInfo.getGoodsTitle();
                amount = responseSingleInfo.getAmount();
                info = responseSingleInfo.getInfo();
                notPayInfo = responseSingleInfo.getNotPayInfo();
                payingInfo = responseSingleInfo.getPayingInfo();
                paySuccessInfo = responseSingleInfo.getPaySuccessInfo();
                policyCode = responseSingleInfo.getPolicyCode();
                certiNo = responseSingleInfo.getCertiNo();
                identityID = responseSingleInfo.getIdentityID();
                phoneNum = responseSingleInfo.getPhoneNum();
                invalidTime = responseSingleInfo.getInvalidTime();
                // Example: amount "1050" parses to 1050.0 and showAmount becomes "10.5". A null or
                // non-numeric amount throws here, so discountAmount and everything after it stay
                // unset.
                double tempAmount = Double.valueOf(amount);
                showAmount = String.valueOf(tempAmount / 100);
                discountAmount = responseSingleInfo.getDiscountAmount();
                orderInfo = responseSingleInfo.getOrderInfo();
                if (responseSingleInfo.getOrderCreateTime() != null) {
                    createTime = responseSingleInfo.getOrderCreateTime();
                } else {
                    createTime = "";
                }
                if (responseSingleInfo.getPayTime() != null) {
                    payedTime = responseSingleInfo.getPayTime();
                } else {
                    payedTime = "";
                }
                orderNum = responseSingleInfo.getBankOrderNo();
                transType = responseSingleInfo.getTransType();
                // The difference is taken in cents and turned into text by String.valueOf(double):
                // amount "1000" minus discount "50" gives "950.0", which ToShowPrice then formats.
                reallyPrice = ToShowPrice.toShowPrice(String.valueOf(Double.valueOf(responseSingleInfo.getAmount()) - Double.valueOf(responseSingleInfo.getDiscountAmount())));
                memo = responseSingleInfo.getMemo();

            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this, url + goodsType + payedUrl + accName + exchangeNo + certNum + carNum + amount
                            + discountAmount + createTime + payedTime + transType + orderNum + orderInfo + reallyPrice);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }
    }

    /**
     * 批量支付结果
     */
    private void initBatchData() {
        // Copies the OrderInfoResponse bean sent under "orderDetailsBean" for setData. This bean
        // already gives orderStatus as an int, so no parsing can fail there.
        try {
            Intent intentBatch = getIntent();
            orderDetailsBean = (OrderInfoResponse.OrderDetailsBean) intentBatch.getSerializableExtra("orderDetailsBean");
            url = (String) SPUtils.get("companyResource",orderDetailsBean.getGoodsTypeImage().getKey(), "");
            goodsType = orderDetailsBean.getGoodsType();
            payedUrl = ResourceUtils.getCommonResource(orderDetailsBean.getStatusImage().getKey());
            accName = orderDetailsBean.getAccName();
            exchangeNo = orderDetailsBean.getExchangeNo();
            organization = orderDetailsBean.getOrganizationName();
            certNum = orderDetailsBean.getCertNum();
            carNum = orderDetailsBean.getGoodsTitle();
            orderStatus = orderDetailsBean.getOrderStatus();
            amount = orderDetailsBean.getAmount();
            info = orderDetailsBean.getInfo();
            notPayInfo = orderDetailsBean.getNotPayInfo();
            payingInfo = orderDetailsBean.getPayingInfo();
            paySuccessInfo = orderDetailsBean.getPaySuccessInfo();
            policyCode = orderDetailsBean.getPolicyCode();
            certiNo = orderDetailsBean.getCertiNo();
            identityID = orderDetailsBean.getIdentityID();
            phoneNum = orderDetailsBean.getPhoneNum();
            invalidTime = orderDetailsBean.getInvalidTime();
            discountAmount = orderDetailsBean.getDiscountAmount();
            if (orderDetailsBean.getOrderCreateTime() != null) {
                createTime = orderDetailsBean.getOrderCreateTime();
            } else {
                createTime = "";
            }
            if (orderDetailsBean.getPayTime() != null) {
                payedTime = orderDetailsBean.getPayTime();
            } else {
                payedTime = "";
            }
            transType = orderDetailsBean.getTransType();
            orderNum = orderDetailsBean.getBankOrderNo();
            orderInfo = orderDetailsBean.getOrderInfo();
            // Same cents difference as in initSingleData. An empty discount string makes
            // Double.valueOf throw NumberFormatException, which leaves memo unset.
            reallyPrice = ToShowPrice.toShowPrice(String.valueOf(Double.valueOf(orderDetailsBean.getAmount())-Double.valueOf(orderDetailsBean.getDiscountAmount())));
            memo = orderDetailsBean.getMemo();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this, url + goodsType + payedUrl + accName + exchangeNo + certNum + carNum + amount
                            + discountAmount + createTime + payedTime
                            + transType + orderNum + orderInfo + reallyPrice);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exceptionE) {
                }
            }
        }
    }


    private void initView() {
        // Sets only the field-name labels from ResourceUtils text keys and touches none of the
        // value views, so running after setData or setBankData changes no order data.
        m_tvCount.setText(ResourceUtils.getCommonResource("PaidDetails_AmountField"));
        m_tvReallyPrice.setText(ResourceUtils.getCommonResource("PaidDetails_ActuallyAmountField"));
        m_tvCompanyInfo.setText(ResourceUtils.getCommonResource("PaidDetails_CompanyInfoField"));
        m_tvPayNum.setText(ResourceUtils.getCommonResource("PaidDetails_ PaymentNumberField"));
        m_tvCreateTime.setText(ResourceUtils.getCommonResource("PaidDetails_ OrderOfTimeField"));
        m_tvType.setText(ResourceUtils.getCommonResource("PaidDetails_PaymentChannelsField"));
        m_tvOrderNum.setText(ResourceUtils.getCommonResource("PaidDetails_OrderNumberField"));
        m_tvPayedTime.setText(ResourceUtils.getCommonResource("PaidDetails_PaymentTimeField"));

    }

    /**
     * 给页面填数据
     */
    private void setData() {
        // Fills the views for types 0, 1 and 4. Optional rows appear only when their value is
        // non-empty. An exception anywhere stops the remaining steps, so the views after the
        // failing step keep their layout values.
        try {
            // The company name comes from the "data" store, not from the order source.
            company_textview.setText((String) SPUtils.get("data", "companyName", ""));
            if (!TextUtils.isEmpty(organization)) {
                rlOrganization.setVisibility(View.VISIBLE);
                tvOrganization.setText(organization);
            }else{
                rlOrganization.setVisibility(View.GONE);
            }
            company_order_num.setText(exchangeNo);
            car_num.setText(carNum);
            id_card.setText(certNum);
            user_name.setText(accName);
            // Both amounts go to ToShowPrice as raw cent strings; reallyPrice, by contrast, was
            // already formatted by the init method.
            total_money_price.setText(ToShowPrice.toShowPrice(amount));
            count_money_price.setText(ToShowPrice.toShowPrice(discountAmount));
            // The init methods already turn a null time into ""; this check matters only when
            // their copy stopped before reaching the time fields.
            if (createTime != null) {
                detail_time.setText(createTime);
            } else {
                detail_time.setText("");
            }
            // Status 4 hides the order-number, channel, pay-time and state-hint rows, and takes
            // its hint from payingInfo.
            if (orderStatus == 4) {
                rlOrderNum.setVisibility(View.GONE);
                rlPaymentChannel.setVisibility(View.GONE);
                rlPayTime.setVisibility(View.GONE);
                rlStateHint.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(certiNo)) {
                    tvChit.setText(certiNo);
                    rlChit.setVisibility(View.VISIBLE);
                } else {
                    rlChit.setVisibility(View.GONE);
                }
                // infoSplit(…, 1) is computed twice: once for the empty test and once for the
                // text. When the result is empty the hint keeps its earlier text.
                if (!TextUtils.isEmpty(Html.fromHtml(InfoSplitUtils.infoSplit(payingInfo, 1)))) {
                    tvHint.setText(Html.fromHtml(InfoSplitUtils.infoSplit(payingInfo, 1)));
                }
            } else if (orderStatus == 5) {
                // Status 5 labels the state-hint row as the failure reason and shows the same info
                // segment that also fills the hint.
                if (InfoSplitUtils.infoSplit(info, 1) != null && !InfoSplitUtils.infoSplit(info, 1).equals("")) {
                    tvStateHintField.setText("失败原因");
                    tvStateHint.setText(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)));
                    rlStateHint.setVisibility(View.VISIBLE);
                } else {
                    rlStateHint.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(certiNo)) {
                    tvChit.setText(certiNo);
                    rlChit.setVisibility(View.VISIBLE);
                } else {
                    rlChit.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)))) {
                    tvHint.setText(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)));
                }
            } else if (orderStatus == 3) {
                // Status 3 labels the state-hint row as the policy number and shows it only when
                // policyCode is non-empty.
                if (!TextUtils.isEmpty(policyCode)) {
                    tvStateHintField.setText("保单号");
                    tvStateHint.setText(policyCode);
                    rlStateHint.setVisibility(View.VISIBLE);
                } else {
                    rlStateHint.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(certiNo)) {
                    tvChit.setText(certiNo);
                    rlChit.setVisibility(View.VISIBLE);
                } else {
                    rlChit.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)))) {
                    tvHint.setText(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)));
                }
            } else if (orderStatus == 2) {
                // Status 2 always hides the state-hint row and takes its hint from paySuccessInfo.
                if (!TextUtils.isEmpty(certiNo)) {
                    tvChit.setText(certiNo);
                    rlChit.setVisibility(View.VISIBLE);
                } else {
                    rlChit.setVisibility(View.GONE);
                }
                rlStateHint.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(Html.fromHtml(InfoSplitUtils.infoSplit(paySuccessInfo, 1)))) {
                    tvHint.setText(Html.fromHtml(InfoSplitUtils.infoSplit(paySuccessInfo, 1)));
                }
            }
            // The overdue-time row shows only when invalidTime has text.
            if (!TextUtils.isEmpty(invalidTime)) {
                rlOverdueTime.setVisibility(View.VISIBLE);
                tvOverdueTime.setText(invalidTime);
            } else {
                rlOverdueTime.setVisibility(View.GONE);
            }
            // The phone number is written with no visibility toggle for its row.
            tvPhoneNum.setText(phoneNum);
            if (!TextUtils.isEmpty(identityID)) {
                tvIdentityID.setText(identityID);
                rlIdentityID.setVisibility(View.VISIBLE);
            } else {
                rlIdentityID.setVisibility(View.GONE);
            }
            // Here the order-number row is not toggled, unlike in setBankData; status 4 has
            // already hidden it above.
            order_num.setText(orderNum);
            // Codes missing from this chain, or no transType at all, leave detail_text unchanged.
            if (!TextUtils.isEmpty(transType)) {
                if (transType.equals("1")) {
                    detail_text.setText("支付宝");
                } else if (transType.equals("2")) {
                    detail_text.setText("微信");
                } else if (transType.equals("X110")) {
                    detail_text.setText("银联");
                } else if (transType.equals("102")) {
                    detail_text.setText("工行");
                } else if (transType.equals("103")) {
                    detail_text.setText("农行");
                } else if (transType.equals("104")) {
                    detail_text.setText("中行");
                } else if (transType.equals("105")) {
                    detail_text.setText("建行");
                } else if (transType.equals("302")) {
                    detail_text.setText("中信");
                } else if (transType.equals("309")) {
                    detail_text.setText("兴业");
                }

            }
            if (payedTime != null) {
                order_detail_time.setText(payedTime);
            } else {
                order_detail_time.setText("");
            }
            // The order-info row appears only when orderInfo has text.
            if(TextUtils.isEmpty(orderInfo)){
                rlDetail.setVisibility(View.GONE);
            }else{
                rlDetail.setVisibility(View.VISIBLE);
                text_info.setText(orderInfo);
            }
            // reallyPrice is null when the init method stopped early; a TextView shows null as
            // empty text.
            really_price.setText(reallyPrice);
            // discountAmount must be an integer string in cents here. A value of zero or less
            // hides both the discount and paid-amount rows. No value leaves their visibility as it
            // was.
            if (!TextUtils.isEmpty(discountAmount)) {
                if (Integer.parseInt(discountAmount) > 0) {
                    money_cut_relativelayout.setVisibility(View.VISIBLE);
                    rlReallyPay.setVisibility(View.VISIBLE);
                } else {
                    money_cut_relativelayout.setVisibility(View.GONE);
                    rlReallyPay.setVisibility(View.GONE);
                }
            }
            // Picasso fetches the image and sets it into the view later, after this call returns.
            if (payedUrl != null) {
                Picasso.with(PayedActivity.this).load(payedUrl).into(pay_state);
            }
            if (url != null) {
                Picasso.with(PayedActivity.this).load(url).into(user_image);
            }
            // The goods-type list is stored as JSON under "EnterGoogsType_Data" in the
            // "companyResource" store; with no stored list the title keeps its layout text.
            String dataShow = (String) SPUtils.get("companyResource", "EnterGoogsType_Data", "");
            if (!TextUtils.isEmpty(dataShow)) {
                MutiPlatform gson = new Gson().fromJson(dataShow, MutiPlatform.class);
                // The loop does not stop at a match, so the last entry whose key matches goodsType
                // sets the title, as that entry's value followed by a fixed suffix.
                for (int i = 0; i < gson.getData().size(); i++) {
                    // Whatever getKey() returns is compared through its toString() text, so its
                    // printed form must equal goodsType exactly.
                    if (gson.getData().get(i).getKey().toString().equals(goodsType)) {
                        m_tvTitle.setText(gson.getData().get(i).getValue() + "缴费单");
                    }
                }
            }
            // The memo is written last, so any earlier exception leaves the memo item unset.
            ioMemo.setTvContent(memo);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this, url + goodsType + payedUrl + accName + exchangeNo + certNum + carNum + amount
                            + discountAmount + createTime + payedTime + transType + orderNum + orderInfo + reallyPrice);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }
    }

    //银行
    private void setBankData() {
        // Fills the views for type 2 (PaymentRecord). Unlike setData, it formats the amounts
        // itself from cents with two decimals and toggles the order-number row. The status rows
        // follow the same rules as in setData.
        try {
            company_textview.setText((String) SPUtils.get("data", "companyName", ""));
            company_order_num.setText(exchangeNo);
            if (!TextUtils.isEmpty(organization)) {
                rlOrganization.setVisibility(View.VISIBLE);
                tvOrganization.setText(organization);
            }else{
                rlOrganization.setVisibility(View.GONE);
            }
            car_num.setText(carNum);
            id_card.setText(certNum);
            user_name.setText(accName);
            // amounts arrive in cents
            double totalMoney = 0.0;
            // Both values start at 0.0, so a missing amount or discount counts as zero in the paid
            // total.
            double cutMoney = 0.0;
            if (amount != null && !amount.equals("")) {
                // Example: amount "12345" gives 123.45, shown as "123.45". String.format uses the
                // device's default locale, so the decimal separator follows it. An empty amount
                // leaves the total view untouched.
                totalMoney = Double.parseDouble(amount) / 100;
                String moneyTotal = String.format("%.2f", totalMoney);
                total_money_price.setText(moneyTotal);
            }
            if (discountAmount != null && !discountAmount.equals("")) {
                cutMoney = Double.parseDouble(discountAmount) / 100;
                // Only the exact text "0" prints a bare 0. Any other discount is shown with a
                // minus sign: "500" becomes "-5.00".
                if (discountAmount.equals("0")) {
                    count_money_price.setText("0");
                } else {
                    String moneyTotal = String.format("%.2f", cutMoney);
                    count_money_price.setText("-" + moneyTotal);
                }
            } else {
                count_money_price.setText("0");
            }

            // Example: 12345 and 500 give 123.45 − 5.00 = 118.45, shown as "118.45"; the
            // two-decimal format absorbs double rounding.
            double reallyMoney = totalMoney - cutMoney;
            really_price.setText(String.format("%.2f", reallyMoney));
            if (createTime != null) {
                detail_time.setText(createTime);
            } else {
                detail_time.setText("");
            }
            // This row is shown before the status block, so status 4 can still hide it again
            // further down.
            if (!TextUtils.isEmpty(orderNum)) {
                rlOrderNum.setVisibility(View.VISIBLE);
                order_num.setText(orderNum);
            } else {
                rlOrderNum.setVisibility(View.GONE);
            }
            // The same channel-code mapping as in setData; unknown codes leave the channel text as
            // it was.
            if (!TextUtils.isEmpty(transType)) {
                if (transType.equals("1")) {
                    detail_text.setText("支付宝");
                } else if (transType.equals("2")) {
                    detail_text.setText("微信");
                } else if (transType.equals("X110")) {
                    detail_text.setText("银联");
                } else if (transType.equals("102")) {
                    detail_text.setText("工行");
                } else if (transType.equals("103")) {
                    detail_text.setText("农行");
                } else if (transType.equals("104")) {
                    detail_text.setText("中行");
                } else if (transType.equals("105")) {
                    detail_text.setText("建行");
                } else if (transType.equals("302")) {
                    detail_text.setText("中信");
                } else if (transType.equals("309")) {
                    detail_text.setText("兴业");
                }

            }
            if (payedTime != null) {
                order_detail_time.setText(payedTime);
            } else {
                order_detail_time.setText("");
            }
            // The order-info row appears only when orderInfo has text.
            if(TextUtils.isEmpty(orderInfo)){
                rlDetail.setVisibility(View.GONE);
            }else{
                rlDetail.setVisibility(View.VISIBLE);
                text_info.setText(orderInfo);
            }
            // Same rule as in setData: an integer cent string above zero shows the discount and
            // paid rows. A value such as "150.5" throws and stops the rest of this method.
            if (!TextUtils.isEmpty(discountAmount)) {
                if (Integer.parseInt(discountAmount) > 0) {
                    money_cut_relativelayout.setVisibility(View.VISIBLE);
                    rlReallyPay.setVisibility(View.VISIBLE);
                } else {
                    money_cut_relativelayout.setVisibility(View.GONE);
                    rlReallyPay.setVisibility(View.GONE);
                }
            }
            // These branches match setData's status rules row for row.
            if (orderStatus == 4) {
                rlOrderNum.setVisibility(View.GONE);
                rlPaymentChannel.setVisibility(View.GONE);
                rlPayTime.setVisibility(View.GONE);
                rlStateHint.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(certiNo)) {
                    tvChit.setText(certiNo);
                    rlChit.setVisibility(View.VISIBLE);
                } else {
                    rlChit.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(Html.fromHtml(InfoSplitUtils.infoSplit(payingInfo, 1)))) {
                    tvHint.setText(Html.fromHtml(InfoSplitUtils.infoSplit(payingInfo, 1)));
                }
            } else if (orderStatus == 5) {
                if (InfoSplitUtils.infoSplit(info, 1) != null && !InfoSplitUtils.infoSplit(info, 1).equals("")) {
                    tvStateHintField.setText("失败原因");
                    tvStateHint.setText(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)));
                    rlStateHint.setVisibility(View.VISIBLE);
                } else {
                    rlStateHint.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(certiNo)) {
                    tvChit.setText(certiNo);
                    rlChit.setVisibility(View.VISIBLE);
                } else {
                    rlChit.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)))) {
                    tvHint.setText(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)));
                }
            } else if (orderStatus == 3) {
                if (!TextUtils.isEmpty(policyCode)) {
                    tvStateHintField.setText("保单号");
                    tvStateHint.setText(policyCode);
                    rlStateHint.setVisibility(View.VISIBLE);
                } else {
                    rlStateHint.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(certiNo)) {
                    tvChit.setText(certiNo);
                    rlChit.setVisibility(View.VISIBLE);
                } else {
                    rlChit.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)))) {
                    tvHint.setText(Html.fromHtml(InfoSplitUtils.infoSplit(info, 1)));
                }
            } else if (orderStatus == 2) {
                if (!TextUtils.isEmpty(certiNo)) {
                    tvChit.setText(certiNo);
                    rlChit.setVisibility(View.VISIBLE);
                } else {
                    rlChit.setVisibility(View.GONE);
                }
                rlStateHint.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(Html.fromHtml(InfoSplitUtils.infoSplit(paySuccessInfo, 1)))) {
                    tvHint.setText(Html.fromHtml(InfoSplitUtils.infoSplit(paySuccessInfo, 1)));
                }
            }
            if (!TextUtils.isEmpty(identityID)) {
                tvIdentityID.setText(identityID);
                rlIdentityID.setVisibility(View.VISIBLE);
            } else {
                rlIdentityID.setVisibility(View.GONE);
            }
            tvPhoneNum.setText(phoneNum);
            // Same test as TextUtils.isEmpty, written out.
            if (invalidTime != null && !invalidTime.equals("")) {
                rlOverdueTime.setVisibility(View.VISIBLE);
                tvOverdueTime.setText(invalidTime);
            } else {
                rlOverdueTime.setVisibility(View.GONE);
            }
            if (payedUrl != null) {
                Picasso.with(PayedActivity.this).load(payedUrl).into(pay_state);
            }
            if (url != null) {
                Picasso.with(PayedActivity.this).load(url).into(user_image);
            }
            // The title lookup matches setData's: the last matching goods-type entry wins.
            String dataShow = (String) SPUtils.get("companyResource", "EnterGoogsType_Data", "");
            if (!TextUtils.isEmpty(dataShow)) {
                MutiPlatform gson = new Gson().fromJson(dataShow, MutiPlatform.class);
                for (int i = 0; i < gson.getData().size(); i++) {
                    if (gson.getData().get(i).getKey().toString().equals(goodsType)) {
                        m_tvTitle.setText(gson.getData().get(i).getValue() + "缴费单");
                    }
                }
            }
            ioMemo.setTvContent(memo);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this, url + goodsType + payedUrl + accName + exchangeNo + certNum + carNum + amount
                            + discountAmount + createTime + payedTime + transType + orderNum + orderInfo + reallyPrice);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }
    }




    /**
     * 按日期查询
     */

    private void initBatchDataDate() {
        // Copies the PaymentList date-query bean sent under the "type4" extra. Only
        // NumberFormatException is caught here, so a null bean or image key throws out to
        // getIntentData, which then skips setData.
        try {
            Intent intent = getIntent();
            bean = (PaymentList.DateDetailsBean.OrderDetailsBean) intent.getSerializableExtra("type4");

            url = (String) SPUtils.get("companyResource",  bean.getGoodsTypeImage().getKey(), "");
            goodsType = bean.getGoodsType();
            payedUrl = ResourceUtils.getCommonResource(bean.getStatusImage().getKey());
            accName = bean.getAccName();
            exchangeNo = bean.getExchangeNo();
            organization = bean.getOrganizationName();
            certNum = bean.getCertNum();
            carNum = bean.getGoodsTitle();
            // Integer.valueOf on the string status; a null or non-numeric status is the
            // NumberFormatException handled below.
            orderStatus = Integer.valueOf(bean.getOrderStatus());
            info = bean.getInfo();
            notPayInfo = bean.getNotPayInfo();
            payingInfo = bean.getPayingInfo();
            paySuccessInfo = bean.getPaySuccessInfo();
            policyCode = bean.getPolicyCode();
            certiNo = bean.getCertiNo();
            identityID = bean.getIdentityID();
            phoneNum = bean.getPhoneNum();
            invalidTime = bean.getInvalidTime();
            amount = bean.getAmount();
            discountAmount = bean.getDiscountAmount();
            if (bean.getOrderCreateTime() != null) {
                createTime = bean.getOrderCreateTime();
            } else {
                createTime = "";
            }

            if (bean.getPayTime() != null) {
                payedTime = bean.getPayTime();
            } else {
                payedTime = "";
            }
            transType = bean.getTransType();
            orderNum = bean.getBankOrderNo();
            orderInfo = bean.getOrderInfo();
            // Same cents difference as in the other init methods, formatted by ToShowPrice.
            reallyPrice = ToShowPrice.toShowPrice(String.valueOf(Double.valueOf(bean.getAmount()) - Double.valueOf(bean.getDiscountAmount())));
            memo = bean.getMemo();
        } catch (NumberFormatException e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this, url + goodsType + payedUrl + accName + exchangeNo + certNum + carNum + amount
                            + discountAmount + createTime + payedTime + transType + orderNum + orderInfo + reallyPrice);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }
    }

    private void initListener() {
        try {
            // The back button mirrors onKeyDown's back handling: it opens MainActivity only when
            // isBack is false, and always finishes.
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isBack) {
                        Intent intent = new Intent(PayedActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }
            });
            // Tapping the hint offers to dial a number taken from the current status's hint
            // source: info for statuses 3 and 5, payingInfo for 4, and nothing for 2 or any other
            // status.
            tvHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderStatus == 2) {
                    } else if (orderStatus == 3 || orderStatus == 5) {
                        call(info);
                    } else if (orderStatus == 4) {
                        call(payingInfo);
                    }
                }
            });
            // This activity handles the memo item's click itself in onClickInfo.
            ioMemo.setOnClickInfoListener(this);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the back key, in the same way as the back button. No key reaches
        // super.onKeyDown, and false is returned for every key, back included.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                try {
                    if (!isBack) {
                        Intent intent = new Intent(PayedActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(this)) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,"");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                        } catch (Exception exception) {
                        }
                    }
                }
                break;
        }
        return false;
    }

    private void sendReadedMessage() {

        try {
            // The account values come from the "data" store, each defaulting to the empty string.
            String companyNum = (String) SPUtils.get("data", "companyNum", "");
            String key = (String) SPUtils.get("data", "secretKey", "");
            String userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            String phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            ReadedMessage readedMessage = new ReadedMessage();
            readedMessage.setAppVersion(Common.getVerName(this));
            readedMessage.setUserInfoURID(userInfoURID);
            readedMessage.setEnterpriseNum(companyNum);
            readedMessage.setPhoneNum(phoneNum);

            // Only this screen's exchange number is reported as read.
            List<String> details = new ArrayList<>();
            details.add(exchangeNo);
            readedMessage.setDetails(details);

            // The signature text joins version, company number, phone number and user id with
            // underscores, then appends the secret key. For example, "1.2", "C", "P" and "U" give
            // "1.2_C_P_U_" followed by the key. requestUnReadMessage joins the same values in a
            // different order.
            final String checkSum = Common.getVerName(this) + "_" + companyNum + "_" + phoneNum + "_" + userInfoURID;
            // enHMACSHA512 receives the joined text and the algorithm name; the key is part of the
            // text, not a separate argument.
            readedMessage.setSignature(UtilsSHA512.enHMACSHA512(checkSum + "_" + key, "SHA-512"));

            String json = new Gson().toJson(readedMessage);

            // The presenter is handed this activity, whose setReadedMessageInterface and
            // setFailedReadedMessageInterface take the reply.
            ReadedMessagePresenter presenter = new ReadedMessagePresenter(PayedActivity.this);
            String route = "https://pay-service.example/openapi/json/v1/Common/MessageChangeRead";
            // The JSON passes through Encoded.encoded before sending; the callbacks decode replies
            // with Incoded.getIncoded.
            presenter.getData(route, Encoded.encoded(json));
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,
                            (String)SPUtils.get("data", "companyNum", "") 
                            + (String)SPUtils.get("data", "userInfoURID", "") 
                            + (String)SPUtils.get("data", "phoneNum", ""));
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }
    }


    @Override
    public void setReadedMessageInterface(String s) {
        // Decodes the read-notice reply. On status "0" it compares the local "count" with the
        // server's totalNum. When they agree and the first detail's state is true, that detail's
        // exchange number is removed from the "message" store; otherwise it requests the full
        // unread list to rebuild the store.
        try {
            String unReadMsg = Incoded.getIncoded(s);
            UnReadMessage unReadMessage = new Gson().fromJson(unReadMsg, UnReadMessage.class);
            // A reply with no status makes equals throw, and the catch below handles it.
            if (unReadMessage.getStatus().equals("0")) {
                for (int i = 0; i < unReadMessage.getDetails().size(); i++) {
                    int messageCount = (int) SPUtils.get("message", "count", 0);
                    int totalNum = unReadMessage.getTotalNum();
                    String num = unReadMessage.getDetails().get(0).getExchangeNo();
                    boolean state = unReadMessage.getDetails().get(0).isState();
                    // Example: a local count of 2 with totalNum 2 and state true removes the key,
                    // while a count of 3 against totalNum 2 triggers requestUnReadMessage.
                    if (messageCount == totalNum && state) {
                        SPUtils.remove("message", num);
                    } else {
                        //请求列表，更新列表的小红点
                        requestUnReadMessage();
                    }
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,s);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }
    }

    /**
     * Failures are ignored, so the local changes made in onResume stay as they are.
     */
    @Override
    public void setFailedReadedMessageInterface(String s) {

    }

    private void requestUnReadMessage() {
        // Requests the full unread list. The signature is built the same way as for the read
        // notice, but over version, user id, company number and phone number, in that order.
        try {
            String companyNum = (String) SPUtils.get("data", "companyNum", "");
            String key = (String) SPUtils.get("data", "secretKey", "");
            String userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            String phoneNum = (String) SPUtils.get("data", "phoneNum", "");

            QueryUnReadMessageRequest queryUnReadMessageRequest = new QueryUnReadMessageRequest();
            queryUnReadMessageRequest.setAppVersion(Common.getVerName(this));
            queryUnReadMessageRequest.setUserInfoURID(userInfoURID);
            queryUnReadMessageRequest.setEnterpriseNum(companyNum);
            queryUnReadMessageRequest.setPhoneNum(phoneNum);
            String checkSum = Common.getVerName(this) + "_" + userInfoURID + "_" + companyNum + "_" + phoneNum;
            queryUnReadMessageRequest.setSignature(UtilsSHA512.enHMACSHA512(checkSum + "_" + key, "SHA-512"));

            String json = new Gson().toJson(queryUnReadMessageRequest);
            String encoded = Encoded.encoded(json);
            QueryUnReadMessagePresenter presenter = new QueryUnReadMessagePresenter(PayedActivity.this);
            String route = "https://pay-service.example/openapi/json/v1/Common/GetUnReadMessages";
            presenter.getData(route, encoded);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,
                            (String)SPUtils.get("data", "companyNum", "") 
                            + (String)SPUtils.get("data", "userInfoURID", "") 
                            + (String)SPUtils.get("data", "phoneNum", ""));
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }
    }

    @Override
    public void setQueryUnReadMessageInterface(String s) {
        // Replaces the whole "message" store with the server's list: on status "0" it clears the
        // store, stores each listed detail as a key with false, then writes totalNum as "count".
        // Example: totalNum 2 with two details leaves two false entries and a count of 2. The
        // clear also drops the true entry onResume wrote for this order.
        try {
            String unReadMsg = Incoded.getIncoded(s);
            QueryUnReadMessage unReadMessage = new Gson().fromJson(unReadMsg, QueryUnReadMessage.class);
            if (unReadMessage != null && unReadMessage.getStatus().equals("0")) {
                SPUtils.clear("message");
                // The loop runs to totalNum, not to the size of the details list. Fewer details
                // than totalNum throws after the clear, and "count" is then never written.
                for (int i = 0; i < unReadMessage.getTotalNum(); i++) {
                    SPUtils.put("message", unReadMessage.getDetails().get(i), false);
                }
                SPUtils.put("message", "count", unReadMessage.getTotalNum());
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,s);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }
    }

    @Override
    public void setFailedQueryUnReadMessageInterface(String s) {

    }

    /**
     * Offers to dial a phone number taken from the text. The dialog appears only when
     * StringUtils.judgePhoneMun accepts the text and getSubUtil extracts a non-null number. The
     * number is extracted again when dialing, from the same final text.
     */
    private void call(final String text) {
        try {
            if (StringUtils.judgePhoneMun(text) && StringUtils.getSubUtil(text) != null) {
                ReminderDialogUtils.showDoubleSelectDialog(this, StringUtils.getSubUtil(text), "取消", "拨打电话", new ReminderDialogUtils.DoubleSelectedListener() {
                    @Override
                    public void onPositiveClick() {
                        // From API 23 on, CALL_PHONE is a runtime permission, so it is requested
                        // first; on older versions the call starts directly.
                        if (Build.VERSION.SDK_INT >= 23) {
                            String[] permissions = {Manifest.permission.CALL_PHONE};
                            requestRuntimePermission(permissions, new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    try {
                                        Intent intent = new Intent();
                                        // ACTION_CALL places the call at once instead of opening
                                        // the dialer, which is why the permission is needed.
                                        intent.setAction("android.intent.action.CALL");
                                        intent.setData(Uri.parse("tel:" + StringUtils.getSubUtil(text)));
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        if (NetWorkUtils.isNetWorkConnected(PayedActivity.this)) {
                                            try {
                                                CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,"");
                                                ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                                            } catch (Exception exception) {
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onDenied(List<String> deniedPermission) {
                                    // On denial only a toast asks for the phone permission; the
                                    // call is not retried.
                                    Toast.makeText(PayedActivity.this, "请允许电话权限", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            try {
                                Intent intent = new Intent();
                                intent.setAction("android.intent.action.CALL");
                                intent.setData(Uri.parse("tel:" + StringUtils.getSubUtil(text)));
                                startActivity(intent);
                            } catch (Exception e) {
                                if (NetWorkUtils.isNetWorkConnected(PayedActivity.this)) {
                                    try {
                                        CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,"");
                                        ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                                    } catch (Exception exception) {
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
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PayedActivity.this,"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PayedActivity.this);
                } catch (Exception exception) {
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the "memo" extra is read. setIntent is not called, so getIntent() still returns the
        // original intent and the order fields stay as loaded. A missing "memo" extra sets memo to
        // null.
        super.onNewIntent(intent);
        memo = intent.getStringExtra("memo");
        ioMemo.setTvContent(memo);
    }

    @Override
    public void onClickInfo() {
        // Passes this order's memo and exchange number with type 2; onNewIntent reads the same
        // "memo" key.
        Intent intentPerfect = new Intent(this, PerfectOrderInfoActivity.class);
        intentPerfect.putExtra("memo", memo);
        intentPerfect.putExtra("exchangeNo", exchangeNo);
        intentPerfect.putExtra("type",2);
        startActivity(intentPerfect);
    }

}
