/*
 * Supplies a ListView with one row per identity entry, showing the identity number and the owning
 * organization. getView inflates or reuses a row, applies the shared delete-mode flag and attaches
 * two click handlers. Tapping the row body opens JobNumberActivity with that entry, and the delete
 * button passes the position to the IdentityAdapterInterface callback, which decides what to
 * remove. onClickDeleting and OnclickDeleted flip the flag and redraw the visible rows. The list
 * is held by reference, so a caller who changes it must call notifyDataSetChanged itself.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.IdentityBean;
import cn.selvidex.rhfappapi.app.view.view.JobNumberActivity;
import cn.selvidex.rhfappapi.app.view.viewinterface.IdentityAdapterInterface;

import java.util.List;

/**
 * 身份listview的adapter
 */

public class IdentityAdapter extends BaseAdapter {
    private static final java.lang.String TAG = "identityAdapter";
    private Context mContext;
    private List<IdentityBean.DetailsBean> list;
    private IdentityAdapterInterface identityAdapterInterface;
    /**
     * Shared by all rows. When true, every row shows the delete icon, enables its delete button
     * and hides the selection mark; when false, the reverse. Only the two toggle methods below
     * change it.
     */
    private boolean isDelete;
    public IdentityAdapter(Context mContext, List<IdentityBean.DetailsBean> list, IdentityAdapterInterface identityAdapterInterface){
        this.mContext = mContext;
        this.list = list;
        this.identityAdapterInterface = identityAdapterInterface;

    }
    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView can be attached before data arrives.
        return null == list ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever entries are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position,View convertView, ViewGroup parent) {
        final ViewHolder holder;
                // A reused row carries its holder in the view tag, which skips inflation and the
                // id lookups. Because that row may have shown another entry, every widget below is
                // set again on each call.
                if(convertView == null){
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_identity_adapter,parent,false);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                }else {
                    holder = (ViewHolder) convertView.getTag();
                }
        // Both branches set all three views, so a reused row never keeps the other mode's state.
        if (isDelete){
            holder.ivDelete.setVisibility(View.VISIBLE);
            holder.btnDelete.setEnabled(true);
            holder.ivSelected.setVisibility(View.GONE);
        }else {
            holder.ivDelete.setVisibility(View.GONE);
            holder.btnDelete.setEnabled(false);
            holder.ivSelected.setVisibility(View.VISIBLE);
        }
        //去工号界面
        holder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry at this position travels as the data extra. The position is captured
                // when the row is bound and is bound again on the next getView.
                Intent intent = new Intent(mContext, JobNumberActivity.class);
                intent.putExtra("data",list.get(position));
                mContext.startActivity(intent);
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the index is reported. Removing the entry and refreshing the list are left
                // to the callback.
                identityAdapterInterface.onClickDelete(position);
            }
        });
        //身份号
        if (list.get(position).getIdentityID() != null) {
            holder.tvIdentityNum.setText(list.get(position).getIdentityID());
        } else {
            holder.tvIdentityNum.setText("");
        }
        //所属机构
        if (list.get(position).getOrganizationName() != null){
            holder.tvSubsidiaryOrgan.setText(list.get(position).getOrganizationName());
        } else {
            holder.tvSubsidiaryOrgan.setText("");
        }
        return convertView;
    }
    /**
     * Enters delete mode. notifyDataSetChanged makes the ListView call getView again for the
     * visible rows, which is where the flag takes effect.
     */
    public void onClickDeleting(){
        isDelete = true;
        notifyDataSetChanged();
    }
    public void OnclickDeleted(){
        isDelete = false;
        notifyDataSetChanged();
    }
    /**
     * Inner holder that caches one row's widgets. ButterKnife fills each annotated field from the
     * row view by its id.
     */
    class ViewHolder{
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.btn_delete)
        Button btnDelete;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.tv_identity_num)
        TextView tvIdentityNum;
        @BindView(R.id.tv_subsidiary_organ)
        TextView tvSubsidiaryOrgan;
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        public  ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

}
