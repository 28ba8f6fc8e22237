/*
 * Looks up nine views by id when it is constructed and assigns them to the activity's fields, then
 * sets those fields back to null on unbind. findRequiredViewAsType fails at once when a view is
 * missing or of another type, so a layout change that drops or retypes one of these ids shows up
 * when the binding is created.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

/**
 * Binds AddBankCardActivity's views. The screen sets its own listeners, so unbind only clears
 * the fields.
 */
public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private AddBankCardActivity target;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // Searches the whole window, so it must run after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name appears in that error.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvAddBankCard = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_card, "field 'tvAddBankCard'", TextView.class);
    target.tvHintAdd = Utils.findRequiredViewAsType(source, R.id.tv_hint_add, "field 'tvHintAdd'", TextView.class);
    target.tvBankNum = Utils.findRequiredViewAsType(source, R.id.tv_bank_num, "field 'tvBankNum'", TextView.class);
    target.etBankCard = Utils.findRequiredViewAsType(source, R.id.et_bank_card, "field 'etBankCard'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvAddBankCardNext = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_card_next, "field 'tvAddBankCardNext'", TextView.class);
    target.tvCheckSupportBank = Utils.findRequiredViewAsType(source, R.id.tv_check_support_bank, "field 'tvCheckSupportBank'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference means the binding no longer holds the activity.
    this.target = null;

    // Nulling the fields releases the views that the activity would otherwise keep holding after
    // it is unbound.
    target.btnBack = null;
    target.ivBack = null;
    target.tvAddBankCard = null;
    target.tvHintAdd = null;
    target.tvBankNum = null;
    target.etBankCard = null;
    target.btnNext = null;
    target.tvAddBankCardNext = null;
    target.tvCheckSupportBank = null;
  }
}
