/*
 * Backs a sticky-header list of branch companies. Each row shows the part of a name after the
 * "分公司" marker, and each header shows the part up to and including it. Rows are grouped under a
 * header by the number parsed from the first four characters of their ID. getView and
 * getHeaderView each reuse a recycled view's holder tag or inflate a new layout and store one. The
 * list must be non-null, and rows with equal header IDs must sit next to each other to share one
 * header.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.QuerySubsidiary;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class QuerySubsidiaryAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private static final String TAG = "QuerySubsidiaryAdapter";

    private List<QuerySubsidiary> list;
    private LayoutInflater mInflater;
    private Context mContext;
    public QuerySubsidiaryAdapter(Context mContext, List<QuerySubsidiary> list) {

        this.list = list;
        this.mContext = mContext;
        // One inflater is created up front and shared by rows and headers.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {

        return  list.size();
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
        String name = list.get(position).getName();
        // +3 skips the three-character marker, e.g. "ABC分公司XYZ" -> "XYZ". Names without the marker
        // are shown in full.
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
        String name = list.get(position).getName();
        // Keeps the name through the end of the marker, e.g. "ABC分公司XYZ" becomes "ABC分公司". A name
        // without the marker leaves the header's old text.
        if (name.contains("分公司") ){
            String subName = name.substring(0, name.indexOf("分公司") + 3);
            holder.text.setText(subName);
        }

        return convertView;
    }

    /**
     * 返回与该行头部关联的ID，取自ID的前四位
     */
    @Override
    public long getHeaderId(int position) {
        // The first four characters are parsed as a decimal number, e.g. "1001xx" gives 1001. The
        // ID must have at least four characters that parse as a number, or this throws.
        long headId = Long.parseLong(list.get(position).getId().substring(0, 4));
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
