/*
 * Looks up BankCardActivity's views by id in a root view and stores each one in the activity's
 * matching field, then nulls those fields again in unbind. The one-argument constructor searches
 * the window's decor view, so it works only after the activity has set its content view. A binding
 * serves one activity and holds it from construction until unbind, then drops it.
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
 * Binds BankCardActivity's plain view fields.
 * The class names no ids, so each id is the field name in the ids' snake case.
 */
public class BankCardActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private BankCardActivity target;

  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception quoting its description string when the id is missing from
   * the source or the view has another class. The layout must therefore hold all eleven of these
   * views.
   */
  public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
    this.target = target;

    target.tvMineBankCard = Utils.findRequiredViewAsType(source, R.id.tv_mine_bank_card, "field 'tvMineBankCard'", TextView.class);
    target.ivAddBankCard = Utils.findRequiredViewAsType(source, R.id.iv_add_bank_card, "field 'ivAddBankCard'", ImageView.class);
    target.tvNoNetWork = Utils.findRequiredViewAsType(source, R.id.tv_no_net_work, "field 'tvNoNetWork'", TextView.class);
    target.lvBankCard = Utils.findRequiredViewAsType(source, R.id.lv_bank_card, "field 'lvBankCard'", ListView.class);
    target.rlNoNetWork = Utils.findRequiredViewAsType(source, R.id.rl_no_net_work, "field 'rlNoNetWork'", RelativeLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
  }

  @Override
  public void unbind() {
    BankCardActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This reference is cleared before the fields, which are then released through the local copy.
    // After this, any use of these fields in the activity gets null.
    this.target = null;

    target.tvMineBankCard = null;
    target.ivAddBankCard = null;
    target.tvNoNetWork = null;
    target.lvBankCard = null;
    target.rlNoNetWork = null;
    target.rlEmpty = null;
    target.ivLoading = null;
    target.rlLoading = null;
    target.ivBack = null;
    target.btnBack = null;
    target.btnAdd = null;
  }
}
