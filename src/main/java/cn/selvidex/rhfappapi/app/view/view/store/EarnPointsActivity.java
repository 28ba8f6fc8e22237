/*
 * Presents three ways to earn points and acts on a tap on each. The first builds a social share of
 * an invite link. The second and third switch the main screen's pager to a tab and bring that
 * screen forward. initView fills the item texts and icons and builds the signed invite URL into
 * the url field. initListener installs the handlers, and the share handler reads url at tap time.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SignUtils;
import cn.selvidex.rhfappapi.app.view.view.MainActivity;
import cn.selvidex.rhfappapi.app.view.widget.item.EarnPointsItemView;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

/*
@desc： 赚取积分
*/
public class EarnPointsActivity extends BaseActivity {
    static final String TAG_LOG = "EarnPointsActivity";
    TitleBar tbTitle;
    EarnPointsItemView earnPointsItemView1;
    EarnPointsItemView earnPointsItemView2;
    EarnPointsItemView earnPointsItemView3;
    /**
     * Built once in initView; the share handler uses it as the shared web link.
     */
    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_points);
        ButterKnife.bind(this);
        initView();
        // Runs after initView so the title bar and items are already bound and url is set before
        // any tap.
        initListener();
    }

    private void initListener() {
        tbTitle.setOnClickBackListener(new TitleBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                EarnPointsActivity.this.finish();
            }
        });

        //转发到社交媒体
        earnPointsItemView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logo is decoded again on every tap and used as the share thumbnail.
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

                UMImage image = new UMImage(EarnPointsActivity.this, bmp);//资源文件
                // The shared page is the invite URL built in initView.
                UMWeb web = new UMWeb(url);
                web.setTitle("注册融易保，赢大礼！");//标题
                web.setThumb(image);  //缩略图
                web.setDescription("带你体验飞一般的收款体验!");//描述
                new ShareAction(EarnPointsActivity.this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.ALIPAY, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        }).open();
            }
        });

        earnPointsItemView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EarnPointsActivity.this, MainActivity.class);
                // Uses the static MainActivity.instance, which must be non-null or this throws;
                // tab 0 is selected before the activity is brought forward.
                MainActivity.instance.viewPager.setCurrentItem(0, false);
                startActivity(intent);
            }
        });

        earnPointsItemView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EarnPointsActivity.this, MainActivity.class);
                // Same pattern as above, selecting tab 3.
                MainActivity.instance.viewPager.setCurrentItem(3, false);
                startActivity(intent);
            }
        });
    }

    private void initView() {
        tbTitle.setTitle("赚取积分");

        // Each item gets an empty first argument plus the display text, and the icon from a local
        // resource with a null first image argument.
        earnPointsItemView1.setTvTitle("", "邀请新用户");
        earnPointsItemView1.setTvContent("", "转发邀请链接，被邀请人注册并收到 第一笔款后，邀请人可获得10个积分。");
        earnPointsItemView1.setIvIcon(this, null, R.mipmap.earn_points_1);

        earnPointsItemView2.setTvTitle("", "收保费 赚积分");
        earnPointsItemView2.setTvContent("", "T+1日对账后，根据收款金额发放积 分，兑换比例1:100，小数部分舍弃。");
        earnPointsItemView2.setIvIcon(this, null, R.mipmap.earn_points_2);

        earnPointsItemView3.setTvTitle("", "签到");
        earnPointsItemView3.setTvContent("", "每日签到，可获得1个积分。");
        earnPointsItemView3.setIvIcon(this, null, R.mipmap.earn_points_3);

        // The signature covers only the stored user id (under key "user") and the company number;
        // the company name added to the URL is not part of it.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user", (String) SPUtils.get("data", "userInfoURID", ""));
        map.put("enterpriseNum", (String) SPUtils.get("data", "companyNum", ""));
        String signature = SignUtils.sortStr(map);

        // Each query value is URI-encoded so characters such as & or = in stored values cannot
        // split the query string.
        url = "https://api.example/app/h5/inviteFriend.html?" +
                "userInfoURID=" + Uri.encode((String) SPUtils.get("data", "userInfoURID", "")) +
                "&enterpriseNum=" + Uri.encode((String) SPUtils.get("data", "companyNum", "")) +
                "&enterpriseName=" + Uri.encode((String) SPUtils.get("data", "companyName", "")) +
                "&signature=" + Uri.encode(signature);
    }
}
