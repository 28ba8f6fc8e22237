/*
 * Wires ApplyIdentityActivity's four view fields to the layout and sends clicks on the
 * organisation field and the apply button to its methods; unbind undoes all of it.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar2;

public class ApplyIdentityActivity_ViewBinding implements Unbinder {
  private ApplyIdentityActivity target;

  private View tvOrganizationSelectView;
  private View btnApplyView;

  /**
   * Uses the window's decor view as the root, so the ids are looked up across the whole window.
   */
  public ApplyIdentityActivity_ViewBinding(ApplyIdentityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyIdentityActivity_ViewBinding(final ApplyIdentityActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field if the id is not found in the
    // layout or the view has the wrong type.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar2.class);
    view = Utils.findRequiredView(source, R.id.tv_organization_select, "field 'tvOrganizationSelect' and method 'onClickSelectOrganization'");
    target.tvOrganizationSelect = Utils.castView(view, R.id.tv_organization_select, "field 'tvOrganizationSelect'", TextView.class);
    tvOrganizationSelectView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectOrganization();
      }
    });
    target.etIdentitySelect = Utils.findRequiredViewAsType(source, R.id.et_identity_select, "field 'etIdentitySelect'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'tvApply' and method 'onClickApply'");
    target.tvApply = Utils.castView(view, R.id.btn_apply, "field 'tvApply'", TextView.class);
    btnApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
  }

  @Override
  public void unbind() {
    ApplyIdentityActivity target = this.target;
    // Clearing target makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvOrganizationSelect = null;
    target.etIdentitySelect = null;
    target.tvApply = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click listeners.
    tvOrganizationSelectView.setOnClickListener(null);
    tvOrganizationSelectView = null;
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
