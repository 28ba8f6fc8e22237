/*
 * Backs a sticky-header list of organizations to choose a branch company from. Rows show the part
 * of the organization name after "分公司", and headers show the part up to and including it. Rows are
 * grouped by a header ID computed from the first four characters of the organization ID. getView
 * and getHeaderView each inflate a layout only when no recycled view is passed; otherwise they
 * reuse the holder stored in its tag. The list must be non-null because getCount reads its size
 * directly.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.SelectSubsidiary;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class SelectSubsidiaryAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private static final String TAG = "SelectSubsidiaryAdapter";

    private Context mContext;
    private LayoutInflater mInflater;
    private List<SelectSubsidiary.DetailsBeanX.DetailsBean> orderDetailsBeen;

    public SelectSubsidiaryAdapter(Context mContext, List<SelectSubsidiary.DetailsBeanX.DetailsBean> list) {

        this.orderDetailsBeen = list;
        this.mContext = mContext;
        // A single inflater serves both the row and the header layouts.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return orderDetailsBeen.size();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_select_subsidiary, viewGroup, false);

            holder.text = (TextView) convertView.findViewById(R.id.tv_branch_company);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 需要显示的 Item 的内容
        String name = orderDetailsBeen.get(position).getOrganizationName();
        // +3 skips the three-character marker, e.g. "ABC分公司XYZ" -> "XYZ". Names without the marker
        // are shown whole.
        if (name.contains("分公司") ){
            String subName = name.substring(name.indexOf("分公司") + 3, name.length());
            holder.text.setText(subName);
        } else {
            holder.text.setText(name);
        }
        return convertView;

    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = mInflater.inflate(R.layout.item_select_subsidiary_header, parent, false);
            holder.text = (TextView) convertView
                    .findViewById(R.id.tv_header_branch_company);

            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // 需要显示的 Header 的内容
        String name = orderDetailsBeen.get(position).getOrganizationName();
        // Keeps the name through the marker, e.g. "ABC分公司XYZ" becomes "ABC分公司". Without the marker
        // the header keeps its previous text.
        if (name.contains("分公司") ){
            String subName = name.substring(0, name.indexOf("分公司") + 3);
            holder.text.setText(subName);
        }
        return convertView;
    }

    /**
     * 由机构ID前四个字符计算出头部ID
     */
    @Override
    public long getHeaderId(int position) {
        String organizationID = orderDetailsBeen.get(position).getOrganizationID();
        // The organization ID must have at least four characters, or substring throws.
        String sUid = organizationID.substring(0, 4);
        char c_s_u_id_first = sUid.charAt(0);
        char c_s_u_id_second = sUid.charAt(1);
        char c_s_u_id_third = sUid.charAt(2);
        char c_s_u_id_four = sUid.charAt(3);
        // Each char's code, not its digit value, is weighted by 1000, 100, 10 and 1. For example,
        // "1234" gives 49*1000+50*100+51*10+52 = 54562. IDs that share their first four characters
        // share a header.
        int id = c_s_u_id_first * 1000 + c_s_u_id_second * 100 + c_s_u_id_third * 10 + c_s_u_id_four;
        long headId = id;
        Log.e(TAG, ""+headId);
        return headId;
    }

    // 头部显示的View的容器（HeaderView）
    class HeaderViewHolder {
        TextView text;
    }

    class ViewHolder {

        TextView text;
    }
}
