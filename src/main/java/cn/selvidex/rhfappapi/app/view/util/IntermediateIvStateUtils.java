/*
 * Picks one of four drawables for an order status code and sets it on the given view.
 */
package cn.selvidex.rhfappapi.app.view.util;

import android.content.Context;
import android.widget.ImageView;

import cn.selvidex.rhfappapi.app.R;

/**
 * The status mark of the intermediate order screen, by order status code (see OrderStatusUtils).
 */
public class IntermediateIvStateUtils {

    public static void setImageView(Context context, ImageView imageView, String orderStatus) {
        int resId;
        // equals is called on the constant, so a null status does not throw.
        if ("4".equals(orderStatus)) {
            resId = R.drawable.iv_state_dealing;
        } else if ("3".equals(orderStatus)) {
            resId = R.drawable.iv_state_success;
        } else if ("2".equals(orderStatus) || "5".equals(orderStatus)) {
            resId = R.drawable.iv_state_issue;
        } else {
            // Every other code, including "1" and null, falls through to this default.
            resId = R.drawable.iv_state_obligation;
        }
        imageView.setImageResource(resId);
    }
}
