/*
 * Label and value row that hides itself when its content is empty and otherwise shows the content
 * split onto separate lines. The views are bound with ButterKnife after inflation.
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

public class ItemObligation5 extends RelativeLayout {
    @BindView(R.id.tv_field)
    TextView tvField;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public ItemObligation5(Context context) {
        this(context, null);
    }

    public ItemObligation5(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_item_obligation5,this);
        ButterKnife.bind(this);

    }

    public void setTvField(String str){
        if(!TextUtils.isEmpty(str)){
            tvField.setText(str);
        }
    }
    public void setTvContent(String content){
        if(!TextUtils.isEmpty(content)) {
            setVisibility(View.VISIBLE);
            // Each "、" becomes a newline, so "a、b、c" shows as three lines.
            String st = content.replace("、","\n");
            tvContent.setText(st);
        }else{
            // GONE removes the row from layout when there is nothing to show.
            setVisibility(View.GONE);
        }
    }
}
