/*
 * Checks that PayedStickyAdapter keys its month headers by each order's PayTime rather than its
 * creation time. A reply is parsed with Gson and flattened into one order list, as PayedFragment
 * does, and then the header ids and header texts are compared.
 */
package cn.selvidex.rhfappapi.app.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.PaymentList;

/**
 * The paid list (PayedFragment) groups its orders under month headers, as the unpaid list does,
 * by the month each order was paid in.
 */
@RunWith(RobolectricTestRunner.class)
public class PayedListTest {

    @Test
    public void paidOrdersGroupUnderTheMonthTheyWerePaidIn() {
        // A reply as PayedFragment reads it: the orders of each date appended in turn.
        PaymentList reply = new Gson().fromJson("{\"Status\":\"0\",\"DateDetails\":[{\"OrderDetails\":["
                + "{\"OrderCreateTime\":\"2024-02-27 10:00:00\",\"PayTime\":\"2024-03-01 09:30:00\"},"
                + "{\"OrderCreateTime\":\"2024-03-05 11:00:00\",\"PayTime\":\"2024-03-20 16:45:00\"},"
                + "{\"OrderCreateTime\":\"2024-03-10 08:00:00\",\"PayTime\":\"\"},"
                + "{\"OrderCreateTime\":\"2024-03-30 12:00:00\",\"PayTime\":\"2024-04-02 10:00:00\"}]}]}", PaymentList.class);
        List<PaymentList.DateDetailsBean.OrderDetailsBean> orders = new ArrayList<>();
        for (PaymentList.DateDetailsBean date : reply.getDateDetails()) {
            orders.addAll(date.getOrderDetails());
        }
        PayedStickyAdapter adapter = new PayedStickyAdapter(RuntimeEnvironment.getApplication(), orders);

        // Orders 0 and 1 were created in February and March but were both paid in March, so equal
        // ids show that the key is the pay month.
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1));
        // Order 2 has an empty PayTime and is still expected under the same header as order 1.
        assertEquals(adapter.getHeaderId(1), adapter.getHeaderId(2));
        // Order 3 was created in March but paid in April, so its header must differ from the one
        // before it.
        assertNotEquals(adapter.getHeaderId(2), adapter.getHeaderId(3));
        assertEquals("2024年03月", header(adapter, 0));
        assertEquals("2024年04月", header(adapter, 3));
    }

    /**
     * Builds a header view with no convertView and no parent, then reads its text, such as
     * 2024年03月 for position 0.
     */
    private static String header(PayedStickyAdapter adapter, int position) {
        return ((TextView) adapter.getHeaderView(position, null, null)
                .findViewById(R.id.tv_header_branch_company)).getText().toString();
    }
}
