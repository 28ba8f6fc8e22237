/*
 * Form row with a label and a clearable editable field, built from a layout inflated into this
 * RelativeLayout. The label and hint setters fall back to a default text when given null or empty
 * input. The reader returns the trimmed field text.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.ClearEditText;

public class AddAddressItemView extends RelativeLayout{
   private TextView tvField;
   private ClearEditText etContent;

    public AddAddressItemView(Context context) {
        this(context,null);
    }

    public AddAddressItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's views, so the findViewById calls
        // just below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_add_address_item, this);
        tvField = (TextView) findViewById(R.id.tv_field);
        etContent = (ClearEditText) findViewById(R.id.et_content);
    }
    /*
    * 初始化数据
    * */
    public void setTvField(String str, String def) {
        // TextUtils.isEmpty treats null and "" the same, so both pick the default.
        if (!TextUtils.isEmpty(str)) {
            tvField.setText(str);
        }else{
            tvField.setText(def);
        }

    }

    public void setEtContentHint(String str, String def) {
        if (!TextUtils.isEmpty(str)) {
            etContent.setHint(str);
        }else{
            etContent.setHint(def);
        }

    }
    /*
    * 获取EditText中的值
    * */
    public String getEtContentText() {
        // Trimmed, so input that is only spaces reads back as "".
        return etContent.getText().toString().trim();
    }
    /*
    * 设置EditText的值
    * */
    public void setETContentText(String str) {
        if(!TextUtils.isEmpty(str)) {
            etContent.setText(str);
        }else{
            // Null or empty input clears the field rather than leaving the earlier text.
            etContent.setText("");
        }
    }
}
