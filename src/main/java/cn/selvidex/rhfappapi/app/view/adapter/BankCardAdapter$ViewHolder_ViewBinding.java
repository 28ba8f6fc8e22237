/*
 * Binds the views of one bank-card list row to the fields of BankCardAdapter.ViewHolder. The
 * constructor looks up each view by ID in the inflated row and stores it in the holder. unbind
 * later nulls those same fields. ButterKnife.bind in the holder's constructor creates this object,
 * so the row layout must contain every ID listed here.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

public class BankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BankCardAdapter.ViewHolder target;

  public BankCardAdapter$ViewHolder_ViewBinding(BankCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view is not of the given class, and the
    // quoted field name appears in that error.
    target.rl_background = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rl_background'", RelativeLayout.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBank'", ImageView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBankType'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.ivPaymentRecord = Utils.findRequiredViewAsType(source, R.id.iv_payment_record, "field 'ivPaymentRecord'", ImageView.class);
    target.tvPaymentRecord = Utils.findRequiredViewAsType(source, R.id.tv_payment_record, "field 'tvPaymentRecord'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserID = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserID'", TextView.class);
    target.btnPaymentRecord = Utils.findRequiredViewAsType(source, R.id.btn_payment_record, "field 'btnPaymentRecord'", Button.class);
  }

  @Override
  public void unbind() {
    BankCardAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views.
    target.rl_background = null;
    target.ivBank = null;
    target.tvBankType = null;
    target.tvCardType = null;
    target.ivPaymentRecord = null;
    target.tvPaymentRecord = null;
    target.tvUserName = null;
    target.tvUserID = null;
    target.btnPaymentRecord = null;
  }
}
