/*
 * Shows city names in the shared one-name-per-row list; AddressNameAdapter inflates and recycles
 * the rows and asks getName for each city's text.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;

import cn.selvidex.rhfappapi.app.view.bean.CityBean;

import java.util.List;

/**
 * 城市列表，每行一个城市名称
 */
public class AddressCityAdapter extends AddressNameAdapter<CityBean.ResultBean.CityListBean> {

    public AddressCityAdapter(Context context, List<CityBean.ResultBean.CityListBean> list) {
        super(context, list);
    }

    @Override
    protected String getName(CityBean.ResultBean.CityListBean item) {
        return item.getName();
    }
}
