/*
 * Label and value row inflated from a layout. setText updates each part independently and only
 * when its argument is non-empty, so null or "" keeps whatever was shown before.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

public class CustemItemView extends RelativeLayout {

    private static final String TAG = "CustemItemView";
    private TextView tvField;
    private TextView tvContent;

    public CustemItemView(Context context) {
        this(context, null);
    }

    public CustemItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getContext() returns the context passed to super, so this inflates into the same context
        // as the other rows.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_item, this);
        tvField = (TextView) findViewById(R.id.tv_field);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    public void setText(String field, String content) {
        if (!TextUtils.isEmpty(field)) {
            tvField.setText(field);
        }
        // An empty value leaves the previous content in place and does not clear it.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
    }


}
