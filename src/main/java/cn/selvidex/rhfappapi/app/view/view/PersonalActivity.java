/*
 * A personal profile screen that shows the signed-in user's masked phone number, company name and
 * logo, and a list of bound identities, all read from the "data" preferences store. The value
 * stored under UserBindType ("0" to "3") decides which widgets are shown, what the manage button
 * does, and what happens to identity data returned by the server. Each time the screen resumes it
 * sends a signed, encoded identity request, and setIdentityData handles the reply. Unbinding an
 * identity, requesting account deletion and logging out each build a signed request from the
 * cached user fields. Logging out also wipes the local preference stores and returns to the login
 * screen.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.adapter.IdentityAdapter;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.IdentityBean;
import cn.selvidex.rhfappapi.app.view.bean.RelieveBind;
import cn.selvidex.rhfappapi.app.view.bean.UserStatusBind;
import cn.selvidex.rhfappapi.app.view.persener.BasePersener;
import cn.selvidex.rhfappapi.app.view.persener.IdentityPresenter;
import cn.selvidex.rhfappapi.app.view.persener.RelieveBindPresenter;
import cn.selvidex.rhfappapi.app.view.persener.SetUserStatusPersener;
import cn.selvidex.rhfappapi.app.view.requestbean.BackLogin;
import cn.selvidex.rhfappapi.app.view.requestbean.IdentityRequestBean;
import cn.selvidex.rhfappapi.app.view.requestbean.RelieveBindRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.SetUserStatus;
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
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.viewinterface.IdentityAdapterInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.IdentityInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.RelieveBindInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.UserStatusInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;

import com.google.gson.Gson;
import com.othershe.nicedialog.BaseNiceDialog;
import com.othershe.nicedialog.NiceDialog;
import com.othershe.nicedialog.ViewConvertListener;
import com.othershe.nicedialog.ViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives two kinds of callback: identity lookup results through IdentityInterface, and per-row
 * delete clicks through IdentityAdapterInterface from the adapter it creates.
 */
public class PersonalActivity extends BaseActivity implements IdentityAdapterInterface, IdentityInterface {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    /**
     * Preference key, read from the "data" store, whose value is loaded into the logo view as an
     * image URL when it is non-empty.
     */
    private static final String TAG_COMPANY_PIC = "currentPic";
    private static final String TAG = "PersonalActivity";
    /**
     * These user fields are filled once by initData and reused by every request builder. backLogin
     * relies on them still holding their values after it clears the preference stores.
     */
    private String appVersion;
    private String secretKey;
    private String userInfoURID;
    private String enterpriseNum;
    private String userPhoneNum;
    private String registrationID;
    /**
     * The adapter and the list it displays exist only when UserBindType is "2" or "3". Code that
     * touches them is reached only on those paths.
     */
    private IdentityAdapter identityAdapter;
    private List<IdentityBean.DetailsBean> list;
    /**
     * Request code passed to startActivityForResult when the subsidiary picker is opened from the
     * type "1" manage dialog.
     */
    private final static int SelectSubsidiaryActivityFlag = 0;//选择子公司的 Flag

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // Binding has to come after setContentView, and initData has to come after binding because
        // it attaches the adapter to listView. initView reads userPhoneNum, so it has to run after
        // initData.
        ButterKnife.bind(this);
        //初始化数据
        initData();
        initView();
    }

    /**
     * The identity request is sent on every resume, not just in onCreate. This refreshes the list
     * after returning from IdentityApproveActivity or from the subsidiary picker.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //请求用户身份数据
        requestIdentityData();
    }

    /**
     * Copies the session values out of preferences into fields, with an empty string as the
     * default for each missing key, and sets up the identity list when the bind type needs one.
     */
    private void initData() {
        appVersion = String.valueOf(Common.getVerName(this));
        //密钥
        secretKey = (String) SPUtils.get("data", "secretKey", "");
        //服务器需要的用户标识
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        //企业编号
        enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
        //手机号
        userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");
        //推送注册ID
        registrationID = (String) SPUtils.get("data", "registrationID", "");
        // The adapter receives this activity twice, once as a context and once as the delete-click
        // listener. It shares the list instance, which setIdentityData later clears and refills in
        // place.
        if (((String) SPUtils.get("data", "UserBindType", "")).equals("2") || ((String) SPUtils.get("data", "UserBindType", "")).equals("3")) {
            list = new ArrayList<>();
            identityAdapter = new IdentityAdapter(this, list, this);
            listView.setFooterDividersEnabled(true);
            listView.setAdapter(identityAdapter);
        }
    }

    /**
     * Fills the header from preferences, then switches widget visibility according to the bind
     * type. A bind type outside "0" to "3" leaves the layout's default visibility unchanged.
     */
    private void initView() {
        if (!((String) SPUtils.get("data", TAG_COMPANY_PIC, "")).equals("") && ((String) SPUtils.get("data", TAG_COMPANY_PIC, "")) != null) {
            Picasso.with(this).load((String) SPUtils.get("data", TAG_COMPANY_PIC, "")).into(ivLogo);
        }
        if (!userPhoneNum.equals("") && userPhoneNum != null) {
            // Masks the middle of the number, keeping the first three and last four characters.
            // For example, "13812345678" becomes "138****5678".
            tvPhone.setText(userPhoneNum.substring(0, 3) + "****" + userPhoneNum.substring(userPhoneNum.length() - 4, userPhoneNum.length()));
        }
        if (!((String) SPUtils.get("data", "companyName", "")).equals("") && ((String) SPUtils.get("data", "companyName", "")) != null) {
            tvCompany.setText((String) SPUtils.get("data", "companyName", ""));
        }

        //资源化
        tvExit.setText(ResourceUtils.getCommonResource("Myself_ExitField"));
        //按用户绑定类型显示控件
        if (((String) SPUtils.get("data", "UserBindType", "")).equals("0")) {
            // Type "0" hides the manage button, the add row, the list and the organization row.
            // Type "1" shows everything except the add row. Type "3" shows the add row but not the
            // organization row. Type "2" shows only the manage button and the list.
            tvManager.setVisibility(View.GONE);
            rlAdd.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            rlContent.setVisibility(View.GONE);
        } else if (((String) SPUtils.get("data", "UserBindType", "")).equals("1")) {
            tvManager.setVisibility(View.VISIBLE);
            rlAdd.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.VISIBLE);
        } else if (((String) SPUtils.get("data", "UserBindType", "")).equals("3")) {
            rlContent.setVisibility(View.GONE);
            rlAdd.setVisibility(View.VISIBLE);
            tvManager.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else if (((String) SPUtils.get("data", "UserBindType", "")).equals("2")) {
            rlContent.setVisibility(View.GONE);
            rlAdd.setVisibility(View.GONE);
            tvManager.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击后退按钮
     */
    @OnClick(R.id.btn_back)
    void clickBack(View view) {
        finish();
    }

    /**
     * 退出当前账号
     */
    @OnClick(R.id.tv_exit)
    void exitAPP() {
        ReminderDialogUtils.showDoubleSelectDialog(this,
                ResourceUtils.getCommonResource("MyselfDialog_ContentField"),
                ResourceUtils.getCommonResource("MyselfDialog_CancelExitField"),
                ResourceUtils.getCommonResource("MyselfDialog_ExitField"), new ReminderDialogUtils.DoubleSelectedListener() {
                    @Override
                    public void onPositiveClick() {
                        backLogin();
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
    }

    /**
     * 管理按钮
     */
    @OnClick(R.id.tv_manager)
    void clickManager() {
        // The manage button branches on bind type. Type "1" offers the subsidiary picker, type "2"
        // offers rebinding or unbinding, and type "3" toggles the list's delete mode.
        if (((String) SPUtils.get("data", "UserBindType", "")).equals("1")) {
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_manager)     //设置dialog布局文件
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            holder.setOnClickListener(R.id.rl_refresh, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // When the flag is false the dialog only dismisses and nothing
                                    // opens.
                                    boolean IsExistBranchCompany = (boolean) SPUtils.get("data", "IsExistBranchCompany", false);
                                    if (IsExistBranchCompany) {
                                        Intent intent = new Intent(PersonalActivity.this, SelectSubsidiaryActivity.class);
                                        intent.putExtra("type", 1);
                                        startActivityForResult(intent, SelectSubsidiaryActivityFlag);
                                    }
                                }
                            });
                            holder.setOnClickListener(R.id.rl_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setDimAmount(0.5f)     //调节灰色背景透明度[0-1]
                    .setShowBottom(true)     //在底部显示dialog
                    .setOutCancel(false)     //点击dialog外不可取消
                    .setAnimStyle(R.style.BottomDialogAnimation)     //设置dialog动画
                    .show(getSupportFragmentManager());     //显示dialog
        } else if (((String) SPUtils.get("data", "UserBindType", "")).equals("2")) {
            // For type "2", the rebind row opens the identity approval screen with type 1, and the
            // unbind row asks for confirmation before unbinding.
            NiceDialog.init()
                    .setLayoutId(R.layout.dialog_manager2)     //设置dialog布局文件
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            holder.setOnClickListener(R.id.rl_afresh_bind, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(PersonalActivity.this, IdentityApproveActivity.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            });
                            holder.setOnClickListener(R.id.rl_relieve_bind, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Unbinding from this menu always targets position 0, the
                                    // first identity in the list.
                                    ReminderDialogUtils.showDoubleSelectDialog(PersonalActivity.this, "是否解除绑定？", "取消", "解绑", new ReminderDialogUtils.DoubleSelectedListener() {
                                        @Override
                                        public void onPositiveClick() {
                                            // Any exception thrown while building or sending the
                                            // unbind request is caught here. It is reported and
                                            // uploaded only while the network is connected, and
                                            // failures inside the reporting are swallowed.
                                            try {
                                                //解除绑定
                                                relieveBind(0);
                                            } catch (Exception ex) {
                                                if (NetWorkUtils.isNetWorkConnected(PersonalActivity.this)) {
                                                    try {
                                                        CollectionExceptionUtils.collectionExceptionInfo(ex, PersonalActivity.this, "");
                                                        //上传运行异常日志信息
                                                        ExceptionLogUpLoadUtils.upLoadExceptionLog(PersonalActivity.this);
                                                    } catch (Exception ex1) {
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onNegativeClick() {

                                        }
                                    });

                                }
                            });
                            holder.setOnClickListener(R.id.rl_cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setDimAmount(0.5f)     //调节灰色背景透明度[0-1]
                    .setShowBottom(true)     //在底部显示dialog
                    .setOutCancel(false)     //点击dialog外不可取消
                    .setAnimStyle(R.style.BottomDialogAnimation)     //设置dialog动画
                    .show(getSupportFragmentManager());     //显示dialog
        } else if (((String) SPUtils.get("data", "UserBindType", "")).equals("3")) {
            // For type "3" the button's own label records the mode. "管理" opens a dialog that
            // enters delete mode, and "确定" leaves it.
            if (tvManager.getText().toString().equals("管理")) {
                //点击弹出Dialog
                NiceDialog.init()
                        .setLayoutId(R.layout.dialog_manager)     //设置dialog布局文件
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                holder.setOnClickListener(R.id.rl_refresh, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Entering delete mode relabels the button, tells the
                                        // adapter to show its delete controls, and hides the add
                                        // row and the exit link. This keeps identities from being
                                        // added or the user from logging out mid-edit.
                                        dialog.dismiss();
                                        //更改为确定文字
                                        tvManager.setText("确定");
                                        //设置删除标记，以及显示
                                        identityAdapter.onClickDeleting();
                                        rlAdd.setVisibility(View.GONE);
                                        tvExit.setVisibility(View.GONE);
                                    }
                                });
                                holder.setOnClickListener(R.id.rl_cancel, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                // The shared dialog_manager layout is reused here, with its first
                                // row relabelled for deleting identities.
                                holder.setText(R.id.tv_refresh, "删除工号");
                            }
                        })
                        .setDimAmount(0.5f)     //调节灰色背景透明度[0-1]
                        .setShowBottom(true)     //在底部显示dialog
                        .setOutCancel(false)     //点击dialog外不可取消
                        .setAnimStyle(R.style.BottomDialogAnimation)     //设置dialog动画
                        .show(getSupportFragmentManager());     //显示dialog
            } else if (tvManager.getText().toString().equals("确定")) {
                // Leaving delete mode reverses each change made on entry, and the adapter is told
                // the deletion session has ended.
                tvExit.setVisibility(View.VISIBLE);
                tvManager.setText("管理");
                identityAdapter.OnclickDeleted();
                rlAdd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 添加身份信息
     */
    @OnClick(R.id.rl_add)
    void clickAddIdentity() {
        Intent intent = new Intent(PersonalActivity.this, IdentityApproveActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.tv_dlete_account)
    void clickDeteleAccount() {
        // The account deletion request is sent only after the user confirms in this titled dialog.
        ReminderDialogUtils.HasTitleDoubleSelectDialog(this, "注销账户", "当您的账户注销申请提交后，15日内如没有登录记录，系统将自动删除您的账户数据，请谨慎操作", "取消", "确认注销", new ReminderDialogUtils.DoubleSelectedListener() {
            @Override
            public void onPositiveClick() {
                deleteAccount();
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    //注销账户
    private void deleteAccount() {

        // The session fields are re-read from preferences before building the request, so it
        // carries the values stored now. registrationID is not re-read.
        appVersion = String.valueOf(Common.getVerName(this));
        //密钥
        secretKey = (String) SPUtils.get("data", "secretKey", "");
        //服务器需要的用户标识
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        //企业编号
        enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
        //手机号
        userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");
        // The same fixed status value "1" goes into both the signature map and the request body,
        // so the two match.
        String userStatus = "1";
        Map<String, String> signMap = new HashMap<>();
        signMap.put("AppVersion", appVersion);
        signMap.put("UserInfoURID", userInfoURID);
        signMap.put("EnterpriseNum", enterpriseNum);
        signMap.put("PhoneNum", userPhoneNum);
        signMap.put("UserStatus", userStatus);
        // SignUtils.sortStr builds the signature from the map entries. The request object is then
        // filled with the same five values plus the signature, serialized with Gson and encoded
        // before sending.
        String newSign = SignUtils.sortStr(signMap);
        SetUserStatus setUserStatus = new SetUserStatus();
        setUserStatus.setAppVersion(appVersion);
        setUserStatus.setUserInfoURID(userInfoURID);
        setUserStatus.setEnterpriseNum(enterpriseNum);
        setUserStatus.setPhoneNum(userPhoneNum);
        setUserStatus.setUserStatus("1");
        setUserStatus.setSignature(newSign);
        Gson gson = new Gson();
        String data = gson.toJson(setUserStatus);
        final String dataResult = Encoded.encoded(data);
        Log.d("nonono", data);
        new SetUserStatusPersener(new UserStatusInterface() {

            @Override
            public void successMsg(String msg) {
                // The reply is decoded with Incoded before Gson parses it into UserStatusBind.
                String resultMsg = Incoded.getIncoded(msg);
                Log.d("nonono", resultMsg);
                UserStatusBind userStatusBind = new Gson().fromJson(resultMsg, UserStatusBind.class);
                // A missing status means the reply did not parse into the expected shape, so the
                // raw decoded text is shown to the user and no further action is taken.
                if (userStatusBind.getStatus() == null) {
                    ToastUtils.makeToast(getApplicationContext(), "返回异常，" + resultMsg);
                    return;
                }
                // Status "0" logs the user out through backLogin. Any other status leaves the
                // session as it is and shows the server's message.
                if (userStatusBind.getStatus().equals("0")) {
                    ToastUtils.makeToast(getApplicationContext(), "注销申请已提交");
                    backLogin();
                } else {
                    ToastUtils.makeToast(getApplicationContext(), "注销失败，" + userStatusBind.getReturnMsg());
                }
            }

            @Override
            public void failMessage(String message) {

                // Transport failures only show a toast, and the session stays as it is.
                ToastUtils.makeToast(getApplicationContext(), "更新用户状态错误，" + message);
            }
        }).getData("https://api.example/openapi/json/v1/user/updateStatus", dataResult);
    }

    /**
     * 解除绑定身份
     */
    private void relieveBind(int position) {
        //用户（注册）标识
        String identityId = "";
        //用户身份
        String identityType = "";
        //用户姓名
        String name = "";
        //身份证号
        String certNum = "";
        //部门
        String organizationID = "";
        // When the list is empty, all five identity fields stay empty strings and the request is
        // still sent with them. A position outside a non-empty list throws
        // IndexOutOfBoundsException.
        int i = list.size();
        if (i > 0) {
            identityId = list.get(position).getIdentityID();
            identityType = list.get(position).getIdentityType();
            name = list.get(position).getName();
            certNum = list.get(position).getCertNum();
            organizationID = list.get(position).getOrganizationID();
        }
        //解绑签名
        Map<String, String> signMap = new HashMap<>();
        // The nine signed values are the same ones copied into RelieveBindRequest below, so the
        // signature and the body carry identical data.
        signMap.put("AppVersion", appVersion);
        signMap.put("UserInfoURID", userInfoURID);
        signMap.put("EnterpriseNum", enterpriseNum);
        signMap.put("PhoneNum", userPhoneNum);
        signMap.put("IdentityID", identityId);
        signMap.put("IdentityType", identityType);
        signMap.put("Name", name);
        signMap.put("CertNum", certNum);
        signMap.put("OrganizationID", organizationID);
        //安全签名
        String relieveBindSign = SignUtils.sortStr(signMap);
        RelieveBindRequest relieveBindRequest = new RelieveBindRequest();
        relieveBindRequest.setEnterpriseNum(enterpriseNum);
        relieveBindRequest.setAppVersion(appVersion);
        relieveBindRequest.setCertNum(certNum);
        relieveBindRequest.setIdentityID(identityId);
        relieveBindRequest.setIdentityType(identityType);
        relieveBindRequest.setName(name);
        relieveBindRequest.setOrganizationID(organizationID);
        relieveBindRequest.setPhoneNum(userPhoneNum);
        relieveBindRequest.setUserInfoURID(userInfoURID);
        relieveBindRequest.setSignature(relieveBindSign);
        Gson gson = new Gson();
        final String paramRelieveBindRequest = gson.toJson(relieveBindRequest);
        String relieveBindQueryData = Encoded.encoded(paramRelieveBindRequest);
        new RelieveBindPresenter(new RelieveBindInterface() {

            @Override
            public void setRelieveBindFailMessage(String message) {

            }

            @Override
            public void setRelieveBindData(String data) {
                // A null reply is ignored. Request failures also reach an empty callback, so no
                // feedback is shown for them.
                if (data != null) {
                    String incode = Incoded.getIncoded(data);
                    RelieveBind relieveBind = new Gson().fromJson(incode, RelieveBind.class);
                    // On status "0" the identity list is requested again, so the removed entry
                    // disappears. Any other status is first passed to ForceExitUtils with the
                    // status and message, and then shown as a toast.
                    if (relieveBind.getStatus().equals("0")) {
                        //解除绑定成功
                        ToastUtils.makeToast(PersonalActivity.this, relieveBind.getReturnMsg());
                        requestIdentityData();
                    } else {
                        //状态异常时按需强制退出
                        ForceExitUtils.forceExit(PersonalActivity.this, String.valueOf(relieveBind.getStatus()), relieveBind.getReturnMsg());
                        ToastUtils.makeToast(PersonalActivity.this, relieveBind.getReturnMsg());
                    }
                }
            }
        }).getData("https://api.example/openapi/json/v1/Common/ResetIdentity", relieveBindQueryData);

    }

    /**
     * Local logout happens first, then the server logout request is sent. The server call's
     * replies are ignored by its empty callbacks.
     */
    public void backLogin() {
        try {
            //清除本地数据并返回登录页
            SPUtils.clear("data");
            SPUtils.clear("message");
            SPUtils.clear("companyResource");
            startActivity(new Intent(PersonalActivity.this, LoginActivity.class));
            PersonalActivity.this.finish();
            // MainActivity's static instance is finished as well, so the back stack holds only the
            // login screen.
            MainActivity.instance.finish();

            //注销登陆
            BackLogin backLoginRequest = new BackLogin();
            // registrationID is sent through setIEMI and signed under the key "IMEI". The other
            // four values appear under the same names in both the body and the signature map.
            backLoginRequest.setAppVersion(appVersion);
            backLoginRequest.setEnterpriseNum(enterpriseNum);
            backLoginRequest.setIEMI(registrationID);
            backLoginRequest.setPhoneNum(userPhoneNum);
            backLoginRequest.setUserInfoURID(userInfoURID);
            Map<String, String> signMap = new HashMap<>();
            signMap.put("AppVersion", appVersion);
            signMap.put("PhoneNum", userPhoneNum);
            signMap.put("UserInfoURID", userInfoURID);
            signMap.put("EnterpriseNum", enterpriseNum);
            signMap.put("IMEI", registrationID);
            String backLoginSign = SignUtils.sortStr(signMap);
            //签名
            backLoginRequest.setSignature(backLoginSign);
            Gson gson2 = new Gson();
            //注销登录请求参数
            String backLoginData = gson2.toJson(backLoginRequest);
            //获取加密数据
            String getBackLoginData = Encoded.encoded(backLoginData);
            // The encoded logout data goes through BasePersener with no-op callbacks, so the user
            // never sees whether the logout request succeeded.
            new BasePersener(new ViewInterface() {
                @Override
                public void setData(String data) {
                }

                @Override
                public void setFailMessage(String message) {
                }
            }).getData("https://api.example/openapi/json/v1/RHFAppPay/Logout?", getBackLoginData);
        } catch (Exception e) {
            // The error report prefix joins the user ID, phone number, company number and
            // registration ID, each re-read from preferences.
            if (NetWorkUtils.isNetWorkConnected(PersonalActivity.this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, PersonalActivity.this, (String) SPUtils.get("data", "userInfoURID", "")
                            + (String) SPUtils.get("data", "phoneNum", "")
                            + (String) SPUtils.get("data", "companyNum", "")
                            + (String) SPUtils.get("data", "registrationID", ""));
                    //上传运行异常日志信息
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(PersonalActivity.this);
                } catch (Exception ex) {

                }
            }
        }
    }

    /***
     * 点击解除绑定
     */
    @Override
    public void onClickDelete(int position) {
        //解除绑定
        relieveBind(position);
    }

    /***
     * 请求用户身份数据
     */
    private void requestIdentityData() {
        //身份接口签名
        String stringBuilderIdentity =
                appVersion + "_" +
                        enterpriseNum + "_" +
                        userPhoneNum + "_" +
                        userInfoURID;
        // This request is signed differently from the others. The four values are joined with
        // underscores, the secret key is appended, and the result goes to UtilsSHA512. For
        // example, version "1.0", company "E1", phone "123" and user "U1" produce "1.0_E1_123_U1_"
        // followed by the key.
        String signIdentity = UtilsSHA512.enHMACSHA512(stringBuilderIdentity + "_" + secretKey, "SHA-512");
        IdentityRequestBean identityRequestBean = new IdentityRequestBean();
        identityRequestBean.setAppVersion(appVersion);
        identityRequestBean.setEnterpriseNum(enterpriseNum);
        identityRequestBean.setPhoneNum(userPhoneNum);
        identityRequestBean.setUserInfoURID(userInfoURID);
        identityRequestBean.setSignature(signIdentity);
        Gson gsonIdentity = new Gson();
        final String paramBodyIdentity = gsonIdentity.toJson(identityRequestBean);
        String paramIdentityQueryData = Encoded.encoded(paramBodyIdentity);
        IdentityPresenter identityPresenter;
        // The presenter gets this activity as its callback, so the reply reaches setIdentityData
        // or setIdentityFailMessage below.
        identityPresenter = new IdentityPresenter(this);
        identityPresenter.getData("https://api.example/openapi/json/v1/Common/GetUserBindInfo", paramIdentityQueryData);
    }

    /**
     * Identity request failures are ignored here, and the screen keeps whatever it was already
     * showing.
     */
    @Override
    public void setIdentityFailMessage(String message) {

    }

    /**
     * Decodes the reply and, on status "0", updates the screen according to bind type. Type "0"
     * has no branch here, so its success reply changes nothing.
     */
    @Override
    public void setIdentityData(String data) {
        if (data != null) {
            String incoded = Incoded.getIncoded(data);
            Log.d(TAG, "identity data received");
            if (incoded != null) {
                IdentityBean identityBean = new Gson().fromJson(incoded, IdentityBean.class);

                // A status other than "0" goes to ForceExitUtils, and the server message is then
                // shown as a toast.
                if (identityBean.getStatus().equals("0")) {
                    if (((String) SPUtils.get("data", "UserBindType", "")).equals("2") || ((String) SPUtils.get("data", "UserBindType", "")).equals("3")) {
                        // For types "2" and "3", an empty details list means no identity is bound
                        // any more, and backLogin is called.
                        if (identityBean.getDetails().size() > 0) {
                            // The list is cleared and refilled in place instead of being replaced,
                            // because the adapter holds this same list instance.
                            list.clear();
                            list.addAll(identityBean.getDetails());
                            identityAdapter.notifyDataSetChanged();
                        } else {
                            //没有绑定的身份，返回登录
                            backLogin();
                        }
                    } else if (((String) SPUtils.get("data", "UserBindType", "")).equals("1")) {
                        // For type "1" only the first detail entry is used, and its organization
                        // name fills the organization row when present.
                        if (identityBean.getDetails().size() > 0) {
                            if (identityBean.getDetails().get(0).getOrganizationName() != null) {
                                tvContent.setText(identityBean.getDetails().get(0).getOrganizationName());
                            }
                        }
                    }
                } else {
                    //状态异常时按需强制退出
                    ForceExitUtils.forceExit(this, String.valueOf(identityBean.getStatus()), identityBean.getReturnMsg());
                    ToastUtils.makeToast(this, identityBean.getReturnMsg());
                }
            }
        }
    }

}
