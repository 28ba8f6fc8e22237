/*
 * Drives the bank card screens through the Standin backend as a user would. The tests log in, open
 * the card list from the Myself tab, add cards by number, bank phone and SMS code, and go through
 * the UnionPay page, the card number checks, the supported banks page, the card details with the
 * bank's hotline, unbinding, and a card's payment records. The helpers chain screens by taking the
 * intent each screen starts and building the next activity from it. The cards controller field
 * keeps the list screen, so that after a bind or unbind the returned intent can be delivered to it
 * and the test can watch it reload.
 */
package cn.selvidex.rhfappapi.app.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.selvidex.rhfappapi.app.AppTest;
import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.BindBankCard;
import cn.selvidex.rhfappapi.app.view.bean.PaymentRecord;
import cn.selvidex.rhfappapi.app.view.bean.ResponsePayType;

import standin.Standin;
import standin.State;

public class BankCardJobsTest extends AppTest {

    /**
     * The logged-in user in most tests; its SMS codes are read back from Standin, and the other
     * phone number used below has no cards.
     */
    private static final String PHONE = "13800000001";

    /**
     * Set by openCards and reused after a bind or unbind, when the intent the app starts is
     * delivered through newIntent and the list loads again.
     */
    private ActivityController<BankCardActivity> cards;

    /** Logs in to the company and taps the bank cards row of the Myself tab: the card list, loaded. */
    private ListView openCards(String phone, String company, int count) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(phone, company)).setup().get();
        main.findViewById(R.id.tv_tab_myself).performClick();
        // Clears the intents started while the main screen and the Myself tab came up, so that
        // awaitStarted below returns the one started by the bank row.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.miv_bank).performClick();
        cards = Robolectric.buildActivity(BankCardActivity.class, awaitStarted()).setup();
        ListView list = cards.get().findViewById(R.id.lv_bank_card);
        // The count is the expected number of cards, so the wait also proves that the list request
        // has finished; a wrong count times out after the 15 seconds that await allows.
        await(() -> list.getAdapter().getCount() == count);
        return list;
    }

    /** The screen the app started next, which must be of this type, set up from the app's intent. */
    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = awaitStarted();
        // Fails on a class mismatch rather than building the wrong activity from the intent.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Enters the card number and taps Next: the checks run and choose the next screen. */
    private static void enterNumber(AddBankCardActivity add, String number) {
        type(add, R.id.et_bank_card, number);
        add.findViewById(R.id.btn_next).performClick();
    }

    /** Completes the bank's phone (holder and ID number come filled in) and asks for the code. */
    private static SMSVerifyActivity askCode(PerfectBankInfoActivity perfect) {
        type(perfect, R.id.et_phone_num, PHONE);
        perfect.findViewById(R.id.btn_next).performClick();
        return next(SMSVerifyActivity.class);
    }

    /** Enters the code and taps Sure; a wrong code is refused with the stand-in's message. */
    private static void enterCode(SMSVerifyActivity sms, String code) {
        type(sms, R.id.et_sms_verify, code);
        sms.findViewById(R.id.btn_sure).performClick();
    }

    /**
     * Toasts follow a server reply, so the latest toast text is polled rather than checked once.
     */
    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The page the stand-in serves at a URL the app opens in a WebView, as the WebView would load it. */
    private static String page(String url) throws Exception {
        // Reads the URL over a plain connection, so the Standin server must serve the page the
        // WebView was pointed at.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private ActivityController<BankCardDetailActivity> detailOfFirstCard() {
        ListView list = openCards(PHONE, "信原财险（示例）", 2);
        // Row 0 is the first bound card, the 工商银行 card ending in 5678 that the details tests
        // expect.
        shadowOf(list).performItemClick(0);
        return Robolectric.buildActivity(BankCardDetailActivity.class, awaitStarted()).setup();
    }

    @Test
    public void listShowsTheBoundCards() {
        openCards(PHONE, "信原财险（示例）", 2);
        String shown = texts(cards.get());
        // texts() joins each row's texts in layout order with newlines, and the holder name and
        // card number appear masked.
        assertTrue(shown, shown.contains("工商银行\n（储蓄卡）\n张*\n**** **** **** 5678"));
        assertTrue(shown, shown.contains("招商银行\n（储蓄卡）\n张*\n**** **** **** 5432"));
    }

    @Test
    public void noCardShowsTheEmptyPanel() {
        openCards("13912345678", "信原财险（示例）", 0);
        View empty = cards.get().findViewById(R.id.rl_empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        empty.performClick();
        // Tapping the empty panel starts the bind flow with the extra bind set to 1; the default
        // of 2 makes a missing extra fail the check.
        assertEquals(1, awaitStarted().getIntExtra("bind", 2));
    }

    @Test
    public void addCardWithSmsCode() {
        openCards(PHONE, "信原财险（示例）", 2);
        cards.get().findViewById(R.id.btn_add).performClick();
        enterNumber(next(AddBankCardActivity.class), "6212260000000000001");
        PerfectBankInfoActivity perfect = next(PerfectBankInfoActivity.class);
        // The bank and card type come from the card number, and the holder and ID number come
        // prefilled before the phone is typed.
        assertEquals("中国工商银行储蓄卡", ((TextView) perfect.findViewById(R.id.tv_card_type)).getText().toString());
        assertEquals("张明", ((TextView) perfect.findViewById(R.id.et_card_holder)).getText().toString());
        assertEquals("110101 19800101 0011", ((TextView) perfect.findViewById(R.id.et_idcard)).getText().toString());
        SMSVerifyActivity sms = askCode(perfect);

        // A wrong code keeps the screen open, shows the Standin message and clears the code field
        // for another try.
        enterCode(sms, "000000");
        awaitToast("验证码错误或已失效");
        assertEquals("", ((TextView) sms.findViewById(R.id.et_sms_verify)).getText().toString());
        enterCode(sms, Standin.smsCode(PHONE));
        // A successful bind starts the card list again; delivering that intent to the existing
        // controller makes the list reload, and the new card comes third, after the two already
        // bound.
        cards.newIntent(awaitStarted());
        ListView list = cards.get().findViewById(R.id.lv_bank_card);
        await(() -> list.getAdapter().getCount() == 3);
        assertEquals("6212260000000000001", ((BindBankCard.DetailsBean) list.getAdapter().getItem(2)).getCardAccountNum());
    }

    @Test
    public void bindStartedFromConfirmReturnsThereWithTheCard() {
        // This test uses another company and reaches the bind flow from paying an order on the
        // main screen and then choosing a receipt way on the confirm screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(PHONE, "安心保险（示例）")).setup().get();
        type(main, R.id.et_query, "AX202401150001");
        main.findViewById(R.id.iv_pay).performClick();
        Robolectric.buildActivity(PayingActivity.class, awaitStarted()).setup().get().findViewById(R.id.tv_gather).performClick();
        ActivityController<ConfirmActivity> confirm = Robolectric.buildActivity(ConfirmActivity.class, awaitStarted()).setup();
        GridView ways = confirm.get().findViewById(R.id.gv_select_receipt);
        // The receipt ways load asynchronously, so the add-card entry is found by its field rather
        // than at a fixed position.
        await(() -> ways.getAdapter() != null && fields(ways).contains("添加银行卡"));
        ways.performItemClick(null, fields(ways).indexOf("添加银行卡"), 0);

        enterNumber(next(AddBankCardActivity.class), "6228480000000000001");
        enterCode(askCode(next(PerfectBankInfoActivity.class)), Standin.smsCode(PHONE));
        // A bind that started from the confirm screen ends with an intent that carries pay set to
        // true; delivering it to the confirm screen must add the new 农业银行 card to the ways.
        Intent back = awaitStarted();
        assertTrue(back.getBooleanExtra("pay", false));
        confirm.newIntent(back);
        await(() -> fields(ways).contains("农业银行"));
    }

    private static List<String> fields(GridView ways) {
        List<String> fields = new ArrayList<>();
        for (int i = 0; i < ways.getAdapter().getCount(); i++) {
            fields.add(((ResponsePayType.DetailBean) ways.getAdapter().getItem(i)).getField());
        }
        return fields;
    }

    @Test
    public void unionPayBankBindsThroughItsPageFirst() throws Exception {
        openCards(PHONE, "信原财险（示例）", 2);
        cards.get().findViewById(R.id.btn_add).performClick();
        // A card number of this bank goes through the UnionPay page before the bank phone screen.
        enterNumber(next(AddBankCardActivity.class), "6225880000000000001");
        UnionPayActivity unionPay = next(UnionPayActivity.class);
        String url = shadowOf((WebView) unionPay.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(page(url).contains("已开通银联快捷支付"));

        // Back on the UnionPay page goes on to the bank phone screen and finishes the page.
        unionPay.findViewById(R.id.btn_back).performClick();
        PerfectBankInfoActivity perfect = next(PerfectBankInfoActivity.class);
        assertEquals("招商银行储蓄卡", ((TextView) perfect.findViewById(R.id.tv_card_type)).getText().toString());
        assertTrue(unionPay.isFinishing());
    }

    @Test
    public void cardNumberChecks() {
        openCards(PHONE, "信原财险（示例）", 2);
        cards.get().findViewById(R.id.btn_add).performClick();
        AddBankCardActivity add = next(AddBankCardActivity.class);

        // Three rejections in turn: a twelve-digit number is refused at once with a toast, an
        // already bound number is refused after the server check, and a bank without quick pay
        // gets a dialog whose positive button opens the supported banks screen.
        enterNumber(add, "622202020001");
        assertEquals("银行卡号格式不正确", ShadowToast.getTextOfLatestToast());
        enterNumber(add, "6222020200012345678");
        awaitToast("该银行卡已绑定");
        enterNumber(add, "6011000000000000001");
        // Waits until the latest dialog is one with a content view, because that dialog appears
        // only after the server replies.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(add.getString(R.string.dialog_current_bankcard_no_fastpay),
                ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_positive).performClick();
        assertEquals(SupportBankActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void supportedBanksAndTheirLimits() throws Exception {
        openCards(PHONE, "信原财险（示例）", 2);
        cards.get().findViewById(R.id.btn_add).performClick();
        TextView link = next(AddBankCardActivity.class).findViewById(R.id.tv_check_support_bank);
        assertEquals("查看支持银行", link.getText().toString());
        link.performClick();
        WebView web = next(SupportBankActivity.class).findViewById(R.id.web_view);
        String limits = page(shadowOf(web).getLastLoadedUrl());
        // The served page must contain this exact table row.
        assertTrue(limits, limits.contains("<tr><td>中国建设银行</td><td>50000</td><td>100000</td></tr>"));
    }

    @Test
    public void cardDetailsDialTheBanksHotline() {
        // The call permission is granted first so that confirming the hotline dialog leads to the
        // ACTION_CALL intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        BankCardDetailActivity detail = detailOfFirstCard().get();
        String shown = texts(detail);
        assertTrue(shown, shown.contains("工商银行储蓄卡\n张*\n**** **** **** 5678"));
        assertTrue(shown, shown.contains("95588"));
        // Limits are shown with thousands grouping and two decimals.
        assertEquals("50,000.00", ((TextView) detail.findViewById(R.id.tv_single_money)).getText().toString());
        assertEquals("50,000.00", ((TextView) detail.findViewById(R.id.tv_single_day_money)).getText().toString());

        detail.findViewById(R.id.tv_bank_tel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        Intent call = awaitStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:95588", call.getDataString());
    }

    @Test
    public void limitsOfAMillionAndMoreAreGroupedByThousands() {
        // Raises the DayLimitAmount of bank 102, the first card's bank, in the Standin state
        // before the details load; 1234567 must then show as 1,234,567.00.
        State.find("banks", "BankID", "102").addProperty("DayLimitAmount", "1234567");
        BankCardDetailActivity detail = detailOfFirstCard().get();
        assertEquals("1,234,567.00", ((TextView) detail.findViewById(R.id.tv_single_day_money)).getText().toString());
    }

    @Test
    public void unbindWithSmsCode() {
        BankCardDetailActivity detail = detailOfFirstCard().get();
        detail.findViewById(R.id.tv_manager).performClick();
        // Manage opens a dialog whose relieve entry starts SMS verification; the code is sent on
        // the way in, so it is awaited before any code is entered.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_relieve_bank).performClick();
        SMSVerifyActivity sms = next(SMSVerifyActivity.class);
        await(() -> Standin.smsCode(PHONE) != null);

        enterCode(sms, "000000");
        awaitToast("验证码错误或已失效");
        // A wrong code must not finish the verification screen.
        assertFalse(sms.isFinishing());
        enterCode(sms, Standin.smsCode(PHONE));
        cards.newIntent(awaitStarted());
        ListView list = cards.get().findViewById(R.id.lv_bank_card);
        // After the unbind only the 招商银行 card remains.
        await(() -> list.getAdapter().getCount() == 1);
        assertTrue(texts(cards.get()).contains("招商银行"));
        assertFalse(texts(cards.get()).contains("工商银行"));
    }

    @Test
    public void paymentRecordsOfACard() {
        ListView list = openCards(PHONE, "安心保险（示例）", 2);
        // Builds row 0 directly to reach its payment record button, which a click on the list item
        // would not press.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.btn_payment_record).performClick();
        PaymentRecordActivity records = next(PaymentRecordActivity.class);
        ListView paid = records.findViewById(R.id.lv_payment_record);
        await(() -> paid.getAdapter().getCount() == 1);
        assertTrue(texts(records), texts(records).contains("赵强") && texts(records).contains("终身寿险"));

        shadowOf(paid).performItemClick(0);
        Intent toOrder = awaitStarted();
        assertEquals(PayedActivity.class.getName(), toOrder.getComponent().getClassName());
        String order = texts(Robolectric.buildActivity(PayedActivity.class, toOrder).setup().get());
        // Values from the record that the order screen must show.
        for (String shown : new String[]{"寿险缴费单", "2099-12-31 23:59:59", "13900000013", "AXP0003"}) {
            assertTrue(order, order.contains(shown));
        }

        // A record with no bank order number, channel, certificate, policy, identity or discount
        PaymentRecord.OrderDetailsBean record = (PaymentRecord.OrderDetailsBean) toOrder.getSerializableExtra("orderDetailsBean");
        record.setBankOrderNo(null);
        record.setTransType(null);
        record.setCertiNo(null);
        record.setPolicyCode(null);
        record.setIdentityID(null);
        record.setDiscountAmount(null);
        String bare = texts(Robolectric.buildActivity(PayedActivity.class, toOrder.putExtra("orderDetailsBean", record)).setup().get());
        for (String shown : new String[]{"寿险缴费单", "2099-12-31 23:59:59", "13900000013"}) {
            assertTrue(bare, bare.contains(shown));
        }
    }
}
