/*
 * Fills and later clears the single month-label field of a pending-order sticky header holder.
 * ButterKnife.bind in HeaderViewHolder's constructor finds this class by the holder's binary name
 * plus _ViewBinding.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

public class ObligationStickyAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ObligationStickyAdapter.HeaderViewHolder target;

  public ObligationStickyAdapter$HeaderViewHolder_ViewBinding(
      ObligationStickyAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // This throws, naming the field, if the header layout has no view with this id.
    target.tvHeaderBranchCompany = Utils.findRequiredViewAsType(source, R.id.tv_header_branch_company, "field 'tvHeaderBranchCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    ObligationStickyAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw.
    this.target = null;

    target.tvHeaderBranchCompany = null;
  }
}
