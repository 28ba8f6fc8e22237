/*
 * Wires the new-address screen's views into a NewAddressActivity for ButterKnife. The constructor
 * looks up each required view by id in the source view and stores it in the activity's field. It
 * also routes clicks on the delete-address text to onClickDeleteAddress. unbind reverses all of
 * this, and it may run only once per binding.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.ClearEditText;
import cn.selvidex.rhfappapi.app.view.widget.item.AddAddressItemView;
import cn.selvidex.rhfappapi.app.view.widget.item.AddAddressItemView2;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleContentBar;

public class NewAddressActivity_ViewBinding implements Unbinder {
  private NewAddressActivity target;

  /**
   * Kept apart from target.tvDeleteAddress so that unbind can still detach the click listener
   * after the activity field has been nulled.
   */
  private View tvDeleteAddressView;

  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    // With no source view given, lookups search the whole window through its decor view, so the
    // layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public NewAddressActivity_ViewBinding(final NewAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleContentBar.class);
    target.aaivPerson = Utils.findRequiredViewAsType(source, R.id.aaiv_person, "field 'aaivPerson'", AddAddressItemView.class);
    target.aaivPhone = Utils.findRequiredViewAsType(source, R.id.aaiv_phone, "field 'aaivPhone'", AddAddressItemView.class);
    target.aaivArea = Utils.findRequiredViewAsType(source, R.id.aaiv_area, "field 'aaivArea'", AddAddressItemView2.class);
    target.rlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    // findRequiredView throws an exception naming this description when the id is absent, so a
    // layout without this view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_delete_address, "field 'tvDeleteAddress' and method 'onClickDeleteAddress'");
    target.tvDeleteAddress = Utils.castView(view, R.id.tv_delete_address, "field 'tvDeleteAddress'", TextView.class);
    tvDeleteAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteAddress();
      }
    });
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    NewAddressActivity target = this.target;
    // target is cleared on the first call, so a second unbind finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.aaivPerson = null;
    target.aaivPhone = null;
    target.aaivArea = null;
    target.rlArea = null;
    target.tvDeleteAddress = null;
    target.etDetailAddress = null;

    tvDeleteAddressView.setOnClickListener(null);
    tvDeleteAddressView = null;
  }
}
