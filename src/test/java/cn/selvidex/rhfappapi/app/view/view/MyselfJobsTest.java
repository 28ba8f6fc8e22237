/*
 * Robolectric tests cover the Myself tab of the main screen and the screens it opens: user
 * details, daily sign-in points, options rows, update checks and downloads, the FAQ page and
 * receipt statistics. myselfTab builds a new MainActivity from a login intent, switches to the tab
 * and returns the MyselfFragment's view. The text helper then walks that view by a chain of view
 * ids. Tests change backend records in State in place, the app version fields and orders, to steer
 * what the app receives next.
 */
package cn.selvidex.rhfappapi.app.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.selvidex.rhfappapi.app.AppTest;
import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.application.MyApplication;
import cn.selvidex.rhfappapi.app.view.fragment.MyselfFragment;
import cn.selvidex.rhfappapi.app.view.service.UpdateService;
import cn.selvidex.rhfappapi.app.view.view.store.PointsMallActivity;

import standin.State;

public class MyselfJobsTest extends AppTest {

    @Test
    public void myselfTabShowsTheUserSignsInAndOpensEachRow() {
        View tab = myselfTab(logIn("13800000001", "安心保险（示例）"));
        // Points load asynchronously; 1200 is the starting balance shown as the count of the
        // shopping-mall row.
        await(() -> text(tab, R.id.miv_shopping_mall, R.id.tv_count).equals("1200"));
        assertEquals("安心保险（示例）", text(tab, R.id.tv_company));
        assertEquals("138****0001", text(tab, R.id.tv_phone));
        assertEquals("签到", text(tab, R.id.tv_sign));
        // The bank row's content is the user's card count, 2, and the company logo is set only
        // once its image loads, so both are awaited.
        await(() -> text(tab, R.id.miv_bank, R.id.tv_content).equals("2"));
        await(() -> ((ImageView) tab.findViewById(R.id.iv_logo)).getDrawable() != null);

        // Signing in adds one point, turning 1200 into 1201, relabels the button as signed in and
        // shows the points toast.
        tab.findViewById(R.id.tv_sign).performClick();
        await(() -> text(tab, R.id.miv_shopping_mall, R.id.tv_count).equals("1201"));
        assertEquals("已签到", text(tab, R.id.tv_sign));
        assertEquals("签到成功，积分+1", ShadowToast.getTextOfLatestToast());

        // Each row is paired by index with the screen it should start, so both arrays must keep
        // the same order and length.
        int[] rows = {R.id.rl_edit, R.id.miv_bank, R.id.miv_options, R.id.miv_collecting_statistics,
                R.id.miv_shopping_mall, R.id.miv_common_question};
        Class<?>[] screens = {PersonalActivity.class, BankCardActivity.class, OptionsActivity.class,
                ReceiptStatisticsActivity.class, PointsMallActivity.class, CommonQuestionActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tab.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), awaitStarted().getComponent().getClassName());
        }
    }

    @Test
    public void signInCountsOncePerDay() {
        Intent main = logIn("13800000001", "华通人寿（示例）");
        View tab = myselfTab(main);
        await(() -> text(tab, R.id.tv_sign).equals("签到"));
        tab.findViewById(R.id.tv_sign).performClick();
        await(() -> text(tab, R.id.tv_sign).equals("已签到"));

        // A second MainActivity built from the same login intent still shows signed in and 1201,
        // not 1202, so the earlier sign-in counts for the day.
        View again = myselfTab(main);
        await(() -> text(again, R.id.miv_shopping_mall, R.id.tv_count).equals("1201"));
        assertEquals("已签到", text(again, R.id.tv_sign));
    }

    @Test
    public void optionsRowsOpenWhatTheyName() throws Exception {
        OptionsActivity options = options();
        int[] rows = {R.id.oiv_version_declare, R.id.oiv_use_help, R.id.oiv_feedback, R.id.oiv_privacy,
                R.id.oiv_user_agreement, R.id.oiv_push_setting};
        // All six rows are clicked first and their intents kept, then each is checked; the privacy
        // row passes the type extra, while the agreement row is checked only by its target class.
        Intent[] started = new Intent[rows.length];
        for (int i = 0; i < rows.length; i++) {
            options.findViewById(rows[i]).performClick();
            started[i] = awaitStarted();
        }
        assertTrue(page(Robolectric.buildActivity(VersionInfoActivity.class, started[0]).setup().get(), R.id.webview)
                .contains("版本声明"));
        assertTrue(page(Robolectric.buildActivity(UsingHelpActivity.class, started[1]).setup().get(), R.id.webview)
                .contains("使用帮助"));
        assertEquals(InformationBackActivity.class.getName(), started[2].getComponent().getClassName());
        assertEquals("隐私", started[3].getStringExtra("type"));
        assertEquals(PrivacyAcivity.class.getName(), started[4].getComponent().getClassName());
        // The push-setting row opens the system notification settings for the app.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started[5].getAction());

        // Contact us asks in a dialog first; confirming starts a dial intent with the service
        // number.
        options.findViewById(R.id.oiv_contact_us).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        Intent dial = awaitStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void updateCheckSaysUpToDateOffersANewVersionOrForcesIt() {
        OptionsActivity options = options();
        View checkUpdate = options.findViewById(R.id.oiv_check_update);
        // With no newer version, the check only shows the already-latest toast and keeps the
        // new-version marker on the row hidden.
        checkUpdate.performClick();
        await(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, checkUpdate.findViewById(R.id.tv_find_new_version).getVisibility());

        JsonObject app = State.data().getAsJsonObject("app");
        // Once NewVersion is 1.1, the check shows the prompt with an update-now button and reveals
        // the marker.
        app.addProperty("NewVersion", "1.1");
        checkUpdate.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_now) != null);
        assertEquals(View.VISIBLE, checkUpdate.findViewById(R.id.tv_find_new_version).getVisibility());

        Dialog prompt = ShadowDialog.getLatestDialog();
        // With IsForceUpdate set, the next check shows a dialog other than the earlier prompt,
        // with a visible exit button.
        app.addProperty("IsForceUpdate", true);
        checkUpdate.performClick();
        await(() -> ShadowDialog.getLatestDialog() != prompt);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).isShown());
    }

    @Test
    public void updateFromOptionsDownloadsWithProgressAndInstalls() throws Exception {
        OptionsActivity options = options();
        State.data().getAsJsonObject("app").addProperty("NewVersion", "1.1");
        options.findViewById(R.id.oiv_check_update).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_update_now).performClick();
        // The started service intent is run by hand with one start command; the install intent is
        // then awaited.
        Intent start = shadowOf(options).getNextStartedService();
        UpdateService service = Robolectric.buildService(UpdateService.class, start).create().startCommand(0, 1).get();
        // The service's notification is taken by id 0 so its progress view can be checked after
        // the download.
        Notification notification = shadowOf((NotificationManager) options.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);

        Intent install = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The notification's RemoteViews are inflated against the activity to read the progress
        // bar, which ends at 100.
        View progress = notification.contentView.apply(options, null);
        assertEquals(100, ((ProgressBar) progress.findViewById(R.id.pb_notification)).getProgress());
        // After installing, the service has stopped itself and MyApplication.isForceLoading is
        // false.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(MyApplication.isForceLoading);
    }

    @Test
    public void commonQuestionsPageIsTheCompanysFaq() throws Exception {
        View tab = myselfTab(logIn("13800000001", "安心保险（示例）"));
        tab.findViewById(R.id.miv_common_question).performClick();
        CommonQuestionActivity faq = Robolectric.buildActivity(CommonQuestionActivity.class, awaitStarted()).setup().get();
        // The FAQ page is served for the logged-in company, so its HTML names that company.
        String html = page(faq, R.id.web_view);
        assertTrue(html.contains("常见问题"));
        assertTrue(html.contains("安心保险（示例）"));
    }

    @Test
    public void receiptStatisticsCountTodaysAndThisMonthsPaidOrders() {
        View tab = myselfTab(logIn("13800000001", "安心保险（示例）"));
        // Two orders are marked paid now, one for this user and one for another holder; the
        // statistics screen then shows 950.00 with rank 2 for both today and this month, since
        // orders paid today also fall in this month.
        paidToday("AX202401150001", "13800000001");
        paidToday("AX202401160002", "13800000002");
        tab.findViewById(R.id.miv_collecting_statistics).performClick();
        ReceiptStatisticsActivity statistics = Robolectric.buildActivity(ReceiptStatisticsActivity.class, awaitStarted()).setup().get();
        // Waits until the day amount has been filled in before reading the four figures.
        await(() -> ((TextView) statistics.findViewById(R.id.tv_day_amount)).getText().length() > 0);
        assertEquals("950.00", ((TextView) statistics.findViewById(R.id.tv_day_amount)).getText().toString());
        assertEquals("2", ((TextView) statistics.findViewById(R.id.tv_day_rank)).getText().toString());
        assertEquals("950.00", ((TextView) statistics.findViewById(R.id.tv_month_amount)).getText().toString());
        assertEquals("2", ((TextView) statistics.findViewById(R.id.tv_month_rank)).getText().toString());
    }

    /** The order as the backend holds it once paid now by the holder's customer. */
    private static void paidToday(String exchangeNo, String holder) {
        // OrderStatus 3 with a PayTime from State.now in yyyyMMddHHmmss form marks the order as
        // paid at the current time.
        JsonObject order = State.find("orders", "ExchangeNo", exchangeNo);
        order.addProperty("Holder", holder);
        order.addProperty("OrderStatus", "3");
        order.addProperty("PayTime", State.now("yyyyMMddHHmmss"));
    }

    private static OptionsActivity options() {
        // Logs in to the AX company, taps the options row of the Myself tab and builds
        // OptionsActivity from the started intent.
        View tab = myselfTab(logIn("13800000001", "安心保险（示例）"));
        tab.findViewById(R.id.miv_options).performClick();
        return Robolectric.buildActivity(OptionsActivity.class, awaitStarted()).setup().get();
    }

    /** The view of the "me" page of a new MainActivity started with the app's intent. */
    private static View myselfTab(Intent main) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        activity.findViewById(R.id.tv_tab_myself).performClick();
        // The fragment is attached asynchronously after the tab click, so the fragment list is
        // polled; the first MyselfFragment found gives the view.
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MyselfFragment));
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyselfFragment).findFirst().get().getView();
    }

    private static String text(View root, int... path) {
        View view = root;
        // Each id is looked up inside the view found by the previous one, so text(tab,
        // R.id.miv_bank, R.id.tv_content) reads the content label inside the bank row.
        for (int id : path) {
            view = view.findViewById(id);
        }
        return ((TextView) view).getText().toString();
    }

    /** The page the screen's WebView loaded, fetched as the WebView would. */
    private static String page(android.app.Activity activity, int webViewId) throws Exception {
        String url = shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
