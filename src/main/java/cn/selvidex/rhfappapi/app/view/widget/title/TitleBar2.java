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
 * Title bar with a back button and a title, on a white background (used by the identity
 * application screen).
 */
public class TitleBar2 extends RelativeLayout {

    /**
     * 标题
     */
    private TextView mTvTitle;
    /**
     * 返回按钮
     */
    private Button mBtnBack;

    public TitleBar2(Context context) {
        this(context, null);
    }

    public TitleBar2(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_title_bar2, this);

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
