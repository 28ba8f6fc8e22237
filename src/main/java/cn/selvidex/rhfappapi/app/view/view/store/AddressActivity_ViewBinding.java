/*
 * Connects AddressActivity to its layout. The constructor looks up each required view under the
 * source view, assigns it to the activity's fields and attaches listeners that forward add-button
 * clicks to onClickAddAddress and row taps, by position, to onClickListview. unbind reverses this
 * by clearing the fields and detaching both listeners. It can run only once, because target is
 * nulled on the first call.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View viewAddAddress;

  private View viewListview;

  /**
   * The window's decor view is used as the root, so the activity must have called setContentView
   * before binding, as onCreate does.
   */
  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout, so renaming an id in the
    // layout without changing it here breaks binding when the screen starts.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onClickAddAddress'");
    target.tvAddAddress = Utils.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    // Kept so unbind can detach this view's click listener after the activity's field has been
    // cleared.
    viewAddAddress = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not start
    // several NewAddressActivity screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.listview, "field 'listView' and method 'onClickListview'");
    target.listView = Utils.castView(view, R.id.listview, "field 'listView'", ListView.class);
    // Kept for the same reason as viewAddAddress: unbind removes the item listener through it.
    viewListview = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onClickListview(position);
      }
    });
    target.rlNoAddress = Utils.findRequiredViewAsType(source, R.id.rl_no_address, "field 'rlNoAddress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second call throws, since the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvAddAddress = null;
    target.listView = null;
    target.rlNoAddress = null;

    viewAddAddress.setOnClickListener(null);
    viewAddAddress = null;
    ((AdapterView<?>) viewListview).setOnItemClickListener(null);
    viewListview = null;
  }
}
