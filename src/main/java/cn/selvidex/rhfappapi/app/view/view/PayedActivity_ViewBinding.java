/*
 * Finds the paid-order screen's views under a root view and stores each one, cast to its declared
 * type, in a field of PayedActivity. unbind nulls those same fields. No listeners are attached, so
 * this object holds no view references of its own and keeps only the activity. The constructor
 * must run after the activity's layout exists. unbind may be called only once.
 */
package cn.selvidex.rhfappapi.app.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.item.ItemObligation4;

public class PayedActivity_ViewBinding implements Unbinder {
  /**
   * The only state here: set on construction, cleared by unbind, and used as the guard against
   * unbinding twice.
   */
  private PayedActivity target;

  public PayedActivity_ViewBinding(PayedActivity target) {
    // Uses the activity window's decor view as the lookup root. Calling this before setContentView
    // makes the first required lookup throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  public PayedActivity_ViewBinding(PayedActivity target, View source) {
    // A failure on any line below throws before later fields are assigned, leaving the activity
    // partly bound.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field in the message, when
    // the id is missing from the layout or the view is not of the given class.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    target.m_tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'm_tvTitle'", TextView.class);
    target.ioMemo = Utils.findRequiredViewAsType(source, R.id.io_memo, "field 'ioMemo'", ItemObligation4.class);
    // Fields and ids are matched only by these lines, not by name. For example, user_image gets
    // iv_icon and car_num gets tv_commodity_name, so renaming either side means editing the
    // matching line here.
    target.user_image = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'user_image'", ImageView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'user_name'", TextView.class);
    target.car_num = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'car_num'", TextView.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'id_card'", TextView.class);
    target.pay_state = Utils.findRequiredViewAsType(source, R.id.iv_deal_state, "field 'pay_state'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The money rows come in pairs: a label TextView with a _field id and a value TextView without
    // it. For example, m_tvCount takes tv_money_field and total_money_price takes tv_money.
    target.m_tvCount = Utils.findRequiredViewAsType(source, R.id.tv_money_field, "field 'm_tvCount'", TextView.class);
    target.total_money_price = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'total_money_price'", TextView.class);
    target.m_tvCutMoney = Utils.findRequiredViewAsType(source, R.id.tv_favorable_field, "field 'm_tvCutMoney'", TextView.class);
    target.count_money_price = Utils.findRequiredViewAsType(source, R.id.tv_favorable, "field 'count_money_price'", TextView.class);
    // The RelativeLayout fields bind whole row containers separately from their TextViews, letting
    // the activity act on a row as one unit apart from its text.
    target.money_cut_relativelayout = Utils.findRequiredViewAsType(source, R.id.rl_background_payed3, "field 'money_cut_relativelayout'", RelativeLayout.class);
    target.m_tvReallyPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price_field, "field 'm_tvReallyPrice'", TextView.class);
    // tv_total_price is bound to really_price here, while the paying screen binds the same id name
    // to total_price. Each lookup resolves only within this activity's own layout.
    target.really_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'really_price'", TextView.class);
    target.rlReallyPay = Utils.findRequiredViewAsType(source, R.id.rl_background_payed4, "field 'rlReallyPay'", RelativeLayout.class);
    target.m_tvCompanyInfo = Utils.findRequiredViewAsType(source, R.id.tv_company_info_field, "field 'm_tvCompanyInfo'", TextView.class);
    target.company_textview = Utils.findRequiredViewAsType(source, R.id.tv_company_info, "field 'company_textview'", TextView.class);
    target.rlOrganization = Utils.findRequiredViewAsType(source, R.id.rl_background_payed13, "field 'rlOrganization'", RelativeLayout.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tv_organization_content, "field 'tvOrganization'", TextView.class);
    target.m_tvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_payment_order_field, "field 'm_tvPayNum'", TextView.class);
    target.company_order_num = Utils.findRequiredViewAsType(source, R.id.tv_payment_order, "field 'company_order_num'", TextView.class);
    target.m_tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time_field, "field 'm_tvCreateTime'", TextView.class);
    target.detail_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'detail_time'", TextView.class);
    // Several rows bind container, label and value in sequence, as with rlOverdueTime,
    // tvOverdueTimeField and tvOverdueTime. A layout missing any one of the three fails binding.
    target.rlOverdueTime = Utils.findRequiredViewAsType(source, R.id.rl_background_payed12, "field 'rlOverdueTime'", RelativeLayout.class);
    target.tvOverdueTimeField = Utils.findRequiredViewAsType(source, R.id.tv_lose_time_field, "field 'tvOverdueTimeField'", TextView.class);
    target.tvOverdueTime = Utils.findRequiredViewAsType(source, R.id.tv_lose_time, "field 'tvOverdueTime'", TextView.class);
    target.rlPaymentChannel = Utils.findRequiredViewAsType(source, R.id.rl_background_payed8, "field 'rlPaymentChannel'", RelativeLayout.class);
    target.m_tvType = Utils.findRequiredViewAsType(source, R.id.tv_payment_channel_field, "field 'm_tvType'", TextView.class);
    target.detail_text = Utils.findRequiredViewAsType(source, R.id.tv_payment_channel, "field 'detail_text'", TextView.class);
    target.rlOrderNum = Utils.findRequiredViewAsType(source, R.id.rl_background_payed9, "field 'rlOrderNum'", RelativeLayout.class);
    target.m_tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num_field, "field 'm_tvOrderNum'", TextView.class);
    target.order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'order_num'", TextView.class);
    target.rlPayTime = Utils.findRequiredViewAsType(source, R.id.rl_background_payed10, "field 'rlPayTime'", RelativeLayout.class);
    target.m_tvPayedTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_field, "field 'm_tvPayedTime'", TextView.class);
    target.order_detail_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'order_detail_time'", TextView.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_background_payed11, "field 'rlDetail'", RelativeLayout.class);
    target.text_info = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'text_info'", TextView.class);
    target.rlIdentityID = Utils.findRequiredViewAsType(source, R.id.rl_background_payed14, "field 'rlIdentityID'", RelativeLayout.class);
    target.tvIdentityIDField = Utils.findRequiredViewAsType(source, R.id.tv_identity_id_field, "field 'tvIdentityIDField'", TextView.class);
    target.tvIdentityID = Utils.findRequiredViewAsType(source, R.id.tv_identity_id, "field 'tvIdentityID'", TextView.class);
    // The phone-number label and value are bound without a container field of their own, unlike
    // the identity row just above.
    target.tvPhoneNumField = Utils.findRequiredViewAsType(source, R.id.tv_phone_num_field, "field 'tvPhoneNumField'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.rlStateHint = Utils.findRequiredViewAsType(source, R.id.rl_state_hint, "field 'rlStateHint'", RelativeLayout.class);
    target.tvStateHintField = Utils.findRequiredViewAsType(source, R.id.tv_state_hint_field, "field 'tvStateHintField'", TextView.class);
    target.tvStateHint = Utils.findRequiredViewAsType(source, R.id.tv_state_hint, "field 'tvStateHint'", TextView.class);
    // Last lookup. Once this returns, every field listed in unbind is non-null.
    target.rlChit = Utils.findRequiredViewAsType(source, R.id.rl_chit, "field 'rlChit'", RelativeLayout.class);
    target.tvChitField = Utils.findRequiredViewAsType(source, R.id.tv_chit_field, "field 'tvChitField'", TextView.class);
    target.tvChit = Utils.findRequiredViewAsType(source, R.id.tv_chit, "field 'tvChit'", TextView.class);
  }

  @Override
  public void unbind() {
    PayedActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard holds even if a later step fails.
    this.target = null;

    // Nulling the fields releases the activity's references to its views. The views themselves are
    // not changed, since no listeners were set on them.
    target.btnBack = null;
    target.m_tvTitle = null;
    target.ioMemo = null;
    target.user_image = null;
    target.user_name = null;
    target.car_num = null;
    target.id_card = null;
    target.pay_state = null;
    target.tvHint = null;
    target.m_tvCount = null;
    target.total_money_price = null;
    target.m_tvCutMoney = null;
    target.count_money_price = null;
    target.money_cut_relativelayout = null;
    target.m_tvReallyPrice = null;
    target.really_price = null;
    target.rlReallyPay = null;
    target.m_tvCompanyInfo = null;
    target.company_textview = null;
    target.rlOrganization = null;
    target.tvOrganization = null;
    target.m_tvPayNum = null;
    target.company_order_num = null;
    target.m_tvCreateTime = null;
    target.detail_time = null;
    target.rlOverdueTime = null;
    target.tvOverdueTimeField = null;
    target.tvOverdueTime = null;
    target.rlPaymentChannel = null;
    target.m_tvType = null;
    target.detail_text = null;
    target.rlOrderNum = null;
    target.m_tvOrderNum = null;
    target.order_num = null;
    target.rlPayTime = null;
    target.m_tvPayedTime = null;
    target.order_detail_time = null;
    target.rlDetail = null;
    target.text_info = null;
    target.rlIdentityID = null;
    target.tvIdentityIDField = null;
    target.tvIdentityID = null;
    target.tvPhoneNumField = null;
    target.tvPhoneNum = null;
    target.rlStateHint = null;
    target.tvStateHintField = null;
    target.tvStateHint = null;
    target.rlChit = null;
    target.tvChitField = null;
    target.tvChit = null;
  }
}
