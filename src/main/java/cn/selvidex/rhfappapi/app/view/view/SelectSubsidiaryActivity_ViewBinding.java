/*
 * Assigns five views of the subsidiary selection screen to the activity's fields by id and clears
 * them on unbind. The list is an expandable sticky-header list from the stickylistheaders library.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

/**
 * Binds SelectSubsidiaryActivity's plain view fields.
 * The class names no ids, so each id is the field name in the ids' snake case.
 */
public class SelectSubsidiaryActivity_ViewBinding implements Unbinder {
  private SelectSubsidiaryActivity target;

  public SelectSubsidiaryActivity_ViewBinding(SelectSubsidiaryActivity target) {
    // Must be created after setContentView, since the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSubsidiaryActivity_ViewBinding(SelectSubsidiaryActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The list is looked up as ExpandableStickyListHeadersListView, so the layout must declare
    // that class or a subclass, or the lookup throws.
    target.lvCompany = Utils.findRequiredViewAsType(source, R.id.lv_company, "field 'lvCompany'", ExpandableStickyListHeadersListView.class);
    target.rlQuery = Utils.findRequiredViewAsType(source, R.id.rl_query, "field 'rlQuery'", RelativeLayout.class);
    target.tvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tvQuery'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectSubsidiaryActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields go null in the same set that the constructor filled.
    target.ivClose = null;
    target.tvTitle = null;
    target.lvCompany = null;
    target.rlQuery = null;
    target.tvQuery = null;
  }
}
