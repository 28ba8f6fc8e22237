/*
 * Binds the five views of the points record screen to the activity's fields by id and clears them
 * again on unbind. Each lookup goes through findRequiredViewAsType, so a missing view or one of
 * another type fails at bind time rather than later.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.PointRecordEmptyView;
import cn.selvidex.rhfappapi.app.view.widget.PointsRecordTabView;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 *
 * 积分记录视图绑定
 *
 *
 */
public class PointsRecordActivity_ViewBinding implements Unbinder {
  private PointsRecordActivity target;

  @UiThread
  public PointsRecordActivity_ViewBinding(PointsRecordActivity target) {
    // Looks the views up under the window's decor view, so setContentView must have run before
    // this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsRecordActivity_ViewBinding(PointsRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'titleBar'", TitleBar.class);
    target.prtvTab = Utils.findRequiredViewAsType(source, R.id.prtv_tab, "field 'prtvTab'", PointsRecordTabView.class);
    target.prevEmpty = Utils.findRequiredViewAsType(source, R.id.prev_empty, "field 'prevEmpty'", PointRecordEmptyView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pulltorefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvRecord = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'rvRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PointsRecordActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.prtvTab = null;
    target.prevEmpty = null;
    target.smartRefreshLayout = null;
    target.rvRecord = null;
  }
}
