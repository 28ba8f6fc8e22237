/*
 * Lets the user pick the branch (支公司) they work at and saves that choice to the server. onCreate
 * reads the launch mode from the intent, loads stored credentials from SPUtils and binds an
 * adapter over a shared list. It then requests the organization list, and setSelectSubsidiaryData
 * fills that list when the presenter answers. Tapping a row trims its name and asks for
 * confirmation; sendResult then posts the choice, stores it in preferences, and either opens
 * MainActivity (mode 0) or returns the name to the caller (mode 1). The query button hands the
 * parsed response to QuerySubsidiaryActivity and relays its result back.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.SelectSubsidiaryAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.SelectSubsidiary;
import cn.selvidex.rhfappapi.app.view.bean.SendSelectSubsidiary;
import cn.selvidex.rhfappapi.app.view.persener.SelectSubsidiaryPresenter;
import cn.selvidex.rhfappapi.app.view.persener.SendSelectSubsidiaryPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.SelectSubsidiaryRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.SendSelectSubsidiaryRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.SelectSubsidiaryInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SendSelectSubsidiaryInterface;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

/**
 * 类名：支公司选择页面
 */
public class SelectSubsidiaryActivity extends BaseActivity implements SelectSubsidiaryInterface {
    private static final String TAG = "SelectSubsidiary";
    /**
     * Request code for QuerySubsidiaryActivity; onActivityResult checks only the result code, not
     * this value.
     */
    private static final int QuerySubsidiaryActivityFlag = 0;
    ImageView ivClose;
    TextView tvTitle;
    ExpandableStickyListHeadersListView lvCompany;
    RelativeLayout rlQuery;
    TextView tvQuery;
    /**
     * Credentials filled by initDate and joined into every request signature on this screen;
     * organizationID and organizationName hold the last tapped row and are read when a confirm
     * dialog's positive button is pressed.
     */
    private String appVersion, phoneNum, userInfoURID, companyNum, secretKey, organizationID = null, organizationName = null;
    /**
     * typeChange is the launch mode: 0 saves a first choice, 1 changes an existing one, and the
     * default 2 covers any other value, under which row taps show no dialog.
     */
    private int typeChange = 2, number = -1;
    private SelectSubsidiaryAdapter adapter;
    /**
     * Parsed list response; it stays null until the first reply is decoded, and the query button
     * checks exactly that.
     */
    private SelectSubsidiary selectSubsidiary;
    /**
     * Flat list of child organizations shared with the adapter by reference, so it is only cleared
     * and refilled in place, never replaced.
     */
    private List<SelectSubsidiary.DetailsBeanX.DetailsBean> orderDetailsBeen;

    /**
     * The call order matters: getIntentData sets typeChange before setView reads it, and initDate
     * fills the credentials and the adapter's list before requestFiliale signs a request whose
     * reply is added to that list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_subsidiary);
        try {
            ButterKnife.bind(this);
            getIntentData();
            initDate();
            setView();
            initListener();
            requestFiliale();
        } catch (Exception e) {
            // Failures are collected and uploaded only while the device is online, and any error
            // during reporting is swallowed, so the screen stays open in whatever state it
            // reached.
            if (NetWorkUtils.isNetWorkConnected(SelectSubsidiaryActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SelectSubsidiaryActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SelectSubsidiaryActivity.this);
                } catch (Exception hE) {
                }
            }
        }
    }

    /**
     * 通过intent获取从上个页面传递的数据并进行相关处理
     */
    private void getIntentData() {
        try {
            // A missing extra yields 2, so neither branch runs, typeChange stays 2 and the title
            // text is not set here.
            int type = getIntent().getIntExtra("type", 2);
            if (type == 0) {
                typeChange = 0;
                ivClose.setVisibility(View.GONE);
                // Title wraps the stored company name, e.g. a stored name X gives 选择X支公司; mode 1
                // below gives 更换X支公司.
                tvTitle.setText("选择" + SPUtils.get("data", "companyName", "") + "支公司");
            } else if (type == 1) {
                typeChange = 1;
                ivClose.setVisibility(View.VISIBLE);
                tvTitle.setText("更换" + SPUtils.get("data", "companyName", "") + "支公司");
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SelectSubsidiaryActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SelectSubsidiaryActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SelectSubsidiaryActivity.this);
                } catch (Exception hE) {
                }
            }
        }
    }


    /**
     * 初始化数据
     */
    private void initDate() {
        try {
            // Version name as a string; together with the stored phone, user id, company number
            // and secret key it forms each signature on this screen.
            appVersion = String.valueOf(Common.getVerName(SelectSubsidiaryActivity.this));
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            companyNum = (String) SPUtils.get("data", "companyNum", "");
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            // Created once here; the adapter keeps this same reference, which is why later updates
            // mutate it instead of assigning a new list.
            orderDetailsBeen = new ArrayList<>();
            adapter = new SelectSubsidiaryAdapter(SelectSubsidiaryActivity.this, orderDetailsBeen);
            lvCompany.setAdapter(adapter);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SelectSubsidiaryActivity.this)) {
                try {
                    // The report context joins version, phone, user id and company number with no
                    // separator.
                    CollectionExceptionUtils.collectionExceptionInfo(e, SelectSubsidiaryActivity.this, appVersion + phoneNum + userInfoURID + companyNum);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SelectSubsidiaryActivity.this);
                } catch (Exception hE) {
                }
            }
        }
    }


    /**
     * 设置View的显示
     */
    private void setView() {
        try {
            // Repeats the visibility chosen in getIntentData: the close button shows only in
            // change mode 1.
            ivClose.setVisibility(typeChange == 1 ? View.VISIBLE : View.GONE);
            // Placeholder text for the search row comes from ResourceUtils under the key
            // CheckChildTextPlaceholder.
            tvQuery.setText(ResourceUtils.getCommonResource("CheckChildTextPlaceholder"));
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SelectSubsidiaryActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SelectSubsidiaryActivity.this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SelectSubsidiaryActivity.this);
                } catch (Exception hE) {
                }
            }
        }
    }


    /**
     * 设置点击事件的监听
     */
    private void initListener() {

        // Closing sets no result, so a caller waiting in mode 1 gets the default cancel result.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(SelectSubsidiaryActivity.this, QuerySubsidiaryActivity.class);
                    // Until the first reply has been parsed only a retry toast is shown;
                    // afterwards the parsed response and the mode are passed to the search screen.
                    if (selectSubsidiary != null) {
                        intent.putExtra("selectSubsidiary", selectSubsidiary);
                        intent.putExtra("type", typeChange);
                        startActivityForResult(intent, QuerySubsidiaryActivityFlag);
                    } else {
                        ToastUtils.makeToast(SelectSubsidiaryActivity.this, "正在网络获取，请重试");
                    }
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(SelectSubsidiaryActivity.this)) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, SelectSubsidiaryActivity.this, "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(SelectSubsidiaryActivity.this);
                        } catch (Exception hE) {
                        }
                    }
                }
            }
        });

        lvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // position indexes the flat orderDetailsBeen list directly. A null id or name
                    // leaves the value from the previous tap in the field.
                    if (orderDetailsBeen.get(position).getOrganizationID() != null) {
                        organizationID = orderDetailsBeen.get(position).getOrganizationID();
                    }
                    if (orderDetailsBeen.get(position).getOrganizationName() != null) {
                        organizationName = orderDetailsBeen.get(position).getOrganizationName();
                        // The list stores parent plus child names, so cutting after the first 分公司
                        // leaves the child part: parent A分公司 and child B give A分公司B, indexOf
                        // returns 1 and substring(4) yields B. Without the marker indexOf returns
                        // -1 and substring(2) drops the first two characters.
                        int number = organizationName.indexOf("分公司");
                        organizationName = organizationName.substring(number + 3, organizationName.length());
                    }
                    // Modes 0 and 1 differ only in the prompt and button text; in mode 2 a tap
                    // only updates the two fields.
                    if (typeChange == 0) {
                        ReminderDialogUtils.showDoubleSelectDialog(SelectSubsidiaryActivity.this, "保存您任职的支公司?", "取消", "保存", new ReminderDialogUtils.DoubleSelectedListener() {
                            @Override
                            public void onPositiveClick() {
                                // The fields are read when the user confirms, so they hold the row
                                // tapped most recently.
                                sendResult(organizationName, organizationID);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
                    } else if (typeChange == 1) {
                        ReminderDialogUtils.showDoubleSelectDialog(SelectSubsidiaryActivity.this, "更换您任职的支公司?", "取消", "更换", new ReminderDialogUtils.DoubleSelectedListener() {
                            @Override
                            public void onPositiveClick() {
                                sendResult(organizationName, organizationID);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                    }

                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(SelectSubsidiaryActivity.this)) {
                        try {
                            CollectionExceptionUtils.collectionExceptionInfo(e, SelectSubsidiaryActivity.this, "");
                            ExceptionLogUpLoadUtils.upLoadExceptionLog(SelectSubsidiaryActivity.this);
                        } catch (Exception hE) {
                        }
                    }
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is relayed: the name chosen on the search screen is copied onto this
        // activity's own launch intent and returned, so the caller gets the same extra as a direct
        // pick in mode 1.
        if (resultCode == RESULT_OK) {
            try {
                String branchCompanyName = data.getStringExtra("branchCompanyName");
                Intent intent = getIntent();
                intent.putExtra("branchCompanyName", branchCompanyName);
                setResult(RESULT_OK, intent);
                finish();
            } catch (Exception e) {
                if (NetWorkUtils.isNetWorkConnected(SelectSubsidiaryActivity.this)) {
                    try {
                        CollectionExceptionUtils.collectionExceptionInfo(e, SelectSubsidiaryActivity.this, data.getStringExtra("branchCompanyName"));
                        ExceptionLogUpLoadUtils.upLoadExceptionLog(SelectSubsidiaryActivity.this);
                    } catch (Exception hE) {
                    }
                }
            }
        }
    }

    /**
     * 网络请求支公司列表
     */
    private void requestFiliale() {
        try {
            // Fields are joined by underscores with the secret key last, e.g. version 1.0, company
            // C1, phone P, user U and key K give 1.0_C1_P_U_K. The request body carries the same
            // fields but never the key itself.
            String singRequest = appVersion + "_" + companyNum + "_" + phoneNum + "_" + userInfoURID;
            String singRequest256 = singRequest + "_" + secretKey;
            //签名
            String signature = UtilsSHA512.enHMACSHA512(singRequest256, "SHA-512");
            //创建请求数据对象的bean类
            SelectSubsidiaryRequest info = new SelectSubsidiaryRequest();
            info.setAppVersion(appVersion);
            info.setEnterpriseNum(companyNum);
            info.setPhoneNum(phoneNum);
            info.setUserInfoURID(userInfoURID);
            info.setSignature(signature);
            //将bean类转换为json串并编码
            String json = new Gson().toJson(info);   //转换json串
            // The JSON is passed through Encoded before sending; replies are turned back through
            // Incoded in setSelectSubsidiaryData.
            json = Encoded.encoded(json);

            // The presenter is given this activity, so it calls back through
            // setSelectSubsidiaryData or setSelectSubsidiaryFailMessage.
            SelectSubsidiaryPresenter selectSubsidiaryPresenter = new SelectSubsidiaryPresenter(SelectSubsidiaryActivity.this);
            selectSubsidiaryPresenter.getData("https://service.example/openapi/json/v1/OrganizationManager/GetOrganizationInfoByCorp", json);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SelectSubsidiaryActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SelectSubsidiaryActivity.this, appVersion + "_" + companyNum + "_" + phoneNum + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SelectSubsidiaryActivity.this);
                } catch (Exception hE) {
                }
            }
        }
    }

    /**
     * Status "0" fills the list. Any other status goes to ForceExitUtils with the server's code
     * and message.
     */
    @Override
    public void setSelectSubsidiaryData(String data) {
        try {
            String decoded = Incoded.getIncoded(data);   //解码

            // Logs the whole decoded reply at error level.
            Log.e(TAG, String.valueOf(decoded));

            // A null decode is ignored, leaving both the list and selectSubsidiary as they were.
            if (decoded != null) {
                // Assigned before the status check, so even a reply with an error status lets the
                // query button proceed.
                selectSubsidiary = new Gson().fromJson(decoded, SelectSubsidiary.class);
                if (selectSubsidiary.getStatus().equals("0")) {
                    // Cleared before refilling so a repeated reply does not duplicate rows.
                    orderDetailsBeen.clear();
                    for (int i = 0; i < selectSubsidiary.getDetails().size(); i++) {
                        String organizationName = selectSubsidiary.getDetails().get(i).getOrganizationName();
                        // Groups without children are skipped and add no rows.
                        if (selectSubsidiary.getDetails().get(i).getDetails() != null) {
                            for (int j = 0; j < selectSubsidiary.getDetails().get(i).getDetails().size(); j++) {
                                String name = selectSubsidiary.getDetails().get(i).getDetails().get(j).getOrganizationName();
                                // Each child's name is rewritten inside the parsed object to
                                // parent name plus child name, so the prefixed names also reach
                                // QuerySubsidiaryActivity through selectSubsidiary; the row click
                                // handler cuts the prefix off again.
                                String newName = organizationName + name;
                                selectSubsidiary.getDetails().get(i).getDetails().get(j).setOrganizationName(newName);
                            }
                            orderDetailsBeen.addAll(selectSubsidiary.getDetails().get(i).getDetails());
                            // Notification happens once per group that has children, inside the
                            // outer loop.
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    ForceExitUtils.forceExit(SelectSubsidiaryActivity.this, selectSubsidiary.getStatus(), selectSubsidiary.getReturnMsg());
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SelectSubsidiaryActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SelectSubsidiaryActivity.this, data);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SelectSubsidiaryActivity.this);
                } catch (Exception hE) {
                }
            }
        }
    }

    /**
     * Empty: after a failed list request the list stays empty and, if no reply was ever parsed,
     * the query button keeps showing the retry toast.
     */
    @Override
    public void setSelectSubsidiaryFailMessage(String data) {

    }

    /**
     * Posts the chosen organization, signed like requestFiliale but with organizationID inserted
     * after the company number. The parameters are final so the anonymous callback can capture
     * them for storing and for error reports.
     */
    private void sendResult(final String organizationName, final String organizationID) {
        try {
            String singRequest = appVersion + "_" + companyNum + "_" + organizationID + "_" + phoneNum + "_" + userInfoURID;
            String singRequest256 = singRequest + "_" + secretKey;
            //签名
            String signature = UtilsSHA512.enHMACSHA512(singRequest256, "SHA-512");
            //创建请求数据对象的bean类
            SendSelectSubsidiaryRequest info = new SendSelectSubsidiaryRequest();
            info.setAppVersion(appVersion);
            info.setEnterpriseNum(companyNum);
            info.setPhoneNum(phoneNum);
            info.setUserInfoURID(userInfoURID);
            info.setOrganizationID(organizationID);
            info.setSignature(signature);
            //将bean类转换为json串并编码
            String json = new Gson().toJson(info);   //转换json串
            json = Encoded.encoded(json);

            SendSelectSubsidiaryPresenter SendSelectSubsidiaryPresenter = new SendSelectSubsidiaryPresenter(new SendSelectSubsidiaryInterface() {
                @Override
                public void setSendSelectSubsidiaryData(String data) {
                    try {
                        data = Incoded.getIncoded(data);   //解码
                        SendSelectSubsidiary sendSelectSubsidiary = new Gson().fromJson(data, SendSelectSubsidiary.class);
                        // A null parse, e.g. from an empty decoded reply, ends the callback
                        // silently.
                        if (sendSelectSubsidiary == null) {
                            return;
                        }

                        if (sendSelectSubsidiary.getStatus().equals("0")) {
                            // On status "0" the id, trimmed name, binding flag and the reply's
                            // padding info are written to preferences before the screen is left.
                            SPUtils.put("data", "organizationID", organizationID);
                            SPUtils.put("data", "organizationName", organizationName);
                            SPUtils.put("data", "isNeedOrganizationBinded", true);
                            SPUtils.put("data", "Main_QueryOrderIDSerialNumber", sendSelectSubsidiary.getPaddingInfo());

                            // Mode 0 continues to MainActivity and closes this screen; mode 1
                            // returns to the caller.
                            if (typeChange == 0) {
                                Intent intent = new Intent(SelectSubsidiaryActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (typeChange == 1) {
                                String companyName = (String) SPUtils.get("data", "companyName", "");
                                Intent intent = getIntent();
                                // The returned name is the stored company name followed by the
                                // trimmed branch name.
                                intent.putExtra("branchCompanyName", companyName + organizationName);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                            // The server message is toasted after finish(), on both paths.
                            ToastUtils.makeToast(SelectSubsidiaryActivity.this, sendSelectSubsidiary.getReturnMsg());
                        } else {
                            // A status other than "0" goes to ForceExitUtils with the server's
                            // code and message, and the message is also toasted.
                            ForceExitUtils.forceExit(SelectSubsidiaryActivity.this, sendSelectSubsidiary.getStatus(), sendSelectSubsidiary.getReturnMsg());
                            ToastUtils.makeToast(SelectSubsidiaryActivity.this, sendSelectSubsidiary.getReturnMsg());
                        }
                    } catch (Exception e) {
                        if (NetWorkUtils.isNetWorkConnected(SelectSubsidiaryActivity.this)) {
                            try {
                                CollectionExceptionUtils.collectionExceptionInfo(e, SelectSubsidiaryActivity.this, appVersion + "_" + companyNum + "_" + organizationID + "_" + phoneNum + "_" + userInfoURID);
                                ExceptionLogUpLoadUtils.upLoadExceptionLog(SelectSubsidiaryActivity.this);
                            } catch (Exception hE) {
                            }
                        }
                    }
                }

                // Empty: after a failed save nothing is shown and the user stays on this screen.
                @Override
                public void setSendSelectSubsidiaryFailMessage(String data) {
                }
            });
            SendSelectSubsidiaryPresenter.getData("https://service.example/openapi/json/v1/OrganizationManager/SetOrganization", json);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(SelectSubsidiaryActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, SelectSubsidiaryActivity.this, appVersion + "_" + companyNum + "_" + organizationID + "_" + phoneNum + "_" + userInfoURID);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(SelectSubsidiaryActivity.this);
                } catch (Exception hE) {
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
