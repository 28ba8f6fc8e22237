package cn.selvidex.rhfappapi.app.view.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.IdentityBean;
import cn.selvidex.rhfappapi.app.view.bean.IdentityTypeListData;
import cn.selvidex.rhfappapi.app.view.util.HyposensitizationUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.widget.item.CustemItemView;

import com.google.gson.Gson;

/**
 * Read-only profile screen. It is filled from the IdentityBean.DetailsBean passed under the "data"
 * extra.
 */
public class JobNumberActivity extends BaseActivity {

    public final static String TAG = "JobNumberActivity";

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_identity_num)
    TextView tvIdentityNum;
    @BindView(R.id.tv_subsidiary_organ)
    TextView tvSubsidiaryOrgan;
    @BindView(R.id.rl_identity_type)
    CustemItemView civIdentityType;
    @BindView(R.id.rl_name)
    CustemItemView civName;
    @BindView(R.id.rl_phone)
    CustemItemView civPhone;
    @BindView(R.id.rl_certificate_type)
    CustemItemView civCertificateType;
    @BindView(R.id.rl_certificate_num)
    CustemItemView civCertificateNum;
    @BindView(R.id.rl_subsidiary_branch)
    CustemItemView civSubsidiaryBranch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_number);
        // Binding must come after setContentView because the views are looked up in that layout.
        // initData relies on them being bound.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        IdentityBean.DetailsBean data = (IdentityBean.DetailsBean) getIntent().getSerializableExtra("data");
        // Without the extra, nothing is filled and the layout's own text stays.
        if (data != null) {
            tvIdentityNum.setText(data.getIdentityID());
            tvSubsidiaryOrgan.setText(data.getOrganizationName());
            civIdentityType.setText("身份类型", identityType(data.getIdentityType()));
            // The name, phone number and certificate number go through HyposensitizationUtils
            // before display. The phone number comes from saved preferences, not from the bean.
            civName.setText("姓名", HyposensitizationUtils.nameProcess(data.getName()));
            String phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            civPhone.setText("手机号", HyposensitizationUtils.phoneProcess(phoneNum));
            civCertificateType.setText("证件类型", certType(data.getCertType()));
            civCertificateNum.setText("证件号码", HyposensitizationUtils.certProcess(data.getCertNum()));
            civSubsidiaryBranch.setText("所属部门", data.getDepartment());
        }
    }

    @OnClick(R.id.btn_back)
    void clickBack(View view) {
        finish();
    }

    /**
     * 身份类型
     */
    private String identityType(String type) {
        // Returns the label for a type key from the cached list. It gives an empty string when the
        // key is empty, the list is missing or no entry matches. The loop does not stop early, so
        // on duplicate keys the last match wins.
        String data = "";
        if (!TextUtils.isEmpty(type)) {
            String identityTypeList = (String) SPUtils.get("companyResource", "IdentityType_ListData", "");
            IdentityTypeListData identityTypeListData = new Gson().fromJson(identityTypeList, IdentityTypeListData.class);
            if (identityTypeListData != null && identityTypeListData.getData().size() != 0) {
                for (int i = 0; i < identityTypeListData.getData().size(); i++) {
                    if (identityTypeListData.getData().get(i).getKey().equals(type)) {
                        data = identityTypeListData.getData().get(i).getValue();
                    }
                }
            }
        }
        return data;
    }


    /**
     * 证件类型
     */
    private String certType(String type) {
        // Same lookup as identityType, except the list comes from ResourceUtils.
        // IdentityTypeListData is reused because the list has the same key/value shape.
        String data = "";
        if (!TextUtils.isEmpty(type)) {
            String certificateList = ResourceUtils.getCommonResource("CertType_ListData");
            IdentityTypeListData certificateListData = new Gson().fromJson(certificateList, IdentityTypeListData.class);
            if (certificateListData!= null && certificateListData.getData().size() != 0) {
                for (int i = 0; i < certificateListData.getData().size(); i++) {
                    if (certificateListData.getData().get(i).getKey().equals(type)) {
                        data = certificateListData.getData().get(i).getValue();
                    }
                }
            }
        }
        return data;
    }

}
