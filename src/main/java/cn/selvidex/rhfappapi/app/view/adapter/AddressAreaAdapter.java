/*
 * Shows area names in the shared one-name-per-row list; AddressNameAdapter inflates and recycles
 * the rows and asks getName for each area's text.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.content.Context;

import cn.selvidex.rhfappapi.app.view.bean.AreaBean;

import java.util.List;

/**
 * 区域列表，每行一个区域名称
 */
public class AddressAreaAdapter extends AddressNameAdapter<AreaBean.ResultBean.AreaListBean> {

    public AddressAreaAdapter(Context context, List<AreaBean.ResultBean.AreaListBean> list) {
        super(context, list);
    }

    @Override
    protected String getName(AreaBean.ResultBean.AreaListBean item) {
        return item.getName();
    }
}
