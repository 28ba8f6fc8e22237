/*
 * Composite title bar: the constructors inflate a layout into this RelativeLayout and look up its
 * title text and back button, which setTitle and setOnClickBackListener then drive. Subclasses
 * pass their own layout through the protected constructor, and that layout must hold views with
 * the ids tv_title and btn_back.
 */
package cn.selvidex.rhfappapi.app.view.widget.title;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

/**
 * Title bar with a back button and a title.
 */
public class TitleBar extends RelativeLayout {

    /**
     * 标题
     */
    private TextView mTvTitle;
    /**
     * 返回按钮
     */
    private Button mBtnBack;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.layout_title_bar);
    }

    /**
     * Inflates the given layout with this view as its root, so the layout's children are attached
     * here; the two lookups must come after inflation, or findViewById finds nothing.
     */
    protected TitleBar(Context context, AttributeSet attrs, int layout) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(layout, this);

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mBtnBack = (Button) findViewById(R.id.btn_back);
    }

    /**
     * Null or empty keeps the existing title.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    /**
     * Wraps the listener so that a click on the button calls onClickBack; the listener is not
     * checked for null here, so a null one throws only when the button is clicked.
     */
    public void setOnClickBackListener(final OnClickBackListener onClickBackListener) {
        mBtnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBackListener.onClickBack();
            }
        });
    }

    /**
     * Called when the back button is clicked.
     */
    public interface OnClickBackListener {
        void onClickBack();
    }
}
