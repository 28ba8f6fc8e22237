package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds IntermediateStateActivity's views by id into its fields and clears them again on unbind.
 * There are no click handlers, so nothing else needs undoing.
 */
public class IntermediateStateActivity_ViewBinding implements Unbinder {
  private IntermediateStateActivity target;

  public IntermediateStateActivity_ViewBinding(IntermediateStateActivity target) {
    // This form binds against the activity's whole window, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public IntermediateStateActivity_ViewBinding(IntermediateStateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // is used in that error message.
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefresh, "field 'pullToRefreshLayout'", SmartRefreshLayout.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btnDetail'", Button.class);
    target.tvTotalPriceField = Utils.findRequiredViewAsType(source, R.id.tv_total_price_field, "field 'tvTotalPriceField'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
    target.tvStateObligation = Utils.findRequiredViewAsType(source, R.id.tv_state_obligation, "field 'tvStateObligation'", TextView.class);
    target.tvStateDealing = Utils.findRequiredViewAsType(source, R.id.tv_state_dealing, "field 'tvStateDealing'", TextView.class);
    target.tvStateDealingDetail = Utils.findRequiredViewAsType(source, R.id.tv_state_dealing_detail, "field 'tvStateDealingDetail'", TextView.class);
    target.tvStateSuccess = Utils.findRequiredViewAsType(source, R.id.tv_state_success, "field 'tvStateSuccess'", TextView.class);
    target.tvStateSuccessDetail = Utils.findRequiredViewAsType(source, R.id.tv_state_success_detail, "field 'tvStateSuccessDetail'", TextView.class);
    target.tvStateIssue = Utils.findRequiredViewAsType(source, R.id.tv_state_issue, "field 'tvStateIssue'", TextView.class);
    target.tvStateIssueDetail = Utils.findRequiredViewAsType(source, R.id.tv_state_issue_detail, "field 'tvStateIssueDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    IntermediateStateActivity target = this.target;
    // unbind may be called only once. A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first and then nulls every field, so the activity holds
    // no views after unbind.
    this.target = null;

    target.pullToRefreshLayout = null;
    target.btnBack = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.btnDetail = null;
    target.tvTotalPriceField = null;
    target.tvTotalPrice = null;
    target.tvPayState = null;
    target.ivState = null;
    target.tvStateObligation = null;
    target.tvStateDealing = null;
    target.tvStateDealingDetail = null;
    target.tvStateSuccess = null;
    target.tvStateSuccessDetail = null;
    target.tvStateIssue = null;
    target.tvStateIssueDetail = null;
  }
}
