/*
 * Links GoodsDetailsActivity's view fields to the layout views by id and sends taps on rl_buy to
 * onClickBuy; unbind undoes both.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.widget.title.TitleBar;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
    private GoodsDetailsActivity target;

    private View rlBuyView;

    public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted text names the field in that error.
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
        View view;
        // rl_buy is looked up once and used both as a field and as the click source. rlBuyView
        // keeps it so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.rl_buy, "field 'rlBuy' and method 'onClickBuy'");
        target.rlBuy = Utils.castView(view, R.id.rl_buy, "field 'rlBuy'", RelativeLayout.class);
        rlBuyView = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling onClickBuy.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBuy();
            }
        });
        target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
        target.tvGoodsDetails = Utils.findRequiredViewAsType(source, R.id.tv_goods_details, "field 'tvGoodsDetails'", TextView.class);
        target.tvDeclare = Utils.findRequiredViewAsType(source, R.id.tv_declare, "field 'tvDeclare'", TextView.class);
        target.tvDeclareDetails = Utils.findRequiredViewAsType(source, R.id.tv_declare_details, "field 'tvDeclareDetails'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target was cleared by the first one.
        GoodsDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbTitle = null;
        target.rlBuy = null;
        target.tvBuy = null;
        target.ivGoods = null;
        target.tvGoodsTitle = null;
        target.tvGoodsDetails = null;
        target.tvDeclare = null;
        target.tvDeclareDetails = null;

        // Removing the listener stops the view from keeping a reference to the activity.
        rlBuyView.setOnClickListener(null);
        rlBuyView = null;
    }
}
