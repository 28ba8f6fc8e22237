package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.ClearEditText;

/**
 * Binds LoginActivity's views into its fields. No click handlers are set here, so unbind only
 * clears the fields.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Every view is required. A missing id or a view of another type throws and names the field.
    // For example, et_phone must be a ClearEditText.
    target.rlSelectCompany = Utils.findRequiredViewAsType(source, R.id.rl_select_company, "field 'rlSelectCompany'", RelativeLayout.class);
    target.companyImage = Utils.findRequiredViewAsType(source, R.id.iv_select_company, "field 'companyImage'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_select_company, "field 'tvCompany'", TextView.class);
    // Field names do not always match their ids. ivSkip is R.id.iv_select and ivVerification is
    // R.id.iv_sms, so match by id when changing the layout.
    target.ivSkip = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSkip'", ImageView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.ivVerification = Utils.findRequiredViewAsType(source, R.id.iv_sms, "field 'ivVerification'", ImageView.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'etVerification'", EditText.class);
    target.tvGetVerification = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetVerification'", TextView.class);
    target.rlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.ivRotate = Utils.findRequiredViewAsType(source, R.id.iv_rotate, "field 'ivRotate'", ImageView.class);
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cb_privacy, "field 'cbPrivacy'", CheckBox.class);
    target.tvCheckPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_check_privacy, "field 'tvCheckPrivacy'", TextView.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSelectCompany = null;
    target.companyImage = null;
    target.tvCompany = null;
    target.ivSkip = null;
    target.ivPhone = null;
    target.etPhone = null;
    target.ivVerification = null;
    target.etVerification = null;
    target.tvGetVerification = null;
    target.rlLogin = null;
    target.tvFeedback = null;
    target.ivRotate = null;
    target.cbPrivacy = null;
    target.tvCheckPrivacy = null;
    target.tvPrivacy = null;
  }
}
