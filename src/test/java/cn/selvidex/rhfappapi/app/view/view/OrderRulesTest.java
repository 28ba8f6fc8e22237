/*
 * Robolectric tests of the rules behind the order filters, paging and search history, reusing
 * OrderJobsTest's static helpers for login, tab switching, date picking, search and reading texts.
 * Each test brings up its screen, drives one rule, and checks a list count, a toast, a field or
 * the stored history list.
 */
package cn.selvidex.rhfappapi.app.view.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.selvidex.rhfappapi.app.AppTest;
import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.fragment.ObligationFragment;
import cn.selvidex.rhfappapi.app.view.fragment.PayedFragment;
import cn.selvidex.rhfappapi.app.view.util.SharedPreferencesUtils;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/** The rules the order lists and the search rest on. */
public class OrderRulesTest extends AppTest {

    /**
     * The minimum 1600 is above the maximum 1500, so the two are swapped: the range 1500 to 1600
     * returns 4 orders and the min field then reads 1500.
     */
    @Test
    public void amountFilterSendsCentsAndSwapsAReversedRange() {
        View tab = OrderJobsTest.page(OrderJobsTest.main(), 1, ObligationFragment.class);
        StickyListHeadersListView list = tab.findViewById(R.id.pulltorefreshlistview);
        await(() -> list.getAdapter().getCount() == 20);
        tab.findViewById(R.id.tv_filter).performClick();
        ((EditText) tab.findViewById(R.id.et_min_money)).setText("1600");
        ((EditText) tab.findViewById(R.id.et_max_money)).setText("1500");
        tab.findViewById(R.id.rl_sure).performClick();
        await(() -> list.getAdapter().getCount() == 4);
        assertEquals("1500", ((EditText) tab.findViewById(R.id.et_min_money)).getText().toString());
    }

    /**
     * A start day after the end day is refused by toast and the filter panel stays open; moving
     * the end day to match the start day then lists the single order paid on that day.
     */
    @Test
    public void payDateRangeTakesOneDayAndRefusesAReversedOne() {
        View tab = OrderJobsTest.page(OrderJobsTest.main(), 2, PayedFragment.class);
        StickyListHeadersListView list = tab.findViewById(R.id.pulltorefreshlistview);
        await(() -> list.getAdapter().getCount() == 4);
        tab.findViewById(R.id.tv_filter).performClick();
        OrderJobsTest.pickDate(tab, R.id.tv_min_pay_time, 2024, 2, 18);
        OrderJobsTest.pickDate(tab, R.id.tv_max_pay_time, 2024, 2, 17);
        tab.findViewById(R.id.rl_sure).performClick();
        // The refusal is checked straight after the click with no wait, so no request is made for
        // it.
        assertEquals("支付起始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_filter).getVisibility());

        OrderJobsTest.pickDate(tab, R.id.tv_max_pay_time, 2024, 2, 18);
        tab.findViewById(R.id.rl_sure).performClick();
        await(() -> list.getAdapter().getCount() == 1);
    }

    /**
     * Searching the common prefix gives 23 orders over pages of 20; one more load-more past the
     * last page only shows a toast and keeps the 23 rows.
     */
    @Test
    public void searchResultsKeepEveryMonthAndAddPagesUpToTheLast() {
        View tab = OrderJobsTest.page(OrderJobsTest.main(), 1, ObligationFragment.class);
        SearchResultActivity results = OrderJobsTest.search(tab, "AC2024");
        StickyListHeadersListView list = results.findViewById(R.id.pulltorefreshlistview);
        await(() -> list.getAdapter().getCount() == 20);
        SmartRefreshLayout refresh = results.findViewById(R.id.pulltorefresh);
        refresh.autoLoadmore();
        await(() -> list.getAdapter().getCount() == 23);
        // Idling lets the first load-more finish before the second is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadmore();
        await(() -> "没有相关缴费单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(23, list.getAdapter().getCount());
    }

    /**
     * Each search appends its term to the stored list, repeats included, while the search screen
     * shows newest first without repeats, so the three searches show as the last two distinct
     * terms.
     */
    @Test
    public void searchHistoryIsStoredOncePerSearchAndShownWithoutRepeats() {
        View tab = OrderJobsTest.page(OrderJobsTest.main(), 1, ObligationFragment.class);
        for (String text : new String[]{"周", "吴", "周"}) {
            OrderJobsTest.search(tab, text);
        }
        assertEquals(Arrays.asList("周", "吴", "周"),
                SharedPreferencesUtils.getList(tab.getContext(), "history", "setList"));
        tab.findViewById(R.id.rl_query).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, awaitStarted()).setup().get();
        assertEquals("吴\n周\n", OrderJobsTest.texts(search.findViewById(R.id.flowlayout)));

        List<String> twelve = new ArrayList<>();
        StringBuilder newestTen = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            twelve.add("客户" + i);
            // Inserting at the front builds the expected text newest first; terms 1 and 2 are left
            // out, so of the 12 stored terms only the newest 10 are expected.
            newestTen.insert(0, i > 2 ? "客户" + i + "\n" : "");
        }
        SharedPreferencesUtils.putList(search, "history", "setList", twelve);
        // Built with no intent, this search screen reads the twelve terms just stored.
        SearchActivity more = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(newestTen.toString(), OrderJobsTest.texts(more.findViewById(R.id.flowlayout)));
    }
}
