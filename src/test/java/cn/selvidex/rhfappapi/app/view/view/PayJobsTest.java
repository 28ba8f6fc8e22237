/*
 * Robolectric tests of paying an order. The confirm helper logs in with PHONE, looks an order up
 * on the home tab and opens its pay-way grid; each test then drives one way with choose and checks
 * toasts, started intents and the order's fields in State, read through field. Quick pay, the QR
 * code, a scanned code, the bank app and a link way are covered, with the push screens that lead
 * to the result. The helpers need their order: confirm before choose, quickPay before pay, and
 * scan before awaitPushActivities.
 */
package cn.selvidex.rhfappapi.app.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bankabc.caller.BankABCCaller;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ld.scanlib.ScanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.selvidex.rhfappapi.app.AppTest;
import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.AbcBean;
import cn.selvidex.rhfappapi.app.view.bean.ResponsePayType;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import standin.Standin;
import standin.State;

public class PayJobsTest extends AppTest {

    /**
     * Phone used for every login here; Standin.smsCode gives the code sent to it.
     */
    private static final String PHONE = "13800000001";
    /** 950.00, paid at once by a scanned code; 3140.50 waits for the customer's password. */
    private static final String ORDER = "AX202401150001";
    private static final String LARGE_ORDER = "AX202401160002";

    /**
     * The grid lists the company's pay ways as its adapter returns them; choose finds a way by the
     * same field text.
     */
    @Test
    public void payWaysOfTheCompanyFillTheGrid() {
        GridView grid = confirm(ORDER).findViewById(R.id.gv_select_receipt);
        List<String> ways = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            ways.add(((ResponsePayType.DetailBean) grid.getAdapter().getItem(i)).getField());
        }
        assertEquals("[工商银行, 招商银行, 添加银行卡, 支付宝, 微信, 农行, 农行掌银, 扫码收款, 银联在线]", ways.toString());
    }

    /** Jobs 2 and 3: quick pay with the code sent to the card's phone, then the push of its result from the backend. */
    @Test
    public void quickPayPaysTheOrderAndItsPushOpensTheResult() {
        // quickPay waits for the code-sent toast; the right code then closes the dialog, and the
        // order gets status 3 and its quick-pay key.
        Dialog bank = quickPay(confirm(ORDER));
        assertEquals("支付成功", pay(bank, Standin.smsCode(PHONE)));
        assertFalse(bank.isShowing());
        assertEquals("3", field(ORDER, "OrderStatus"));
        assertEquals("QP100000000001", field(ORDER, "PaymentType_Key"));

        // The push of the payment goes to PushActivity, which starts the state screen with
        // intentFlag 6.
        Robolectric.buildActivity(PushActivity.class, awaitStarted()).setup();
        Intent toState = awaitStarted();
        assertEquals(6, toState.getIntExtra("intentFlag", 0));
        IntermediateStateActivity state = Robolectric.buildActivity(IntermediateStateActivity.class, toState).setup().get();
        TextView notice = state.findViewById(R.id.tv_state_success_detail);
        await(() -> notice.getText().toString().equals("通知客户查看缴费"));
        // The first click sends the fee notice, which State records as FeeNotices; the second
        // click comes after it, and the count still reads 1 at the end.
        notice.performClick();
        await(() -> State.find("orders", "ExchangeNo", ORDER).has("FeeNotices"));
        notice.performClick();
        state.findViewById(R.id.btn_detail).performClick();
        Intent toDetails = awaitStarted();
        assertEquals(PayedActivity.class.getName(), toDetails.getComponent().getClassName());
        assertTrue(texts(Robolectric.buildActivity(PayedActivity.class, toDetails).setup().get()).contains(ORDER));
        assertEquals("1", field(ORDER, "FeeNotices"));
    }

    /** A wrong code may be typed again, the third voids the code, and an order paid meanwhile fails. */
    @Test
    public void quickPayCodeChecks() {
        Dialog bank = quickPay(confirm(ORDER));
        // Picks a code that is sure to differ from the real one.
        String wrong = Standin.smsCode(PHONE).equals("111111") ? "222222" : "111111";
        // The first two wrong codes get the retry message and the pay button keeps its label; the
        // third voids the code, and the order stays at status 1.
        assertEquals("验证码错误，请重新输入", pay(bank, wrong));
        assertEquals("立即付款", ((TextView) bank.findViewById(R.id.tv_payment)).getText().toString());
        assertEquals("验证码错误，请重新输入", pay(bank, wrong));
        assertEquals("验证码错误次数过多，请重新获取", pay(bank, wrong));
        assertEquals("1", field(ORDER, "OrderStatus"));

        // With the order set to status 3 in State, paying again closes the code dialog and shows
        // another dialog with the cannot-pay message.
        State.find("orders", "ExchangeNo", ORDER).addProperty("OrderStatus", "3");
        bank.findViewById(R.id.tv_payment).performClick();
        await(() -> !bank.isShowing());
        assertEquals("该订单当前状态不能支付", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    /** The push of an order still unpaid opens its pay screen. */
    @Test
    public void openedPushOfAnUnpaidOrderOpensItsPayScreen() {
        logIn(PHONE, "安心保险（示例）");
        // The opened-notification broadcast reaches the receiver, which starts PushActivity;
        // PushActivity then opens PayingActivity with type 0.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, ORDER);
        Robolectric.buildActivity(PushActivity.class, awaitStarted()).setup();
        Intent toPaying = awaitStarted();
        assertEquals(PayingActivity.class.getName(), toPaying.getComponent().getClassName());
        assertEquals(0, toPaying.getIntExtra("type", -1));
        assertTrue(texts(Robolectric.buildActivity(PayingActivity.class, toPaying).setup().get()).contains(ORDER));
    }

    /** Job 4: the code is drawn as a QR code that pays the order when opened; sharing finds no Alipay. */
    @Test
    public void qrCodeIsDrawnAndSharingReportsTheMissingApp() throws Exception {
        // Alipay starts PaymentCodeActivity with the pay url; the drawn bitmap's pixels are
        // decoded with ZXing, and the text must equal that url.
        choose(confirm(ORDER), "支付宝");
        Intent toCode = awaitStarted();
        PaymentCodeActivity code = Robolectric.buildActivity(PaymentCodeActivity.class, toCode).setup().get();
        assertEquals("¥ 950.00", ((TextView) code.findViewById(R.id.tv_price)).getText().toString());
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.iv_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String url = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(toCode.getStringExtra("url"), url);
        assertEquals(R.mipmap.ali_logo, shadowOf(((ImageView) code.findViewById(R.id.iv_channel)).getDrawable()).getCreatedFromResId());
        // The page's bytes are read and thrown away; the request alone must move the order to
        // status 3.
        try (InputStream page = new java.net.URL(url).openStream()) {
            page.readAllBytes();
        }
        assertEquals("3", field(ORDER, "OrderStatus"));

        // Confirming the share dialog tries to share to Alipay, which is not installed, so the
        // not-installed toast shows.
        code.findViewById(R.id.btn_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        assertEquals("ALIPAY is not installed on this device", ShadowToast.getTextOfLatestToast());
    }

    /** Job 5: the customer's pay code read by the scanner pays the order; the push screen shows it. */
    @Test
    public void scannedCodePaysTheOrder() {
        // This 18-digit code is paid at once: the order ends at status 3 with TransType 1.
        scan(confirm(ORDER), "284567890123456789");
        Robolectric.buildActivity(PushActivity.class, awaitPushActivities()).setup();
        assertEquals(IntermediateStateActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("3", field(ORDER, "OrderStatus"));
        assertEquals("1", field(ORDER, "TransType"));
    }

    /** A large amount waits for the customer (504): the order is being processed and its hotline is offered. */
    @Test
    public void scanRepliesWaitingAndInvalid() {
        ConfirmActivity confirm = confirm(LARGE_ORDER);
        int toasts = ShadowToast.shownToastCount();
        // A three-digit code is refused by toast; the toast count taken first lets the wait notice
        // a new toast even if its text repeats.
        scan(confirm, "123");
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("付款码无效，请重新扫描", ShadowToast.getTextOfLatestToast());

        // The large order gets the waiting reply, so the state screen shows the hotline, and with
        // CALL_PHONE granted a click plus the confirm dialog starts ACTION_CALL to it.
        scan(confirm, "134567890123456789");
        Robolectric.buildActivity(PushActivity.class, awaitPushActivities()).setup();
        IntermediateStateActivity state = Robolectric.buildActivity(IntermediateStateActivity.class, awaitStarted()).setup().get();
        TextView hotline = state.findViewById(R.id.tv_state_dealing_detail);
        await(() -> hotline.getText().toString().contains("400-000-0001"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        hotline.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        Intent call = awaitStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-000-0001", call.getDataString());
    }

    /** The back key returns the order's row to the list that opened its state, as the back button does. */
    @Test
    public void backKeyReturnsTheRowToTheList() {
        // With status 4 in State the large order is among the home tab's two unpaid rows, and the
        // first row opens the state screen with intentFlag 3 rather than the pay screen.
        State.find("orders", "ExchangeNo", LARGE_ORDER).addProperty("OrderStatus", "4");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(PHONE, "安心保险（示例）")).setup().get();
        ListView unpaid = main.findViewById(R.id.lv_obligation);
        await(() -> unpaid.getAdapter() != null && unpaid.getAdapter().getCount() == 2);
        unpaid.performItemClick(null, 0, 0);
        Intent toState = awaitStarted();
        assertEquals(3, toState.getIntExtra("intentFlag", 0));
        IntermediateStateActivity state = Robolectric.buildActivity(IntermediateStateActivity.class, toState).setup().get();
        // The back key must set RESULT_OK and finish the activity.
        state.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Activity.RESULT_OK, shadowOf(state).getResultCode());
        assertTrue(state.isFinishing());
    }

    /** Job 6: the ABC bank app's order is made; the bank app gets its token, a device without the app is told so. */
    @Test
    public void abcAppPayHandsTheBankAppItsToken() throws Exception {
        ConfirmActivity confirm = confirm(ORDER);
        choose(confirm, "农行掌银");
        await(() -> "没安装农行掌银，或已安装农行掌银版本不支持".equals(ShadowToast.getTextOfLatestToast()));

        // Registering a launcher activity under the bank package makes the second choice find the
        // app; the first choice, made before that, got the not-installed toast.
        ComponentName bankApp = new ComponentName(BankABCCaller.BANK_PACKAGE, BankABCCaller.BANK_PACKAGE + ".Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(confirm.getPackageManager()).addActivityIfNotPresent(bankApp);
        shadowOf(confirm.getPackageManager()).addIntentFilterForActivity(bankApp, launcher);
        choose(confirm, "农行掌银");
        Intent toBank = awaitStarted();
        assertEquals(bankApp, toBank.getComponent());
        // EXTRA_PARAM holds AbcBean as JSON; its token must start with ABC and equal the
        // AbcTokenID stored on the order.
        AbcBean token = new Gson().fromJson(toBank.getStringExtra(BankABCCaller.EXTRA_PARAM), AbcBean.class);
        assertTrue(token.getTokenID().startsWith("ABC"));
        assertEquals(field(ORDER, "AbcTokenID"), token.getTokenID());
    }

    /** Job 7: a pay way with a link opens it in the web screen. */
    @Test
    public void payWayWithALinkOpensIt() {
        choose(confirm(ORDER), "银联在线");
        Intent toPage = awaitStarted();
        assertEquals(PGActivity.class.getName(), toPage.getComponent().getClassName());
        WebView page = Robolectric.buildActivity(PGActivity.class, toPage).setup().get().findViewById(R.id.webview);
        // The web screen loads the pay way's cashier url with the order data in its data
        // parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://pay.example/openapi/json/v1/Cashier/Pay?data="));
    }

    /** Logged in to AX01, the order looked up on the home tab and its pay button pressed: the pay-way screen. */
    private static ConfirmActivity confirm(String exchangeNo) {
        // Each call logs in again and builds a new MainActivity, so the pay-way screen is always
        // reached from the home tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(PHONE, "安心保险（示例）")).setup().get();
        ((EditText) main.findViewById(R.id.et_query)).setText(exchangeNo);
        main.findViewById(R.id.iv_pay).performClick();
        PayingActivity paying = Robolectric.buildActivity(PayingActivity.class, awaitStarted()).setup().get();
        paying.findViewById(R.id.tv_gather).performClick();
        return Robolectric.buildActivity(ConfirmActivity.class, awaitStarted()).setup().get();
    }

    private static void choose(ConfirmActivity confirm, String field) {
        GridView grid = confirm.findViewById(R.id.gv_select_receipt);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (field.equals(((ResponsePayType.DetailBean) grid.getAdapter().getItem(i)).getField())) {
                // Every cell whose field equals the name is clicked; a name not in the grid clicks
                // nothing.
                grid.performItemClick(null, i, i);
            }
        }
    }

    /** Chooses the first card: the code dialog, once the code has been sent. */
    private static Dialog quickPay(ConfirmActivity confirm) {
        choose(confirm, "工商银行");
        // The dialog is read only after the code-sent toast, so it is the code dialog.
        await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        return ShadowDialog.getLatestDialog();
    }

    /** Types the code and pays: the message shown. */
    private static String pay(Dialog bank, String code) {
        // Counting toasts before the click lets the wait spot a new toast even when its text
        // matches the last one, as with two wrong codes in a row.
        int toasts = ShadowToast.shownToastCount();
        ((EditText) bank.findViewById(R.id.et_sms_code)).setText(code);
        bank.findViewById(R.id.tv_payment).performClick();
        await(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The scan way with the camera allowed; the scanner reads the code as a camera would. */
    private static void scan(ConfirmActivity confirm, String code) {
        // Camera permission is granted first so that the scan way starts the scanner rather than a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        choose(confirm, "扫码收款");
        Intent toScanner = awaitStarted();
        ScanActivity.code = code;
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, toScanner).setup().get();
        // The scanner's result intent is delivered to ConfirmActivity as the result of the scanner
        // intent.
        shadowOf(confirm).receiveResult(toScanner, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
    }

    /** The two screens of a scanned payment's result: one from the scan's reply, one from the backend's push. */
    private static Intent awaitPushActivities() {
        // The first intent must start PushActivity and the next must name the same component; only
        // the first is returned.
        Intent first = awaitStarted();
        assertEquals(PushActivity.class.getName(), first.getComponent().getClassName());
        assertEquals(first.getComponent(), awaitStarted().getComponent());
        return first;
    }

    /** The push service's broadcast about the order, as RhfReceive gets it. */
    private static void push(String action, String exchangeNo) {
        // The broadcast is kept to the app's own package, and its extra is the result JSON passed
        // through Encoded.encoded.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, Encoded.encoded(
                        "{\"IsSuccess\":true,\"Content\":\"" + exchangeNo + "\",\"TransType\":\"1\"}")));
    }

    private static String field(String exchangeNo, String name) {
        // Reads one property of the order's record in State as a string.
        return State.str(State.find("orders", "ExchangeNo", exchangeNo), name);
    }
}
