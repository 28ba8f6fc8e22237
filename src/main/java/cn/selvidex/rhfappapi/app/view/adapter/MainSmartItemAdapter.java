/*
 * Builds list rows for orders already paid, from the same smart_listview_item layout and field
 * rules as the home list. getView reuses rows through a tagged ViewHolder and fills the goods
 * image, the name lines, the time and the price from each OrderDetailsBean. The time shown here is
 * the pay time, not the create time. Note that the constructor takes the list first and the
 * context second.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.OrderInfoResponse;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.TimeAdapterUtils;
import cn.selvidex.rhfappapi.app.view.util.ToShowPrice;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 付款成功后的支付成功自定义Adapter
 */
public class MainSmartItemAdapter extends BaseAdapter {

    private Context context;
    private String time;
    /**
     * Package-private and held by reference, so code in this package can swap or edit it; after
     * that, notifyDataSetChanged must be called.
     */
    List<OrderInfoResponse.OrderDetailsBean> payedList;

    public MainSmartItemAdapter(List<OrderInfoResponse.OrderDetailsBean> payedList, Context context) {
        this.payedList = payedList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return null != payedList ? payedList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return payedList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused row brings its holder from the tag. Each widget below is set again because the
        // row may have held another order.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.smart_listview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderInfoResponse.OrderDetailsBean orderDetailsBean = payedList.get(position);

        //设置商品图片
        if (!TextUtils.isEmpty((String) SPUtils.get("companyResource", orderDetailsBean.getGoodsTypeImage().getKey(), ""))) {
            Glide.with(context).load((String) SPUtils.get("companyResource", orderDetailsBean.getGoodsTypeImage()
                    .getKey(), "")).into(holder.ivGoods);
        } else {
            // A null model still makes Glide take over the view, replacing a reused row's earlier
            // image request.
            Glide.with(context).load((String) null).into(holder.ivGoods);
        }
        //设置用户名
        if (!TextUtils.isEmpty(orderDetailsBean.getAccName())) {
            holder.tvUserName.setText(orderDetailsBean.getAccName());
            if (!TextUtils.isEmpty(orderDetailsBean.getGoodsTitle())) {
                holder.tvGoodsNum.setText(orderDetailsBean.getGoodsTitle());
                // This is set visible after the text, because a reused row may have hidden the
                // second line.
                holder.tvGoodsNum.setVisibility(View.VISIBLE);
            } else {
                holder.tvGoodsNum.setVisibility(View.GONE);
            }
        } else {
            holder.tvGoodsNum.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderDetailsBean.getGoodsTitle())) {
                holder.tvUserName.setText(orderDetailsBean.getGoodsTitle());
            } else if (!TextUtils.isEmpty(orderDetailsBean.getExchangeNo())) {
                holder.tvUserName.setText(orderDetailsBean.getExchangeNo());
            } else {
                holder.tvUserName.setText("");
            }
        }
        //设置时间
        if (!TextUtils.isEmpty(orderDetailsBean.getPayTime())) {
            time = orderDetailsBean.getPayTime();
            holder.tvTime.setText(TimeAdapterUtils.transformTime(time));
        } else {
            time = "";
            holder.tvTime.setText("");
        }
        //设置价格
        if (!TextUtils.isEmpty(orderDetailsBean.getAmount())) {
            holder.tvPrice.setText(ToShowPrice.toShowPrice(orderDetailsBean.getAmount()));
        } else {
            holder.tvPrice.setText("");
        }
        return convertView;
    }

    /**
     * Inner holder for one row's five widgets, filled by ButterKnife by id.
     */
    class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_detail_time)
        TextView tvTime;

        public ViewHolder(View inflate) {
            ButterKnife.bind(this, inflate);
        }
    }
}
