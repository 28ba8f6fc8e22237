/*
 * Shows a paged list of payment orders that match a search condition, either unpaid or paid
 * according to the "type" extra. The user can refresh, load more, search again or open an order.
 * onCreate binds views, reads stored account values and the intent extras, requests page 1 and
 * then attaches listeners. Each request builds a signed PayedRequest and sends it through
 * BasePersener, and setData turns the reply into rows of totalParentList, which both adapters
 * share. The fields type and index carry paging state from a request to its reply, and
 * onActivityResult patches rows after an opened order screen returns.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.ObligationStickyAdapter;
import cn.selvidex.rhfappapi.app.view.adapter.PayedStickyAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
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
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public class SearchResultActivity extends BaseActivity implements ViewInterface {
    private static final String TAG = "SearchResultActivity";
    private List<PaymentList.DateDetailsBean.OrderDetailsBean> parentList;//支付中、已支付每一个item的list封装在这里
    /**
     * Flat list of the orders from every date group received so far; both sticky adapters are
     * built on this same list, and list positions index into it.
     */
    private List<PaymentList.DateDetailsBean.OrderDetailsBean> totalParentList;
    private SmartRefreshLayout pullToRefreshLayout;
    private ExpandableStickyListHeadersListView lvSearch;
    private PayedStickyAdapter payedStickyAdapter;
    private ObligationStickyAdapter obligationStickyAdapter;
    private ImageView back_image;
    private Button payment;
    private RelativeLayout edittext_relativelayout;
    private EditText main_fragment_edit;
    private BasePersener persener;
    private String appVersion;
    private String companyNum;
    private String secretKey;
    private String userInfoURID;
    private String phoneNum;
    // 0 请求未付款 1 请求已付款
    private String typeRequest;
    private String data;
    private String upMake;
    private int type = 1; //加载标志1刷新，2加载更多
    private int count = 20; //每页请求条数
    /**
     * Number of the last requested page, starting at 1; load-more raises it and setFailMessage
     * steps it back.
     */
    private int index = 1;
    private String fuzzy = "";//模糊查询条件
    private RelativeLayout frist_empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //键盘弹出时平移界面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_search_result);
        // Order matters here: initData reads the views found by initView, and requestData needs
        // the account values, typeRequest and fuzzy set by initData. Exceptions are reported only
        // while the device is online, with the account values, list type and search condition
        // joined as context. A failure during reporting is ignored.
        try {
            initView();
            initData();
            requestData(1);
            initlistener();
        } catch (Exception e) {
            boolean networkConnected = NetWorkUtils.isNetWorkConnected(this);
            if (networkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchResultActivity.this, companyNum + userInfoURID + phoneNum + typeRequest + fuzzy);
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

    private void initView() {
        try {
            pullToRefreshLayout = (SmartRefreshLayout) findViewById(R.id.pulltorefresh);
            lvSearch = (ExpandableStickyListHeadersListView) findViewById(R.id.pulltorefreshlistview);
            back_image = (ImageView) findViewById(R.id.back_image);
            edittext_relativelayout = (RelativeLayout) findViewById(R.id.edittext_relativelayout);
            main_fragment_edit = (EditText) findViewById(R.id.main_fragment_edit);
            payment = (Button) findViewById(R.id.payment);
            frist_empty = (RelativeLayout) findViewById(R.id.frist_empty);
            pullToRefreshLayout.setPrimaryColorsId(R.color.main_color, R.color.text_white);
        } catch (Exception e) {
            boolean networkConnected = NetWorkUtils.isNetWorkConnected(this);
            if (networkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchResultActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    private void initData() {
        try {
            appVersion = Common.getVerName(this);
            // Account values come from the "data" preferences store, and each defaults to an empty
            // string when absent.
            companyNum = (String) SPUtils.get("data", "companyNum", "");
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            typeRequest = getIntent().getStringExtra("type");
            fuzzy = getIntent().getStringExtra("fuzzy");
            main_fragment_edit.setText(fuzzy);
            // Puts the cursor after the prefilled search condition.
            main_fragment_edit.setSelection(main_fragment_edit.getText().length());
            totalParentList = new ArrayList<>();
            // frist_empty is shown in place of the list whenever the attached adapter has no rows.
            lvSearch.setEmptyView(frist_empty);

            // Both adapters wrap totalParentList, but only one is attached, chosen by typeRequest:
            // "0" attaches the unpaid adapter, "1" the paid one, and any other value leaves the
            // list without an adapter.
            obligationStickyAdapter = new ObligationStickyAdapter(this, totalParentList);
            payedStickyAdapter = new PayedStickyAdapter(this, totalParentList);
            if (typeRequest.equals("0")) {
                lvSearch.setAdapter(obligationStickyAdapter);//请求未付款 适配
            } else if (typeRequest.equals("1")) {
                lvSearch.setAdapter(payedStickyAdapter);//显示适配
            }
        } catch (Exception e) {
            boolean networkConnected = NetWorkUtils.isNetWorkConnected(this);
            if (networkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchResultActivity.this, fuzzy + main_fragment_edit.getText().length()+"");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    private void initlistener() {
        try {
            pullToRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // Asks for page 1 and resets the page counter and mode to first-page values,
                    // then closes the refresh header after a 2000 ms delay.
                    requestData(1);
                    index = 1;
                    type = 1;
                    pullToRefreshLayout.finishRefresh(2000);
                }
            });
            pullToRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    // Moves to the next page in append mode. For example, after page 1 the first
                    // pull asks for page 2 of 20 rows, and its reply is added below the rows
                    // already shown.
                    index += 1;
                    type = 2;
                    requestData(index);
                    refreshlayout.finishLoadmore(2000);
                }
            });
            back_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchResultActivity.this.finish();
                }
            });
            //进入模糊查询界面 main_fragment_edit
            main_fragment_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the search screen with the current text and list type, then closes
                    // this screen.
                    fuzzy = main_fragment_edit.getText().toString().trim();
                    Intent intent = new Intent(SearchResultActivity.this, SearchActivity.class);
                    intent.putExtra("fuzzy", fuzzy);//模糊查询条件
                    intent.putExtra("type", typeRequest);//是否为已支付 0 未支付！
                    startActivity(intent);
                    SearchResultActivity.this.finish();
                }
            });
            //重新请求数据
            payment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Runs the search again from page 1 with the edited condition, so the reply
                    // replaces the rows.
                    fuzzy = main_fragment_edit.getText().toString().trim();
                    index = 1;
                    type = 1;
                    requestData(1);
                }
            });
            lvSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the flat totalParentList, so each row maps straight to its
                    // order.
                    if (totalParentList.get(position) != null) {
                        Intent intent = null;
                        PaymentList.DateDetailsBean.OrderDetailsBean orderDetailsBean = totalParentList.get(position);
                        String orderStatus = orderDetailsBean.getOrderStatus();//状态   1 待支付 2 已取消 3 已支付 4 待提交
                        // Status "5" also goes to the intermediate page with flag 8, and only
                        // status "4" passes the row position as "number".
                        if (orderStatus.equals("1")) {//待支付
                            intent = new Intent(SearchResultActivity.this, PayingActivity.class);
                        } else if (orderStatus.equals("2") || orderStatus.equals("5")) {//已取消
                            intent = new Intent(SearchResultActivity.this, IntermediateStateActivity.class);//中间页
                            intent.putExtra("intentFlag", 8);
                        } else if (orderStatus.equals("3")) {//已支付
                            intent = new Intent(SearchResultActivity.this, PayedActivity.class);
                        } else if (orderStatus.equals("4")) {//待提交
                            intent = new Intent(SearchResultActivity.this, IntermediateStateActivity.class);//中间页
                            intent.putExtra("intentFlag", 7);
                            intent.putExtra("number", position);
                        }
                        // Every target screen gets type 4 and the order as the serializable
                        // "type4" extra; request code 0 brings its result back to
                        // onActivityResult.
                        intent.putExtra("type", 4);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("type4", orderDetailsBean);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, 0);

                    }
                }
            });
        } catch (Exception e) {
            boolean networkConnected = NetWorkUtils.isNetWorkConnected(this);
            if (networkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchResultActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }


    /**
     * 网络请求获取数据
     */
    private void requestData(int index) {
        try {
            // The signed string joins version, company number, list type, page, page size, phone
            // number and user id with underscores. For example, page 2 of a "0" list gives
            // "<version>_<company>_0_2_20_<phone>_<userId>". The secret key is appended before
            // hashing, and the result becomes the request's signature; the fuzzy condition is not
            // part of it.
            data = appVersion + "_" + companyNum + "_" + typeRequest + "_" + index + "_" + count + "_" + phoneNum + "_" + userInfoURID;
            upMake = UtilsSHA512.enHMACSHA512(data + "_" + secretKey, "SHA-512");
            PayedRequest backBean = new PayedRequest();
            backBean.setAppVersion(appVersion);
            backBean.setPhoneNum(phoneNum);
            backBean.setEnterpriseNum(companyNum);
            backBean.setFlag(typeRequest);
            backBean.setPageSize(count);
            backBean.setPageIndex(index);
            backBean.setUserInfoURID(userInfoURID);
            backBean.setSignature(upMake);
            PayedRequest.SearchConditionBean searchConditionBean = new PayedRequest.SearchConditionBean();
            // A non-empty condition is sent as typed; otherwise an empty string is sent.
            if (fuzzy.length() > 0) {
                searchConditionBean.setFuzzy(fuzzy);
            } else {
                searchConditionBean.setFuzzy("");
            }
            backBean.setSearchCondition(searchConditionBean);
            Gson gson = new Gson();
            String json = gson.toJson(backBean);
            // The JSON body is passed through Encoded.encoded before it is sent.
            String easyJson = Encoded.encoded(json);
            // A new presenter is made for each request and is handed this activity, whose
            // ViewInterface methods setData and setFailMessage take the outcome.
            persener = new BasePersener(this);
            String PayedListGroup = "https://pay.example/openapi/json/v1/RHFAppPay/GetBatchPolicyInfoGroupByDate";
            persener.getData(PayedListGroup, easyJson);
        } catch (Exception e) {
            boolean networkConnected = NetWorkUtils.isNetWorkConnected(this);
            if (networkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchResultActivity.this, data);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    @Override
    public void setData(String data) {
        try {
            // The reply is first passed through Incoded.getIncoded, and a null result leaves the
            // list unchanged.
            String incoded = Incoded.getIncoded(data);
            Log.e(TAG, String.valueOf(incoded));
            if (incoded != null) {
                Gson gson = new Gson();
                PaymentList paymentList = gson.fromJson(incoded, PaymentList.class);
                // "0" means success. "302" means no matching orders: a toast, and a new search
                // leaves no rows. Any other status is passed to ForceExitUtils with the server's
                // message.
                if (paymentList.getStatus().equals("0")) {
                    // A first page or refresh replaces the rows; a further page is added to them.
                    if (type == 1) {
                        totalParentList.clear();
                    }
                    // Each date group's orders are appended in turn, which flattens the groups;
                    // for example, groups of 3 and 4 orders add 7 rows. Both adapters are notified
                    // because they share the list and either one may be attached.
                    for (int i = 0; i < paymentList.getDateDetails().size(); i++) {//先外面循环及Date
                        parentList = new ArrayList<PaymentList.DateDetailsBean.OrderDetailsBean>();
                        parentList.addAll(paymentList.getDateDetails().get(i).getOrderDetails());
                        totalParentList.addAll(parentList);

                        obligationStickyAdapter.notifyDataSetChanged();
                        payedStickyAdapter.notifyDataSetChanged();
                    }
                    // After a first page or a refresh, the list scrolls back to the top.
                    if (type == 1) {
                        lvSearch.setSelection(0);
                    }
                } else if (paymentList.getStatus().equals("302")) {
                    // On a load-more, a "302" keeps the rows already shown and only shows the
                    // toast.
                    if (type == 1) {
                        totalParentList.clear();
                        obligationStickyAdapter.notifyDataSetChanged();
                        payedStickyAdapter.notifyDataSetChanged();
                    }
                    Toast.makeText(SearchResultActivity.this, "没有相关缴费单", Toast.LENGTH_SHORT).show();
                } else {
                    ForceExitUtils.forceExit(this, paymentList.getStatus(), paymentList.getReturnMsg());
                }
            }
        } catch (Exception e) {
            boolean networkConnected = NetWorkUtils.isNetWorkConnected(this);
            if (networkConnected) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SearchResultActivity.this, data);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    @Override
    public void setFailMessage(String failmessage) {
        // Undoes the page step of a failed load-more so that the next pull asks for the same page
        // again; for example, a failed page 3 sets index back to 2. A failed first-page request
        // leaves index at 1.
        if (type == 2 && index > 1) {
            index -= 1;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply changes rows. "number" is the row to patch, and it is 0 if
        // absent. A returned "bean" replaces that row in place, and "isRemove" then drops it, so
        // when both are set the row ends up removed.
        if (resultCode == RESULT_OK) {
            boolean isRemove = data.getBooleanExtra("isRemove", false);
            int number = data.getIntExtra("number", 0);//展开 item 位置
            PaymentList.DateDetailsBean.OrderDetailsBean orderDetailsBeanPayed = (PaymentList.DateDetailsBean.OrderDetailsBean) data.getSerializableExtra("bean");
            if (orderDetailsBeanPayed != null) {
                totalParentList.remove(number);
                totalParentList.add(number, orderDetailsBeanPayed);
            }
            if (isRemove) {
                totalParentList.remove(number);
            }
            obligationStickyAdapter.notifyDataSetChanged();
            payedStickyAdapter.notifyDataSetChanged();
        }
    }

}
