/*
 * Lists points-mall goods, one row each with image, title, remaining count, points amount and a
 * status button. getView reuses a recycled row or inflates item_points_mall_adapter with a
 * ButterKnife-bound ViewHolder. It then fills the row from the goods entry at that position. The
 * list passed in must be non-null, since getCount calls size on it directly.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.PointsGoodsListResponse;

import com.bumptech.glide.Glide;

import java.util.List;

public class PointsMallAdapter extends BaseAdapter {
    private Context context;
    private List<PointsGoodsListResponse.ResultBean.GoodsListBean> list;
    private static final String LOG_TAG = "PointsMallAdapter";
    public PointsMallAdapter(Context context,List<PointsGoodsListResponse.ResultBean.GoodsListBean> list){
        this.context = context;
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size() > 0 ? list.size(): 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {

        PointsMallAdapter.ViewHolder holder = null;
        if (convertView == null) {
            // Inflating against viewGroup with attachToRoot false gives the row the parent's
            // layout params without adding it to the parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_points_mall_adapter, viewGroup, false);
            holder = new PointsMallAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PointsMallAdapter.ViewHolder) convertView.getTag();
        }


        if (list.get(i).getImgURL() != null){
            // Glide loads the image URL straight into the goods view. A null URL leaves the
            // recycled row's image.
            Glide.with(context).load(list.get(i).getImgURL()).into(holder.ivGoods);
        }
        if (list.get(i).getName() != null){
            holder.tvGoodsTitle.setText(list.get(i).getName());
        }
        if (String.valueOf(list.get(i).getCount()) != null){
            // The remaining count is wrapped in fixed text, e.g. a count of 5 gives "剩余5件".
            holder.tvGoodsCount.setText("剩余"+list.get(i).getCount()+"件");
        }
        if (String.valueOf(list.get(i).getAmount()) != null){
            holder.tvPointsCount.setText(String.valueOf(list.get(i).getAmount()));
        }
        if (String.valueOf(list.get(i).getStatus()) != null){
            // Status 0 shows the entry's status text in text_grey-light color on the
            // shape_points_mall_buyed background. Status 1 uses text_grey on
            // shape_points_mall_buy. Any other status leaves the recycled row's button as it was.
            if (String.valueOf(list.get(i).getStatus()).equals("0")){
                holder.tvBtn.setText(list.get(i).getStatusInfo());
                holder.tvBtn.setTextColor(context.getResources().getColor(R.color.text_light_grey));
                holder.tvBtn.setBackgroundResource(R.drawable.shape_points_mall_buyed);
            }else if (String.valueOf(list.get(i).getStatus()).equals("1")){
                holder.tvBtn.setText(list.get(i).getStatusInfo());
                holder.tvBtn.setTextColor(context.getResources().getColor(R.color.text_grey));
                holder.tvBtn.setBackgroundResource(R.drawable.shape_points_mall_buy);
            }
        }
        return convertView;
    }
    /**
     * Holder filled by ButterKnife.bind through PointsMallAdapter$ViewHolder_ViewBinding, which
     * assigns the fields directly, so they cannot be private.
     */
    class ViewHolder {
        ImageView ivGoods;
        TextView tvGoodsTitle;
        TextView tvGoodsCount;
        TextView tvPointsCount;
        TextView tvPointsField;
        TextView tvBtn;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
