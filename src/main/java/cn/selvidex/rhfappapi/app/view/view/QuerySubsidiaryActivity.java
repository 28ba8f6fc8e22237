/*
 * Lets the user search organizations handed in by the launching screen, by name or by ID, then
 * pick one, confirm it in a dialog and send the choice to a server. getIntentData flattens the
 * nested details of the passed SelectSubsidiary into orderDetailsBeen. initData reads the user's
 * stored identity values and binds the adapter to list; the text watcher refills list on each
 * keystroke, and the item click reads from it by position. sendResult builds a signed, encoded
 * request; on a success status it stores the chosen organization and then either opens
 * MainActivity or returns the choice to the caller, depending on the type extra. Binding,
 * getIntentData and initData must all run before any listener fires, since the listeners use the
 * fields these set.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.QuerySubsidiaryAdapter;
import cn.selvidex.rhfappapi.app.view.bean.QuerySubsidiary;
import cn.selvidex.rhfappapi.app.view.bean.SelectSubsidiary;
import cn.selvidex.rhfappapi.app.view.bean.SendSelectSubsidiary;
import cn.selvidex.rhfappapi.app.view.persener.SendSelectSubsidiaryPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.SendSelectSubsidiaryRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.SendSelectSubsidiaryInterface;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

/**
 * 我是可以改变自己的分公司...
 */
public class QuerySubsidiaryActivity extends AppCompatActivity {

    private static final String TAG = "QuerySubsidiaryActivity";
    /**
     * Type value for saving and then going to the main screen; typeChange is compared against this
     * and against the literal 1, which selects the change-and-return flow.
     */
    private static final int SelectSubsidiaryActivityFlag = 0;
    /**
     * Stays 2 when no type extra is given, and 2 matches neither branch, so tapping a row then
     * opens no dialog and sends nothing.
     */
    private int typeChange = 2;//0保存后进入主页，1更换后返回结果

    private String appVersion;//客户端版本（显示的版本）
    private String companyNum;//所属公司
    private String phoneNum;//手机号
    private String userInfoURID;
    /**
     * Joined into the signature input in sendResult but never set as a request field of its own.
     */
    private String secretKey;//密钥

    /**
     * Both are set from the tapped row; sendResult reads them later, and may shorten
     * organizationName before storing it.
     */
    private String organizationName;
    private String organizationID;

    /**
     * Read from the intent; unless it is non-null and its status is "0", every search leaves the
     * list empty.
     */
    private SelectSubsidiary selectSubsidiary;

    /**
     * Flat list of the organization entries from all groups of selectSubsidiary, built once in
     * getIntentData and scanned on each keystroke.
     */
    private List<SelectSubsidiary.DetailsBeanX.DetailsBean> orderDetailsBeen;
    /**
     * This instance is handed to the adapter, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing old rows.
     */
    private List<QuerySubsidiary> list;

    private QuerySubsidiaryAdapter adapter;

    @BindView(R.id.btn_cancel_querySubsidiaryActivity)
    Button btnCancel;
    @BindView(R.id.et_query_querySubsidiaryActivity)
    EditText etQuery;
    @BindView(R.id.lv_company_querySubsidiaryActivity)
    ExpandableStickyListHeadersListView lvCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_subsidiary);
        try {
            ButterKnife.bind(this);
            getIntentData();
            initData();
            initListener();
        } catch (Exception e) {
            // A failure anywhere in the setup chain is reported only when the device is online;
            // otherwise it is dropped and the screen stays partly set up.
            if (NetWorkUtils.isNetWorkConnected(QuerySubsidiaryActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, QuerySubsidiaryActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(QuerySubsidiaryActivity.this);
                } catch (Exception ee) {
                }
            }
        }
    }

    /**
     * 获取意图数据
     */
    private void getIntentData() {
        try {
            // Created before the extra is read, so the list exists even when the extra is missing.
            orderDetailsBeen = new ArrayList<>();
            selectSubsidiary = (SelectSubsidiary) getIntent().getSerializableExtra("selectSubsidiary");
            if (selectSubsidiary != null) {
                // Appends each group's inner entries in group order; for example, groups of 3 and
                // 2 entries give a flat list of 5.
                for (int i = 0; i < selectSubsidiary.getDetails().size(); i++) {
                    orderDetailsBeen.addAll(selectSubsidiary.getDetails().get(i).getDetails());
                }
            }
            typeChange = getIntent().getIntExtra("type", 2);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(QuerySubsidiaryActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, QuerySubsidiaryActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(QuerySubsidiaryActivity.this);
                } catch (Exception ee) {
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        try {
            // Stored values default to empty strings when absent, so they enter the signature as
            // empty parts rather than as null.
            appVersion = String.valueOf(Common.getVerName(QuerySubsidiaryActivity.this));
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            companyNum = (String) SPUtils.get("data", "companyNum", "");
            secretKey = (String) SPUtils.get("data", "secretKey", "");

            list = new ArrayList<>();
            adapter = new QuerySubsidiaryAdapter(this, list);
            lvCompany.setAdapter(adapter);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(QuerySubsidiaryActivity.this)) {
                try {
                    // The report context joins the four identity values with no separator.
                    CollectionExceptionUtils.collectionExceptionInfo(e, QuerySubsidiaryActivity.this, appVersion + phoneNum + userInfoURID + companyNum);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(QuerySubsidiaryActivity.this);
                } catch (Exception ee) {
                }
            }
        }
    }

    /**
     * 注册监听器
     */
    private void initListener() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuerySubsidiaryActivity.this.finish();
            }
        });

        //实时查询
        etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Cleared first, so each keystroke rebuilds the matches from scratch instead
                    // of adding to the previous results.
                    list.clear();

                    if (selectSubsidiary != null && !selectSubsidiary.equals("")) {
                        if (selectSubsidiary.getStatus().equals("0")) {
                            for (int i = 0; i < orderDetailsBeen.size(); i++) {
                                String name = orderDetailsBeen.get(i).getOrganizationName();
                                Log.e(TAG, name);
                                String id = orderDetailsBeen.get(i).getOrganizationID();
                                QuerySubsidiary querySubsidiary = new QuerySubsidiary();

                                //采用两种方式同时进行查找分公司支公司(名称和代码)
                                if (name.contains(s) && s.length() != 0 || id.contains(s) && s.length() != 0) {
                                    querySubsidiary.setName(orderDetailsBeen.get(i).getOrganizationName());
                                    querySubsidiary.setId(orderDetailsBeen.get(i).getOrganizationID());
                                    list.add(querySubsidiary);
                                } else {
                                    querySubsidiary.setName(orderDetailsBeen.get(i).getOrganizationName());
                                    querySubsidiary.setId(orderDetailsBeen.get(i).getOrganizationID());
                                    list.remove(querySubsidiary);
                                }
                            }

                        }
                    }
                    // Called even when nothing matched, so the list view empties as well.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(QuerySubsidiaryActivity.this)) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, QuerySubsidiaryActivity.this, "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(QuerySubsidiaryActivity.this);
                        } catch (Exception ee) {
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //传递分公司ID给后台
        lvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // position indexes list as it was filtered by the last keystroke.
                    organizationID = list.get(position).getId();
                    organizationName = list.get(position).getName();

                    // Type 0 asks whether to save and type 1 asks whether to change; in both cases
                    // cancel does nothing and confirm calls sendResult.
                    if (typeChange == SelectSubsidiaryActivityFlag) {
                        ReminderDialogUtils.showDoubleSelectDialog(QuerySubsidiaryActivity.this, "保存您任职的支公司?", "取消", "保存", new ReminderDialogUtils.DoubleSelectedListener() {
                            @Override
                            public void onNegativeClick() {

                            }

                            @Override
                            public void onPositiveClick() {
                                sendResult();
                            }
                        });
                    } else if (typeChange == 1) {
                        ReminderDialogUtils.showDoubleSelectDialog(QuerySubsidiaryActivity.this, "更换您任职的支公司?", "取消", "更换", new ReminderDialogUtils.DoubleSelectedListener() {
                            @Override
                            public void onNegativeClick() {

                            }

                            @Override
                            public void onPositiveClick() {
                                sendResult();
                            }
                        });
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(QuerySubsidiaryActivity.this)) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, QuerySubsidiaryActivity.this, "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(QuerySubsidiaryActivity.this);
                        } catch (Exception ee) {
                        }
                    }
                }
            }
        });
    }

    /**
     * 发送选中分公司id到后台设定接口
     */
    private void sendResult() {
        try {
            //客户端版本_所属企业_所属支公司_手机号码_用户ID_密钥
            String SignatureData = appVersion + "_" + companyNum + "_" + organizationID + "_" + phoneNum + "_" + userInfoURID + "_" + secretKey;
            String Signature = UtilsSHA512.enHMACSHA512(SignatureData, "SHA-512");
            SendSelectSubsidiaryRequest sendSelectSubsidiaryRequest = new SendSelectSubsidiaryRequest();
            sendSelectSubsidiaryRequest.setAppVersion(appVersion);
            sendSelectSubsidiaryRequest.setEnterpriseNum(companyNum);
            sendSelectSubsidiaryRequest.setPhoneNum(phoneNum);
            sendSelectSubsidiaryRequest.setUserInfoURID(userInfoURID);
            sendSelectSubsidiaryRequest.setOrganizationID(organizationID);
            sendSelectSubsidiaryRequest.setSignature(Signature);
            // The request goes to JSON through Gson and then through Encoded.encoded, and the
            // reply goes through Incoded.getIncoded before it is parsed.
            String sendSelectSubsidiary = Encoded.encoded(new Gson().toJson(sendSelectSubsidiaryRequest));
            // The presenter reports back through this interface, with either the raw response or a
            // failure message.
            SendSelectSubsidiaryPresenter sendSelectSubsidiaryPresenter = new SendSelectSubsidiaryPresenter(new SendSelectSubsidiaryInterface() {
                @Override
                public void setSendSelectSubsidiaryData(String response) {
                    try {
                        String data = Incoded.getIncoded(response);
                        SendSelectSubsidiary sendSelectSubsidiary = new Gson().fromJson(data, SendSelectSubsidiary.class);
                        // Status "0" is the only success path; it stores the choice, navigates and
                        // shows the returned message.
                        if (sendSelectSubsidiary.getStatus().equals("0")) {
                            if (organizationName.contains("分公司")) {
                                int index = organizationName.indexOf("分公司");
                                // Drops everything up to and including the first occurrence of the
                                // three-character marker; for example, "A分公司B支公司" becomes "B支公司".
                                organizationName = organizationName.substring(index + 3, organizationName.length());
                            }
                            // These keys in the data store are where the chosen organization is
                            // saved, and the binding flag is set to true.
                            SPUtils.put("data", "organizationID", organizationID);
                            SPUtils.put("data", "organizationName", organizationName);
                            SPUtils.put("data", "isNeedOrganizationBinded", true);
                            SPUtils.put("data", "Main_QueryOrderIDSerialNumber", sendSelectSubsidiary.getPaddingInfo());
                            // Type 0 opens MainActivity and closes this screen; type 1 hands the
                            // caller back its own starting intent, whose branchCompanyName joins
                            // the stored companyName with the shortened organization name.
                            if (typeChange == SelectSubsidiaryActivityFlag) {
                                Intent intent = new Intent(QuerySubsidiaryActivity.this, MainActivity.class);
                                startActivity(intent);
                                QuerySubsidiaryActivity.this.finish();
                            } else if (typeChange == 1) {
                                Intent intent = getIntent();
                                intent.putExtra("branchCompanyName", SPUtils.get("data", "companyName", "") + organizationName);
                                QuerySubsidiaryActivity.this.setResult(RESULT_OK, intent);
                                QuerySubsidiaryActivity.this.finish();
                            }
                            ToastUtils.makeToast(QuerySubsidiaryActivity.this, sendSelectSubsidiary.getReturnMsg());
                        } else {
                            // For any other status, the status and message go to ForceExitUtils,
                            // and the message is also shown as a toast.
                            ForceExitUtils.forceExit(QuerySubsidiaryActivity.this, String.valueOf(sendSelectSubsidiary.getStatus()), sendSelectSubsidiary.getReturnMsg());
                            ToastUtils.makeToast(QuerySubsidiaryActivity.this, sendSelectSubsidiary.getReturnMsg());
                        }
                    } catch (Exception e) {
                        if (NetWorkUtils.isNetWorkConnected(QuerySubsidiaryActivity.this)) {
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e, QuerySubsidiaryActivity.this, "");
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(QuerySubsidiaryActivity.this);
                            } catch (Exception ee) {
                            }
                        }
                    }
                }

                @Override
                public void setSendSelectSubsidiaryFailMessage(String message) {
                    ToastUtils.makeToast(QuerySubsidiaryActivity.this, message);
                }
            });
            // The request is sent only after the callback has been built, and the results arrive
            // through that callback.
            sendSelectSubsidiaryPresenter.getData("https://api.example/openapi/json/v1/OrganizationManager/SetOrganization", sendSelectSubsidiary);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(QuerySubsidiaryActivity.this)) {
                try {
                    // This report context joins the identity values with underscores but leaves
                    // out the secret key.
                    CollectionExceptionUtils.collectionExceptionInfo(e, QuerySubsidiaryActivity.this, appVersion + "_" + companyNum + "_" + organizationID + "_" + phoneNum + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(QuerySubsidiaryActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }
}
