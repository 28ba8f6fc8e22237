/*
 * Connects ConfirmActivity's view fields to its layout. The constructor looks up six views by
 * resource id in the given source view and assigns them to the activity, and unbind clears them
 * again. The one-argument constructor uses the window's decor view as the source.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.LineGridView;

public class ConfirmActivity_ViewBinding implements Unbinder {
  private ConfirmActivity target;

  public ConfirmActivity_ViewBinding(ConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmActivity_ViewBinding(ConfirmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout must contain all six ids with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvActuallyPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price_field, "field 'tvActuallyPrice'", TextView.class);
    target.tvChoosePaymentType = Utils.findRequiredViewAsType(source, R.id.choose_type, "field 'tvChoosePaymentType'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'back'", Button.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'total_price'", TextView.class);
    target.gvSelectReceipt = Utils.findRequiredViewAsType(source, R.id.gv_select_receipt, "field 'gvSelectReceipt'", LineGridView.class);
  }

  @Override
  public void unbind() {
    ConfirmActivity target = this.target;
    // Because target is cleared first, unbind works once and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvActuallyPrice = null;
    target.tvChoosePaymentType = null;
    target.back = null;
    target.total_price = null;
    target.gvSelectReceipt = null;
  }
}
