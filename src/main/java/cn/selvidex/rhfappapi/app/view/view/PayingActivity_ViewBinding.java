/*
 * Finds the pending-payment screen's views under a root view and stores them in PayingActivity's
 * fields, cast to TextView, Button or the ItemObligation2, ItemObligation4 and ItemObligation5 row
 * types. unbind nulls those fields and the stored activity. No click listeners are set, so
 * unbinding only drops references. Binding must follow the activity's setContentView. A second
 * unbind throws IllegalStateException.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.item.ItemObligation2;
import cn.selvidex.rhfappapi.app.view.widget.item.ItemObligation4;
import cn.selvidex.rhfappapi.app.view.widget.item.ItemObligation5;

public class PayingActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. Null afterwards, which makes a repeat unbind fail.
   */
  private PayingActivity target;

  public PayingActivity_ViewBinding(PayingActivity target) {
    // The decor view is the search root, so the content layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public PayingActivity_ViewBinding(PayingActivity target, View source) {
    this.target = target;

    // Any missing id or wrong view class throws IllegalStateException naming the field, and stops
    // the binding.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.m_tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price_field, "field 'm_tvTotalPrice'", TextView.class);
    target.total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'total_price'", TextView.class);
    target.m_tvCount = Utils.findRequiredViewAsType(source, R.id.tv_money_field, "field 'm_tvCount'", TextView.class);
    target.before_count_price = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'before_count_price'", TextView.class);
    target.m_tvCut = Utils.findRequiredViewAsType(source, R.id.tv_favorable_field, "field 'm_tvCut'", TextView.class);
    target.cut_price = Utils.findRequiredViewAsType(source, R.id.tv_favorable, "field 'cut_price'", TextView.class);
    // Most detail rows are ItemObligation2. A layout that uses another row class for one of these
    // ids fails the cast at bind time.
    target.ioName = Utils.findRequiredViewAsType(source, R.id.io_name, "field 'ioName'", ItemObligation2.class);
    target.ioIdCard = Utils.findRequiredViewAsType(source, R.id.io_id_card, "field 'ioIdCard'", ItemObligation2.class);
    target.ioTheme = Utils.findRequiredViewAsType(source, R.id.io_theme, "field 'ioTheme'", ItemObligation2.class);
    target.ioDetail = Utils.findRequiredViewAsType(source, R.id.io_detail, "field 'ioDetail'", ItemObligation2.class);
    // io_memo is cast to ItemObligation4 and io_chit to ItemObligation5, unlike the other io_
    // rows.
    target.ioMemo = Utils.findRequiredViewAsType(source, R.id.io_memo, "field 'ioMemo'", ItemObligation4.class);
    target.ioCompany = Utils.findRequiredViewAsType(source, R.id.io_company, "field 'ioCompany'", ItemObligation2.class);
    target.ioOrder = Utils.findRequiredViewAsType(source, R.id.io_order, "field 'ioOrder'", ItemObligation2.class);
    target.ioCreateTime = Utils.findRequiredViewAsType(source, R.id.io_create_time, "field 'ioCreateTime'", ItemObligation2.class);
    target.ioOverdueTime = Utils.findRequiredViewAsType(source, R.id.io_overdue_time, "field 'ioOverdueTime'", ItemObligation2.class);
    target.ioIdentity = Utils.findRequiredViewAsType(source, R.id.io_identity, "field 'ioIdentity'", ItemObligation2.class);
    target.ioPhoneNum = Utils.findRequiredViewAsType(source, R.id.io_phonenum, "field 'ioPhoneNum'", ItemObligation2.class);
    target.ioChit = Utils.findRequiredViewAsType(source, R.id.io_chit, "field 'ioChit'", ItemObligation5.class);
    target.tvGather = Utils.findRequiredViewAsType(source, R.id.tv_gather, "field 'tvGather'", TextView.class);
    target.ioOrganization = Utils.findRequiredViewAsType(source, R.id.io_organization, "field 'ioOrganization'", ItemObligation2.class);
  }

  @Override
  public void unbind() {
    PayingActivity target = this.target;
    // Reading target into a local, then nulling the field, makes the check fail on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected once the activity releases its layout.
    target.tvTitle = null;
    target.btnBack = null;
    target.m_tvTotalPrice = null;
    target.total_price = null;
    target.m_tvCount = null;
    target.before_count_price = null;
    target.m_tvCut = null;
    target.cut_price = null;
    target.ioName = null;
    target.ioIdCard = null;
    target.ioTheme = null;
    target.ioDetail = null;
    target.ioMemo = null;
    target.ioCompany = null;
    target.ioOrder = null;
    target.ioCreateTime = null;
    target.ioOverdueTime = null;
    target.ioIdentity = null;
    target.ioPhoneNum = null;
    target.ioChit = null;
    target.tvGather = null;
    target.ioOrganization = null;
  }
}
