/*
 * Editable label and field row bound with ButterKnife after inflation. setEditOrNot switches
 * whether the field can take focus, and setMaxLimit caps input at 10 characters. The setters
 * ignore null or empty input, and the reader returns trimmed text.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;

public class ItemSupple extends RelativeLayout {

    @BindView(R.id.tv_field)
    TextView tvField;
    @BindView(R.id.et_content)
    EditText etContent;

    public ItemSupple(Context context) {
        this(context, null);
    }

    public ItemSupple(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_item_supply,this);
        ButterKnife.bind(this);
    }

    public void setEditOrNot(boolean b){
        if(b) {
            // Touch-mode focus must be enabled before requestFocus, or a touch-mode device would
            // refuse the focus.
            etContent.setFocusableInTouchMode(true);
            etContent.setFocusable(true);
            etContent.requestFocus();
        }else{
            // Without focus the field cannot be edited through the keyboard, but its text stays
            // shown and readable.
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);

        }
    }

    public void setMaxLimit() {
        // setFilters replaces the whole filter array; with this filter, pasting 15 characters into
        // an empty field keeps only the first 10.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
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
     * Empty input leaves the existing text and does not clear it.
     */
    public void setEtContent(String str){
        if(!TextUtils.isEmpty(str)){
            etContent.setText(str);
        }
    }
    /**
     * Trimmed, so input that is only spaces reads back as "".
     */
    public String getEtText(){
        return etContent.getText().toString().trim();
    }

}
