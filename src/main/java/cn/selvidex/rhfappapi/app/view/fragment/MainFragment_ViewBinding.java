/*
 * Binds 24 view fields of MainFragment using ButterKnife. The constructor looks up each view by
 * resource id in the source view, casts it to the declared type and assigns it to the matching
 * field of the target. unbind then sets each of those fields back to null. The binding keeps the
 * target until unbind clears it, so a second unbind call throws.
 */
package cn.selvidex.rhfappapi.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.ClearEditText;
import cn.selvidex.rhfappapi.app.view.widget.CustemListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind clears it; null here marks the bindings as already released.
   */
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from source or the view is not of the given
    // class, ButterKnife throws, and the quoted field description goes into the error message, so
    // a layout mismatch shows up at bind time rather than as a later null.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NestedScrollView.class);
    target.tvQuery = Utils.findRequiredViewAsType(source, R.id.tv_query, "field 'tvQuery'", TextView.class);
    target.etQuery = Utils.findRequiredViewAsType(source, R.id.et_query, "field 'etQuery'", ClearEditText.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_main_scan, "field 'ivScan'", ImageView.class);
    // ivQuery is bound to R.id.iv_pay; the field name and the id name differ, so trace this view
    // in the layout by its id.
    target.ivQuery = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'ivQuery'", ImageView.class);
    // The obligation and payed lists each get their own empty, no-network and loading views, bound
    // below, so state changes for one list touch only its own set.
    target.lvObligation = Utils.findRequiredViewAsType(source, R.id.lv_obligation, "field 'lvObligation'", CustemListView.class);
    target.lvPayed = Utils.findRequiredViewAsType(source, R.id.lv_payed, "field 'lvPayed'", CustemListView.class);
    target.rlObligationEmpty = Utils.findRequiredViewAsType(source, R.id.rl_main_obligation_empty, "field 'rlObligationEmpty'", RelativeLayout.class);
    target.rlPayedEmpty = Utils.findRequiredViewAsType(source, R.id.rl_main_payed_empty, "field 'rlPayedEmpty'", RelativeLayout.class);
    target.rlObligationNoNetWork = Utils.findRequiredViewAsType(source, R.id.rl_no_network_obligation, "field 'rlObligationNoNetWork'", RelativeLayout.class);
    target.rlObligationLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading_obligation, "field 'rlObligationLoading'", RelativeLayout.class);
    // The id is referenced as R.id.iv_loading_obilgation and must match the layout resource name
    // exactly as written.
    target.ivObligationLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading_obilgation, "field 'ivObligationLoading'", ImageView.class);
    target.tvObligationNoNetWork = Utils.findRequiredViewAsType(source, R.id.tv_no_network_obligation, "field 'tvObligationNoNetWork'", TextView.class);
    target.rlPayedNoNetWork = Utils.findRequiredViewAsType(source, R.id.rl_no_network_payed, "field 'rlPayedNoNetWork'", RelativeLayout.class);
    target.rlPayedLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading_payed, "field 'rlPayedLoading'", RelativeLayout.class);
    target.ivPayedLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading_payed, "field 'ivPayedLoading'", ImageView.class);
    target.tvPayedNoNetWork = Utils.findRequiredViewAsType(source, R.id.tv_no_network_payed, "field 'tvPayedNoNetWork'", TextView.class);
    target.tvMainObligationEmpty = Utils.findRequiredViewAsType(source, R.id.tv_main_obligation_empty, "field 'tvMainObligationEmpty'", TextView.class);
    target.tvMainPayedEmpty = Utils.findRequiredViewAsType(source, R.id.tv_main_payed_empty, "field 'tvMainPayedEmpty'", TextView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefresh, "field 'pullToRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Guards against a second call: the first call nulls this.target, so a repeat call finds null
    // and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is reset here in the same order, so the fragment
    // keeps no view references after unbind; a field added to the constructor needs a matching
    // line here.
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.banner = null;
    target.scrollView = null;
    target.tvQuery = null;
    target.etQuery = null;
    target.ivScan = null;
    target.ivQuery = null;
    target.lvObligation = null;
    target.lvPayed = null;
    target.rlObligationEmpty = null;
    target.rlPayedEmpty = null;
    target.rlObligationNoNetWork = null;
    target.rlObligationLoading = null;
    target.ivObligationLoading = null;
    target.tvObligationNoNetWork = null;
    target.rlPayedNoNetWork = null;
    target.rlPayedLoading = null;
    target.ivPayedLoading = null;
    target.tvPayedNoNetWork = null;
    target.tvMainObligationEmpty = null;
    target.tvMainPayedEmpty = null;
    target.pullToRefreshLayout = null;
  }
}
