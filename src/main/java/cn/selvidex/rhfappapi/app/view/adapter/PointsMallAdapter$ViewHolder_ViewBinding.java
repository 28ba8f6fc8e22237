/*
 * Binds the views of one points-mall goods row to the fields of PointsMallAdapter.ViewHolder. The
 * constructor looks up each view by ID in the row, throwing if any is missing or of the wrong
 * class. unbind nulls the same fields and throws if it is called twice. ButterKnife.bind in the
 * holder's constructor creates this object.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

public class PointsMallAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PointsMallAdapter.ViewHolder target;

  public PointsMallAdapter$ViewHolder_ViewBinding(PointsMallAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only labels the error thrown for a missing or mistyped view.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvPointsCount = Utils.findRequiredViewAsType(source, R.id.tv_points_count, "field 'tvPointsCount'", TextView.class);
    target.tvPointsField = Utils.findRequiredViewAsType(source, R.id.tv_points_field, "field 'tvPointsField'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    PointsMallAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.ivGoods = null;
    target.tvGoodsTitle = null;
    target.tvGoodsCount = null;
    target.tvPointsCount = null;
    target.tvPointsField = null;
    target.tvBtn = null;
  }
}
