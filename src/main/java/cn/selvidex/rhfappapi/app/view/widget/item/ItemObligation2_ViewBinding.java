/*
 * Fills the widget's two view fields by id lookup and empties them again in unbind, which may run
 * only once.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

/**
 * Binds ItemObligation2's label and value from the row it inflates into itself.
 */
public class ItemObligation2_ViewBinding implements Unbinder {
  private ItemObligation2 target;

  public ItemObligation2_ViewBinding(ItemObligation2 target) {
    // The widget is its own source, so both ids are searched in the widget's own view tree.
    this(target, target);
  }

  public ItemObligation2_ViewBinding(ItemObligation2 target, View source) {
    this.target = target;

    // Fails, citing the quoted field name, when the id is absent or the view is not a TextView.
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tvField'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemObligation2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw above.
    this.target = null;

    target.tvField = null;
    target.tvContent = null;
  }
}
