/*
 * Notice tile wrapping an UpMarqueeView found in the inflated layout. Callers pass a list of
 * notice strings, which is forwarded to it.
 */
package cn.selvidex.rhfappapi.app.view.widget.points;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.selvidex.rhfappapi.app.R;

import java.util.List;

public class PointsMallView3 extends RelativeLayout {

    private UpMarqueeView upMarqueeView;

    public PointsMallView3(Context context) {
        this(context, null);
    }

    public PointsMallView3(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_points_mall_view3, this);

        upMarqueeView = (UpMarqueeView) findViewById(R.id.upmarquee);
    }

    public void setUpMarqueeView(List<String> notice) {
        // Only a null list is skipped; an empty list is still passed through to setData.
        if (notice != null) {
            upMarqueeView.setData(notice);
        }
    }
}
