/*
 * Shows paid orders in a sticky-header list. getHeaderId gives each order a month number, and the
 * library shows getHeaderView above each run of consecutive rows sharing that number. getTime is
 * the single source of each order's time, so the header, its id and the row's time text agree.
 * Rows show the goods image found by key in the companyResource preferences, a name, the time and
 * the formatted amount.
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
import cn.selvidex.rhfappapi.app.view.bean.PaymentList;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.TimeAdapterUtils;
import cn.selvidex.rhfappapi.app.view.util.ToShowPrice;

import com.bumptech.glide.Glide;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 已付款header
 */
public class PayedStickyAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    /**
     * Paid orders grouped under month headers by the sticky header list, in the order given.
     * An order is placed by its pay time, or by its creation time while it has none.
     */
    private Context mContext;
    /**
     * Read by reference in the given order; orders of one month must be adjacent, or that month
     * gets a header for each separate run.
     */
    private List<PaymentList.DateDetailsBean.OrderDetailsBean> orderDetailsBeen;
    /**
     * Built once from mContext and used for both the header and the row layouts.
     */
    private LayoutInflater mInflater;

    public PayedStickyAdapter(Context context, List<PaymentList.DateDetailsBean.OrderDetailsBean> orderDetailsBeen) {
        this.mContext = context;
        this.orderDetailsBeen = orderDetailsBeen;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * 订单所属的时间：支付时间，没有时用下单时间
     */
    private String getTime(int position) {
        PaymentList.DateDetailsBean.OrderDetailsBean orderDetailsBean = orderDetailsBeen.get(position);
        // An empty or null pay time falls back to the creation time, which is returned even if it
        // is empty too.
        if (!TextUtils.isEmpty(orderDetailsBean.getPayTime())) {
            return orderDetailsBean.getPayTime();
        }
        return orderDetailsBean.getOrderCreateTime();
    }

    //这个header只是一个分割而已
    @Override
    public View getHeaderView(int position, View view, ViewGroup viewGroup) {
        HeaderViewHolder headerViewHolder;
        if (view == null) {
            // The holder is kept in the view's tag so a recycled header skips findViewById.
            view = mInflater.inflate(R.layout.item_select_subsidiary_header, viewGroup, false);
            headerViewHolder = new HeaderViewHolder(view);
            view.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder) view.getTag();
        }
        // From a time starting yyyy-MM, the first seven characters lose the dash, leaving yyyyMM;
        // the first four digits become the year and the rest the month, shown with 年 and 月.
        String time = getTime(position).substring(0, 7).replaceAll("-", "");
        headerViewHolder.tvHeaderBranchCompany.setText(time.substring(0, 4) + "年" + time.substring(4) + "月");
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // The same yyyyMM digits are parsed as a number, so all orders of one month share an id
        // and later months get larger ids; a time shorter than seven characters throws here.
        return Long.parseLong(getTime(position).substring(0, 7).replaceAll("-", ""));
    }

    @Override
    public int getCount() {
        return orderDetailsBeen.size();
    }

    @Override
    public Object getItem(int position) {
        return orderDetailsBeen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.smart_listview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PaymentList.DateDetailsBean.OrderDetailsBean orderDetailsBean = orderDetailsBeen.get(position);
        //设置商品图片
        String imageUrl = (String) SPUtils.get("companyResource", orderDetailsBean.getGoodsTypeImage().getKey(), "");
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(mContext).load(imageUrl).into(holder.ivGoods);
        } else {
            // Loading null rather than skipping clears the picture a recycled row kept from its
            // previous order.
            Glide.with(mContext).load((String) null).into(holder.ivGoods);
        }
        //设置用户名：户名，没有时用商品名或订单号；有户名和商品名时第二行显示商品名
        if (!TextUtils.isEmpty(orderDetailsBean.getAccName())) {
            holder.tvUserName.setText(orderDetailsBean.getAccName());
            if (!TextUtils.isEmpty(orderDetailsBean.getGoodsTitle())) {
                holder.tvGoodsNum.setVisibility(View.VISIBLE);
                holder.tvGoodsNum.setText(orderDetailsBean.getGoodsTitle());
            } else {
                holder.tvGoodsNum.setVisibility(View.GONE);
            }
        } else {
            holder.tvGoodsNum.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderDetailsBean.getGoodsTitle())) {
                holder.tvUserName.setText(orderDetailsBean.getGoodsTitle());
            } else {
                holder.tvUserName.setText(orderDetailsBean.getExchangeNo());
            }
        }
        //设置时间
        holder.tvTime.setText(TimeAdapterUtils.transformTime2(getTime(position)));
        //设置价格
        if (!TextUtils.isEmpty(orderDetailsBean.getAmount())) {
            holder.tvPrice.setText(ToShowPrice.toShowPrice(orderDetailsBean.getAmount()));
        } else {
            holder.tvPrice.setText("");
        }
        return convertView;
    }

    /**
     * Holder for the month header view.
     */
    class HeaderViewHolder {
        /**
         * Filled with the year and month text for the run of rows below it.
         */
        TextView tvHeaderBranchCompany;

        public HeaderViewHolder(View view) {
            tvHeaderBranchCompany = (TextView) view.findViewById(R.id.tv_header_branch_company);
        }
    }

    /**
     * Row view references, looked up once and kept in the row's tag.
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
