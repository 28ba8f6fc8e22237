/*
 * Fills the six widget fields of one identity list row's IdentityAdapter.ViewHolder from the row
 * view, and can clear them again. ButterKnife.bind, called in the holder's constructor, finds this
 * class by the holder's binary name plus _ViewBinding. Renaming either class therefore breaks that
 * lookup.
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

public class IdentityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IdentityAdapter.ViewHolder target;

  public IdentityAdapter$ViewHolder_ViewBinding(IdentityAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. It throws,
    // with the quoted field name in the message, if the layout lacks that id.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.tvIdentityNum = Utils.findRequiredViewAsType(source, R.id.tv_identity_num, "field 'tvIdentityNum'", TextView.class);
    target.tvSubsidiaryOrgan = Utils.findRequiredViewAsType(source, R.id.tv_subsidiary_organ, "field 'tvSubsidiaryOrgan'", TextView.class);
    target.ivSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'ivSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    IdentityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a second unbind call sees null and throws
    // instead of running twice.
    this.target = null;

    target.rlContent = null;
    target.btnDelete = null;
    target.ivDelete = null;
    target.tvIdentityNum = null;
    target.tvSubsidiaryOrgan = null;
    target.ivSelected = null;
  }
}
