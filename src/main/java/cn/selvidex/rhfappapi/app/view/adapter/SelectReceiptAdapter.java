/*
 * Fills the payment method cells. Each item_select_receipt_adapter cell shows the method's icon,
 * loaded by Glide from its resource address, and uses its field text as the name. getItem returns
 * the DetailBean itself, so a click handler can reach the chosen method's data.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.ResponsePayType;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 选择支付方式：每种方式一格，显示图标和名称
 */
public class SelectReceiptAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; its order is the order of the cells.
     */
    private List<ResponsePayType.DetailBean> list;

    public SelectReceiptAdapter(Context context, List<ResponsePayType.DetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Cells are inflated only when nothing can be recycled; the holder kept in the tag spares
        // later findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_receipt_adapter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ResponsePayType.DetailBean detailBean = list.get(position);
        //图标地址
        if (!TextUtils.isEmpty(detailBean.getResource())) {
            Glide.with(context).load(detailBean.getResource()).into(holder.ivReceipt);
        } else {
            // Without an icon address, loading null clears the icon this recycled cell kept from
            // the method it showed before.
            Glide.with(context).load((String) null).into(holder.ivReceipt);
        }
        // The name is getField's text, set on every bind.
        holder.tvReceipt.setText(detailBean.getField());
        return convertView;
    }

    class ViewHolder {
        ImageView ivReceipt;
        TextView tvReceipt;

        public ViewHolder(View view) {
            ivReceipt = (ImageView) view.findViewById(R.id.iv_receipt);
            tvReceipt = (TextView) view.findViewById(R.id.tv_receipt);
        }
    }
}
