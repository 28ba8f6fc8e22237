/*
 * Shows the user's bound bank cards in a list. The list is loaded by a signed, encoded request at
 * start, on each new intent and when the no-network layer is tapped. onCreate reads stored
 * credentials in initData, wires clicks in initListener, then either sends the request or shows
 * the no-network layer. Replies land in setBindBankCardData, which refills the shared list and
 * toggles the empty layer, or in setBindBankCardFailMessage. Tapping a row opens
 * BankCardDetailActivity with that card, while the add button and the empty layer open
 * AddBankCardActivity. Every method catches its own exceptions and reports them only while online,
 * dropping any failure of the report itself.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.BankCardAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.BindBankCard;
import cn.selvidex.rhfappapi.app.view.persener.BindBankCardPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.BindBankCardRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.BindBankCardInterface;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class BankCardActivity extends BaseActivity implements BindBankCardInterface {

    TextView tvMineBankCard;
    ImageView ivAddBankCard;
    TextView tvNoNetWork;
    ListView lvBankCard;
    RelativeLayout rlNoNetWork;
    RelativeLayout rlEmpty;
    ImageView ivLoading;
    RelativeLayout rlLoading;
    ImageView ivBack;
    Button btnBack;
    Button btnAdd;


    /**
     * Backing list for the adapter. It is created once in initData and afterwards only cleared and
     * refilled in place, so the object handed to BankCardAdapter is the one that changes. Row
     * positions from the item click index into it.
     */
    private List<BindBankCard.DetailsBean> list;
    private BankCardAdapter adapter;
    private static final String TAG = "BankCardActivity";
    /**
     * Read from preferences in initData and appended only to the string that is signed in
     * requestBindBankCardData. It is never set on the request object.
     */
    private String secretKey;
    /**
     * Stored under the preference key companyNum.
     */
    private String enterpriseNum;
    private String userInfoURID;
    private String userPhoneNum;
    private String appVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        try {
            ButterKnife.bind(this);
            initData();
            initListener();
            // The loading layer is shown and the request sent only when a network is present.
            // Otherwise the no-network layer appears and nothing is requested until it is tapped.
            if (NetWorkUtils.isNetWorkConnected(this)) {
                rlNoNetWork.setVisibility(View.GONE);
                rlLoading.setVisibility(View.VISIBLE);
                requestBindBankCardData();
            } else {
                rlLoading.setVisibility(View.GONE);
                rlNoNetWork.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // The report context is the four stored values joined with no separator. If initData
            // failed before reading them, each unread one appears as "null" through string
            // concatenation.
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, appVersion + userInfoURID + enterpriseNum + userPhoneNum);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }

    }

    /**
     * Reloads the list each time the activity receives a new intent, without the network check
     * that onCreate makes.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            requestBindBankCardData();
            rlLoading.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }
    }

    /**
     * Must run before initListener and requestBindBankCardData, because the request reads the
     * fields filled here and the click handlers and reply handler use list.
     */
    private void initData() {
        try {
            list = new ArrayList<>();
            adapter = new BankCardAdapter(this, list);
            lvBankCard.setDivider(null);
            lvBankCard.setAdapter(adapter);
            appVersion = String.valueOf(Common.getVerName(BankCardActivity.this));
            // All four values come from the preference file "data" and default to an empty string
            // when unset. In that case the request and its signature are still built, just with
            // empty parts.
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
            userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");

            // Rendered through Html.fromHtml as "network error, reload", with the reload part in
            // blue.
            String tvNoWork = "网络异常， <font color='#0c72d4'>重新加载</font>";
            tvNoNetWork.setText(Html.fromHtml(tvNoWork));

            // The spinner is started here once; nothing later in this class restarts or stops it.
            setAnimation(ivLoading);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, appVersion + userInfoURID + enterpriseNum + userPhoneNum);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }
    }

    private void initListener() {

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The add button and the empty layer start AddBankCardActivity with the same extra bind=1,
        // so a change to one should be made to both.
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(BankCardActivity.this, AddBankCardActivity.class);
                    intent.putExtra("bind", 1);
                    startActivity(intent);
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(BankCardActivity.this) == true) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, BankCardActivity.this, appVersion + userInfoURID + enterpriseNum + userPhoneNum);
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(BankCardActivity.this);
                        } catch (Exception exception) {
                        }
                    }
                }
            }
        });

        lvBankCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    Intent intent = new Intent(BankCardActivity.this, BankCardDetailActivity.class);
                    Bundle mBundle = new Bundle();
                    // The chosen card is sent as a Serializable under the key "serializable",
                    // which is the key BankCardDetailActivity reads back in its initData.
                    mBundle.putSerializable("serializable", list.get(i));
                    intent.putExtras(mBundle);
                    startActivity(intent);
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(BankCardActivity.this) == true) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, BankCardActivity.this, appVersion + userInfoURID + enterpriseNum + userPhoneNum);
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(BankCardActivity.this);
                        } catch (Exception exception) {
                        }
                    }
                }
            }
        });

        rlEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(BankCardActivity.this, AddBankCardActivity.class);
                    intent.putExtra("bind", 1);
                    startActivity(intent);
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(BankCardActivity.this) == true) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, BankCardActivity.this, appVersion + userInfoURID + enterpriseNum + userPhoneNum);
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(BankCardActivity.this);
                        } catch (Exception exception) {
                        }
                    }
                }
            }
        });

        // Retry calls requestBindBankCardData directly. This layer is hidden again only in
        // setBindBankCardData.
        rlNoNetWork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    requestBindBankCardData();
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(BankCardActivity.this) == true) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, BankCardActivity.this, "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(BankCardActivity.this);
                        } catch (Exception exception) {
                        }
                    }
                }
            }
        });

    }

    /**
     * Builds and sends the card-list request. The signed string joins appVersion, enterpriseNum,
     * userPhoneNum, the purpose 2 and userInfoURID with underscores, then appends "_" and
     * secretKey. For example, the values 1.0, E1, P1 and U1 give "1.0_E1_P1_2_U1_" followed by the
     * key. The same four values and the purpose are set on the request, so any change to the order
     * or the purpose must be made in both places.
     */
    private void requestBindBankCardData() {
        try {
            StringBuilder builderStr = new StringBuilder();
            String str = builderStr.append(appVersion).append("_")
                    .append(enterpriseNum).append("_")
                    .append(userPhoneNum).append("_")
                    .append("2").append("_")
                    .append(userInfoURID).toString();

            // HMAC签名
            String signature = UtilsSHA512.enHMACSHA512(str + "_" + secretKey, "SHA-512");

            BindBankCardRequest request = new BindBankCardRequest();
            request.setAppVersion(appVersion);
            request.setEnterpriseNum(enterpriseNum);
            request.setPhoneNum(userPhoneNum);
            request.setUserInfoURID(userInfoURID);
            request.setPurpose(2);
            request.setSignature(signature);
            // The request is serialized with Gson and passed through Encoded.encoded. The result
            // is sent with the endpoint by a new BindBankCardPresenter, which is given this
            // activity as its BindBankCardInterface.
            String jsonStr = new Gson().toJson(request);
            String encoded = Encoded.encoded(jsonStr);
            new BindBankCardPresenter(this).getData("https://pay.example/openapi/json/v1/QuickPay/GetBankInfo", encoded);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    // The report context matches the signed string without the secret key.
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, appVersion + "_" + enterpriseNum + "_" + userPhoneNum + "_" + "2" + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }
    }

    /**
     * Handles a reply. The raw data goes through Incoded.getIncoded, and a null result leaves
     * every layer as it was, including the loading layer. A status of "0" means success: a total
     * of 0 empties the list and shows the empty layer, and any other total replaces the list with
     * the reply's details. Any other status is passed with its message to
     * ForceExitUtils.forceExit, and the empty layer is shown. A null status or malformed JSON
     * throws into the catch, which reports the raw data.
     */
    @Override
    public void setBindBankCardData(String data) {
        try {
            rlNoNetWork.setVisibility(View.GONE);
            String incoded = Incoded.getIncoded(data);
            Log.d(TAG, "bank card list response received");
            if (incoded != null) {
                rlLoading.setVisibility(View.GONE);
                BindBankCard bindBankCard = new Gson().fromJson(incoded, BindBankCard.class);
                if (bindBankCard.getStatus().equals("0")) {
                    if (bindBankCard.getTotalNum() == 0) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                        rlEmpty.setVisibility(View.VISIBLE);
                    } else {
                        list.clear();
                        list.addAll(bindBankCard.getDetails());
                        adapter.notifyDataSetChanged();
                        rlEmpty.setVisibility(View.GONE);
                    }
                } else {
                    ForceExitUtils.forceExit(this, String.valueOf(bindBankCard.getStatus()), bindBankCard.getReturnMsg());
                    rlEmpty.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, data);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }
    }

    /**
     * Failure path: hides the loading layer, shows the no-network layer so that tapping it
     * retries, and shows a toast reading "network connection error". errorMsg is used only as
     * report context if these steps throw.
     */
    @Override
    public void setBindBankCardFailMessage(String errorMsg) {
        try {
            rlLoading.setVisibility(View.GONE);
            rlNoNetWork.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
            ToastUtils.makeToast(this, "网络连接异常");
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, errorMsg);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }

    }

    /**
     * The linear interpolator makes the loading_rotate animation turn at a constant speed through
     * each cycle.
     */
    private void setAnimation(ImageView img) {
        try {
            Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.loading_rotate);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
            img.startAnimation(operatingAnim);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this) == true) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception exception) {
                }
            }
        }
    }

}
