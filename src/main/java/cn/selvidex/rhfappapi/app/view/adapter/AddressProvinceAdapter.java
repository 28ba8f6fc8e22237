/*
 * Shows province names in the shared one-name-per-row list; the base class AddressNameAdapter
 * inflates and recycles the rows and calls getName for each province's text.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;

import cn.selvidex.rhfappapi.app.view.bean.ProvinceBean;

import java.util.List;

/**
 * 省份列表，每行一个省份名称
 */
public class AddressProvinceAdapter extends AddressNameAdapter<ProvinceBean.ResultBean.ProvinceListBean> {

    public AddressProvinceAdapter(Context context, List<ProvinceBean.ResultBean.ProvinceListBean> list) {
        super(context, list);
    }

    @Override
    protected String getName(ProvinceBean.ResultBean.ProvinceListBean item) {
        return item.getName();
    }
}
