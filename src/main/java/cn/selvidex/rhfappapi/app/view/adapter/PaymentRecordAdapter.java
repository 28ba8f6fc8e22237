/*
 * Lists a bank card's payment records in the same row layout as PayedStickyAdapter, without month
 * headers. Each row shows the goods image found by its type image key in the companyResource
 * preferences, a name chosen from account name, goods title or exchange number, the pay or
 * creation time, and the formatted amount. Every field is set on each bind, so recycled rows keep
 * nothing from earlier records.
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
import cn.selvidex.rhfappapi.app.view.bean.PaymentRecord;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.TimeAdapterUtils;
import cn.selvidex.rhfappapi.app.view.util.ToShowPrice;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 银行卡的支付记录
 */
public class PaymentRecordAdapter extends BaseAdapter {

    private Context context;
    /**
     * The activity's own list, refilled in place before each notifyDataSetChanged.
     */
    private List<PaymentRecord.OrderDetailsBean> list;

    public PaymentRecordAdapter(Context context, List<PaymentRecord.OrderDetailsBean> list) {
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
        // A new row is inflated only when none is recycled; its holder is stored in the view's tag
        // for later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.smart_listview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PaymentRecord.OrderDetailsBean bean = list.get(position);
        //设置商品图片
        String imageUrl = (String) SPUtils.get("companyResource", bean.getGoodsTypeImage().getKey(), "");
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context).load(imageUrl).into(holder.ivGoods);
        } else {
            // The null load clears whatever picture the recycled row showed before.
            Glide.with(context).load((String) null).into(holder.ivGoods);
        }
        //设置用户名：户名，没有时用商品名或订单号；有户名和商品名时第二行显示商品名
        if (!TextUtils.isEmpty(bean.getAccName())) {
            holder.tvUserName.setText(bean.getAccName());
            if (!TextUtils.isEmpty(bean.getGoodsTitle())) {
                holder.tvGoodsNum.setVisibility(View.VISIBLE);
                holder.tvGoodsNum.setText(bean.getGoodsTitle());
            } else {
                holder.tvGoodsNum.setVisibility(View.GONE);
            }
        } else {
            // tvGoodsNum is hidden here too, because the first line already carries the goods
            // title or the exchange number.
            holder.tvGoodsNum.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bean.getGoodsTitle())) {
                holder.tvUserName.setText(bean.getGoodsTitle());
            } else {
                holder.tvUserName.setText(bean.getExchangeNo());
            }
        }
        //设置时间：支付时间，没有时用下单时间
        String time = !TextUtils.isEmpty(bean.getPayTime()) ? bean.getPayTime() : bean.getOrderCreateTime();
        if (!TextUtils.isEmpty(time)) {
            holder.tvTime.setText(TimeAdapterUtils.transformTime(time));
        } else {
            holder.tvTime.setText("");
        }
        //设置价格
        if (!TextUtils.isEmpty(bean.getAmount())) {
            holder.tvPrice.setText(ToShowPrice.toShowPrice(bean.getAmount()));
        } else {
            holder.tvPrice.setText("");
        }
        return convertView;
    }

    /**
     * Uses the same view ids as PayedStickyAdapter's holder, since both inflate
     * smart_listview_item.
     */
    class ViewHolder {
        ImageView ivGoods;
        TextView tvUserName;
        TextView tvGoodsNum;
        TextView tvPrice;
        TextView tvTime;

        public ViewHolder(View view) {
            ivGoods = (ImageView) view.findViewById(R.id.iv_goods);
            tvUserName = (TextView) view.findViewById(R.id.tv_user_name);
            tvGoodsNum = (TextView) view.findViewById(R.id.tv_goods_num);
            tvPrice = (TextView) view.findViewById(R.id.tv_price);
            tvTime = (TextView) view.findViewById(R.id.tv_detail_time);
        }
    }
}
