/*
 * Assigns EffectActivity's title bar from the layout by resource id and clears it in unbind. The
 * one-argument constructor searches the window's decor view.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

public class EffectActivity_ViewBinding implements Unbinder {
  private EffectActivity target;

  public EffectActivity_ViewBinding(EffectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EffectActivity_ViewBinding(EffectActivity target, View source) {
    this.target = target;

    // Throws if tb_title is missing or is not a TitleBar.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
  }

  @Override
  public void unbind() {
    EffectActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
  }
}
