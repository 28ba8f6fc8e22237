/*
 * Connects MyselfFragment's view fields to views in an inflated layout and disconnects them later.
 * The constructor finds each id in the source view and stores the cast view in the matching
 * fragment field; unbind then nulls every one of those fields and drops the target. The two run in
 * that order, once each.
 */
package cn.selvidex.rhfappapi.app.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.item.MyselfItemView;
import cn.selvidex.rhfappapi.app.view.widget.item.MyselfItemView2;

/**
 * Binds MyselfFragment's fields from the inflated fragment view. The fragment calls
 * ButterKnife.bind(this, view) itself, so only the (target, source) constructor is needed.
 */
public class MyselfFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, so this object no longer refers to the fragment.
   */
  private MyselfFragment target;

  public MyselfFragment_ViewBinding(MyselfFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, and the quoted field name goes into the message, so a layout without iv_logo
    // fails here, before any field is used.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.mivCollectingStatistics = Utils.findRequiredViewAsType(source, R.id.miv_collecting_statistics, "field 'mivCollectingStatistics'", MyselfItemView2.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.mivShoppingMall = Utils.findRequiredViewAsType(source, R.id.miv_shopping_mall, "field 'mivShoppingMall'", MyselfItemView2.class);
    target.mivBank = Utils.findRequiredViewAsType(source, R.id.miv_bank, "field 'mivBank'", MyselfItemView.class);
    target.mivOptions = Utils.findRequiredViewAsType(source, R.id.miv_options, "field 'mivOptions'", MyselfItemView.class);
    target.mivCommonQuestion = Utils.findRequiredViewAsType(source, R.id.miv_common_question, "field 'mivCommonQuestion'", MyselfItemView.class);
  }

  @Override
  public void unbind() {
    MyselfFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its own reference to the fragment as well.
    this.target = null;

    // Nulling each field releases the fragment's hold on the old view hierarchy while the fragment
    // object itself lives on.
    target.ivLogo = null;
    target.tvCompany = null;
    target.rlEdit = null;
    target.tvPhone = null;
    target.mivCollectingStatistics = null;
    target.rlItem = null;
    target.tvSign = null;
    target.mivShoppingMall = null;
    target.mivBank = null;
    target.mivOptions = null;
    target.mivCommonQuestion = null;
  }
}
