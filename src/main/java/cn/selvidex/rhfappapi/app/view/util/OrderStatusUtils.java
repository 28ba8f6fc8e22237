package cn.selvidex.rhfappapi.app.view.util;

import android.view.View;
import android.widget.TextView;

/**
 * Order status codes: "1" 待支付, "2" 已取消, "3" 已支付, "4" 待提交 (being processed), "5" failed.
 */
public class OrderStatusUtils {

    /**
     * Shows only the detail line of the step the order is at (processing "4", paid "3", cancelled
     * or failed "2"/"5") and hides the other two; an unpaid order shows none.
     */
    public static void setDetailHide(TextView dealingDetail, TextView successDetail, TextView issueDetail, String orderStatus) {
        dealingDetail.setVisibility("4".equals(orderStatus) ? View.VISIBLE : View.GONE);
        successDetail.setVisibility("3".equals(orderStatus) ? View.VISIBLE : View.GONE);
        issueDetail.setVisibility("2".equals(orderStatus) || "5".equals(orderStatus) ? View.VISIBLE : View.GONE);
    }
}
