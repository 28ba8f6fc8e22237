/*
 * Looks up a title bar and eight OptionsItemView rows under a root view, stores them in
 * OptionsActivity's fields, and gives each row a debounced click listener that calls the matching
 * onClick method on the activity. Each row is also kept in a private field here, so unbind can
 * detach its listener after the activity's fields are cleared. Binding needs the activity's layout
 * to be set already. Unbind works once; a second call throws IllegalStateException.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.item.OptionsItemView;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

/**
 * <p>
 * 设置 OptionsActivity_ViewBinding
 *
 */

public class OptionsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared, which is how unbind detects a repeat call.
   */
  private OptionsActivity target;

  /**
   * Each viewNNN field holds the same view as one of the activity's row fields. It stays reachable
   * here after unbind has nulled the activity's copy, so its listener can still be removed.
   */
  private View view2131296621;

  private View view2131296628;

  private View view2131296622;

  private View view2131296625;

  private View view2131296624;

  private View view2131296627;

  private View view2131296623;

  private View view2131296626;

  public OptionsActivity_ViewBinding(OptionsActivity target) {
    // The search root is the window's decor view, so setContentView must already have run.
    // Otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it and calls back into it on a click.
   */
  public OptionsActivity_ViewBinding(final OptionsActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    // findRequiredView throws IllegalStateException with this description if the layout has no
    // such id. castView throws if the view is not an OptionsItemView. Either way, a layout
    // mismatch fails here at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.oiv_version_declare, "field 'oivVersionDeclare' and method 'onClickVersionDeclare'");
    target.oivVersionDeclare = Utils.castView(view, R.id.oiv_version_declare, "field 'oivVersionDeclare'", OptionsItemView.class);
    // Stored before the listener is attached, so unbind can clear the listener on this exact view.
    view2131296628 = view;
    // DebouncingOnClickListener sets a flag shared by all its instances and re-enables it through
    // a posted message. So a quick second tap on this row or any other debounced row is dropped
    // until the main thread reaches that message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVersionDeclare();
      }
    });
    view = Utils.findRequiredView(source, R.id.oiv_check_update, "field 'oivCheckUpdate' and method 'onClickCheckUpdate'");
    target.oivCheckUpdate = Utils.castView(view, R.id.oiv_check_update, "field 'oivCheckUpdate'", OptionsItemView.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCheckUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.oiv_use_help, "field 'oivUseHelp' and method 'onClickUseHelp'");
    target.oivUseHelp = Utils.castView(view, R.id.oiv_use_help, "field 'oivUseHelp'", OptionsItemView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUseHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.oiv_feedback, "field 'oivFeedBack' and method 'onClickFeedBack'");
    target.oivFeedBack = Utils.castView(view, R.id.oiv_feedback, "field 'oivFeedBack'", OptionsItemView.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.oiv_privacy, "field 'oivPrivacy' and method 'onClickPrivacy'");
    target.oivPrivacy = Utils.castView(view, R.id.oiv_privacy, "field 'oivPrivacy'", OptionsItemView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.oiv_user_agreement, "field 'oivUserAgreement' and method 'onClickUserAgreement'");
    target.oivUserAgreement = Utils.castView(view, R.id.oiv_user_agreement, "field 'oivUserAgreement'", OptionsItemView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserAgreement();
      }
    });
    view = Utils.findRequiredView(source, R.id.oiv_contact_us, "field 'oviContactUs' and method 'onClickContactUs'");
    target.oviContactUs = Utils.castView(view, R.id.oiv_contact_us, "field 'oviContactUs'", OptionsItemView.class);
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.oiv_push_setting, "field 'oivPushSetting' and method 'onClickPushSetting'");
    target.oivPushSetting = Utils.castView(view, R.id.oiv_push_setting, "field 'oivPushSetting'", OptionsItemView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPushSetting();
      }
    });
  }

  @Override
  public void unbind() {
    OptionsActivity target = this.target;
    // Reading the field, then nulling it before any other step, makes a second unbind throw
    // instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.oivVersionDeclare = null;
    target.oivCheckUpdate = null;
    target.oivUseHelp = null;
    target.oivFeedBack = null;
    target.oivPrivacy = null;
    target.oivUserAgreement = null;
    target.oviContactUs = null;
    target.oivPushSetting = null;

    // Removing the listeners releases the anonymous classes that reference the activity. Otherwise
    // views that outlive this call would keep the activity reachable.
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
  }
}
