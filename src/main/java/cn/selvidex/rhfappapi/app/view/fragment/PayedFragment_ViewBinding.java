/*
 * Connects a PayedFragment to the views of its inflated layout, and later disconnects them. The
 * constructor looks up each view by resource id inside the given source view and stores it in the
 * matching fragment field. unbind sets every one of those fields back to null. The constructor
 * must run before unbind, and unbind may run only once: a second call finds the binding already
 * cleared and throws.
 */
package cn.selvidex.rhfappapi.app.view.fragment;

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

public class PayedFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PayedFragment target;

  /**
   * Each lookup goes through the ButterKnife helper, which throws an exception naming the quoted
   * field if the id is missing from source or the view is not of the requested class. So a layout
   * change that removes or retypes any of these ids fails here at construction instead of leaving
   * a null field.
   */
  public PayedFragment_ViewBinding(PayedFragment target, View source) {
    this.target = target;

    // The quoted string is used only in the error message, so it should name the field being
    // assigned.
    target.lvPayed = Utils.findRequiredViewAsType(source, R.id.pulltorefreshlistview, "field 'lvPayed'", ExpandableStickyListHeadersListView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefresh, "field 'pullToRefreshLayout'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.m_tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'm_tvTitle'", TextView.class);
    // The filter panel comes next: a grid of order types, a money range entered in two EditTexts,
    // and the pay-time and create-time ranges, each with a label plus min and max views.
    target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", RelativeLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.gvOrderType = Utils.findRequiredViewAsType(source, R.id.gv_order_type, "field 'gvOrderType'", GridView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etMinMoney = Utils.findRequiredViewAsType(source, R.id.et_min_money, "field 'etMinMoney'", EditText.class);
    target.etMaxMoney = Utils.findRequiredViewAsType(source, R.id.et_max_money, "field 'etMaxMoney'", EditText.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvMinPayTime = Utils.findRequiredViewAsType(source, R.id.tv_min_pay_time, "field 'tvMinPayTime'", TextView.class);
    target.tvMaxPayTime = Utils.findRequiredViewAsType(source, R.id.tv_max_pay_time, "field 'tvMaxPayTime'", TextView.class);
    target.tvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateOrderTime'", TextView.class);
    target.tvMinTime = Utils.findRequiredViewAsType(source, R.id.tv_min_time, "field 'tvMinTime'", TextView.class);
    target.tvMaxTime = Utils.findRequiredViewAsType(source, R.id.tv_max_time, "field 'tvMaxTime'", TextView.class);
    target.rlReset = Utils.findRequiredViewAsType(source, R.id.rl_reset, "field 'rlReset'", RelativeLayout.class);
    target.rlSure = Utils.findRequiredViewAsType(source, R.id.rl_sure, "field 'rlSure'", RelativeLayout.class);
    // The overlay, query, no-network and loading views are required as well, so each must exist in
    // the layout even when it is normally hidden.
    target.rlShadow = Utils.findRequiredViewAsType(source, R.id.rl_shadow, "field 'rlShadow'", RelativeLayout.class);
    target.rlQuery = Utils.findRequiredViewAsType(source, R.id.rl_query, "field 'rlQuery'", RelativeLayout.class);
    target.rlNoNetWork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetWork'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.tvNoNetWork = Utils.findRequiredViewAsType(source, R.id.tv_no_network, "field 'tvNoNetWork'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared. The nulling below still
    // reaches the fragment, while any later unbind sees null and throws.
    PayedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, so the fragment no longer refers to its
    // layout's views; each new binding in the constructor needs a matching line here.
    target.lvPayed = null;
    target.pullToRefreshLayout = null;
    target.rlEmpty = null;
    target.tvEmpty = null;
    target.m_tvTitle = null;
    target.tvFilter = null;
    target.rlFilter = null;
    target.tvOrderType = null;
    target.gvOrderType = null;
    target.tvMoney = null;
    target.etMinMoney = null;
    target.etMaxMoney = null;
    target.tvPayTime = null;
    target.tvMinPayTime = null;
    target.tvMaxPayTime = null;
    target.tvCreateOrderTime = null;
    target.tvMinTime = null;
    target.tvMaxTime = null;
    target.rlReset = null;
    target.rlSure = null;
    target.rlShadow = null;
    target.rlQuery = null;
    target.rlNoNetWork = null;
    target.rlLoading = null;
    target.ivLoading = null;
    target.tvNoNetWork = null;
  }
}
