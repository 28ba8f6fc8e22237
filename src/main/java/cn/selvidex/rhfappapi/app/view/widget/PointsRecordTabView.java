/*
 * Two-tab header that switches between obtained and used points records. Each tab's click first
 * calls its caller-supplied listener, then turns that tab red and resets the other tab to black.
 * The colors change only on clicks, so the starting highlight comes from the inflated layout.
 */
package cn.selvidex.rhfappapi.app.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

public class PointsRecordTabView extends RelativeLayout {

    private TextView tvObtain, tvUse;

    public PointsRecordTabView(Context context) {
        this(context, null);
    }

    public PointsRecordTabView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_points_record_tab, this);

        tvObtain = findViewById(R.id.tv_obtain);
        tvUse = findViewById(R.id.tv_use);

    }

    /**
     * 点击获取的记录
     * @param listener
     */
    public void setOnClickObtain(final OnClickObtainListener listener) {
        // The listener is called before the colors change and must not be null, because it is
        // invoked unconditionally.
        tvObtain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickObtain();
                tvObtain.setTextColor(getResources().getColor(R.color.red));
                tvUse.setTextColor(getResources().getColor(R.color.text_black));
            }
        });
    }

    /**
     * Mirror of setOnClickObtain for the used-records tab. Here the used tab turns red and the
     * obtained tab goes back to black.
     */
    public void setOnClickUse(final OnClickUseListener listener) {
        tvUse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickUse();
                tvObtain.setTextColor(getResources().getColor(R.color.text_black));
                tvUse.setTextColor(getResources().getColor(R.color.red));
            }
        });
    }

    public interface OnClickObtainListener {
        void onClickObtain();
    }

    public interface OnClickUseListener {
        void onClickUse();
    }

}
