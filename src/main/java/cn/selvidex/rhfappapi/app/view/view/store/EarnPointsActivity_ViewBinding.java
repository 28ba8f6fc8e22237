/*
 * Connects EarnPointsActivity's title bar and three item views to the layout by id. No click
 * listeners are set here; the activity adds its own.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.item.EarnPointsItemView;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

public class EarnPointsActivity_ViewBinding implements Unbinder {
    private EarnPointsActivity target;


    public EarnPointsActivity_ViewBinding(EarnPointsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails at once with the quoted field name if the layout lacks that id.
     */
    public EarnPointsActivity_ViewBinding(EarnPointsActivity target, View source) {
        this.target = target;

        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
        target.earnPointsItemView1 = Utils.findRequiredViewAsType(source, R.id.epiv_1, "field 'earnPointsItemView1'", EarnPointsItemView.class);
        target.earnPointsItemView2 = Utils.findRequiredViewAsType(source, R.id.epiv_2, "field 'earnPointsItemView2'", EarnPointsItemView.class);
        target.earnPointsItemView3 = Utils.findRequiredViewAsType(source, R.id.epiv_3, "field 'earnPointsItemView3'", EarnPointsItemView.class);
    }

    @Override
    public void unbind() {
        EarnPointsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing; afterwards the activity's view
        // fields are null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTitle = null;
        target.earnPointsItemView1 = null;
        target.earnPointsItemView2 = null;
        target.earnPointsItemView3 = null;
    }
}
