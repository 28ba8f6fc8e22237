/*
 * Plain fields are fetched with findRequiredViewAsType. Each clickable view is fetched once with
 * findRequiredView, cast into its field where it has one, and given a DebouncingOnClickListener
 * that calls the matching activity method. The clickable views are also kept in the binding's own
 * view fields, because unbind nulls the activity's fields first and the delete-account view has no
 * field at all. The listeners capture the activity and hold it until unbind removes them.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

/**
 * Binds PersonalActivity's views and wires its five click handlers. unbind clears the fields and
 * removes those listeners.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * The binding's own reference to the exit view, kept so unbind can detach its listener.
   */
  private View viewTvExit;

  private View viewBtnBack;

  private View viewTvManager;

  private View viewRlAdd;

  private View viewTvDleteAccount;

  public PersonalActivity_ViewBinding(PersonalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call into it.
   */
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. It is copied into a view field before the next
    // lookup overwrites it.
    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    // The description names both the field and the method, so the error for a missing id tells
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'exitAPP'");
    target.tvExit = Utils.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    viewTvExit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs again after the
    // first one, so a quick double tap calls exitAPP only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exitAPP();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'clickBack'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Only clickBack receives the clicked view; the other handlers take no argument.
        target.clickBack(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'clickManager'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", TextView.class);
    viewTvManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickManager();
      }
    });
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'clickAddIdentity'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    viewRlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAddIdentity();
      }
    });
    // tv_dlete_account has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.tv_dlete_account, "method 'clickDeteleAccount'");
    // Held only so unbind can remove this listener.
    viewTvDleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickDeteleAccount();
      }
    });
  }

  @Override
  public void unbind() {
    // unbind must run after the views are no longer needed; from then on the activity's fields are
    // null.
    PersonalActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvPhone = null;
    target.tvCompany = null;
    target.tvExit = null;
    target.tvContent = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvManager = null;
    target.rlContent = null;
    target.listView = null;
    target.rlAdd = null;

    // Listeners are removed through the saved views rather than the activity's fields, which are
    // null by now. After this, taps on these views do nothing and the views no longer reach the
    // activity through a listener.
    viewTvExit.setOnClickListener(null);
    viewTvExit = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewTvManager.setOnClickListener(null);
    viewTvManager = null;
    viewRlAdd.setOnClickListener(null);
    viewRlAdd = null;
    viewTvDleteAccount.setOnClickListener(null);
    viewTvDleteAccount = null;
  }
}
