/*
 * Address card for a store customer that shows a name, phone and address, with edit and delete
 * areas whose taps are forwarded to caller-supplied listeners. setData fills the texts, and the
 * two setter methods wire the listeners. The views are looked up in the constructor, so these
 * methods can be called in any order after construction.
 */
package cn.selvidex.rhfappapi.app.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

public class StoreCustomerAddress extends RelativeLayout {

    private TextView tvName, tvPhone, tvAddress;

    private RelativeLayout rlEdit, rlDelete;

    public StoreCustomerAddress(Context context) {
        this(context, null);
    }

    public StoreCustomerAddress(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.layout_store_customer_address, this);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvAddress = findViewById(R.id.tv_address);

        rlEdit = findViewById(R.id.rl_edit);
        rlDelete = findViewById(R.id.rl_delete);
    }

    /**
     * Null or empty values are skipped rather than cleared, so each text keeps its previous or
     * layout-default value. For example, setData("A", "", null) changes only the name.
     */
    public void setData(String name, String phone, String address){

        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        }

        if(!TextUtils.isEmpty(phone)) {
            tvPhone.setText(phone);
        }

        if(!TextUtils.isEmpty(address)) {
            tvAddress.setText(address);
        }
    }


    /**
     * 点击编辑
     */
    public void setOnClickEditListener(final OnClickEditListener onClickEditListener) {
        // The listener is called directly on each tap of the edit area, so it must not be null.
        rlEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickEditListener.onClickEdit();
            }
        });
    }


    /**
     * 点击删除
     */
    public void setOnClickDeleteListener(final OnClickDeleteListener onClickDeleteListener) {
        // Same forwarding for the delete area; this listener must not be null either.
        rlDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickDeleteListener.onClickDelete();
            }
        });
    }

    public interface OnClickEditListener {

        void onClickEdit();
    }

    public interface OnClickDeleteListener {

        void onClickDelete();
    }

}
