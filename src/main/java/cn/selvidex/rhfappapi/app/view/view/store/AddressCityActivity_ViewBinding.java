/*
 * Binds AddressCityActivity's title bar and list from the layout and forwards each row tap, by
 * position, to onClickListView. unbind clears both fields and the item listener, and it throws if
 * called again after the target has been cleared.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

public class AddressCityActivity_ViewBinding implements Unbinder {
  private AddressCityActivity target;

  private View viewListview;

  public AddressCityActivity_ViewBinding(AddressCityActivity target) {
    // The root is the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddressCityActivity_ViewBinding(final AddressCityActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
    // A required lookup fails when the listview id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.listview, "field 'listView' and method 'onClickListView'");
    target.listView = Utils.castView(view, R.id.listview, "field 'listView'", ListView.class);
    viewListview = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onClickListView(position);
      }
    });
  }

  @Override
  public void unbind() {
    AddressCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated unbind fail straight away.
    this.target = null;

    target.tbTitle = null;
    target.listView = null;

    ((AdapterView<?>) viewListview).setOnItemClickListener(null);
    viewListview = null;
  }
}
