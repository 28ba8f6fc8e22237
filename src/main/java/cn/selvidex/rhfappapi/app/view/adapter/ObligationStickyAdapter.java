/*
 * Backs a sticky-header list of pending orders, grouping rows under year-month headers. The list
 * library asks getHeaderId for each row's group id, built from the first seven characters of the
 * order create time with dashes removed. It asks getHeaderView to draw the label for that group
 * and getView to draw the order row itself. Headers group consecutive rows with equal ids, so one
 * month gets a single header only if the list keeps its orders adjacent.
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
import cn.selvidex.rhfappapi.app.view.bean.PaymentList;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.TimeAdapterUtils;
import cn.selvidex.rhfappapi.app.view.util.ToShowPrice;

import com.bumptech.glide.Glide;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 待付款header
 */

public class ObligationStickyAdapter extends BaseAdapter implements StickyListHeadersAdapter{
    private Context mContext;
    private List<PaymentList.DateDetailsBean.OrderDetailsBean> orderDetailsBeen;
    /**
     * Built once from the constructor's context and reused for every header inflation.
     */
    private LayoutInflater mInflater;
    private static final String TAG = "ObligationStickyAdapter";
    private String time;

    public ObligationStickyAdapter(Context context, List<PaymentList.DateDetailsBean.OrderDetailsBean> orderDetailsBeen) {
        this.mContext = context;
        this.orderDetailsBeen = orderDetailsBeen;
        mInflater = LayoutInflater.from(mContext);
    }
    //这个header只是一个分割而已
    @Override
    public View getHeaderView(int position, View view, ViewGroup viewGroup) {
        HeaderViewHolder headerViewHolder;
        if (view == null) {
            //false状态下不会自动附加到父容器中
            view = mInflater.inflate(R.layout.item_select_subsidiary_header, viewGroup, false);
            headerViewHolder = new HeaderViewHolder(view);
            view.setTag(headerViewHolder);
        } else {
            headerViewHolder = (HeaderViewHolder)view.getTag();
        }
        // The creation time is tested for null or empty before it is cut into the month label.
        if (!TextUtils.isEmpty(orderDetailsBeen.get(position).getOrderCreateTime())) {
            // Example: a create time beginning 1234-56 gives 1234-56 after substring(0, 7) and
            // 123456 after the dashes are removed. The label joins the first four and last two
            // characters as 1234年56月.
            String time = orderDetailsBeen.get(position).getOrderCreateTime().substring(0, 7).replaceAll("-", "");
            String replaceUnit = time.substring(0, 4) + "年" + time.substring(time.length() -2, time.length()) + "月";
            headerViewHolder.tvHeaderBranchCompany.setText(replaceUnit);
        }
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // Uses the same cut as the header label, so a time beginning 1234-56 gives id 123456 and
        // shares a header with every adjacent row of that month. Every create time must be
        // non-null and start with a digits-dash-digits prefix of at least seven characters for
        // parseLong to succeed.
        return Long.parseLong(orderDetailsBeen.get(position).getOrderCreateTime().substring(0,7).replaceAll("-",""));
    }

    @Override
    public int getCount() {
        // The list must not be null here.
        return orderDetailsBeen.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are read straight from the list by position, so this returns nothing for any
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused row keeps its holder in the tag. All widgets below are reset because the row
        // may have shown another order.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.smart_listview_item,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        PaymentList.DateDetailsBean.OrderDetailsBean orderDetailsBean = orderDetailsBeen.get(position);
        // SPUtils.get is read from companyResource under the goods-type image key, with an empty
        // default; a non-empty value is loaded by Glide. A null model otherwise replaces a reused
        // row's earlier image request. getGoodsTypeImage must not be null.
        if (!TextUtils.isEmpty((String) SPUtils.get("companyResource",orderDetailsBean.getGoodsTypeImage().getKey(),""))){
            Glide.with(mContext).load((String)SPUtils.get("companyResource",orderDetailsBean.getGoodsTypeImage().getKey(),"")).into(holder.ivGoods);
        }else {
            Glide.with(mContext).load((String) null).into(holder.ivGoods);
        }
        // With an account name, the goods title fills the second line, which is hidden when empty.
        // Without a name, the second line is hidden and the first line tries the goods title, then
        // the exchange number, then empty text.
        if (!TextUtils.isEmpty(orderDetailsBean.getAccName())){
            holder.tvGoodsNum.setVisibility(View.VISIBLE);
            holder.tvUserName.setText(orderDetailsBean.getAccName());
            if (!TextUtils.isEmpty(orderDetailsBean.getGoodsTitle())){
                holder.tvGoodsNum.setVisibility(View.VISIBLE);
                holder.tvGoodsNum.setText(orderDetailsBean.getGoodsTitle());
            }else {
                holder.tvGoodsNum.setVisibility(View.GONE);
            }
        }else {
            holder.tvGoodsNum.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderDetailsBean.getGoodsTitle())){
                holder.tvUserName.setText(orderDetailsBean.getGoodsTitle());
            }else if (!TextUtils.isEmpty(orderDetailsBean.getExchangeNo())){
                holder.tvUserName.setText(orderDetailsBean.getExchangeNo());
            }else {
                holder.tvUserName.setText("");
            }
        }
        // Unlike the month header, the row time is formatted by TimeAdapterUtils.transformTime2.
        if(!TextUtils.isEmpty(orderDetailsBean.getOrderCreateTime())){
            time = orderDetailsBean.getOrderCreateTime();
            holder.tvTime.setText(TimeAdapterUtils.transformTime2(time));
        }else {
            time = "";
            holder.tvTime.setText("");
        }
        // The amount string goes through ToShowPrice; a null or empty amount leaves the price
        // blank.
        if (!TextUtils.isEmpty(orderDetailsBean.getAmount())){
            holder.tvPrice.setText(ToShowPrice.toShowPrice(orderDetailsBean.getAmount()));
        }else {
            holder.tvPrice.setText("");
        }
        return convertView;
    }
    /**
     * Holder for the header's single label view, cached in the header view's tag.
     */
    class HeaderViewHolder {
        @BindView(R.id.tv_header_branch_company)
        TextView tvHeaderBranchCompany;
        public HeaderViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
    /**
     * Holder for the five row widgets of smart_listview_item, filled by ButterKnife by id.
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
