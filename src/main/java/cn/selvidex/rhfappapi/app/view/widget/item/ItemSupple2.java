/*
 * Editable label and field row like the other supplement row but without a length cap, bound with
 * ButterKnife after inflation. setEditOrNot toggles focusability, the setters skip null or empty
 * input, and the reader returns trimmed text.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;

public class ItemSupple2 extends RelativeLayout {
    @BindView(R.id.tv_field)
    TextView tvField;
    @BindView(R.id.et_content)
    EditText etContent;

    public ItemSupple2(Context context) {
        this(context, null);
    }

    public ItemSupple2(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_item_supply2,this);
        ButterKnife.bind(this);
    }
    public void setEditOrNot(boolean b){
        if(b) {
            // Touch-mode focus is enabled first so requestFocus can succeed on a touch-mode
            // device.
            etContent.setFocusableInTouchMode(true);
            etContent.setFocusable(true);
            etContent.requestFocus();
        }else{
            // Disabling focus blocks editing through the keyboard while the text stays visible.
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);

        }
    }
    public void setField(String str){
        if(!TextUtils.isEmpty(str)){
            tvField.setText(str);
        }
    }
    public void setEtHint(String str){
        if(!TextUtils.isEmpty(str)){
            etContent.setHint(str);
        }
    }
    /**
     * Empty input keeps the existing text.
     */
    public void setEtContent(String str){
        if(!TextUtils.isEmpty(str)){
            etContent.setText(str);
        }
    }
    /**
     * Returns the field text with leading and trailing whitespace removed.
     */
    public String getEtText(){
        return etContent.getText().toString().trim();
    }

}
