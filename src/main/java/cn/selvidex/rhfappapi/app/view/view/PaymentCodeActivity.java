/*
 * Shows a payment QR code built from Intent extras and lets the user share a snapshot of the
 * payment card through the Umeng share SDK. onCreate binds the views, then runs getIntentData
 * (reads extras and draws the QR), setView (share image), initData (fills labels from extras and
 * the SPUtils "data" store) and initListener (back and share buttons), in that order, because
 * later steps read fields that earlier steps set. The share button opens a confirm dialog, which
 * calls one of three share methods, and each of them renders rlContent to a bitmap through
 * createBitmap. Most methods catch their own exceptions and upload an exception log only when the
 * network is connected. onActivityResult and onDestroy forward to UMShareAPI so the SDK gets share
 * results and releases its resources.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.persener.BasePersener;
import cn.selvidex.rhfappapi.app.view.util.CollectionExceptionUtils;
import cn.selvidex.rhfappapi.app.view.util.ExceptionLogUpLoadUtils;
import cn.selvidex.rhfappapi.app.view.util.NetWorkUtils;
import cn.selvidex.rhfappapi.app.view.util.ReminderDialogUtils;
import cn.selvidex.rhfappapi.app.view.util.ResourceUtils;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.ToastUtils;

import com.bumptech.glide.Glide;
import com.ld.scanlib.BuildScanUtil;
import com.squareup.picasso.Picasso;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class PaymentCodeActivity extends BaseActivity {
    private static final String TAG = "PaymentCodeActivity";
    /**
     * Amount string taken from the "amont" extra; initData shows it unparsed after a yen prefix.
     */
    private String amont;
    private String title;
    private String exchangeNo;
    private String accName;
    private String carNum;
    private TextView title_text;
    private RelativeLayout back;
    private String headTitle;
    private String sd_path;
    private String upMake;
    private String code_img_url;
    private String code_url;

    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.iv_channel)
    ImageView ivChannel;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.iv_company)
    ImageView ivCompany;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    /**
     * The session values below are read from SPUtils in getIntentData; phoneNum, registrationID,
     * companyNum and userInfoURID are used only in the exception report text there.
     */
    private String phoneNum;
    private String registrationID;
    private String companyNum;
    private String url;
    private String channelUrl;
    private String tip;
    private String data;
    private String secretKey;
    private String userInfoURID;
    private BasePersener persener;
    private String memo;
    private final String Tag_CompanyName = "currentName";
    private final String Tag_CompanyPic = "currentPic";
    /**
     * Drawable resource id from the "piclogo" extra, defaulting to R.mipmap.logo_large; it serves
     * both as the logo embedded in the QR image and as the channel icon in initData.
     */
    private int piclogo;
    private String expiredHint;

    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_code);
        try {
            // Binding must come before the init calls, because getIntentData already writes to
            // ivQr, tvHint1 and tvHint2, which are null until ButterKnife fills them from the
            // layout set above.
            ButterKnife.bind(this);
            // getIntentData must run before initData, which displays the fields it fills
            // (headTitle, amont, piclogo, memo and others).
            getIntentData();//获取参数
            setView();
            initData();
            initListener();
        } catch (Exception e) {
            // Errors are reported only while online. Offline they are dropped, and a failure
            // inside the reporting itself is ignored too.
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 接收传入的数据：
     * amont:金额
     * exchangeNo:缴费单号
     * title:支付方式
     * headtitle:通道名(微信支付 支付宝支付)
     * url:二维码内容
     * accName:会员名称
     * carNum:卡号
     * piclogo:图标
     */
    private void getIntentData() {
        try {
            amont = getIntent().getStringExtra("amont");
            exchangeNo = getIntent().getStringExtra("exchangeNo");
            title = getIntent().getStringExtra("title");
            headTitle = getIntent().getStringExtra("headtitle");
            url = getIntent().getStringExtra("url");
            accName = getIntent().getStringExtra("accName");
            carNum = getIntent().getStringExtra("carNum");
            // Falls back to the app logo when the caller passes no icon, so decodeResource below
            // always gets a resource id.
            piclogo = getIntent().getIntExtra("piclogo", R.mipmap.logo_large);
            tip = getIntent().getStringExtra("tip");
            expiredHint = getIntent().getStringExtra("expiredHint");
            channelUrl = getIntent().getStringExtra("channelUrl");
            memo = getIntent().getStringExtra("memo");
            // The QR is generated only for a non-null url. Otherwise ivQr keeps whatever the
            // layout gives it.
            if (url != null) {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), piclogo);
                // FIT_XY stretches the generated image to fill ivQr's bounds.
                ivQr.setScaleType(ImageView.ScaleType.FIT_XY);
                BuildScanUtil.getInstance().buildScan(PaymentCodeActivity.this, url, 250, bitmap, ivQr);
            }
            if (!TextUtils.isEmpty(tip)) {
                // The tip is split on a literal '*' (the character class escapes the regex star).
                // For example "Scan to pay*Valid 5 min\\nPay once" sets hint1 to "Scan to pay" and
                // hint2 to two lines, because the literal backslash-n text is turned into a real
                // newline. A tip with no '*' yields a one-element array, so split[1] throws, and
                // the catch below skips the SPUtils reads that follow.
                String[] split = tip.split("[*]");
                tvHint1.setText(split[0]);
                tvHint2.setText(split[1].replace("\\n", "\n"));
            }
            // Each read passes "" as the default and casts the result to String, so a missing key
            // gives an empty string.
            secretKey = (String) SPUtils.get("data", "secretKey", "");
            userInfoURID = (String) SPUtils.get("data", "userInfoURID", "");
            phoneNum = (String) SPUtils.get("data", "phoneNum", "");
            registrationID = (String) SPUtils.get("data", "registrationID", "");
            companyNum = (String) SPUtils.get("data", "companyNum", "");
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    // String concatenation prints any unset field as "null", so the report shows
                    // which extras were missing.
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, amont + exchangeNo + title + headTitle + url + accName + carNum + piclogo + userInfoURID + phoneNum + registrationID + companyNum);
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

    private void initListener() {
        try {
            /*返回*/
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PaymentCodeActivity.this.finish();
                }
            });

            /*分享*/
            btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Sharing is offered only when title exactly equals one of the three
                    // scan-to-pay phrases. Any other title gets a "not supported" toast and no
                    // dialog.
                    if (!(title.equals("支付宝扫一扫，立即付款") || title.equals("微信扫一扫，立即付款") || title.equals("农行扫一扫，立即付款"))) {
                        Toast.makeText(PaymentCodeActivity.this, "暂不支持分享", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog texts come from ResourceUtils common resources. Only the positive
                    // button acts, and it dispatches again on the same title.
                    ReminderDialogUtils.showDoubleSelectDialog(PaymentCodeActivity.this, ResourceUtils.getCommonResource("QRCodeDialog_IsShareField"),
                            ResourceUtils.getCommonResource("QRCodeDialog_CancelField"), ResourceUtils.getCommonResource("QRCodeDialog_ShareField"),
                            new ReminderDialogUtils.DoubleSelectedListener() {
                                @Override
                                public void onPositiveClick() {
                                    // Alipay and WeChat titles share straight to that app. The ABC
                                    // title opens a picker offering both apps.
                                    if (title.equals("支付宝扫一扫，立即付款")) {
                                        shareBitmapToAlipay();
                                    } else if (title.equals("微信扫一扫，立即付款")) {
                                        shareBitmapToWeixin();
                                    } else if (title.equals("农行扫一扫，立即付款")) {
                                        shareBitmapFromABC();
                                    }
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });

                }
            });
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void setView() {
        try {

            // The share image URL is loaded into ivShare only when it is non-empty, so Picasso is
            // never handed an empty path.
            if (!TextUtils.isEmpty(ResourceUtils.getCommonResource("QRCode_ShareImage"))) {
                Picasso.with(this)
                        .load(ResourceUtils.getCommonResource("QRCode_ShareImage"))
                        .into(ivShare);
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    private void initData() {
        try {
            tvTitle.setText(headTitle);
            // The amount is shown as ConfirmActivity hands it on, with two decimals.
            String priceStr = "<font color='#F65B73'><small>¥ </small></font>" + amont;
            tvPrice.setText(Html.fromHtml(priceStr));
            tvOrderNum.setText("缴费单号：" + exchangeNo);
            tvUserName.setText(accName);
            tvGoodsNum.setText(carNum);
            // expiredHint and memo replace the layout's text only when they are non-empty.
            // Otherwise the layout default stays.
            if (!TextUtils.isEmpty(expiredHint)) {
                tvHint.setText(expiredHint);
            }

            /*组织名称*/
            if (!TextUtils.isEmpty((String) SPUtils.get("data", "companyName", ""))) {
                tvCompany.setText((String) SPUtils.get("data", "companyName", ""));
            }

            ivChannel.setImageResource(piclogo);
            /*厂商Logo*/
            String currentPicUrl = (String) SPUtils.get("data", "currentPic", "");
            Glide.with(this).load(currentPicUrl).into(ivCompany);

            if (!TextUtils.isEmpty(memo)) {
                tvMemo.setText(memo);
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    // The report adds organizationName and currentPic from SPUtils to help trace
                    // which stored values were involved.
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, headTitle + exchangeNo + accName + carNum + title + (String) SPUtils.get("data", "companyName", "") + (String) SPUtils.get("data", "organizationName", "") + (String) SPUtils.get("data", "currentPic", ""));
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 分享微信
     */
    private void shareBitmapToWeixin() {
        try {
            // createBitmap runs twice, once for the null check and once for the image, so
            // rlContent is drawn into two separate bitmaps. A null result means the snapshot
            // failed, and nothing is shared.
            if (createBitmap() != null) {
                UMImage umImage = new UMImage(PaymentCodeActivity.this, createBitmap());
                // setPlatform followed by share() sends the image straight to WeChat without
                // showing a platform picker.
                new ShareAction(PaymentCodeActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umImage)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                ToastUtils.makeToast(PaymentCodeActivity.this, "正在跳转到微信");
                                Log.e(TAG, "开始了");
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                ToastUtils.makeToast(PaymentCodeActivity.this, "分享成功");
                                Log.e(TAG, "结束了");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                Log.e(TAG, "出错了");
                                // Errors from the SDK are shown to the user as the throwable's raw
                                // message.
                                ToastUtils.makeToast(PaymentCodeActivity.this, throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                Log.e(TAG, "取消了");
                            }
                        }).share();
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 分享支付宝
     */
    private void shareBitmapToAlipay() {
        try {
            if (createBitmap() != null) {
                UMImage umImage = new UMImage(PaymentCodeActivity.this, createBitmap());
                // Same flow as the WeChat share, but aimed directly at Alipay through share().
                new ShareAction(PaymentCodeActivity.this).setPlatform(SHARE_MEDIA.ALIPAY)
                        .withMedia(umImage)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                ToastUtils.makeToast(PaymentCodeActivity.this, "正在跳转到支付宝");
                                Log.e(TAG, "开始了");
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                ToastUtils.makeToast(PaymentCodeActivity.this, "分享成功");

                                Log.e(TAG, "结束了");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                Log.e(TAG, "出错了");
                                ToastUtils.makeToast(PaymentCodeActivity.this, throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                                Log.e(TAG, "取消了");
                            }
                        }).share();
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 分享农行
     */
    private void shareBitmapFromABC() {
        try {
            if (createBitmap() != null) {
                UMImage umImage = new UMImage(PaymentCodeActivity.this, createBitmap());
                // Unlike the other two methods, this one sets a display list and calls open(), so
                // Umeng shows its share panel and the user picks WeChat or Alipay.
                new ShareAction(PaymentCodeActivity.this).withMedia(umImage).
                        setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.ALIPAY).
                        setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {
                                ToastUtils.makeToast(PaymentCodeActivity.this, "正在进行跳转分享");
                            }

                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                                ToastUtils.makeToast(PaymentCodeActivity.this, "分享成功");
                            }

                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                ToastUtils.makeToast(PaymentCodeActivity.this, throwable.getMessage());
                            }

                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {

                            }
                        }).open();
            }
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
    }

    /**
     * 将布局绘制为图片
     */
    private Bitmap createBitmap() {
        Bitmap icon = null;
        try {
            // The bitmap takes rlContent's current size. Before layout, or when the size is zero,
            // createBitmap throws, the catch reports it, and the method returns null, which the
            // share methods treat as "skip". RGB_565 stores no alpha, so a fill is painted below
            // before the view.
            icon = Bitmap.createBitmap(rlContent.getWidth(), rlContent.getHeight(),
                    Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(icon);
            // Re-applies the view's current bounds so draw() renders at its laid-out size.
            rlContent.layout(rlContent.getLeft(), rlContent.getTop(), rlContent.getRight(), rlContent.getBottom());
            // 画背景，没有背景时使用白色
            Drawable bgDrawable = rlContent.getBackground();
            // Uses the view's background as the base, or plain white, so areas the view leaves
            // transparent do not come out as the bitmap's zeroed black pixels.
            if (bgDrawable != null) {
                bgDrawable.draw(canvas);
            } else {
                canvas.drawColor(Color.WHITE);
            }
            rlContent.draw(canvas);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }
        // Returns null when any step above failed.
        return icon;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Umeng needs the result forwarded here so that the share callbacks fire after the
            // user returns from the target app.
            UMShareAPI.get(PaymentCodeActivity.this).onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception e1) {

                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Lets the Umeng SDK drop its hold on this activity once the screen is destroyed.
            UMShareAPI.get(PaymentCodeActivity.this).release();
        } catch (Exception e) {
            if (NetWorkUtils.isNetWorkConnected(this)) {
                try {
                    CollectionExceptionUtils.collectionExceptionInfo(e, this, "");
                    ExceptionLogUpLoadUtils.upLoadExceptionLog(this);
                } catch (Exception ex) {

                }
            }
        }
    }
}
