/*
 * Robolectric tests that drive the order screens as a user would: each test logs in through
 * loggedIn, builds MainActivity, switches tabs with page, then clicks views and waits with await
 * for list counts, toasts or started intents. Screens the app starts are not launched by
 * Robolectric, so the tests build each next activity by hand from the intent that awaitStarted
 * hands back. The static helpers are also called by OrderRulesTest through the class name, so
 * changing them changes both suites. Expected counts and texts rest on the order records held in
 * State, which some tests edit before a refresh.
 */
package cn.selvidex.rhfappapi.app.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ld.scanlib.CodeActivity;
import com.ld.scanlib.ScanActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.selvidex.rhfappapi.app.AppTest;
import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.PaymentList;
import cn.selvidex.rhfappapi.app.view.fragment.MainFragment;
import cn.selvidex.rhfappapi.app.view.fragment.ObligationFragment;
import cn.selvidex.rhfappapi.app.view.fragment.PayedFragment;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.util.SharedPreferencesUtils;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import standin.Standin;
import standin.State;

/** The home tab, looking up and scanning orders, the order lists, search and order details. */
public class OrderJobsTest extends AppTest {

    /**
     * Company passed to logIn by loggedIn; every test here that goes through loggedIn runs against
     * its orders.
     */
    static final String COMPANY = "安诚财险（示例）";

    /**
     * Checks the two short lists and the banner first, then the offline path, where a fresh
     * MainActivity shows a toast and the retry row, and a click on that row after recovery reloads
     * the unpaid list.
     */
    @Test
    public void homeTabShowsCarouselAndShortListsAndRetriesOffline() throws Exception {
        Intent start = loggedIn();
        View home = page(Robolectric.buildActivity(MainActivity.class, start).setup().get(), 0, MainFragment.class);
        ListView unpaid = home.findViewById(R.id.lv_obligation);
        ListView paid = home.findViewById(R.id.lv_payed);
        // Both lists must reach exactly three rows; the next two lines check which customers made
        // it in and that one more of each did not.
        await(() -> unpaid.getAdapter().getCount() == 3 && paid.getAdapter().getCount() == 3);
        assertTrue(texts(unpaid).contains("周杰") && texts(unpaid).contains("郑伟") && !texts(unpaid).contains("林峰"));
        assertTrue(texts(paid).contains("高远") && texts(paid).contains("梁爽") && !texts(paid).contains("宋雨"));
        ViewGroup banner = home.findViewById(R.id.banner);
        // The banner's second child must hold two children for this company's stored carousel.
        assertEquals(2, ((ViewGroup) banner.getChildAt(1)).getChildCount());
        banner.performClick();
        Intent opened = awaitStarted();
        assertEquals(BannerActivity.class.getName(), opened.getComponent().getClassName());
        // Unlike the url that a looked-up order opens in lookingUpAnOrderOpensItsScreen, this one
        // has userInfoURID appended as a query parameter.
        assertEquals("https://app.example/Resource/HTML/UserServiceAgreement.html?userInfoURID=U100000000001",
                opened.getStringExtra("url"));

        // The connectivity shadow and the server both go down before the new MainActivity is
        // built, so its first load fails.
        network(false);
        Standin.stop();
        View offline = page(Robolectric.buildActivity(MainActivity.class, start).setup().get(), 0, MainFragment.class);
        await(() -> "网络无法链接".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, offline.findViewById(R.id.rl_no_network_obligation).getVisibility());
        // Both come back before the retry row is clicked, so the retry's request succeeds and the
        // row is hidden again.
        network(true);
        Standin.start();
        offline.findViewById(R.id.rl_no_network_obligation).performClick();
        ListView retried = offline.findViewById(R.id.lv_obligation);
        await(() -> retried.getAdapter().getCount() == 3);
        assertEquals(View.GONE, offline.findViewById(R.id.rl_no_network_obligation).getVisibility());
    }

    /**
     * The same query box leads to three different screens, PayingActivity, PayedActivity or
     * PGActivity, depending on the order returned; each exchange number here picks one case.
     */
    @Test
    public void lookingUpAnOrderOpensItsScreen() {
        View home = home();
        assertEquals(PayingActivity.class, query(home, "AC202403250002"));
        // query only peeks at the started intent, so each query is followed by one awaitStarted
        // that takes the intent off the queue before the next query peeks.
        PayingActivity paying = Robolectric.buildActivity(PayingActivity.class, awaitStarted()).setup().get();
        assertTrue(texts(paying).contains("吴敏"));
        assertEquals(PayedActivity.class, query(home, "AC202403100201"));
        // Consumes the PayedActivity intent so the next query does not see it again.
        awaitStarted();
        assertEquals(PGActivity.class, query(home, "AC202403180101"));
        assertEquals("https://app.example/Resource/HTML/UserServiceAgreement.html", awaitStarted().getStringExtra("url"));

        ((EditText) home.findViewById(R.id.et_query)).setText("AC000");
        home.findViewById(R.id.iv_pay).performClick();
        // An unknown number is sent and reported by toast once the reply comes, hence the wait.
        await(() -> "未查询到该缴费单，请核对单号".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) home.findViewById(R.id.et_query)).setText(" ");
        home.findViewById(R.id.iv_pay).performClick();
        // A blank entry is refused before any request: its toast is checked straight after the
        // click, with no wait.
        assertEquals("请输入缴费单号", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Camera permission is asked for, granted on the shadow application, and the grant is fed back
     * by calling onRequestPermissionsResult with the last request code.
     */
    @Test
    public void scannedCodeIsLookedUp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, loggedIn()).setup().get();
        View home = page(main, 0, MainFragment.class);
        View scan = home.findViewById(R.id.iv_main_scan);
        assertEquals(View.VISIBLE, scan.getVisibility());
        scan.performClick();
        assertEquals(Manifest.permission.CAMERA, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        // screenStarted skips the permission request that Robolectric also records, so this is the
        // scanner's intent.
        Intent toScanner = screenStarted();
        assertEquals(CodeActivity.class.getName(), toScanner.getComponent().getClassName());

        // The code is set on ScanActivity's static field before CodeActivity is built; the result
        // intent CodeActivity sets is then delivered to MainActivity as the scanner's result,
        // which fills the query box.
        ScanActivity.code = "AC202403250002";
        CodeActivity scanner = Robolectric.buildActivity(CodeActivity.class, toScanner).setup().get();
        shadowOf(main).receiveResult(toScanner, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertEquals("AC202403250002", ((EditText) home.findViewById(R.id.et_query)).getText().toString());
        home.findViewById(R.id.iv_pay).performClick();
        assertEquals(PayingActivity.class.getName(), screenStarted().getComponent().getClassName());
    }

    /**
     * Pages hold 20 rows: the first load shows 20 and one load-more adds the last 3, for 23.
     */
    @Test
    public void unpaidTabLoadsPagesFiltersAndOpensAnOrder() {
        MainActivity main = main();
        View tab = page(main, 1, ObligationFragment.class);
        StickyListHeadersListView list = tab.findViewById(R.id.pulltorefreshlistview);
        await(() -> list.getAdapter().getCount() == 20);
        ((SmartRefreshLayout) tab.findViewById(R.id.pulltorefresh)).autoLoadmore();
        await(() -> list.getAdapter().getCount() == 23);
        StringBuilder months = new StringBuilder();
        for (int i = 0; i < 23; i++) {
            // getHeaderId groups rows by month; the expected string is 9 rows of the newest month,
            // 8 of the one before and 6 of the one before that, 9 + 8 + 6 = 23.
            months.append(list.getAdapter().getHeaderId(i)).append(' ');
        }
        assertEquals("202403 ".repeat(9) + "202402 ".repeat(8) + "202401 ".repeat(6), months.toString());
        // a filter starts the pages again, so the next page after it is the second
        tab.findViewById(R.id.rl_sure).performClick();
        await(() -> list.getAdapter().getCount() == 20);
        // Idling two seconds lets the refresh layout finish the previous load before the next
        // load-more is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) tab.findViewById(R.id.pulltorefresh)).autoLoadmore();
        await(() -> list.getAdapter().getCount() == 23);

        pickType(tab, 1);
        tab.findViewById(R.id.rl_sure).performClick();
        // Type cell 1 narrows the list to 7 orders, and none of them shows the excluded type's
        // text.
        await(() -> list.getAdapter().getCount() == 7);
        assertFalse(texts(list).contains("机动车商业保险"));

        // paid meanwhile: a refresh (once the load-more has finished) no longer lists it
        State.find("orders", "ExchangeNo", "AC202403200003").addProperty("OrderStatus", "3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ((SmartRefreshLayout) tab.findViewById(R.id.pulltorefresh)).autoRefresh();
        // With one of the 7 filtered orders set to status 3 in State, the refreshed list drops to
        // 6.
        await(() -> list.getAdapter().getCount() == 6);
        list.getWrappedList().performItemClick(null, 0, 0);
        Intent toPaying = awaitStarted();
        assertEquals(PayingActivity.class.getName(), toPaying.getComponent().getClassName());
        // Orders opened from this tab pass type 4, unlike the 0 that a push of an unpaid order
        // gives in PayJobsTest.
        assertEquals(4, toPaying.getIntExtra("type", 0));
    }

    /**
     * The paid tab shows 4 orders, and the pay-date range picked below keeps only one of them.
     */
    @Test
    public void paidTabFiltersByPayDateAndOpensAnOrder() {
        View tab = page(main(), 2, PayedFragment.class);
        StickyListHeadersListView list = tab.findViewById(R.id.pulltorefreshlistview);
        await(() -> list.getAdapter().getCount() == 4);
        tab.findViewById(R.id.tv_filter).performClick();
        pickDate(tab, R.id.tv_min_pay_time, 2024, 1, 15);
        pickDate(tab, R.id.tv_max_pay_time, 2024, 2, 1);
        tab.findViewById(R.id.rl_sure).performClick();
        await(() -> list.getAdapter().getCount() == 1);
        assertTrue(texts(list).contains("梁爽"));

        list.getWrappedList().performItemClick(null, 0, 0);
        Intent toPayed = awaitStarted();
        assertEquals(PayedActivity.class.getName(), toPayed.getComponent().getClassName());
        PayedActivity payed = Robolectric.buildActivity(PayedActivity.class, toPayed).setup().get();
        assertTrue(texts(payed).contains("AC202401200203"));

        // The same order paid (status 2) with no certificate number and no channel
        PaymentList.DateDetailsBean.OrderDetailsBean order = (PaymentList.DateDetailsBean.OrderDetailsBean) toPayed.getSerializableExtra("type4");
        order.setOrderStatus("2");
        order.setCertiNo(null);
        order.setTransType(null);
        // The edited bean goes back under the same type4 extra for a second PayedActivity; its
        // total and title must equal the first one's, so a missing certificate number and channel
        // change neither.
        PayedActivity bare = Robolectric.buildActivity(PayedActivity.class, toPayed.putExtra("type4", order)).setup().get();
        assertEquals(text(payed, R.id.tv_total_price), text(bare, R.id.tv_total_price));
        assertEquals(text(payed, R.id.tv_title), text(bare, R.id.tv_title));
    }

    /**
     * A one-character search matches a single customer; a term with no match empties the list,
     * shows a toast and makes the empty view visible.
     */
    @Test
    public void searchFindsOrdersAndKeepsHistory() {
        View tab = page(main(), 1, ObligationFragment.class);
        SearchResultActivity results = search(tab, "周");
        ListView list = ((StickyListHeadersListView) results.findViewById(R.id.pulltorefreshlistview)).getWrappedList();
        await(() -> list.getAdapter().getCount() == 1);
        assertTrue(texts(list).contains("周杰"));
        ((EditText) results.findViewById(R.id.main_fragment_edit)).setText("无此客户");
        results.findViewById(R.id.payment).performClick();
        await(() -> "没有相关缴费单".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, results.findViewById(R.id.frist_empty).getVisibility());

        // Reopening search from the tab shows the earlier term once in the history layout;
        // clearing the history hides that section and the stored list reads back as null.
        tab.findViewById(R.id.rl_query).performClick();
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, awaitStarted()).setup().get();
        assertEquals("周\n", texts(again.findViewById(R.id.flowlayout)));
        again.findViewById(R.id.history_image).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.history).getVisibility());
        assertNull(SharedPreferencesUtils.getList(again, "history", "setList"));
    }

    @Test
    public void unpaidOrderShowsAmountsTakesAMemoAndGoesToPay() {
        View tab = page(main(), 1, ObligationFragment.class);
        StickyListHeadersListView list = tab.findViewById(R.id.pulltorefreshlistview);
        await(() -> list.getAdapter().getCount() == 20);
        list.getWrappedList().performItemClick(null, 0, 0);
        ActivityController<PayingActivity> controller = Robolectric.buildActivity(PayingActivity.class, awaitStarted()).setup();
        PayingActivity paying = controller.get();
        // The amount 1000.30 less the 0.10 discount gives the 1000.20 total, and the confirm
        // screen later shows the same total.
        assertEquals("1000.30", text(paying, R.id.tv_money));
        assertEquals("-0.10", text(paying, R.id.tv_favorable));
        assertEquals("1000.20", text(paying, R.id.tv_total_price));

        // The memo row is the rl_content view inside the io_memo include.
        paying.findViewById(R.id.io_memo).findViewById(R.id.rl_content).performClick();
        PerfectOrderInfoActivity memo = Robolectric.buildActivity(PerfectOrderInfoActivity.class, awaitStarted()).setup().get();
        ((EditText) memo.findViewById(R.id.et_memo)).setText("月底前缴费");
        memo.findViewById(R.id.tv_save).performClick();
        // Saving the memo starts PayingActivity again; that intent is delivered to the existing
        // activity with newIntent, and the memo then shows there and is stored on the order in
        // State.
        Intent back = awaitStarted();
        assertEquals(PayingActivity.class.getName(), back.getComponent().getClassName());
        controller.newIntent(back);
        assertEquals("月底前缴费", text(paying, R.id.tv_memo));
        assertEquals("月底前缴费", State.str(State.find("orders", "ExchangeNo", "AC202403280001"), "Memo"));

        paying.findViewById(R.id.tv_gather).performClick();
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, awaitStarted()).setup().get();
        assertEquals("1000.20", text(confirm, R.id.tv_total_price));
    }

    @Test
    public void paidOrderShowsItsDetailsAndMarksItsMessageRead() {
        View tab = page(main(), 2, PayedFragment.class);
        StickyListHeadersListView list = tab.findViewById(R.id.pulltorefreshlistview);
        await(() -> list.getAdapter().getCount() == 4);
        list.getWrappedList().performItemClick(null, 0, 0);
        PayedActivity payed = Robolectric.buildActivity(PayedActivity.class, awaitStarted()).setup().get();
        assertEquals("高远", text(payed, R.id.tv_user_name));
        assertEquals("2000.00", text(payed, R.id.tv_total_price));

        // The stored message count must reach 2, with false stored for two orders, while a third
        // order has no preference entry and its message record in State has State true.
        await(() -> (int) SPUtils.get("message", "count", 0) == 2);
        assertEquals(false, SPUtils.get("message", "AC202402180202", true));
        assertEquals(false, SPUtils.get("message", "AC202401200203", true));
        assertFalse(SPUtils.contains("message", "AC202403100201"));
        assertTrue(State.find("messages", "ExchangeNo", "AC202403100201").get("State").getAsBoolean());

        // Calling the read-message callback again with an empty id leaves the count at 2.
        payed.setReadedMessageInterface("");
        assertEquals(2, (int) SPUtils.get("message", "count", 0));
    }

    /** The next screen the app started, past the system's permission request that Robolectric records too. */
    static Intent screenStarted() {
        Intent next = awaitStarted();
        // An intent with no component is dropped and the next one taken, so several such intents
        // in a row are all skipped.
        return next.getComponent() != null ? next : screenStarted();
    }

    /** Logged in to the company, once its resources (carousel, order types) are stored as a user would wait for them. */
    static Intent loggedIn() {
        return logIn("13800000001", COMPANY);
    }

    /**
     * Each call logs in again and builds a new MainActivity.
     */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class, loggedIn()).setup().get();
    }

    static View home() {
        return page(main(), 0, MainFragment.class);
    }

    /** The view of the page behind the tab, once its fragment is there. */
    static View page(MainActivity main, int tab, Class<? extends Fragment> type) {
        // Indexes 0, 1 and 2 are the home, unpaid and paid tabs; any other index throws
        // ArrayIndexOutOfBoundsException.
        int[] tabs = {R.id.tv_tab_main, R.id.tv_tab_obligation, R.id.tv_tab_payed};
        main.findViewById(tabs[tab]).performClick();
        // Fragments may be added after the click, so this waits until the manager holds one of the
        // type whose view has been created.
        await(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        // If more than one fragment of the type is present, the first one is returned.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** Looks the order up from the home page; the screen the app opens for it. */
    static Class<?> query(View home, String exchangeNo) {
        ((EditText) home.findViewById(R.id.et_query)).setText(exchangeNo);
        home.findViewById(R.id.iv_pay).performClick();
        // A one-element array lets the lambda store the peeked intent, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // peekNextStartedActivity leaves the intent queued; callers take it off themselves.
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null);
        try {
            return Class.forName(next[0].getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    /** Searches from the tab's search box as a user types it; the results screen. */
    static SearchResultActivity search(View tab, String text) {
        tab.findViewById(R.id.rl_query).performClick();
        // Each screen is built by hand from the intent the previous click started, since
        // Robolectric does not launch started activities.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, awaitStarted()).setup().get();
        ((EditText) search.findViewById(R.id.main_fragment_edit)).setText(text);
        search.findViewById(R.id.payment).performClick();
        return Robolectric.buildActivity(SearchResultActivity.class, awaitStarted()).setup().get();
    }

    /** Opens the filter and taps the type cell at the position. */
    static void pickType(View tab, int position) {
        tab.findViewById(R.id.tv_filter).performClick();
        // Idling lets the filter panel open before the grid is used.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.GridView grid = tab.findViewById(R.id.gv_order_type);
        // Measuring and laying out the grid at 1080 pixels wide creates its child views; without
        // layout, getChildAt(position) would return null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    /** Picks the date (month from 1) in the picker that the date field opens. */
    static void pickDate(View tab, int field, int year, int month, int day) {
        tab.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, hence month - 1: a month argument of 2 selects the
        // second month.
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the date callback's update of the field before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected sets an active Wi-Fi NetworkInfo on the shadow, and disconnected sets none;
        // homeTabShowsCarouselAndShortListsAndRetriesOffline expects the no-network toast with
        // none.
        shadowOf(manager).setActiveNetworkInfo(connected ? org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The texts of the rows a list shows (all its rows, laid out). */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // ListView rows are built through the adapter's getView rather than read from laid-out
        // children, so rows off screen count too.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.append(texts(list.getAdapter().getView(i, null, list)));
            }
        } else if (view instanceof StickyListHeadersListView) {
            out.append(texts(((StickyListHeadersListView) view).getWrappedList()));
        } else if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
