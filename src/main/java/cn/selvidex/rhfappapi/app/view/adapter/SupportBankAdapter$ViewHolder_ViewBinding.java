/*
 * Binds the five views of a SupportBankAdapter.ViewHolder from an inflated row, and later releases
 * them. ButterKnife.bind finds this class by the holder's class name plus "_ViewBinding". So the
 * constructor runs once per new row, and unbind() clears the same five fields.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

public class SupportBankAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to mark the bindings as released.
   */
  private SupportBankAdapter.ViewHolder target;

  public SupportBankAdapter$ViewHolder_ViewBinding(SupportBankAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the field if the ID is not in the row
    // or the view has another type, so the row layout must hold all five.
    target.ivBankIcon = Utils.findRequiredViewAsType(source, R.id.ic_bank_icon, "field 'ivBankIcon'", ImageView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_cardtype, "field 'tvCardType'", TextView.class);
    target.tvCardSimpleLimit = Utils.findRequiredViewAsType(source, R.id.tv_card_simple_limit, "field 'tvCardSimpleLimit'", TextView.class);
    target.tvCardDayLimit = Utils.findRequiredViewAsType(source, R.id.tv_card_day_limit, "field 'tvCardDayLimit'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportBankAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankIcon = null;
    target.tvBank = null;
    target.tvCardType = null;
    target.tvCardSimpleLimit = null;
    target.tvCardDayLimit = null;
  }
}
