/*
 * Wires eighteen views of PaymentCodeActivity into its fields from a root view and sets them back
 * to null in unbind. The one-argument constructor uses the window's decor view, so the activity's
 * content view must already be set. The binding keeps the activity only between construction and
 * unbind.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

/**
 * Binds PaymentCodeActivity's annotated fields. The screen sets its own click listeners, so
 * unbind only clears the fields.
 */
public class PaymentCodeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; nothing else in the binding refers to it.
   */
  private PaymentCodeActivity target;

  public PaymentCodeActivity_ViewBinding(PaymentCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view that is not the declared class, fails
   * construction with an error quoting the field's description string.
   */
  public PaymentCodeActivity_ViewBinding(PaymentCodeActivity target, View source) {
    this.target = target;

    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivChannel'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", Button.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.rlShare = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rlShare'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // These ids keep their trailing digits (tv_hint1, tv_hint2), so they are distinct from
    // tv_hint, and all three must exist in the layout.
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
  }

  @Override
  public void unbind() {
    PaymentCodeActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, and the views are then released through the local copy. This
    // leaves every one of the activity's eighteen fields null.
    this.target = null;

    target.ivQr = null;
    target.ivChannel = null;
    target.tvUserName = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvOrderNum = null;
    target.tvGoodsNum = null;
    target.tvHint = null;
    target.ivCompany = null;
    target.btnBack = null;
    target.btnShare = null;
    target.tvCompany = null;
    target.tvMemo = null;
    target.rlShare = null;
    target.ivShare = null;
    target.rlContent = null;
    target.tvHint1 = null;
    target.tvHint2 = null;
  }
}
