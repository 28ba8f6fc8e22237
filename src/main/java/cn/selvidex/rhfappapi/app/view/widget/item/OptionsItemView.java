/*
 * Settings-style option row holding a label, a value, a new-version notice and a selection mark.
 * The constructor inflates the layout and caches the four views. Callers drive the row through
 * setters that change text or visibility.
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

public class OptionsItemView extends RelativeLayout {

    /**
     * 字段
     */
    private TextView tvField;
    /**
     * 内容
     */
    private TextView tvContent;
    /**
     * 发现新版本
     */
    private TextView tvFindNewVersion;
    /**
     * 选择
     */
    private ImageView ivSelect;

    public OptionsItemView(Context context) {
        this(context, null);
    }

    public OptionsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_options, this);

        tvField = (TextView) findViewById(R.id.tv_field);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvFindNewVersion = (TextView) findViewById(R.id.tv_find_new_version);
        ivSelect = (ImageView) findViewById(R.id.iv_select);
    }

    public void setField(String field, String defaultField) {
        // A null or empty field shows defaultField instead, so the label is always written.
        if (!TextUtils.isEmpty(field)) {
            tvField.setText(field);
        } else {
            tvField.setText(defaultField);
        }
    }

    public void setContent(String content) {
        // Null or empty content is ignored, keeping whatever text the layout or an earlier call
        // set.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }

    public void setVersionVisible(boolean bool) {
        if (bool) {
            tvFindNewVersion.setVisibility(VISIBLE);
        } else {
            // GONE, rather than INVISIBLE, lets the notice give up its space when hidden.
            tvFindNewVersion.setVisibility(GONE);
        }
    }

    public void setSelectVisible(boolean bool) {
        if (bool) {
            ivSelect.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space, so rows with and without a selection line up the
            // same way.
            ivSelect.setVisibility(INVISIBLE);
        }
    }
}
