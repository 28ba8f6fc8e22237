/*
 * Fills fourteen view fields of BankCardDetailActivity from a root view and clears them again in
 * unbind. The single-argument constructor uses the window's decor view as that root, so the
 * activity's content view must be set first. Each binding serves one activity and holds it only
 * until unbind.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

/**
 * Binds BankCardDetailActivity's plain view fields. The class names no ids, so each id is the
 * field name in the ids' snake case.
 * tvCall is not bound: the activity takes it from the call dialog.
 */
public class BankCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind. Null means the bindings are already gone.
   */
  private BankCardDetailActivity target;

  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view that is not the declared class, stops the
   * constructor with an error that quotes the field's description string.
   */
  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target, View source) {
    this.target = target;

    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.iv_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBankType = Utils.findRequiredViewAsType(source, R.id.tv_bank_type, "field 'tvBankType'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSingleMoney = Utils.findRequiredViewAsType(source, R.id.tv_single_money, "field 'tvSingleMoney'", TextView.class);
    target.tvSingleDayMoney = Utils.findRequiredViewAsType(source, R.id.tv_single_day_money, "field 'tvSingleDayMoney'", TextView.class);
    target.tvBankTel = Utils.findRequiredViewAsType(source, R.id.tv_bank_tel, "field 'tvBankTel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvSingleLimitField = Utils.findRequiredViewAsType(source, R.id.tv_single_limit_field, "field 'tvSingleLimitField'", TextView.class);
    target.tvSingleDayLimit = Utils.findRequiredViewAsType(source, R.id.tv_single_day_limit, "field 'tvSingleDayLimit'", TextView.class);
    target.tvBankTelField = Utils.findRequiredViewAsType(source, R.id.tv_bank_tel_field, "field 'tvBankTelField'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
  }

  @Override
  public void unbind() {
    BankCardDetailActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference goes first and the fields after it, through the local copy. Once this
    // is done, all fourteen of the activity's fields are null.
    this.target = null;

    target.ivBankIcon = null;
    target.ivBack = null;
    target.tvBankType = null;
    target.tvBankCard = null;
    target.tvName = null;
    target.tvSingleMoney = null;
    target.tvSingleDayMoney = null;
    target.tvBankTel = null;
    target.tvTitle = null;
    target.tvManager = null;
    target.tvSingleLimitField = null;
    target.tvSingleDayLimit = null;
    target.tvBankTelField = null;
    target.btnBack = null;
  }
}
