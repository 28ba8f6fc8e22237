package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;

import java.util.List;

/**
 * 订单类型筛选
 */
public class ResourceAdapter extends BaseAdapter {

    /**
     * Names of the order types, one cell each. A cell is a TextView with id textview, in the
     * unselected look given by its layout; the fragments paint the selected look themselves.
     */
    private List<String> typeList;
    private Context context;

    public ResourceAdapter(List<String> typeList, Context context) {
        this.typeList = typeList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return typeList.size();
    }

    @Override
    public Object getItem(int position) {
        return typeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_resource_adapter, parent, false);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.textview);
        textView.setText(typeList.get(position));
        return convertView;
    }
}
