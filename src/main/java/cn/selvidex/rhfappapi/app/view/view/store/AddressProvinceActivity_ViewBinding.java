/*
 * Connects AddressProvinceActivity's title bar and list view to the layout and routes list item
 * taps to onClickListView. Construction fills the fields and installs the listener; unbind
 * reverses both and may be called only once.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

public class AddressProvinceActivity_ViewBinding implements Unbinder {
    private AddressProvinceActivity target;

    /**
     * Kept so unbind can remove the item listener from the list view.
     */
    private View view2131296579;

    public AddressProvinceActivity_ViewBinding(AddressProvinceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looking up a required view fails at once with the quoted field name if the layout lacks the
     * id.
     */
    public AddressProvinceActivity_ViewBinding(final AddressProvinceActivity target, View source) {
        this.target = target;

        View view;
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.listview, "field 'listView' and method 'onClickListView'");
        target.listView = Utils.castView(view, R.id.listview, "field 'listView'", ListView.class);
        view2131296579 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.onClickListView(position);
            }
        });
    }

    @Override
    public void unbind() {
        AddressProvinceActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTitle = null;
        target.listView = null;

        ((AdapterView<?>) view2131296579).setOnItemClickListener(null);
        view2131296579 = null;
    }
}
