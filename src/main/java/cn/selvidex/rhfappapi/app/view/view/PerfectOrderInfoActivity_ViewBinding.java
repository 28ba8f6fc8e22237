/*
 * Binds the memo screen's title bar, save view and memo box into a PerfectOrderInfoActivity, and
 * routes clicks on the save and preview views to its handlers. unbind() undoes both the field
 * assignments and the click listeners.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleContentBar;

public class PerfectOrderInfoActivity_ViewBinding implements Unbinder {
  private PerfectOrderInfoActivity target;

  /**
   * These views are kept so unbind() can remove their click listeners. tv_check_view has no field
   * on the activity, only a click handler.
   */
  private View tvSaveView;
  private View tvCheckView;

  public PerfectOrderInfoActivity_ViewBinding(PerfectOrderInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerfectOrderInfoActivity_ViewBinding(final PerfectOrderInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleContentBar.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClickSave'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so rapid repeat taps are less likely to send duplicate save requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave();
      }
    });
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_check_view, "method 'onClickCheckView'");
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCheckView();
      }
    });
  }

  @Override
  public void unbind() {
    PerfectOrderInfoActivity target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvSave = null;
    target.etMemo = null;

    // Clearing the listeners drops the anonymous listeners' reference to the activity.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
