/*
 * Turns a list of order details into home-screen list rows showing a goods image, a name line, an
 * optional second line, a formatted time and a price. getView reuses rows through a tagged
 * ViewHolder and fills each widget from one OrderDetailsBean. The image source is a string read
 * through SPUtils under the goods-type image key. Time and price text come from TimeAdapterUtils
 * and ToShowPrice.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 主页的Adapter
 */
public class MainSmartAdapter extends BaseAdapter {

    private Context context;
    /**
     * The empty list here is replaced by the constructor argument, which may be null; getCount
     * treats null as zero rows.
     */
    private List<OrderInfoResponse.OrderDetailsBean> obligationList = new ArrayList<>();
    private String time;

    public MainSmartAdapter(Context context, List<OrderInfoResponse.OrderDetailsBean> obligationList) {
        this.context = context;
        this.obligationList = obligationList;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never called for it.
        return null != obligationList ? obligationList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return obligationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused row keeps its holder in the tag. Every widget below is reset each time, because
        // that row may have shown a different order.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.smart_listview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderInfoResponse.OrderDetailsBean orderDetailsBean = obligationList.get(position);
        //设置商品图片
        if (!TextUtils.isEmpty((String) SPUtils.get("companyResource", orderDetailsBean.getGoodsTypeImage().getKey(), ""))) {
            Glide.with(context).load((String) SPUtils.get("companyResource",
                    orderDetailsBean.getGoodsTypeImage().getKey(), "")).into(holder.ivGoods);
        } else {
            // Loading a null model still hands the view to Glide. This replaces any image request
            // a reused row still holds.
            Glide.with(context).load((String) null).into(holder.ivGoods);
        }
        //设置用户名
        if (!TextUtils.isEmpty(orderDetailsBean.getAccName())) {
            // This is made visible again here because a reused row may have hidden it.
            holder.tvGoodsNum.setVisibility(View.VISIBLE);
            holder.tvUserName.setText(orderDetailsBean.getAccName());
            if (!TextUtils.isEmpty(orderDetailsBean.getGoodsTitle())) {
                holder.tvGoodsNum.setText(orderDetailsBean.getGoodsTitle());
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
        if (!TextUtils.isEmpty(orderDetailsBean.getOrderCreateTime())) {
            time = orderDetailsBean.getOrderCreateTime();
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
     * Inner holder for the five widgets of smart_listview_item, filled by ButterKnife from their
     * ids.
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
