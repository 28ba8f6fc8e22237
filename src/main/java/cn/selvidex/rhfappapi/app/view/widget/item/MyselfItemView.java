/*
 * Profile list row with an icon, a label and a value. The constructor inflates the layout and
 * caches the three child views. Each setter falls back to a caller-supplied default when the given
 * value is null or empty.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

import com.bumptech.glide.Glide;

public class MyselfItemView extends RelativeLayout {

    /**
     * 左边图标
     */
    private ImageView ivIcon;
    /**
     * 字段
     */
    private TextView tvItem;
    /**
     * 内容
     */
    private TextView tvContent;

    public MyselfItemView(Context context) {
        this(context, null);
    }

    public MyselfItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_myself_view, this);

        ivIcon = (ImageView) findViewById(R.id.iv_icon);
        tvItem = (TextView) findViewById(R.id.tv_item);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    public void setIvIcon(Context context, String icon, int defaultIcon) {
        // A non-empty icon string goes to Glide as a load source, which fills the image
        // asynchronously. Otherwise the default drawable resource is shown at once.
        if (!TextUtils.isEmpty(icon)) {
            Glide.with(context).load(icon).into(ivIcon);
        } else {
            ivIcon.setImageResource(defaultIcon);
        }
    }

    public void setTvItem(String item, String defaultItem) {
        // Always writes text: an empty item shows defaultItem rather than keeping the previous
        // label.
        if (!TextUtils.isEmpty(item)) {
            tvItem.setText(item);
        } else {
            tvItem.setText(defaultItem);
        }
    }

    public void setTvContent(String content, String defaultContent) {
        // The same fallback applies here: null or empty content is replaced by defaultContent,
        // never left unchanged.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        } else {
            tvContent.setText(defaultContent);
        }
    }
}
