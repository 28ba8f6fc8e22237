/*
 * Looks up the memo text and the tappable layout by id, stores them on the widget, and nulls them
 * in unbind. Until binding has run, the widget's own listener setup has no layout to attach to.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

/**
 * Binds ItemObligation4's memo text and its tappable area. The widget sets the click listener
 * itself, in setOnClickInfoListener.
 */
public class ItemObligation4_ViewBinding implements Unbinder {
  private ItemObligation4 target;

  public ItemObligation4_ViewBinding(ItemObligation4 target) {
    // The widget's own tree is searched, since the widget is also the source.
    this(target, target);
  }

  public ItemObligation4_ViewBinding(ItemObligation4 target, View source) {
    this.target = target;

    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    // Must be a RelativeLayout; otherwise, or when absent, this fails naming the field.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ItemObligation4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a second unbind into the exception above.
    this.target = null;

    target.tvMemo = null;
    target.rlContent = null;
  }
}
