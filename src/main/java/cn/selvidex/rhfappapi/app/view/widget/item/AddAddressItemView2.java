/*
 * Read-only counterpart of the editable address row: the content is a plain TextView, and it has
 * the same setters with default fallback and the same trimmed reader. A hint set here shows only
 * while the content text is empty.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

public class AddAddressItemView2 extends RelativeLayout{
   private TextView tvField;
   private TextView tvContent;

    public AddAddressItemView2(Context context) {
        this(context,null);
    }

    public AddAddressItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates a separate layout that must contain tv_field and tv_content as TextViews for
        // the casts below.
        LayoutInflater.from(context).inflate(R.layout.item_add_address_item2, this);
        tvField = (TextView) findViewById(R.id.tv_field);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    public void setTvField(String str, String def) {
        if (!TextUtils.isEmpty(str)) {
            tvField.setText(str);
        }else{
            tvField.setText(def);
        }

    }

    /**
     * The hint appears only while tvContent has no text, which setETContentText produces for null
     * or empty input.
     */
    public void setEtContentHint(String str, String def) {
        if (!TextUtils.isEmpty(str)) {
            tvContent.setHint(str);
        }else{
            tvContent.setHint(def);
        }

    }

    public String getEtContentText() {
        // Returns the trimmed displayed text.
        return tvContent.getText().toString().trim();
    }

    public void setETContentText(String str) {
        if(!TextUtils.isEmpty(str)) {
            tvContent.setText(str);
        }else{
            tvContent.setText("");
        }
    }
}
