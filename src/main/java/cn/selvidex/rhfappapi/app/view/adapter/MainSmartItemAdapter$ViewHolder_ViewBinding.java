/*
 * Fills and later clears the five widget fields of a MainSmartItemAdapter.ViewHolder from one
 * smart_listview_item row. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

public class MainSmartItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainSmartItemAdapter.ViewHolder target;

  public MainSmartItemAdapter$ViewHolder_ViewBinding(MainSmartItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts the view found by id to the stated class and throws, naming the field, if
    // the id is absent from source.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MainSmartItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call throws instead of repeating the work.
    this.target = null;

    target.ivGoods = null;
    target.tvUserName = null;
    target.tvGoodsNum = null;
    target.tvPrice = null;
    target.tvTime = null;
  }
}
