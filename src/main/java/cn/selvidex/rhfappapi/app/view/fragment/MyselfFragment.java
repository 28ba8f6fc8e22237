/*
 * Shows the user's profile tab: company name and logo, a masked phone number, receipt and points
 * counts, a daily sign-in button, a bank-card count, and entries that open other screens.
 * onCreateView binds the views, then runs initData, initView and initListener in that order,
 * because the later two read the fields initData loads from SPUtils. onResume sends the network
 * requests from those cached fields. Each request body is Gson JSON passed through Encoded, and
 * each reply is passed through Incoded before it is parsed into the views. The isSign field is
 * shared by both sign replies and the sign button.
 */
package cn.selvidex.rhfappapi.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.BindBankCard;
import cn.selvidex.rhfappapi.app.view.bean.SignInfo;
import cn.selvidex.rhfappapi.app.view.bean.SignResponse;
import cn.selvidex.rhfappapi.app.view.persener.BindBankCardPresenter;
import cn.selvidex.rhfappapi.app.view.persener.SignInfoPresenter;
import cn.selvidex.rhfappapi.app.view.persener.SignPresenter;
import cn.selvidex.rhfappapi.app.view.requestbean.BindBankCardRequest;
import cn.selvidex.rhfappapi.app.view.requestbean.SignInfoRequest;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Common;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.UtilsSHA512;
import cn.selvidex.rhfappapi.app.view.view.BankCardActivity;
import cn.selvidex.rhfappapi.app.view.view.CommonQuestionActivity;
import cn.selvidex.rhfappapi.app.view.view.OptionsActivity;
import cn.selvidex.rhfappapi.app.view.view.PersonalActivity;
import cn.selvidex.rhfappapi.app.view.view.ReceiptStatisticsActivity;
import cn.selvidex.rhfappapi.app.view.view.store.PointsMallActivity;
import cn.selvidex.rhfappapi.app.view.viewinterface.BindBankCardInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SignInfoInterface;
import cn.selvidex.rhfappapi.app.view.viewinterface.SignInterface;
import cn.selvidex.rhfappapi.app.view.widget.item.MyselfItemView;
import cn.selvidex.rhfappapi.app.view.widget.item.MyselfItemView2;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Map;

public class MyselfFragment extends Fragment {
    private final static String TAG_PALTFORM = "Android";
    /**
     * Key in the "data" preferences that holds the company picture address loaded by Picasso in
     * initView.
     */
    private final static String TAG_COMPANY_PIC = "currentPic";
    private final static String TAG = "MyselfFragment";

    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rl_edit)
    RelativeLayout rlEdit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.miv_collecting_statistics)
    MyselfItemView2 mivCollectingStatistics;
    /**
     * Hidden together with tvSign by initData whenever the "isForbiddenShop" flag is true.
     */
    @BindView(R.id.rl_item)
    RelativeLayout rlItem;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.miv_shopping_mall)
    MyselfItemView2 mivShoppingMall;
    @BindView(R.id.miv_bank)
    MyselfItemView mivBank;
    @BindView(R.id.miv_options)
    MyselfItemView mivOptions;
    @BindView(R.id.miv_common_question)
    MyselfItemView mivCommonQuestion;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view itself.
        View vv = inflater.inflate(R.layout.fragment_myself, container, false);
        // Any exception during binding or setup is caught so the inflated view is still returned.
        // It is reported only when the network is connected, and any failure while reporting is
        // swallowed.
        try {
            ButterKnife.bind(this, vv);
            initData();
            initView();
            initListener();
        } catch (Exception ex) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(ex, getContext(), "");
                    //日志上传
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception exception) {

                }
            }
        }

        return vv;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the shop is disabled, the sign-in and points query is skipped, which matches
        // initData hiding that row. The bank-card count is refreshed on every resume either way.
        if ((boolean) SPUtils.get("data", "isForbiddenShop", false)) {

        } else {
            requestSignInfo();
        }
        requestBindBankCardData();
    }
    /**
     * Filled by initData from the "data" preferences, with an empty string for any missing key,
     * and reused by all three requests.
     */
    private String appVersion, secretKey, userInfoURID, enterpriseNum, userPhoneNum, registrationID;
    /**
     * True once a sign-info reply has a signStatus other than "0" or a sign request succeeds.
     * While it is true, tapping tvSign sends nothing.
     */
    private boolean isSign;

    private void initData() {
        appVersion = String.valueOf(Common.getVerName(getActivity()));
        secretKey = (String) SPUtils.get("data", "secretKey", "");
        userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
        enterpriseNum = (String) SPUtils.get("data", "companyNum", "");
        userPhoneNum = (String) SPUtils.get("data", "phoneNum", "");
        registrationID = (String) SPUtils.get("data", "registrationID", "");
        // Both branches set visibility explicitly, so the row and button always follow the current
        // flag rather than the layout default.
        if ((boolean) SPUtils.get("data", "isForbiddenShop", false)) {
            rlItem.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);

        } else {
            rlItem.setVisibility(View.VISIBLE);
            tvSign.setVisibility(View.VISIBLE);
        }

    }

    private void initView() {
        tvCompany.setText((String) SPUtils.get("data", "companyName", ""));
        // The bank item is hidden when the "companyResource" preferences have no
        // "AddCardInfoImage" value. Its click listener is still attached.
        if (TextUtils.isEmpty((String) SPUtils.get("companyResource", "AddCardInfoImage", ""))) {
            mivBank.setVisibility(View.GONE);

        }
        //加载公司头像
        if (!TextUtils.isEmpty((String) SPUtils.get("data", TAG_COMPANY_PIC, ""))) {

            // Picasso loads the image asynchronously into ivLogo. The preference is read a second
            // time here instead of being kept from the check above.
            Picasso.with(getActivity()).load((String) SPUtils.get("data", TAG_COMPANY_PIC, "")).into(ivLogo);
        }
        if (!TextUtils.isEmpty(userPhoneNum)) {
            // Keeps the first three and last four characters, for example "13812345678" becomes
            // "138****5678".
            tvPhone.setText(userPhoneNum.substring(0, 3) + "****" + userPhoneNum.substring(userPhoneNum.length() - 4, userPhoneNum.length()));
        }
        //收款统计
        mivCollectingStatistics.setTvItem("","收款统计");
        mivShoppingMall.setTvItem("","我的积分");
        //银行卡
        mivBank.setIvIcon(getActivity(),"",R.mipmap.iv_bank);
        mivBank.setTvItem("", "我的银行卡");
        //设置
        mivOptions.setIvIcon(getContext(),"",R.mipmap.iv_options);
        mivOptions.setTvItem("", "设置");
        //常见问题
        mivCommonQuestion.setIvIcon(getContext(),"",R.mipmap.iv_common_question);
    mivCommonQuestion.setTvItem("", "常见问题");


    }

    private void initListener() {
        rlEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toPersonal = new Intent(getContext(), PersonalActivity.class);
                startActivity(toPersonal);
            }
        });
        mivBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intet = new Intent(getContext(), BankCardActivity.class);
                startActivity(intet);
            }
        });
        mivOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toOption = new Intent(getContext(), OptionsActivity.class);
                startActivity(toOption);
            }
        });
        mivCollectingStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent toCollectingStatistics = new Intent(getContext(), ReceiptStatisticsActivity.class);
                startActivity(toCollectingStatistics);
            }
        });
        mivShoppingMall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PointsMallActivity.class);
                startActivity(intent);
            }
        });
        // requestSign is only called while isSign is false. Once a sign succeeds or a reply
        // reports the user as signed, further taps do nothing.
        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isSign) {
                    requestSign();
                }
            }
        });
        mivCommonQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(),CommonQuestionActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * 设置主页常用银行卡数量
     */
    private void requestBindBankCardData() {
        try {
            // The text to hash joins the request fields with "_" in a fixed order, with purpose
            // "2" and secretKey last. For example, "1.0_E1_13812345678_2_U1_k" is built from the
            // values "1.0", "E1", "13812345678", "U1" and "k". Only the hashed signature is sent,
            // never secretKey itself.
            final String beforSignatrue = appVersion + "_" + enterpriseNum + "_" + userPhoneNum + "_" + "2" + "_" + userInfoURID + "_" + secretKey;
            String signatrue = UtilsSHA512.enHMACSHA512(beforSignatrue, "SHA-512");
            BindBankCardRequest bindBankCardRequest = new BindBankCardRequest();
            bindBankCardRequest.setAppVersion(appVersion);
            bindBankCardRequest.setEnterpriseNum(enterpriseNum);
            bindBankCardRequest.setPhoneNum(userPhoneNum);
            bindBankCardRequest.setUserInfoURID(userInfoURID);
            // Must stay equal to the "2" inside the signed text above.
            bindBankCardRequest.setPurpose(2);
            bindBankCardRequest.setSignature(signatrue);
            String bankCardRequestJson = Encoded.encoded(new Gson().toJson(bindBankCardRequest));
            BindBankCardPresenter bindBankCardPresenter = new BindBankCardPresenter(new BindBankCardInterface() {
                @Override
                public void setBindBankCardData(String bankCarData) {
                    // A null decode result is ignored and leaves the item unchanged.
                    String json = Incoded.getIncoded(bankCarData);
                    if (json != null) {
                        BindBankCard bindBankCard = new Gson().fromJson(json, BindBankCard.class);
                        // Status "0" means success. Any other status is handed with the reply
                        // message to ForceExitUtils.
                        if (bindBankCard.getStatus().equals("0")) {
                            // A total of 0 clears the count text, a positive total such as 3 shows
                            // "3", and a negative total shows a toast instead.
                            if (bindBankCard.getTotalNum() == 0) {
                                mivBank.setTvContent("","");
                            } else if (bindBankCard.getTotalNum() > 0) {
                                mivBank.setTvContent(String.valueOf(bindBankCard.getTotalNum()),"");
                            } else {
                                ToastUtils.makeToast(getActivity(), "银行卡网络请求有误");
                            }
                        } else {
                            ForceExitUtils.forceExit(getActivity(), String.valueOf(bindBankCard.getStatus()), bindBankCard.getReturnMsg());
                        }
                    }
                }

                @Override
                public void setBindBankCardFailMessage(String message) {

                }
            });
            // The presenter posts the encoded body and reports back through the callbacks above.
            // Failure messages are dropped by the empty handler.
            bindBankCardPresenter.getData("https://app.example/openapi/json/v1/QuickPay/GetBankInfo", bankCardRequestJson);
        } catch (Exception ex) {
            if (NetWorkUtils.isNetWorkConnected(getContext())) {
                try {
                    // The logged context repeats the signed fields but leaves out secretKey.
                    CollectionExceptionUtils.collectionExceptionInfo(ex, getContext(), appVersion + "_" + enterpriseNum + "_" + userPhoneNum + "_" + "2" + "_" + userInfoURID);

                    //日志上传
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(getContext());
                } catch (Exception exception) {

                }
            }
        }


    }

    /**
     * 获取积分和签到信息
     */
    private void requestSignInfo() {
        // The three fields are put in a map, SignUtils.sortStr turns it into a single string, and
        // that string is sent as the signature unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", appVersion);
        map.put("userInfoURID", userInfoURID);
        map.put("enterpriseNum", enterpriseNum);
        String beforeSignature = SignUtils.sortStr(map);
        SignInfoRequest signInfoRequest = new SignInfoRequest();
        signInfoRequest.setAppVersion(appVersion);
        signInfoRequest.setEnterpriseNum(enterpriseNum);
        signInfoRequest.setUserInfoURID(userInfoURID);
        signInfoRequest.setSignature(beforeSignature);
        String json = Encoded.encoded(new Gson().toJson(signInfoRequest));
        SignInfoPresenter signInfoPresenter = new SignInfoPresenter(new SignInfoInterface() {
            @Override
            public void setSignInfoData(String signInfo) {
                if (signInfo != null) {
                    signInfo = Incoded.getIncoded(signInfo);
                    // Logs the decoded reply at error level under the fragment tag.
                    Log.e(TAG, signInfo);
                    SignInfo info = new Gson().fromJson(signInfo, SignInfo.class);
                    // Only a "successful" value of exactly "true" updates the view. Otherwise the
                    // counts and button keep their previous state.
                    if (info.getSuccessful().equals("true")) {
                        // Counts are parsed as ints and shown only when non-negative, so "12"
                        // shows 12 while "-1" leaves the old text. Non-numeric text throws
                        // NumberFormatException.
                        if (Integer.parseInt(info.getResult().getTotalNum()) >= 0) {
                            mivCollectingStatistics.setTvCount(info.getResult().getTotalNum());
                        }
                        if (Integer.parseInt(info.getResult().getIntegralAmount()) >= 0) {
                            mivShoppingMall.setTvCount(info.getResult().getIntegralAmount());
                        }
                        // A signStatus of "0" means not yet signed and gives grey text on
                        // shape_sign. Any other value, such as "1", gives white text on
                        // shape_signed.
                        isSign = !info.getResult().getSignStatus().equals("0");
                        tvSign.setText(info.getResult().getSignInfo());
                        if (isSign) {
                            tvSign.setTextColor(tvSign.getResources().getColor(R.color.text_white));
                            tvSign.setBackgroundResource(R.drawable.shape_signed);
                        } else {
                            tvSign.setTextColor(tvSign.getResources().getColor(R.color.text_grey));
                            tvSign.setBackgroundResource(R.drawable.shape_sign);
                        }

                    }
                }
            }

            @Override
            public void setSignInfoFailMessage(String message) {

            }
        });
        signInfoPresenter.getData("https://app.example/integral/userInfo.do", json);
    }

    /**
     * 签到
     */
    private void requestSign() {
        // Builds exactly the same body and signature as requestSignInfo. Only the endpoint and the
        // reply type differ.
        Map<String, String> map = new HashMap<>();
        map.put("appVersion", appVersion);
        map.put("userInfoURID", userInfoURID);
        map.put("enterpriseNum", enterpriseNum);
        String beforeSignature = SignUtils.sortStr(map);
        SignInfoRequest signInfoRequest = new SignInfoRequest();
        signInfoRequest.setAppVersion(appVersion);
        signInfoRequest.setEnterpriseNum(enterpriseNum);
        signInfoRequest.setUserInfoURID(userInfoURID);
        signInfoRequest.setSignature(beforeSignature);
        String json = Encoded.encoded(new Gson().toJson(signInfoRequest));
        SignPresenter signPresenter = new SignPresenter(new SignInterface() {
            @Override
            public void setSignData(String signData) {
                if (signData != null) {
                    signData = Incoded.getIncoded(signData);
                    Log.e(TAG, signData);
                    SignResponse temp = new Gson().fromJson(signData, SignResponse.class);
                    // On success the button is marked signed locally and the points count is taken
                    // from the reply. Any other reply leaves isSign false, so the next tap tries
                    // again.
                    if (temp.getSuccessful().equals("true")) {
                        isSign = true;
                        tvSign.setText("已签到");
                        tvSign.setTextColor(tvSign.getResources().getColor(R.color.text_white));
                        tvSign.setBackgroundResource(R.drawable.shape_signed);
                        mivShoppingMall.setTvCount(temp.getResult().getIntegralAmount());
                        ToastUtils.makeToast(getContext(), temp.getMessage());

                    }
                }
            }

            @Override
            public void setSignFailMessage(String message) {

            }
        });
        signPresenter.getData("https://app.example/user/userSignIn.do", json);
    }


}
