/*
 * Finds ten views of the SMS verification screen by id and assigns them to the activity's fields,
 * then clears the same fields when unbind is called. Construction must follow setContentView, and
 * unbind must be called once; after it, the activity's view fields are null.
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
 * Binds SMSVerifyActivity's views. The screen sets its own listeners, so unbind only clears the
 * fields.
 */
public class SMSVerifyActivity_ViewBinding implements Unbinder {
  private SMSVerifyActivity target;

  public SMSVerifyActivity_ViewBinding(SMSVerifyActivity target) {
    // The decor view holds the whole window, so every id below must be present in the layout set
    // by setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SMSVerifyActivity_ViewBinding(SMSVerifyActivity target, View source) {
    this.target = target;

    // Each call throws if the id is missing or the view is not of the given class. A layout change
    // that drops any of these ten views therefore fails at bind time rather than later.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    target.etSMSVerify = Utils.findRequiredViewAsType(source, R.id.et_sms_verify, "field 'etSMSVerify'", EditText.class);
    target.tvRegainCode = Utils.findRequiredViewAsType(source, R.id.tv_regain_code, "field 'tvRegainCode'", TextView.class);
    target.tvPleaseInput = Utils.findRequiredViewAsType(source, R.id.tv_please_input, "field 'tvPleaseInput'", TextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", TextView.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    SMSVerifyActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any later use of the fields, for example from a late callback,
    // meets null.
    target.ivBack = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvAffirm = null;
    target.etSMSVerify = null;
    target.tvRegainCode = null;
    target.tvPleaseInput = null;
    target.tvHelp = null;
    target.btnSure = null;
    target.tvSure = null;
  }
}
