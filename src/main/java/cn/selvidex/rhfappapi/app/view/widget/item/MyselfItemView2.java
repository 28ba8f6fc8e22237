/*
 * Two-text list row pairing a label with a count. The constructor inflates the layout and caches
 * both views for the setters.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

public class MyselfItemView2 extends RelativeLayout {

    /**
     * 字段
     */
    private TextView tvItem;
    /**
     * 可领用积分
     */
    private TextView tvCount;

    public MyselfItemView2(Context context) {
        this(context, null);
    }

    public MyselfItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_myself_view2, this);

        tvCount = (TextView) findViewById(R.id.tv_count);
        tvItem = (TextView) findViewById(R.id.tv_item);
    }

    public void setTvCount(String tvCount) {
        // The parameter shadows the field, hence this.tvCount. A null or empty count leaves the
        // shown text unchanged.
        if (!TextUtils.isEmpty(tvCount)) {
            this.tvCount.setText(tvCount);
        }
    }

    public void setTvItem(String item, String defaultItem) {
        // A null or empty item falls back to defaultItem, so the label is always overwritten.
        if (!TextUtils.isEmpty(item)) {
            tvItem.setText(item);
        } else {
            tvItem.setText(defaultItem);
        }
    }
}
