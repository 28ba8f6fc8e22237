/*
 * The constructor inflates the row layout into this view and keeps its icon and label. The two
 * setters then fill them, each falling back to a default supplied by the caller when its input is
 * null or empty. Either setter may be called again later to replace what is shown.
 */
package cn.selvidex.rhfappapi.app.view.widget.points;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

import com.bumptech.glide.Glide;

/**
 * Entry block with an icon and a label, inflated from item_points_mall_view2.
 */
public class PointsMallView2 extends RelativeLayout {

    /**
     * 图标
     */
    private ImageView ivIcon;
    /**
     * 文字
     */
    private TextView tvText;

    public PointsMallView2(Context context) {
        this(context, null);
    }

    public PointsMallView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the inflated views to this layout, so the lookups
        // below find them. It must come before those lookups, or they return null.
        LayoutInflater.from(context).inflate(R.layout.item_points_mall_view2, this);

        ivIcon = (ImageView) findViewById(R.id.iv_points_mall_icon);
        tvText = (TextView) findViewById(R.id.tv_points_mall_text);
    }

    /**
     * Loads url with Glide; null or empty shows defaultRes.
     */
    public void setImageView(Context context, String url, int defaultRes) {
        if (!TextUtils.isEmpty(url)) {
            // Glide loads asynchronously, and the icon changes only once the load finishes.
            Glide.with(context).load(url).into(ivIcon);
        } else {
            ivIcon.setImageResource(defaultRes);
        }
    }

    /**
     * Null or empty shows defaultText.
     */
    public void setTextView(String text, String defaultText) {
        if (!TextUtils.isEmpty(text)) {
            tvText.setText(text);
        } else {
            tvText.setText(defaultText);
        }
    }
}
