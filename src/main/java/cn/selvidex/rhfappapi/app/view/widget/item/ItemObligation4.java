/*
 * Memo row that shows given text or a fixed fallback label and forwards taps on its content area
 * to a caller-supplied listener. The views are bound with ButterKnife after inflation.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;

public class ItemObligation4 extends RelativeLayout {
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    public ItemObligation4(Context context) {
        this(context, null);
    }

    public ItemObligation4(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_item_obligation4,this);
        ButterKnife.bind(this);

    }
    /**
     * Callback fired when the content area is tapped.
     */
    public interface OnClickInfoListener{
        void onClickInfo();
    }
    /**
     * Each call replaces the previous click listener on rlContent. The listener is called without
     * a null check, so it must be non-null.
     */
    public void setOnClickInfoListener(final OnClickInfoListener listener){
        rlContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClickInfo();
            }
        });
    }
    public void setTvContent(String content){
        if(!TextUtils.isEmpty(content)) {
            tvMemo.setText(content);

        }else{
            // Null or empty content shows the fixed fallback label.
            tvMemo.setText("添加");
        }
    }
}
