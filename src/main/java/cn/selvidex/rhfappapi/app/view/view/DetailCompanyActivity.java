/*
 * Lets the user pick an enterprise from a list fetched from the server and hands the choice back
 * to the caller. onCreate sends the request through BasePersener, and setData decodes and parses
 * the reply into the list that backs the ListView. A row click stores the chosen enterprise's
 * details in the "data" preferences and returns them in the result intent. Exceptions in these
 * steps are only reported: they are collected and the exception log is uploaded when a network
 * connection exists.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.DetailCompanyAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.CompamyBean;
import cn.selvidex.rhfappapi.app.view.persener.BasePersener;
import cn.selvidex.rhfappapi.app.view.requestbean.GetCompany;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DetailCompanyActivity extends BaseActivity implements ViewInterface {

    private static final String TAG = "DetailCompanyActivity";
    /**
     * These three views are assigned by ButterKnife.bind in onCreate, so nothing may touch them
     * before that call.
     */
    ListView lvCompany;
    Button btnBack;
    TextView tvSelectCompany;

    private static final String TAG_CURRENT_COMPANY_NAME = "currentName";
    private static final String TAG_CURRENT_COMPANY_PIC = "currentPic";
    /**
     * Same key as the literal "companyNum" written on a row click, which CommonQuestionActivity
     * and IdentityApproveActivity read back.
     */
    private static final String TAG_CURRENT_COMPANY_NUM = "companyNum";
    private BasePersener persener;
    private DetailCompanyAdapter adapter;
    /**
     * Starts empty, so the list shows no rows until a reply arrives. setData replaces it, and
     * clicked row positions index into it.
     */
    private List<CompamyBean.EnterpriseInfoListBean> enterpriseInfoListBean = new ArrayList<>();
    /**
     * Status and message of the most recent reply parsed by setData.
     */
    private String status;
    private String returnMsg;
    /**
     * Created in getData and reused by setData to parse the reply, so the request must be built
     * before any reply can be handled.
     */
    private Gson gson;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_company);
        // Binding, the request and listener setup share one try. If any step throws, the later
        // ones are skipped and the exception is reported only when the device is online. Errors
        // raised while reporting are dropped.
        try {
            ButterKnife.bind(this);
            getData();
            initView();
            initListener();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(DetailCompanyActivity.this)) {
                try {
                    CollectionExceptionUtils
                            .collectionExceptionInfo(e, DetailCompanyActivity.this, "");
                    ExceptionLogUpLoadUtils
                            .upLoadExceptionLog(DetailCompanyActivity.this);
                } catch (Exception e1) {
                }
            }
        }

    }

    private void getData() {
        try {
            // The request carries only the app version. It is serialized with Gson and encoded
            // before being sent as the data parameter.
            GetCompany bean = new GetCompany();
            bean.setAppVersion(String.valueOf(Common.getVerName(DetailCompanyActivity.this)));
            gson = new Gson();
            String json = gson.toJson(bean);
            String data = Encoded.encoded(json);
            // The presenter receives this activity, which implements ViewInterface, the interface
            // whose setData and setFailMessage are defined below.
            persener = new BasePersener(DetailCompanyActivity.this);
            persener.getData("https://api.example/openapi/json/v1/Common/GetEnterpriseInfo?", data);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(DetailCompanyActivity.this)) {
                try {
                    CollectionExceptionUtils
                            .collectionExceptionInfo(e, DetailCompanyActivity.this, String.valueOf(Common.getVerName(DetailCompanyActivity.this)));
                    ExceptionLogUpLoadUtils
                            .upLoadExceptionLog(DetailCompanyActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }

    private void initView() {
        tvSelectCompany.setText(ResourceUtils.getCommonResource("Login_CompanySelectField"));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private void initListener() {
        lvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Each stored key mirrors a field of the clicked enterprise.
                    // CommonQuestionActivity and IdentityApproveActivity read companyNum back, so
                    // these key names must stay unchanged.
                    SPUtils.put("data", "companyNum", enterpriseInfoListBean.get(position).getEnterpriseNum());
                    SPUtils.put("data", "companyName", enterpriseInfoListBean.get(position).getEnterpriseName());
                    SPUtils.put("data", "IsExistBranchCompany", enterpriseInfoListBean.get(position).isExistBranchCompany());
                    SPUtils.put("data", "isExistIdentityApprove", enterpriseInfoListBean.get(position).isCheckIdentity());
                    SPUtils.put("data", "UserBindType", enterpriseInfoListBean.get(position).getUserBindType());
                    // The logo is stored as the common resource looked up by the logo image's key,
                    // not as the key itself.
                    SPUtils.put("data", TAG_CURRENT_COMPANY_PIC, ResourceUtils.getCommonResource(enterpriseInfoListBean.get(position).getLogoImage().getKey()));
                    // Reusing the launch intent as the result means any extras the caller sent
                    // come back together with the four added here.
                    Intent intent = getIntent();
                    intent.putExtra("name", enterpriseInfoListBean.get(position).getEnterpriseName());
                    intent.putExtra("IsExistBranchCompany", enterpriseInfoListBean.get(position).isExistBranchCompany());
                    intent.putExtra("isCheckIdentity", enterpriseInfoListBean.get(position).isCheckIdentity());
                    intent.putExtra("companyNum", enterpriseInfoListBean.get(position).getEnterpriseNum());
                    DetailCompanyActivity.this.setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    if (NetWorkUtils.isNetWorkConnected(DetailCompanyActivity.this)) {
                        try {
                            CollectionExceptionUtils
                                    .collectionExceptionInfo(e, DetailCompanyActivity.this, "");
                            ExceptionLogUpLoadUtils
                                    .upLoadExceptionLog(DetailCompanyActivity.this);
                        } catch (Exception e1) {
                        }
                    }
                }
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setData(String data) {
        // A null payload is ignored without any message.
        if (data != null) {
            try {
                String incoded = Incoded.getIncoded(data);    //解密
                Log.e(TAG, incoded);
                CompamyBean bean = gson.fromJson(incoded, CompamyBean.class);
                status = bean.getStatus();
                returnMsg = bean.getReturnMsg();
                // Only status "0" fills the list. Any other status, together with its message,
                // goes to ForceExitUtils.forceExit.
                if ("0".equals(status)) {
                    enterpriseInfoListBean = bean.getEnterpriseInfoList();
                    adapter = new DetailCompanyAdapter(DetailCompanyActivity.this, enterpriseInfoListBean);
                    LayoutInflater inflater = (LayoutInflater) this
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // The footer is added before setAdapter, the order older ListView versions
                    // require for a footer to appear.
                    View footView = inflater.inflate(R.layout.footview_support, null, false);
                    lvCompany.addFooterView(footView, null, true);
                    lvCompany.setFooterDividersEnabled(false);
                    lvCompany.setAdapter(adapter);
                } else {
                    ForceExitUtils.forceExit(DetailCompanyActivity.this, String.valueOf(bean.getStatus()), bean.getReturnMsg());
                }

            } catch (Exception e) {
                // A failure to decode or parse is reported with the raw payload as the extra text.
                if (NetWorkUtils.isNetWorkConnected(DetailCompanyActivity.this)) {
                    try {
                        CollectionExceptionUtils
                                .collectionExceptionInfo(e, DetailCompanyActivity.this, data);
                        ExceptionLogUpLoadUtils
                                .upLoadExceptionLog(DetailCompanyActivity.this);
                    } catch (Exception e1) {
                    }
                }
            }

        }

    }

    @Override
    public void setFailMessage(String message) {
        try {
            // Shows the presenter's failure message as a toast.
            ToastUtils.makeToast(DetailCompanyActivity.this, message);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(DetailCompanyActivity.this)) {
                try {
                    CollectionExceptionUtils
                            .collectionExceptionInfo(e, DetailCompanyActivity.this, message);
                    ExceptionLogUpLoadUtils
                            .upLoadExceptionLog(DetailCompanyActivity.this);
                } catch (Exception e1) {
                }
            }
        }
    }
}
