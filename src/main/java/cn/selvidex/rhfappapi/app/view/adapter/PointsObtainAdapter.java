/*
 * Binds points-earning records to RecyclerView rows of item_points_record, writing each record's
 * description, creation time and amount into three text views. The RecyclerView creates holders as
 * needed and rebinds them while scrolling. The list is read by reference, so after changing it the
 * owner must notify the adapter.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.PointsObtainResponse;

import java.util.List;

/**
 * 积分获得记录：每条一行，不加头尾，位置即列表下标（月份标题由TitleItemDecoration绘制）
 */
public class PointsObtainAdapter extends RecyclerView.Adapter<PointsObtainAdapter.ViewHolder> {

    /**
     * Read at each bind; its size is the item count, so an empty list shows no rows.
     */
    private List<PointsObtainResponse.ResultBean.MonthSummaryBean.DetailListBean> list;
    private Context context;

    public PointsObtainAdapter(List<PointsObtainResponse.ResultBean.MonthSummaryBean.DetailListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_points_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each text is set as the bean gives it, without formatting, and all three views are
        // rewritten on every rebind.
        PointsObtainResponse.ResultBean.MonthSummaryBean.DetailListBean bean = list.get(position);
        holder.tvDescription.setText(bean.getDescription());
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvAmount.setText(bean.getAmount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so a holder keeps no reference to the adapter; the three views are looked up once
     * per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDescription;
        TextView tvTime;
        TextView tvAmount;

        ViewHolder(View view) {
            super(view);
            tvDescription = (TextView) view.findViewById(R.id.tv_points_description);
            tvTime = (TextView) view.findViewById(R.id.tv_points_time);
            tvAmount = (TextView) view.findViewById(R.id.tv_points_amount);
        }
    }
}
