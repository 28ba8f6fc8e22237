package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.ProvinceBean;

import java.util.List;

/**
 * 省份列表，每行一个省份名称
 */
public class AddressProvinceAdapter extends BaseAdapter {

    private Context context;
    private List<ProvinceBean.ResultBean.ProvinceListBean> list;

    public AddressProvinceAdapter(Context context, List<ProvinceBean.ResultBean.ProvinceListBean> list) {
        this.context = context;
        this.list = list;
    }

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
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_address_name, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_address_name);
        tvName.setText(list.get(position).getName());
        return convertView;
    }
}
