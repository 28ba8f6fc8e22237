/*
 * Shows the result of an exchange (success or failure) from intent extras, with a product image
 * and two hint lines. The title bar's back action, the hardware back key and, on failure only, a
 * tap on the second hint all start the points mall screen. Feedback taps open the feedback screen.
 * Click routing comes from the generated binding.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.BaseActivity;
import cn.selvidex.rhfappapi.app.view.util.InfoSplitUtils;
import cn.selvidex.rhfappapi.app.view.view.InformationBackActivity;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

import com.bumptech.glide.Glide;

/*
@desc： 兑换成功/失败
*/
public class BuySuccessActivity extends BaseActivity {
    private static final String TAG_LOG = "BuySuccessActivity";
    TitleBar tbTitle;
    RelativeLayout rlFeedback;
    TextView tvExchangeSuccess;
    ImageView ivExchangeSuccess;
    TextView tvFeedback;
    TextView tvHint1;
    TextView tvHint2;
    private String desc;
    private String message;
    private String againConvert;
    private String url;
    private boolean success;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_success);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        desc = getIntent().getStringExtra("desc");
        url = getIntent().getStringExtra("url");
        message = getIntent().getStringExtra("message");
        againConvert = getIntent().getStringExtra("againConvert");
        // The flag arrives as a string; null or any value other than "true" (case ignored) counts
        // as failure.
        success = Boolean.parseBoolean(getIntent().getStringExtra("success"));
        tbTitle.setTitle(desc);
        tbTitle.setOnClickBackListener(new TitleBar.OnClickBackListener() {
            @Override
            public void onClickBack() {
                // Starts the mall without finishing this screen, so it stays on the back stack.
                Intent intent = new Intent(BuySuccessActivity.this, PointsMallActivity.class);
                startActivity(intent);
            }
        });
        tvExchangeSuccess.setText(desc);
        //商品
        if (url != null) {
            Glide.with(this).load(url).into(ivExchangeSuccess);
        }

        if (success) {
            // On success the message is split into two parts, index 0 and 1, one per hint line,
            // both in grey.
            tvHint1.setText(InfoSplitUtils.messageSplit(message, 0));
            tvHint2.setText(InfoSplitUtils.messageSplit(message, 1));

            tvHint1.setTextColor(getResources().getColor(R.color.text_grey));
            tvHint2.setTextColor(getResources().getColor(R.color.text_grey));
        } else {
            // On failure the whole message goes in the first line, and the second shows the retry
            // text in the main color as a tappable link.
            tvHint1.setText(TextUtils.isEmpty(message) ? "" : message);
            //是否再次兑换
            tvHint2.setText(againConvert);
            tvHint2.setTextColor(getResources().getColor(R.color.main_color));
        }
    }

    void onClickFeedback() {
        Intent intent = new Intent(this, InformationBackActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key starts the mall screen; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, PointsMallActivity.class);
            startActivity(intent);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * On success a tap on the second hint does nothing; only the failure case treats it as a retry
     * link.
     */
    void onClickTvHint() {
        if (!success) {
            Intent intent = new Intent(this, PointsMallActivity.class);
            startActivity(intent);
        }
    }
}
