/*
 * Fills five view fields of IdentityApproveActivity, among them the EditText etJobNumber, from a
 * root view, and nulls them again in unbind. With one argument the root is the window's decor
 * view, so the content view must be set before construction.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

/**
 * Binds IdentityApproveActivity's plain view fields.
 * The class names no ids, so each id is the field name in the ids' snake case.
 */
public class IdentityApproveActivity_ViewBinding implements Unbinder {
  private IdentityApproveActivity target;

  public IdentityApproveActivity_ViewBinding(IdentityApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of another class ends construction with an
   * error quoting the field's description string.
   */
  public IdentityApproveActivity_ViewBinding(IdentityApproveActivity target, View source) {
    this.target = target;

    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
    target.etJobNumber = Utils.findRequiredViewAsType(source, R.id.et_job_number, "field 'etJobNumber'", EditText.class);
    target.tvPleaseSelect = Utils.findRequiredViewAsType(source, R.id.tv_please_select, "field 'tvPleaseSelect'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    IdentityApproveActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared through the local copy.
    this.target = null;

    target.tvSure = null;
    target.btnClose = null;
    target.etJobNumber = null;
    target.tvPleaseSelect = null;
    target.tvTitle = null;
  }
}
