/*
 * Label and value row like the placeholder-aware variant, except that empty content changes
 * nothing. Text and colour from an earlier call stay in place.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;

public class ItemObligation3 extends RelativeLayout {
    @BindView(R.id.tv_field)
    TextView tvField;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public ItemObligation3(Context context) {
        this(context, null);
    }

    public ItemObligation3(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_item_obligation3,this);
        ButterKnife.bind(this);
    }

    public void setTvField(String str){
        if(!TextUtils.isEmpty(str)){
            tvField.setText(str);
        }
    }
    public void setTvContent(String content){
        if(!TextUtils.isEmpty(content)) {
            // The placeholder string gets the text_pray colour and any other text gets text_grey.
            if(content.equals("待补充")){
                tvContent.setTextColor(getResources().getColor(R.color.text_pray));
            }else{
                tvContent.setTextColor(getResources().getColor(R.color.text_grey));
            }
            tvContent.setText(content);
        }
    }
}
