/*
 * Looks up the query screen's cancel button, search field and expandable sticky-header company
 * list by id and stores them in the activity's fields. unbind later drops the activity reference
 * and nulls those same fields.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

/**
 * Binds QuerySubsidiaryActivity's cancel button, search box and sticky-header list. The screen
 * sets its own listeners.
 */
public class QuerySubsidiaryActivity_ViewBinding implements Unbinder {
  private QuerySubsidiaryActivity target;

  public QuerySubsidiaryActivity_ViewBinding(QuerySubsidiaryActivity target) {
    // Searches the window's decor view, so it has to run after the activity's setContentView, or
    // the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public QuerySubsidiaryActivity_ViewBinding(QuerySubsidiaryActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw; the quoted text names the
    // field in that error.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel_querySubsidiaryActivity, "field 'btnCancel'", Button.class);
    target.etQuery = Utils.findRequiredViewAsType(source, R.id.et_query_querySubsidiaryActivity, "field 'etQuery'", EditText.class);
    target.lvCompany = Utils.findRequiredViewAsType(source, R.id.lv_company_querySubsidiaryActivity, "field 'lvCompany'", ExpandableStickyListHeadersListView.class);
  }

  @Override
  public void unbind() {
    QuerySubsidiaryActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.etQuery = null;
    target.lvCompany = null;
  }
}
