/*
 * Title bar with a back button, a right-hand content button, a title and a content text. The
 * constructor inflates the layout and caches the views. The text setters skip empty input, and
 * click handling is delegated to the two callback interfaces declared here.
 */
package cn.selvidex.rhfappapi.app.view.widget.title;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

public class TitleContentBar extends RelativeLayout {

    static final String TAG_LOG = "TitleContentBar";

    /**
     * 标题
     */
    private TextView mTvTitle;
    /**
     * 返回按钮
     */
    private Button mBtnBack;
    /**
     * 返回
     */
    private ImageView mIvBack;
    /**
     * 内容按钮
     */
    private Button mBtnContent;
    /**
     * 内容
     */
    private TextView mTvContent;

    public TitleContentBar(Context context) {
        this(context, null);
    }

    public TitleContentBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.item_title_content_bar, this);

        mTvTitle = (TextView) findViewById(R.id.tv_title);
        // Both the back button and the back image are looked up, but only the button is given a
        // click listener.
        mBtnBack = (Button) findViewById(R.id.btn_back);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mBtnContent = (Button) findViewById(R.id.btn_content);
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            mTvContent.setText(content);
        }
    }

    public void setOnClickBackListener(final OnClickBackListener onClickBackListener) {
        // Each call replaces the button's previous listener. The callback is captured in an
        // anonymous listener and invoked on every click of the back button.
        mBtnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBackListener.onClickBack();
            }
        });
    }

    public interface OnClickBackListener {
        void onClickBack();
    }

    public void setOnClickContentListener(final OnClickContentListenter onClickContentListenter) {
        // Works like the back-listener setter but on the content button, which is separate from
        // the content text view that setContent fills.
        mBtnContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickContentListenter.onClickContent();
            }
        });
    }

    public interface OnClickContentListenter {
        void onClickContent();
    }
}
