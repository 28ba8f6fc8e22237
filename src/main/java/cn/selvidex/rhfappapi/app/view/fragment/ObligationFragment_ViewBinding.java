/*
 * Connects an ObligationFragment's view fields to its inflated layout and later releases them. The
 * constructor looks each view up by id with Utils.findRequiredViewAsType, and the quoted field
 * name is used in the error raised if a view is missing or has the wrong type. unbind drops the
 * target and sets every field to null, and a second call throws IllegalStateException.
 */
package cn.selvidex.rhfappapi.app.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import se.emilsjolander.stickylistheaders.ExpandableStickyListHeadersListView;

public class ObligationFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ObligationFragment target;

  @UiThread
  public ObligationFragment_ViewBinding(ObligationFragment target, View source) {
    this.target = target;

    // Each view's type is fixed here. If a view type in the layout or a field type in the fragment
    // changes, this line must change too, or the lookup fails as soon as the binding is created.
    target.lvObligation = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlistview, "field 'lvObligation'", ExpandableStickyListHeadersListView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefresh, "field 'pullToRefreshLayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.m_tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'm_tvTitle'", TextView.class);
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
    target.rlQuery = Utils.findRequiredViewAsType(source, R.id.rl_query, "field 'rlQuery'", RelativeLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.gvOrderType = Utils.findRequiredViewAsType(source, R.id.gv_order_type, "field 'gvOrderType'", GridView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etMinMoney = Utils.findRequiredViewAsType(source, R.id.et_min_money, "field 'etMinMoney'", EditText.class);
    target.etMaxMoney = Utils.findRequiredViewAsType(source, R.id.et_max_money, "field 'etMaxMoney'", EditText.class);
    target.tvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateOrderTime'", TextView.class);
    target.tvMinTime = Utils.findRequiredViewAsType(source, R.id.tv_min_time, "field 'tvMinTime'", TextView.class);
    target.tvMaxTime = Utils.findRequiredViewAsType(source, R.id.tv_max_time, "field 'tvMaxTime'", TextView.class);
    target.rlReset = Utils.findRequiredViewAsType(source, R.id.rl_reset, "field 'rlReset'", RelativeLayout.class);
    target.rlSure = Utils.findRequiredViewAsType(source, R.id.rl_sure, "field 'rlSure'", RelativeLayout.class);
    target.rlShadow = Utils.findRequiredViewAsType(source, R.id.rl_shadow, "field 'rlShadow'", RelativeLayout.class);
    target.rlNoNetWork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetWork'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvNoNetWork = Utils.findRequiredViewAsType(source, R.id.tv_no_network, "field 'tvNoNetWork'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local first so the field can be cleared before the view fields are.
    ObligationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the views makes any later unbind hit the check above.
    this.target = null;

    // Setting each field to null lets the views be collected while the fragment object lives on.
    // Code that reads these fields after unbind gets null.
    target.lvObligation = null;
    target.pullToRefreshLayout = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.m_tvTitle = null;
    target.tvFilter = null;
    target.rlFilter = null;
    target.rlQuery = null;
    target.tvOrderType = null;
    target.gvOrderType = null;
    target.tvMoney = null;
    target.etMinMoney = null;
    target.etMaxMoney = null;
    target.tvCreateOrderTime = null;
    target.tvMinTime = null;
    target.tvMaxTime = null;
    target.rlReset = null;
    target.rlSure = null;
    target.rlShadow = null;
    target.rlNoNetWork = null;
    target.rlLoading = null;
    target.ivLoading = null;
    target.tvNoNetWork = null;
  }
}
