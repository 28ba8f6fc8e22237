package cn.selvidex.rhfappapi.app.view.widget.title;

import android.content.Context;
import android.util.AttributeSet;

import cn.selvidex.rhfappapi.app.R;

/**
 * Title bar with a back button and a title, on a white background (used by the identity
 * application screen).
 */
public class TitleBar2 extends TitleBar {

    public TitleBar2(Context context) {
        this(context, null);
    }

    public TitleBar2(Context context, AttributeSet attrs) {
        super(context, attrs, R.layout.layout_title_bar2);
    }

    /**
     * Called when the back button is clicked.
     */
    public interface OnClickBackListener extends TitleBar.OnClickBackListener {
    }
}
