/*
 * Looks up ten views of PaymentRecordActivity in a root view, stores them in the activity's
 * fields, and nulls them in unbind. When no root is given, the window's decor view is searched, so
 * the content view must be set first.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

/**
 * Binds PaymentRecordActivity's title bar, record list and its empty, loading and no-network
 * panels. The screen sets its own listeners.
 */
public class PaymentRecordActivity_ViewBinding implements Unbinder {
  private PaymentRecordActivity target;

  public PaymentRecordActivity_ViewBinding(PaymentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required and fails construction, quoting its description string, when the id is
   * missing or the view has another class.
   */
  public PaymentRecordActivity_ViewBinding(PaymentRecordActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.lvPaymentRecord = Utils.findRequiredViewAsType(source, R.id.lv_payment_record, "field 'lvPaymentRecord'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    // These two ids are spelled with "netWork" in camel case (tv_no_netWork, rl_no_netWork),
    // unlike the tv_no_net_work used by the bank card screen. The layout ids must keep exactly
    // this spelling.
    target.tvNoNetWork = Utils.findRequiredViewAsType(source, R.id.tv_no_netWork, "field 'tvNoNetWork'", TextView.class);
    target.rlNoNetWork = Utils.findRequiredViewAsType(source, R.id.rl_no_netWork, "field 'rlNoNetWork'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PaymentRecordActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target goes first, and then each field is nulled through the local copy.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btnBack = null;
    target.lvPaymentRecord = null;
    target.tvEmpty = null;
    target.rlEmpty = null;
    target.ivLoading = null;
    target.rlLoading = null;
    target.tvNoNetWork = null;
    target.rlNoNetWork = null;
  }
}
