/*
 * Finds the label and the edit box by id, assigns them to the widget, and releases them in unbind,
 * usable once.
 */
package cn.selvidex.rhfappapi.app.view.widget.item;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

/**
 * Binds ItemSupple2's label and edit box from the row it inflates into itself.
 */
public class ItemSupple2_ViewBinding implements Unbinder {
  private ItemSupple2 target;

  public ItemSupple2_ViewBinding(ItemSupple2 target) {
    // The widget itself is the source, so ids resolve within its own view tree.
    this(target, target);
  }

  public ItemSupple2_ViewBinding(ItemSupple2 target, View source) {
    this.target = target;

    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tvField'", TextView.class);
    // Must resolve to an EditText; a missing or mistyped view fails, naming the field.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    ItemSupple2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, calling unbind again throws above.
    this.target = null;

    target.tvField = null;
    target.etContent = null;
  }
}
