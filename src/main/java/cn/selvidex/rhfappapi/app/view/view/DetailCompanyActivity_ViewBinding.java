/*
 * Assigns DetailCompanyActivity's list, back button and label from the layout by resource id, and
 * clears them in unbind. The one-argument constructor searches the window's decor view.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

public class DetailCompanyActivity_ViewBinding implements Unbinder {
  private DetailCompanyActivity target;

  public DetailCompanyActivity_ViewBinding(DetailCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailCompanyActivity_ViewBinding(DetailCompanyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. Such an exception lands
    // in onCreate's catch and skips the request and listener setup.
    target.lvCompany = Utils.findRequiredViewAsType(source, R.id.listview, "field 'lvCompany'", ListView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.tvSelectCompany = Utils.findRequiredViewAsType(source, R.id.textview_obligation, "field 'tvSelectCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailCompanyActivity target = this.target;
    // Unbinding a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCompany = null;
    target.btnBack = null;
    target.tvSelectCompany = null;
  }
}
