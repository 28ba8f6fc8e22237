/*
 * Shows today's and this month's receipt amount and rank for the stored user. onCreate binds the
 * views and fires one request, which requestStatistics builds from three saved values. The reply
 * comes back through setData, which decodes it and fills the four text views, or through
 * setFailMessage, which only toasts. Any exception raised while building the request or reading
 * the reply is reported only when the network is up, and is otherwise dropped.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.os.Bundle;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.bean.MySelfResponse;
import cn.selvidex.rhfappapi.app.view.persener.BasePersener;
import cn.selvidex.rhfappapi.app.view.requestbean.Myself;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.Constant;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.ForceExitUtils;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;
import cn.selvidex.rhfappapi.app.view.util.URL;
import cn.selvidex.rhfappapi.app.view.viewinterface.ViewInterface;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 收款统计：今日与本月的收款金额及排名
 */
public class ReceiptStatisticsActivity extends BaseActivity implements ViewInterface {

    /**
     * 统计类型：今日与本月一起返回
     */
    private static final int STATISTIC_TYPE = 0;

    /**
     * Found by id in onCreate before requestStatistics runs, so setData can write to them.
     */
    private TitleBar tbTitle;
    private TextView tvDayAmount;
    private TextView tvDayRank;
    private TextView tvMonthAmount;
    private TextView tvMonthRank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receipt_statistics);
        tbTitle = (TitleBar) findViewById(R.id.tb_title);
        tvDayAmount = (TextView) findViewById(R.id.tv_day_amount);
        tvDayRank = (TextView) findViewById(R.id.tv_day_rank);
        tvMonthAmount = (TextView) findViewById(R.id.tv_month_amount);
        tvMonthRank = (TextView) findViewById(R.id.tv_month_rank);
        tbTitle.setTitle("收款统计");
        tbTitle.setOnClickBackListener(new TitleBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        requestStatistics();
    }

    /**
     * Unset preference values default to empty strings and are sent as such; nothing here checks
     * that a user is logged in.
     */
    private void requestStatistics() {
        try {
            String userInfoURID = (String) SPUtils.get("data", Constant.URID, "");
            String enterpriseNum = (String) SPUtils.get("data", Constant.COMPANYNUM, "");
            String phoneNum = (String) SPUtils.get("data", Constant.PHONENUM, "");

            // The map repeats each value placed in the request below, with StatisticType as text
            // (0 becomes "0"). It feeds only the signature, so a field added to the request needs
            // a matching entry here.
            Map<String, String> map = new HashMap<>();
            map.put("UserInfoURID", userInfoURID);
            map.put("EnterpriseNum", enterpriseNum);
            map.put("PhoneNum", phoneNum);
            map.put("StatisticType", String.valueOf(STATISTIC_TYPE));

            Myself myself = new Myself();
            myself.setUserInfoURID(userInfoURID);
            myself.setEnterpriseNum(enterpriseNum);
            myself.setPhoneNum(phoneNum);
            myself.setStatisticType(STATISTIC_TYPE);
            myself.setSignature(SignUtils.sortStr(map));
            String dataInfo = Encoded.encoded(new Gson().toJson(myself));
            new BasePersener(this).getData(URL.BASE_URL_RECEIPT_STATISTICS, dataInfo);
        } catch (Exception e) {
            // Offline, the failure is swallowed and no request goes out. Online, it is collected
            // and uploaded, and errors from that upload are ignored too.
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {
                }
            }
        }
    }

    @Override
    public void setData(String data) {
        try {
            String jsonData = Incoded.getIncoded(data);
            // A null decoded reply leaves the views as the layout set them and shows nothing.
            if (jsonData != null) {
                MySelfResponse response = new Gson().fromJson(jsonData, MySelfResponse.class);
                // Status 0 means success. Any other status toasts the server message and hands the
                // status and message to ForceExitUtils.forceExit.
                if (response.getStatus() == 0) {
                    tvDayAmount.setText(response.getTheDayAmount());
                    tvDayRank.setText(response.getTheDayRank());
                    tvMonthAmount.setText(response.getTheMonthAmount());
                    tvMonthRank.setText(response.getTheMonthRank());
                } else {
                    ToastUtils.makeToast(this, response.getReturnMsg());
                    ForceExitUtils.forceExit(this, String.valueOf(response.getStatus()), response.getReturnMsg());
                }
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    // The raw reply text is passed along with the exception, so the log holds what
                    // failed to parse.
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, data);
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {
                }
            }
        }
    }

    /**
     * A failed request only toasts; the four values stay unfilled and nothing retries.
     */
    @Override
    public void setFailMessage(String message) {
        ToastUtils.makeToast(this, message);
    }
}
