/*
 * Base of the province, city and area lists. It holds the list, recycles item_address_name rows
 * and writes into tv_address_name the text that the subclass's getName returns for the item at
 * that position.
 */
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
 * 地区列表（省、市、区），每行一个名称
 */
public abstract class AddressNameAdapter<T> extends BaseAdapter {

    private Context context;
    /**
     * Held by reference; getItem returns the raw item, so a click handler gets the bean rather
     * than the name.
     */
    private List<T> list;

    public AddressNameAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 行中显示的名称
     */
    protected abstract String getName(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already holds the inflated layout, so only its text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_name, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_address_name);
        tvName.setText(getName(list.get(position)));
        return convertView;
    }
}
