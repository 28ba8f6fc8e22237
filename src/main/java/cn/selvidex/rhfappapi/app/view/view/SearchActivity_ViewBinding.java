/*
 * Binds eight views of a SearchActivity to its fields by id, and releases them again. The
 * constructor looks up each view in the given source and casts it to the field's type. unbind
 * clears the stored target and sets every bound field back to null.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.util.FlowLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The default source is the activity window's decor view, so each id is searched for in the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, and the message
    // names the quoted field.
    target.back_image = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'back_image'", ImageView.class);
    target.m_ivSearch = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'm_ivSearch'", ImageView.class);
    target.main_fragment_edit = Utils.findRequiredViewAsType(source, R.id.main_fragment_edit, "field 'main_fragment_edit'", EditText.class);
    target.payment = Utils.findRequiredViewAsType(source, R.id.payment, "field 'payment'", Button.class);
    target.history = Utils.findRequiredViewAsType(source, R.id.history, "field 'history'", RelativeLayout.class);
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.history_text, "field 'tvHistory'", TextView.class);
    target.history_image = Utils.findRequiredViewAsType(source, R.id.history_image, "field 'history_image'", ImageView.class);
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of clearing again; nulling target first marks the binding as
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image = null;
    target.m_ivSearch = null;
    target.main_fragment_edit = null;
    target.payment = null;
    target.history = null;
    target.tvHistory = null;
    target.history_image = null;
    target.flowlayout = null;
  }
}
