/*
 * Robolectric tests walk through choosing a branch, applying for and approving a job-number
 * identity, and the personal centre. Each test starts from the intent returned by the inherited
 * logIn. It then builds each following screen from the intent that awaitStarted yields. Assertions
 * check both the UI and the backend data held in State, where binding finds a user's record for
 * one company under Companies, keyed by company code. The private helpers wait on the latest
 * dialog before clicking, because dialogs appear only after asynchronous requests. So confirm,
 * clickInDialog and pick each act on whichever dialog was shown last.
 */
package cn.selvidex.rhfappapi.app.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.selvidex.rhfappapi.app.AppTest;
import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import standin.State;

/** Branch company, applying for an identity, its approval, the personal centre. */
public class IdentityJobsTest extends AppTest {

    /**
     * Display names of the two sample companies passed to logIn; the tests use AX01 and HT02 as
     * the matching company codes when they look up a binding.
     */
    private static final String AX01 = "安心保险（示例）";
    private static final String HT02 = "华通人寿（示例）";

    @Test
    public void branchIsChosenAfterLogin() {
        // The intent from logIn is used directly to build SelectSubsidiaryActivity, so the
        // selection screen gets whatever extras the login screen put on it.
        Intent toSelect = logIn("13800000009", AX01);
        SelectSubsidiaryActivity select = Robolectric.buildActivity(SelectSubsidiaryActivity.class, toSelect).setup().get();
        StickyListHeadersListView list = select.findViewById(R.id.lv_company);
        // The branch list loads asynchronously, so the test waits for all three sample branches to
        // be in the adapter before clicking one.
        await(() -> list.getAdapter().getCount() == 3);
        // The click goes to the inner ListView from getWrappedList, which calls the item click
        // listener; position 1 is the second branch, the Chaoyang branch the assertions below
        // expect.
        list.getWrappedList().performItemClick(null, 1, 1);
        confirm("保存您任职的支公司?");
        // Saving the branch opens the main screen, stores the branch name in the data preferences
        // and writes OrganizationID into the user's AX01 binding, so all three are checked.
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("安心保险北京朝阳支公司", SPUtils.get("data", "organizationName", ""));
        assertEquals("11000002", State.str(binding("13800000009", "AX01"), "OrganizationID"));
    }

    @Test
    public void branchesAreGroupedAndSearched() {
        SelectSubsidiaryActivity select = Robolectric.buildActivity(SelectSubsidiaryActivity.class,
                logIn("13800000009", AX01)).setup().get();
        StickyListHeadersListView list = select.findViewById(R.id.lv_company);
        await(() -> list.getAdapter().getCount() == 3);
        // Rows 0 and 1 share a header id and row 2 has another, so branches are grouped under
        // their parent branch company; row 2's header is the Shanghai branch company.
        assertEquals(list.getAdapter().getHeaderId(0), list.getAdapter().getHeaderId(1));
        assertTrue(list.getAdapter().getHeaderId(1) != list.getAdapter().getHeaderId(2));
        assertEquals("安心保险上海分公司", text(list.getAdapter().getHeaderView(2, null, list), R.id.tv_header_branch_company));
        assertEquals("安心保险上海浦东支公司", text(list.getAdapter().getView(2, null, list), R.id.tv_branch_company));

        // The search screen filters on each text change without a button: a term matching no
        // branch empties the list, and one matching the Pudong branch leaves exactly one row,
        // picked at position 0.
        select.findViewById(R.id.rl_query).performClick();
        QuerySubsidiaryActivity query = Robolectric.buildActivity(QuerySubsidiaryActivity.class, awaitStarted()).setup().get();
        StickyListHeadersListView found = query.findViewById(R.id.lv_company_querySubsidiaryActivity);
        EditText search = query.findViewById(R.id.et_query_querySubsidiaryActivity);
        search.setText("广州");
        assertEquals(0, found.getAdapter().getCount());
        search.setText("浦东");
        assertEquals(1, found.getAdapter().getCount());
        found.getWrappedList().performItemClick(null, 0, 0);
        confirm("保存您任职的支公司?");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // Picking from the search result saves in the same way as picking from the main list,
        // replacing the organization with the Pudong branch's id.
        assertEquals("31000001", State.str(binding("13800000009", "AX01"), "OrganizationID"));
    }

    @Test
    public void branchIsChangedFromPersonalCentre() {
        // The Haidian branch shown first is the user's existing organization; the new branch
        // appears only once the personal centre receives the selection screen's result.
        ActivityController<PersonalActivity> personal = openPersonal("13800000001", AX01);
        TextView branch = personal.get().findViewById(R.id.tv_content);
        await(() -> branch.getText().toString().equals("安心保险北京海淀支公司"));
        personal.get().findViewById(R.id.tv_manager).performClick();
        // The manage button opens a dialog whose refresh row starts branch selection; the started
        // intent is kept so the result can be matched to it later.
        clickInDialog(R.id.rl_refresh);
        Intent toSelect = awaitStarted();
        SelectSubsidiaryActivity select = Robolectric.buildActivity(SelectSubsidiaryActivity.class, toSelect).setup().get();
        StickyListHeadersListView list = select.findViewById(R.id.lv_company);
        await(() -> list.getAdapter().getCount() == 3);
        list.getWrappedList().performItemClick(null, 2, 2);
        // Coming from the personal centre, the dialog asks to change the branch rather than save
        // it, and the selection screen finishes instead of opening the main screen.
        confirm("更换您任职的支公司?");
        await(select::isFinishing);
        // Robolectric does not deliver results between separately built activities, so the
        // personal centre is paused, given the selection screen's result intent with RESULT_OK
        // against the same request intent, and resumed, which triggers its reload.
        personal.pause();
        shadowOf(personal.get()).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        personal.resume();
        await(() -> branch.getText().toString().equals("安心保险上海浦东支公司"));
    }

    @Test
    public void identityIsAppliedForFromLogin() {
        // Checking a number the user does not hold at HT02 brings the prompt that offers to apply
        // for a job number.
        IdentityApproveActivity approve = Robolectric.buildActivity(IdentityApproveActivity.class,
                logIn("13800000009", HT02)).setup().get();
        check(approve, "HT-9009");
        confirm("您还没有工号，是否申请工号？");
        ApplyIdentityActivity apply = Robolectric.buildActivity(ApplyIdentityActivity.class, awaitStarted()).setup().get();
        // The organization field opens a single-choice picker; item 1 is the organization the
        // stored identity is expected to carry, 44030000.
        apply.findViewById(R.id.tv_organization_select).performClick();
        pick(1);
        ((EditText) apply.findViewById(R.id.et_identity_select)).setText("HT-9009");
        apply.findViewById(R.id.btn_apply).performClick();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        // The application is stored as the first entry of the binding's Identities with Checked
        // false, so it waits for approval.
        JsonObject identity = binding("13800000009", "HT02").getAsJsonArray("Identities").get(0).getAsJsonObject();
        assertEquals("44030000", State.str(identity, "OrganizationID"));
        assertFalse(identity.get("Checked").getAsBoolean());
    }

    @Test
    public void approvalShowsTheStatusHeld() {
        IdentityApproveActivity approve = Robolectric.buildActivity(IdentityApproveActivity.class,
                logIn("13800000003", HT02)).setup().get();
        // While the identity is unapproved, the screen shows the under-review toast and stays open
        // instead of moving on.
        check(approve, "ID-HT02-0003");
        await(() -> "工号审核中，请耐心等待".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(approve.isFinishing());
        // the company approves it
        binding("13800000003", "HT02").getAsJsonArray("Identities").get(0).getAsJsonObject().addProperty("Checked", true);
        // The same number checked again now passes: the screen opens the main screen, finishes,
        // and saves HT as the value of Main_QueryOrderIDSerialNumber.
        check(approve, "ID-HT02-0003");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(approve.isFinishing());
        assertEquals("HT", SPUtils.get("data", "Main_QueryOrderIDSerialNumber", ""));
    }

    @Test
    public void approvalFromPersonalCentreReturnsThere() {
        PersonalActivity personal = openPersonal("13800000001", HT02).get();
        personal.findViewById(R.id.rl_add).performClick();
        IdentityApproveActivity approve = Robolectric.buildActivity(IdentityApproveActivity.class, awaitStarted()).setup().get();
        // Started from the personal centre, a successful check only finishes the approval screen
        // and starts nothing, so the user is back on the personal centre beneath it.
        check(approve, "ID-HT02-0001");
        await(approve::isFinishing);
        assertNull(shadowOf(approve).getNextStartedActivity());

        personal.findViewById(R.id.rl_add).performClick();
        approve = Robolectric.buildActivity(IdentityApproveActivity.class, awaitStarted()).setup().get();
        // An unknown number here goes through the same application flow, but on submit the app
        // returns to PersonalActivity with FLAG_ACTIVITY_CLEAR_TOP instead of opening the main
        // screen.
        check(approve, "HT-7007");
        confirm("您还没有工号，是否申请工号？");
        ApplyIdentityActivity apply = Robolectric.buildActivity(ApplyIdentityActivity.class, awaitStarted()).setup().get();
        apply.findViewById(R.id.tv_organization_select).performClick();
        pick(0);
        ((EditText) apply.findViewById(R.id.et_identity_select)).setText("HT-7007");
        apply.findViewById(R.id.btn_apply).performClick();
        Intent back = awaitStarted();
        assertEquals(PersonalActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void personalCentreShowsUnbindsAndLogsOut() {
        ActivityController<PersonalActivity> controller = openPersonal("13800000001", HT02);
        PersonalActivity personal = controller.get();
        ListView list = personal.findViewById(R.id.list_view);
        // The list holds the user's two HT02 identities; the phone is shown masked, keeping the
        // first three and last four digits.
        await(() -> list.getAdapter().getCount() == 2);
        assertEquals("138****0001", ((TextView) personal.findViewById(R.id.tv_phone)).getText().toString());
        // populateItems makes the ListView lay out its rows, which getChildAt needs; otherwise the
        // list has no child views in a unit test.
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.rl_content).performClick();
        JobNumberActivity job = Robolectric.buildActivity(JobNumberActivity.class, awaitStarted()).setup().get();
        // texts gathers the screen's text into one string; each identity detail is checked by
        // containment, with name, phone and ID number masked.
        String shown = texts(job);
        for (String part : new String[]{"ID-HT02-0001", "代理人", "张*", "138****0001", "身份证", "1101**********0011", "银保部"}) {
            assertTrue(part + " in " + shown, shown.contains(part));
        }

        personal.findViewById(R.id.tv_manager).performClick();
        clickInDialog(R.id.rl_refresh);
        // Delete on the first row unbinds that identity on the backend, leaving one row in the
        // list and one entry in Identities.
        list.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals(1, binding("13800000001", "HT02").getAsJsonArray("Identities").size());
        personal.findViewById(R.id.tv_manager).performClick();
        await(() -> personal.findViewById(R.id.tv_exit).isShown());
        // The user holds a registration id while logged in; logging out clears the local user id
        // at once, but clears the backend registration id asynchronously, hence the await at the
        // end.
        assertFalse(State.str(State.userByPhone("13800000001"), "RegistrationID").isEmpty());
        personal.findViewById(R.id.tv_exit).performClick();
        confirm("确定要退出登录吗？");
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("", SPUtils.get("data", "userInfoURID", ""));
        await(() -> State.str(State.userByPhone("13800000001"), "RegistrationID").isEmpty());
    }

    @Test
    public void deletingTheAccountLogsOut() {
        PersonalActivity personal = openPersonal("13800000001", AX01).get();
        // Deleting the account asks in a custom dialog; confirming returns to login with a toast
        // and sets the user's UserStatus to 1 on the backend.
        personal.findViewById(R.id.tv_dlete_account).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertEquals("注销申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("1", State.str(State.userByPhone("13800000001"), "UserStatus"));
    }

    @Test
    public void effectPictureOpensAndGoesBack() {
        // The order screen is opened directly with an exchange number, an empty memo and type 2;
        // its check-view link opens EffectActivity, whose back button finishes it.
        Intent toPerfect = new Intent().putExtra("memo", "").putExtra("exchangeNo", "AX202312200003").putExtra("type", 2);
        PerfectOrderInfoActivity perfect = Robolectric.buildActivity(PerfectOrderInfoActivity.class, toPerfect).setup().get();
        perfect.findViewById(R.id.tv_check_view).performClick();
        EffectActivity effect = Robolectric.buildActivity(EffectActivity.class, awaitStarted()).setup().get();
        assertTrue(texts(effect).contains("效果图"));
        effect.findViewById(R.id.btn_back).performClick();
        assertTrue(effect.isFinishing());
    }

    /** Logs in, opens the Myself tab of the main screen and its personal centre entry. */
    private static ActivityController<PersonalActivity> openPersonal(String phone, String company) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, logIn(phone, company)).setup().get();
        // Page index 3 of the pager is the Myself page; the main looper is idled so the page is
        // created and its edit row exists before the click.
        main.viewPager.setCurrentItem(3);
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.rl_edit).performClick();
        // The main screen may start other activities before the personal centre, so intents are
        // taken one by one until one targets PersonalActivity.
        Intent toPersonal = awaitStarted();
        while (!PersonalActivity.class.getName().equals(toPersonal.getComponent().getClassName())) {
            toPersonal = awaitStarted();
        }
        // The controller is returned rather than the activity so callers can pause it and resume
        // it around a delivered result.
        return Robolectric.buildActivity(PersonalActivity.class, toPersonal).setup();
    }

    /**
     * Types the job number into the approval screen and submits it; the outcome arrives
     * asynchronously, so callers then wait on a toast, a dialog or the screen finishing.
     */
    private static void check(IdentityApproveActivity approve, String jobNumber) {
        ((EditText) approve.findViewById(R.id.et_job_number)).setText(jobNumber);
        approve.findViewById(R.id.tv_sure).performClick();
    }

    /** Waits for the two-button dialog with this text and presses its positive button. */
    private static void confirm(String content) {
        await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The dialog must be showing and hold a tv_content with exactly this text, so an older
            // dialog still reported as latest is not pressed by mistake; text is given tv_content
            // itself, which findViewById matches on itself.
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_content) != null
                    && content.equals(text(dialog.findViewById(R.id.tv_content), R.id.tv_content));
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive).performClick();
    }

    private static void clickInDialog(int id) {
        // Waits only until the latest dialog contains the view, not until that dialog is showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /** Waits for the organization picker and picks the item. */
    private static void pick(int item) {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // clickOnItem only selects the choice; the positive button then commits it, so both steps
        // are needed.
        shadowOf(picker).clickOnItem(item);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The returned object is edited in place by the tests, as the approval test does to mark an
     * identity checked, to change what the app reads next.
     */
    private static JsonObject binding(String phone, String enterpriseNum) {
        return State.userByPhone(phone).getAsJsonObject("Companies").getAsJsonObject(enterpriseNum);
    }
}
