/*
 * Drives the points mall through its screens, starting from a login and the Myself page, and
 * checks the text each screen shows after the app's requests are answered from the test's shared
 * data. The static helpers build one screen at a time from the intent the last screen started
 * (awaitStarted), then wait until that screen's list or label is filled. Tests chain them in
 * screen order, for example openMall, openDetails, openAddresses, order. Tests that add goods or
 * records must change State before the screen that loads them is opened.
 */
package cn.selvidex.rhfappapi.app.view.view.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import cn.selvidex.rhfappapi.app.AppTest;
import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.view.InformationBackActivity;
import cn.selvidex.rhfappapi.app.view.view.MainActivity;

import standin.State;

/** The points mall, reached from the Myself tab after a login with points on. */
public class MallJobsTest extends AppTest {

    /** Logs in, opens the Myself page and its points row; the mall with its goods loaded. */
    static PointsMallActivity openMall() {
        // logIn's result is the intent MainActivity is built from, so the home screen starts
        // already logged in.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn("13800000001", "安心保险（示例）")).setup().get();
        // Page 3 of the pager is the Myself page, which holds the points row; false switches
        // without animation.
        main.viewPager.setCurrentItem(3, false);
        // The points row is only clicked once it exists in the view tree, since it is not
        // guaranteed to be there right after the page switch.
        await(() -> main.findViewById(R.id.miv_shopping_mall) != null);
        main.findViewById(R.id.miv_shopping_mall).performClick();
        // The click only records a started intent, so the mall is built from that intent.
        return mall(awaitStarted());
    }

    static PointsMallActivity mall(Intent intent) {
        // Fails early if the last started screen was not the mall, for example when a back button
        // led somewhere else.
        assertEquals(PointsMallActivity.class.getName(), intent.getComponent().getClassName());
        PointsMallActivity mall = Robolectric.buildActivity(PointsMallActivity.class, intent).setup().get();
        ListView goods = mall.findViewById(R.id.clv_goods);
        // Goods load asynchronously; an empty adapter means the first page has not arrived yet.
        await(() -> goods.getAdapter().getCount() > 0);
        return mall;
    }

    static GoodsDetailsActivity openDetails(PointsMallActivity mall, int index) {
        ((ListView) mall.findViewById(R.id.clv_goods)).performItemClick(null, index, index);
        GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class, awaitStarted()).setup().get();
        TextView buy = details.findViewById(R.id.tv_buy);
        // The buy label only gets its points price once the goods details have loaded, so that
        // text marks the screen as ready.
        await(() -> buy.getText().toString().contains("积分"));
        return details;
    }

    static ActivityController<AddressActivity> openAddresses(GoodsDetailsActivity details) {
        details.findViewById(R.id.rl_buy).performClick();
        // The controller is returned, not the activity, so callers can pause and resume the
        // address list to make it reload.
        ActivityController<AddressActivity> addresses = Robolectric.buildActivity(AddressActivity.class, awaitStarted()).setup();
        ListView list = addresses.get().findViewById(R.id.listview);
        // The list starts with the user's saved address, so waiting for one row waits for the
        // load.
        await(() -> list.getAdapter().getCount() > 0);
        return addresses;
    }

    /** Picks the address and confirms; the result screen. */
    static BuySuccessActivity order(AddressActivity addresses, int index) {
        ((ListView) addresses.findViewById(R.id.listview)).performItemClick(null, index, index);
        // The row click opens a confirm dialog; its positive button places the order, which then
        // starts the result screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        return Robolectric.buildActivity(BuySuccessActivity.class, awaitStarted()).setup().get();
    }

    static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, awaitStarted()).setup().get();
    }

    static void pick(Activity screen, int index) {
        ListView list = screen.findViewById(R.id.listview);
        // Waits until the row at index is loaded, so the click lands on a real row.
        await(() -> list.getAdapter().getCount() > index);
        list.performItemClick(null, index, index);
    }

    /** Province, city and area (-1 for a city without areas) as the form's region row starts them. */
    static void chooseRegion(ActivityController<NewAddressActivity> form, int province, int city, int area) {
        form.get().findViewById(R.id.rl_area).performClick();
        pick(next(AddressProvinceActivity.class), province);
        pick(next(AddressCityActivity.class), city);
        AddressAreaActivity areas = next(AddressAreaActivity.class);
        // A city without areas still opens the area screen, which is then left without a choice.
        if (area >= 0) {
            pick(areas, area);
        }
        // NewAddressActivity is singleTask: the choice comes back to the open form.
        form.newIntent(awaitStarted());
    }

    static void type(Activity screen, int item, String text) {
        // item is a form row that holds its own et_content field, so the same id is found inside
        // each row.
        EditText field = screen.findViewById(item).findViewById(R.id.et_content);
        field.setText(text);
    }

    static void save(NewAddressActivity form, String toast) {
        form.findViewById(R.id.btn_content).performClick();
        // Each save either shows a field check message or the success text, so the toast is how
        // the outcome is read.
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void browseTheMall() throws Exception {
        JsonArray goods = State.list("goods");
        // 21 copies of the first goods with ids G10 to G120 make 25 goods in all, since the mall
        // then pages them as 20 and 5.
        for (int i = 0; i < 21; i++) {
            JsonObject more = goods.get(0).getAsJsonObject().deepCopy();
            more.addProperty("goodsId", "G1" + i);
            goods.add(more);
        }
        PointsMallActivity mall = openMall();
        String texts = texts(mall);
        assertTrue(texts, texts.contains("1200") && texts.contains("雨伞") && texts.contains("剩余50件")
                && texts.contains("已兑完") && texts.contains("138****0001 兑换了 保温杯"));
        ListView rows = mall.findViewById(R.id.clv_goods);
        // Only the first page of 20 is shown before scrolling.
        assertEquals(20, rows.getAdapter().getCount());
        ScrollView scroll = mall.findViewById(R.id.scroll_point_mall);
        // Scrolls so the bottom of the content meets the bottom of the view, which is the end the
        // mall loads more at.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        // what the window tells its tree after a frame in which a view scrolled (Robolectric draws no frames)
        Method scrolled = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        scrolled.setAccessible(true);
        // This first call starts the request for the next page.
        scrolled.invoke(scroll.getViewTreeObserver());
        // still at the end before the next goods come: they are asked for once
        scrolled.invoke(scroll.getViewTreeObserver());
        await(() -> rows.getAdapter().getCount() == 25);
        // The pause and idle let any second request finish; the count staying at 25 shows the
        // goods were not added twice.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(25, rows.getAdapter().getCount());
        GoodsDetailsActivity details = openDetails(mall, 1);
        // The goods at index 1 costs 500 points.
        assertEquals("500积分 立即兑换", ((TextView) details.findViewById(R.id.tv_buy)).getText().toString());
        assertTrue(texts(details).contains("自动折叠晴雨两用伞。"));
    }

    @Test
    public void buyWithPoints() {
        // Goods 0 to the first address: the whole purchase path in one chain.
        BuySuccessActivity done = order(openAddresses(openDetails(openMall(), 0)).get(), 0);
        String texts = texts(done);
        // The goods costs 300 of the user's 1200 points, leaving 900.
        assertTrue(texts, texts.contains("兑换成功") && texts.contains("消耗300积分，剩余900积分")
                && texts.contains("礼品将寄往张明，请留意查收"));
        done.findViewById(R.id.rl_feedback).performClick();
        assertEquals(InformationBackActivity.class.getName(), awaitStarted().getComponent().getClassName());
        done.findViewById(R.id.btn_back).performClick();
        // The back button opens the mall again, which now shows the new balance of 900.
        assertTrue(texts(mall(awaitStarted())).contains("900"));
    }

    @Test
    public void anOrderNeedsThePointsAndTheStock() {
        PointsMallActivity mall = openMall();
        GoodsDetailsActivity soldOut = openDetails(mall, 2);
        // The goods at index 2 is sold out, so its buy row starts no screen.
        soldOut.findViewById(R.id.rl_buy).performClick();
        shadowOf(soldOut.getMainLooper()).idle();
        // getNextStartedActivity is null when no intent was started after the click.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The goods at index 3 costs 5000 points, more than the 1200 the user has, so the order
        // reaches the result screen as a failure.
        BuySuccessActivity refused = order(openAddresses(openDetails(mall, 3)).get(), 0);
        String texts = texts(refused);
        assertTrue(texts, texts.contains("兑换失败") && texts.contains("积分不足：兑换需要5000积分，您有1200积分"));
        refused.findViewById(R.id.tv_exchange_hint2).performClick();
        // The hint returns to the mall, where the balance is still 1200.
        assertTrue(texts(mall(awaitStarted())).contains("1200"));
    }

    @Test
    public void manageAddresses() {
        ActivityController<AddressActivity> addresses = openAddresses(openDetails(openMall(), 0));
        ListView list = addresses.get().findViewById(R.id.listview);
        addresses.get().findViewById(R.id.tv_add_address).performClick();
        ActivityController<NewAddressActivity> form = Robolectric.buildActivity(NewAddressActivity.class, awaitStarted()).setup();
        type(form.get(), R.id.aaiv_person, "李雷");
        // Province 2, city 0 and area 1 give 广东省 广州市 天河区, as the list text below shows.
        chooseRegion(form, 2, 0, 1);
        ((EditText) form.get().findViewById(R.id.et_detail_address)).setText("天河路 100 号");
        save(form.get(), "收货地址已添加");
        // A successful save closes the form.
        assertTrue(form.get().isFinishing());
        // Pausing and resuming the address list makes it load again and show the new address.
        addresses.pause().resume();
        await(() -> list.getAdapter().getCount() == 2);
        // The phone was never typed: the form starts with the logged-in user's number.
        assertTrue(texts(addresses.get()).contains("13800000001\n广东省 广州市 天河区 天河路 100 号"));

        // Row 1 is the address just added; its edit button opens the same form with its fields
        // filled in.
        list.getChildAt(1).findViewById(R.id.rl_edit).performClick();
        form = Robolectric.buildActivity(NewAddressActivity.class, awaitStarted()).setup();
        EditText detail = form.get().findViewById(R.id.et_detail_address);
        // The form loads the saved address before it is changed, otherwise the new text could be
        // overwritten.
        await(() -> detail.getText().toString().equals("天河路 100 号"));
        detail.setText("天河路 200 号");
        save(form.get(), "收货地址已修改");
        addresses.pause().resume();
        await(() -> texts(addresses.get()).contains("广东省 广州市 天河区 天河路 200 号"));

        // Row 0 is the user's first address, the one for 张明.
        list.getChildAt(0).findViewById(R.id.rl_edit).performClick();
        form = Robolectric.buildActivity(NewAddressActivity.class, awaitStarted()).setup();
        form.get().findViewById(R.id.tv_delete_address).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        await(() -> "收货地址已删除".equals(ShadowToast.getTextOfLatestToast()));
        addresses.pause().resume();
        await(() -> list.getAdapter().getCount() == 1);
        assertFalse(texts(addresses.get()).contains("张明"));
    }

    @Test
    public void theAddressFormChecksItsFields() {
        ActivityController<AddressActivity> addresses = openAddresses(openDetails(openMall(), 0));
        addresses.get().findViewById(R.id.tv_add_address).performClick();
        ActivityController<NewAddressActivity> form = Robolectric.buildActivity(NewAddressActivity.class, awaitStarted()).setup();
        NewAddressActivity screen = form.get();
        // The phone row starts with the user's number, so it is cleared to reach the phone checks.
        type(screen, R.id.aaiv_phone, "");
        // Checks run in a fixed order: recipient, phone present, phone format, region, detail
        // present, detail length.
        save(screen, "请输入收件人");
        type(screen, R.id.aaiv_person, "韩梅梅");
        save(screen, "请输入联系电话");
        // Ten digits fail the phone format check; eleven pass.
        type(screen, R.id.aaiv_phone, "1390000000");
        save(screen, "请输入正确的手机号码");
        type(screen, R.id.aaiv_phone, "13900000000");
        save(screen, "请选择所在地区");
        // City 2 of province 2 has no areas, which is why the saved text has an empty area between
        // two spaces.
        chooseRegion(form, 2, 2, -1);
        save(screen, "请输入详细地址");
        ((EditText) screen.findViewById(R.id.et_detail_address)).setText("东城 8");
        // 东城 8 has two Chinese characters; 东城大道 8 号 has five, the least the check accepts.
        save(screen, "详细地址不少于5个汉字");
        ((EditText) screen.findViewById(R.id.et_detail_address)).setText("东城大道 8 号");
        save(screen, "收货地址已添加");
        addresses.pause().resume();
        await(() -> texts(addresses.get()).contains("13900000000\n广东省 东莞市  东城大道 8 号"));
    }

    @Test
    public void earnPoints() {
        PointsMallActivity mall = openMall();
        mall.findViewById(R.id.pmv_earn_points).performClick();
        EarnPointsActivity earn = next(EarnPointsActivity.class);
        // This entry switches the home pager to page 3 and starts MainActivity.
        earn.findViewById(R.id.epiv_3).performClick();
        assertEquals(3, MainActivity.instance.viewPager.getCurrentItem());
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        earn.findViewById(R.id.epiv_2).performClick();
        // This entry switches the pager to page 0 instead.
        assertEquals(0, MainActivity.instance.viewPager.getCurrentItem());
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        earn.findViewById(R.id.epiv_1).performClick();
        ShadowAlertDialog share = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        // The third item of the share dialog is WeChat, clicked to run its share path.
        assertEquals("WEIXIN", share.getItems()[2].toString());
        share.clickOnItem(2);
    }

    @Test
    public void pointsRules() {
        PointsMallActivity mall = openMall();
        // btn_content is the mall's rules button.
        mall.findViewById(R.id.btn_content).performClick();
        assertTrue(texts(next(PointsRuleActivity.class)).contains("1:100，小数部分舍弃。\n2. 每日签到可获得1个积分。"));
    }

    /** Header rows: the visible positions whose row has the month header above it. */
    static String headers(RecyclerView records) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < records.getChildCount(); i++) {
            // A row gets the month header as a top decoration, so a height above zero marks the
            // first row of a month.
            if (records.getLayoutManager().getTopDecorationHeight(records.getChildAt(i)) > 0) {
                out.append(records.getChildAdapterPosition(records.getChildAt(i))).append(' ');
            }
        }
        // Draws the list once so the decoration's drawing code runs as well; the drawing itself is
        // not checked.
        records.draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
        return out.toString();
    }

    static PointsRecordActivity openRecord(int obtained) {
        openMall().findViewById(R.id.pmv_points_record).performClick();
        PointsRecordActivity record = next(PointsRecordActivity.class);
        RecyclerView rows = record.findViewById(R.id.recycleview);
        // obtained is the count the first tab, points gained, must reach on its first load.
        await(() -> rows.getAdapter().getItemCount() == obtained);
        return record;
    }

    /** Adds records of user 1 to the stand-in's list: count days of 2023, ten a month from December back. */
    static void addRecords(String list, int count) {
        for (int i = 1; i <= count; i++) {
            JsonObject record = new JsonObject();
            record.addProperty("userInfoURID", "U100000000001");
            // Month 12 - i / 10 and day 1 + i % 10: for count 24, i 1 to 9 give December 2 to 10,
            // i 10 to 19 November 1 to 10, and i 20 to 24 October 1 to 5.
            record.addProperty("createTime", String.format("2023-%02d-%02d 10:00:00", 12 - i / 10, 1 + i % 10));
            record.addProperty("description", "签到");
            record.addProperty("amount", "+1");
            State.list(list).add(record);
        }
    }

    @Test
    public void pointsRecord() {
        // The user has four points gained and one goods order to begin with.
        PointsRecordActivity record = openRecord(4);
        RecyclerView rows = record.findViewById(R.id.recycleview);
        assertTrue(texts(record).contains("收保费 赚积分\n2024-02-10 09:00:00\n+489"));
        // Rows 0 and 1 each start a month, so the first two gained records fall in different
        // months.
        assertEquals("0 1 ", headers(rows));
        record.findViewById(R.id.tv_use).performClick();
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertTrue(texts(record).contains("保温杯\n2024-02-25 10:20:00\n-300"));
        assertEquals("0 ", headers(rows));
    }

    @Test
    public void eachTabPagesOnByMonth() {
        addRecords("integralRecords", 24);
        addRecords("goodsOrders", 24);
        // The first load stops at 20 of the 28 gained records, the 24 added plus the 4 already
        // there.
        PointsRecordActivity record = openRecord(20);
        RecyclerView rows = record.findViewById(R.id.recycleview);
        SmartRefreshLayout refresh = record.findViewById(R.id.pulltorefresh);
        refresh.autoLoadmore();
        // Loading more brings the other 8 gained records.
        await(() -> rows.getAdapter().getItemCount() == 28);
        rows.scrollToPosition(23);
        shadowOf(record.getMainLooper()).idle();
        // After scrolling to position 23, it is the only visible row that starts a month.
        assertEquals("23 ", headers(rows));
        record.findViewById(R.id.tv_use).performClick();
        // The orders tab also first shows 20 of its 25 records, the 24 added plus the 1 already
        // there.
        await(() -> rows.getAdapter().getItemCount() == 20);
        // Runs every queued main-thread task, so the tab switch's work is done before the next
        // load-more.
        shadowOf(record.getMainLooper()).runToEndOfTasks();
        refresh.autoLoadmore();
        await(() -> rows.getAdapter().getItemCount() == 25);
    }

    @Test
    public void aTabWithNoRecordsShowsTheEmptyView() {
        PointsRecordActivity record = openRecord(4);
        // Replacing the list with an empty array makes the next refresh return no gained records.
        State.data().add("integralRecords", new JsonArray());
        ((SmartRefreshLayout) record.findViewById(R.id.pulltorefresh)).autoRefresh();
        View empty = record.findViewById(R.id.prev_empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        String texts = texts(record);
        // The old records must be gone, not only the empty view shown above them.
        assertTrue(texts, texts.contains("没有积分哦") && !texts.contains("收保费"));
        record.findViewById(R.id.btn_empty).performClick();
        assertEquals(EarnPointsActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }
}
