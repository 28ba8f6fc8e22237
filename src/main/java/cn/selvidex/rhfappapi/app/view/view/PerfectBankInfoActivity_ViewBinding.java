/*
 * Wires the bank-info form's views into a PerfectBankInfoActivity instance and later releases
 * them. The one-argument constructor looks the views up under the activity's window decor view, so
 * it has to run after the activity's layout is set. The two-argument constructor does the lookups
 * and assigns each result straight into the activity's fields. unbind() clears those same fields
 * and can run only once per binding.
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
import cn.selvidex.rhfappapi.app.view.widget.ClearEditText;

public class PerfectBankInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity; it is set to null on unbind, which is how a
   * second call is detected.
   */
  private PerfectBankInfoActivity target;

  public PerfectBankInfoActivity_ViewBinding(PerfectBankInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws with a message naming the field when its id is missing from source or the
   * view is not of the given class. A layout change that drops or retypes one of these views
   * therefore fails here at once instead of leaving a null field.
   */
  public PerfectBankInfoActivity_ViewBinding(PerfectBankInfoActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCardTypeField = Utils.findRequiredViewAsType(source, R.id.tv_card_type_field, "field 'tvCardTypeField'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardHolderField = Utils.findRequiredViewAsType(source, R.id.tv_card_holder_field, "field 'tvCardHolderField'", TextView.class);
    target.btnCardHolderState = Utils.findRequiredViewAsType(source, R.id.btn_card_holder_state, "field 'btnCardHolderState'", Button.class);
    // etCardHolder and etPhoneNum are looked up as ClearEditText, while etIDCard is a plain
    // EditText, so the layout must use the matching classes for the cast checks to pass.
    target.etCardHolder = Utils.findRequiredViewAsType(source, R.id.et_card_holder, "field 'etCardHolder'", ClearEditText.class);
    target.ivCardHolderState = Utils.findRequiredViewAsType(source, R.id.iv_card_hodler_state, "field 'ivCardHolderState'", ImageView.class);
    target.tvIDCardField = Utils.findRequiredViewAsType(source, R.id.tv_idcard_field, "field 'tvIDCardField'", TextView.class);
    target.etIDCard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIDCard'", EditText.class);
    target.tvPhoneNumField = Utils.findRequiredViewAsType(source, R.id.tv_phone_num_field, "field 'tvPhoneNumField'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", ClearEditText.class);
    target.ivPhoneNumState = Utils.findRequiredViewAsType(source, R.id.iv_phone_num_state, "field 'ivPhoneNumState'", ImageView.class);
    target.btnPhoneNumState = Utils.findRequiredViewAsType(source, R.id.btn_phone_num_state, "field 'btnPhoneNumState'", Button.class);
    target.tvEncryptHint = Utils.findRequiredViewAsType(source, R.id.tv_encrypt_hint, "field 'tvEncryptHint'", TextView.class);
    target.tvPerfectBankInfoNext = Utils.findRequiredViewAsType(source, R.id.tv_perfect_bank_info_next, "field 'tvPerfectBankInfoNext'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local and the field is nulled before the views are cleared. The
    // views are then cleared through the local, and any later unbind() call hits the null check
    // and throws.
    PerfectBankInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.tvCardTypeField = null;
    target.tvCardType = null;
    target.tvCardHolderField = null;
    target.btnCardHolderState = null;
    target.etCardHolder = null;
    target.ivCardHolderState = null;
    target.tvIDCardField = null;
    target.etIDCard = null;
    target.tvPhoneNumField = null;
    target.etPhoneNum = null;
    target.ivPhoneNumState = null;
    target.btnPhoneNumState = null;
    target.tvEncryptHint = null;
    target.tvPerfectBankInfoNext = null;
    target.btnBack = null;
    target.btnNext = null;
  }
}
