package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.item.CustemItemView;

/**
 * Binds JobNumberActivity's views and wires the back button to clickBack. unbind must also remove
 * that listener.
 */
public class JobNumberActivity_ViewBinding implements Unbinder {
  private JobNumberActivity target;

  private View view7f09005c;

  public JobNumberActivity_ViewBinding(JobNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobNumberActivity_ViewBinding(final JobNumberActivity target, View source) {
    this.target = target;

    View view;
    // The back button is looked up once, and that same view supplies both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'clickBack'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    // Kept so unbind can detach the listener, which holds a reference to target.
    view7f09005c = view;
    // DebouncingOnClickListener ignores taps that follow before the first one is handled, so a
    // quick double tap calls clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickBack(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIdentityNum = Utils.findRequiredViewAsType(source, R.id.tv_identity_num, "field 'tvIdentityNum'", TextView.class);
    target.tvSubsidiaryOrgan = Utils.findRequiredViewAsType(source, R.id.tv_subsidiary_organ, "field 'tvSubsidiaryOrgan'", TextView.class);
    target.civIdentityType = Utils.findRequiredViewAsType(source, R.id.rl_identity_type, "field 'civIdentityType'", CustemItemView.class);
    target.civName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'civName'", CustemItemView.class);
    target.civPhone = Utils.findRequiredViewAsType(source, R.id.rl_phone, "field 'civPhone'", CustemItemView.class);
    target.civCertificateType = Utils.findRequiredViewAsType(source, R.id.rl_certificate_type, "field 'civCertificateType'", CustemItemView.class);
    target.civCertificateNum = Utils.findRequiredViewAsType(source, R.id.rl_certificate_num, "field 'civCertificateNum'", CustemItemView.class);
    target.civSubsidiaryBranch = Utils.findRequiredViewAsType(source, R.id.rl_subsidiary_branch, "field 'civSubsidiaryBranch'", CustemItemView.class);
  }

  @Override
  public void unbind() {
    JobNumberActivity target = this.target;
    // unbind may be called only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvIdentityNum = null;
    target.tvSubsidiaryOrgan = null;
    target.civIdentityType = null;
    target.civName = null;
    target.civPhone = null;
    target.civCertificateType = null;
    target.civCertificateNum = null;
    target.civSubsidiaryBranch = null;

    // Removing the listener drops the view's reference to the activity.
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
  }
}
