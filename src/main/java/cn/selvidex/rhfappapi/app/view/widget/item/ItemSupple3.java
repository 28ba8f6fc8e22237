/*
 * Labelled single-line input row. It inflates its layout into itself and binds the label and edit
 * box with ButterKnife. It then offers setters for the label, hint and text, a switch for editing,
 * a length cap and a trimmed read-back.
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

public class ItemSupple3 extends RelativeLayout {

    @BindView(R.id.tv_field)
    TextView tvField;
    @BindView(R.id.et_content)
    EditText etContent;

    public ItemSupple3(Context context) {
        this(context, null);
    }

    public ItemSupple3(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_item_supply3, this);

        // Binding must come after inflation, because the annotated views only exist once the
        // layout is attached to this view.
        ButterKnife.bind(this);
    }

    public void setEditOrNot(boolean editOrNot){
        // Enabling sets both focus flags and takes focus at once. Disabling clears both flags, so
        // the box can no longer gain focus from touch or keys.
        if (editOrNot){
            etContent.setFocusableInTouchMode(true);
            etContent.setFocusable(true);
            etContent.requestFocus();
        } else {
            etContent.setFocusable(false);
            etContent.setFocusableInTouchMode(false);
        }
    }

    public void setMaxLimit(){
        // Replaces any existing filters with a single 10-character cap, so an eleventh character
        // typed is rejected.
        int maxLimit = 10;
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLimit)};
        etContent.setFilters(filters);
    }

    public void setField(String field) {
        if (!TextUtils.isEmpty(field)) {
            tvField.setText(field);
        }
    }

    public void setEtHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            etContent.setHint(hint);
        }
    }

    public void setEtContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
        }
    }

    public String getEtText() {
        // Leading and trailing spaces are dropped, so a box holding only spaces yields an empty
        // string.
        String text = etContent.getText().toString().trim();
        return text;
    }
}
