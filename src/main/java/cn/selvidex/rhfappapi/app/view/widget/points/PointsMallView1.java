/*
 * Points summary tile showing a points value and a label. The constructor inflates the layout and
 * caches both text views.
 */
package cn.selvidex.rhfappapi.app.view.widget.points;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

public class PointsMallView1 extends RelativeLayout {

    /**
     * 积分
     */
    private TextView tvPoints;
    /**
     * 字段
     */
    private TextView tvField;

    public PointsMallView1(Context context) {
        this(context, null);
    }

    public PointsMallView1(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_points_mall_view1, this);

        tvPoints = (TextView) findViewById(R.id.tv_points);
        // The label is bound to the tv_points_field id, not tv_field as in the other rows.
        tvField = (TextView) findViewById(R.id.tv_points_field);
    }

    public void setTvPoints(String points) {
        // Null or empty points leave the old value, while the label setter below falls back to its
        // default.
        if (!TextUtils.isEmpty(points)) {
            tvPoints.setText(points);
        }
    }

    public void setTvField(String field, String defaultField) {
        if (!TextUtils.isEmpty(field)) {
            tvField.setText(field);
        } else {
            tvField.setText(defaultField);
        }
    }
}
