/*
 * Connects BuySuccessActivity's title bar, feedback row, result text and image, and hint lines to
 * the layout. It also wires clicks on the feedback row and the second hint line to onClickFeedback
 * and onClickTvHint. The constructor must run with the layout already set; unbind clears every
 * field and both listeners, and works only once.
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

public class BuySuccessActivity_ViewBinding implements Unbinder {
    private BuySuccessActivity target;

    /**
     * Holds the feedback row so unbind can detach its click listener.
     */
    private View view2131296761;
    /**
     * Holds the second hint line so unbind can detach its click listener.
     */
    private View view2131296997;

    public BuySuccessActivity_ViewBinding(BuySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BuySuccessActivity_ViewBinding(final BuySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TitleBar.class);
        // This view is bound both as a field and as a click source, so it is looked up once and
        // then cast.
        view = Utils.findRequiredView(source, R.id.rl_feedback, "field 'rlFeedback' and method 'onClickFeedback'");
        target.rlFeedback = Utils.castView(view, R.id.rl_feedback, "field 'rlFeedback'", RelativeLayout.class);
        view2131296761 = view;
        // The debouncing listener drops repeated taps that land in quick succession, so a double
        // tap opens the feedback screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickFeedback();
            }
        });
        target.tvExchangeSuccess = Utils.findRequiredViewAsType(source, R.id.tv_exchange_success, "field 'tvExchangeSuccess'", TextView.class);
        target.ivExchangeSuccess = Utils.findRequiredViewAsType(source, R.id.iv_exchange_success, "field 'ivExchangeSuccess'", ImageView.class);
        target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
        target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_exchange_hint1, "field 'tvHint1'", TextView.class);
        // Like the feedback row, this view is both a field and a click source, so it is looked up
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_exchange_hint2, "field 'tvHint2' and method 'onClickTvHint'");
        target.tvHint2 = Utils.castView(view, R.id.tv_exchange_hint2, "field 'tvHint2'", TextView.class);
        view2131296997 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickTvHint();
            }
        });
    }

    @Override
    public void unbind() {
        BuySuccessActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTitle = null;
        target.rlFeedback = null;
        target.tvExchangeSuccess = null;
        target.ivExchangeSuccess = null;
        target.tvFeedback = null;
        target.tvHint1 = null;
        target.tvHint2 = null;

        // Removing the listeners stops the views from keeping a reference to the activity after
        // unbinding.
        view2131296761.setOnClickListener(null);
        view2131296761 = null;
        view2131296997.setOnClickListener(null);
        view2131296997 = null;
    }
}
