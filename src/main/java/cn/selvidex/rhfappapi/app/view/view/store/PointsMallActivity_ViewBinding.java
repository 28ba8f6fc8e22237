/*
 * Binds the points mall layout to PointsMallActivity's package-visible fields for ButterKnife. It
 * attaches click handlers to the earn-points and points-record views and an item click handler to
 * the goods list. unbind detaches all three handlers and clears every field; a second call throws.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.CustemListView;
import cn.selvidex.rhfappapi.app.view.widget.points.PointsMallView1;
import cn.selvidex.rhfappapi.app.view.widget.points.PointsMallView2;
import cn.selvidex.rhfappapi.app.view.widget.points.PointsMallView3;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleContentBar;

public class PointsMallActivity_ViewBinding implements Unbinder {
  private PointsMallActivity target;

  /**
   * Each clickable view is held here as well as in the activity, so that unbind can remove its
   * listener after the activity fields are nulled.
   */
  private View pmvEarnPointsView;

  private View pmvPointsRecordView;

  private View slvGoodsView;

  public PointsMallActivity_ViewBinding(PointsMallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PointsMallActivity_ViewBinding(final PointsMallActivity target, View source) {
    this.target = target;

    View view;
    // The scroll view is bound without a handler here; the activity attaches its own scroll
    // listener to it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_point_mall, "field 'scrollView'", ScrollView.class);
    target.tcbTitle = Utils.findRequiredViewAsType(source, R.id.tcb_title, "field 'tcbTitle'", TitleContentBar.class);
    target.pmvPoints = Utils.findRequiredViewAsType(source, R.id.pmv_points, "field 'pmvPoints'", PointsMallView1.class);
    view = Utils.findRequiredView(source, R.id.pmv_earn_points, "field 'pmvEarnPoints' and method 'onClickEarnPoints'");
    target.pmvEarnPoints = Utils.castView(view, R.id.pmv_earn_points, "field 'pmvEarnPoints'", PointsMallView2.class);
    pmvEarnPointsView = view;
    // ButterKnife's DebouncingOnClickListener debounces rapid repeat clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEarnPoints();
      }
    });
    view = Utils.findRequiredView(source, R.id.pmv_points_record, "field 'pmvPointsRecord' and method 'onClickPointsRecord'");
    target.pmvPointsRecord = Utils.castView(view, R.id.pmv_points_record, "field 'pmvPointsRecord'", PointsMallView2.class);
    pmvPointsRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPointsRecord();
      }
    });
    target.pmvUpMarquee = Utils.findRequiredViewAsType(source, R.id.pmv_marquee, "field 'pmvUpMarquee'", PointsMallView3.class);
    view = Utils.findRequiredView(source, R.id.clv_goods, "field 'slvGoods' and method 'onItemClickGoods'");
    target.slvGoods = Utils.castView(view, R.id.clv_goods, "field 'slvGoods'", CustemListView.class);
    slvGoodsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClickGoods(p2);
      }
    });
  }

  @Override
  public void unbind() {
    PointsMallActivity target = this.target;
    // target is cleared first, so a second unbind reaches this check and throws instead of
    // detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.tcbTitle = null;
    target.pmvPoints = null;
    target.pmvEarnPoints = null;
    target.pmvPointsRecord = null;
    target.pmvUpMarquee = null;
    target.slvGoods = null;

    pmvEarnPointsView.setOnClickListener(null);
    pmvEarnPointsView = null;
    pmvPointsRecordView.setOnClickListener(null);
    pmvPointsRecordView = null;
    ((AdapterView<?>) slvGoodsView).setOnItemClickListener(null);
    slvGoodsView = null;
  }
}
