/*
 * Robolectric tests cover start-up and login: where logIn lands for a user's company binding, the
 * phone and code checks, recovery after a failed load, the privacy and agreement pages, feedback,
 * update prompts and forced logout. Most tests start at WelcomeActivity and build each next screen
 * from the intent awaitStarted returns. State.force makes backend replies carry a given status and
 * message until it is reset with nulls. State.data holds the app record with the version and
 * download fields. page fetches a WebView's last loaded URL directly, so tests can check the
 * served HTML.
 */
package cn.selvidex.rhfappapi.app.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.selvidex.rhfappapi.app.AppTest;
import cn.selvidex.rhfappapi.app.R;
import cn.selvidex.rhfappapi.app.view.bean.CompamyBean;
import cn.selvidex.rhfappapi.app.view.service.UpdateService;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;

import standin.Standin;
import standin.State;

/** Start and log in: SMS code, company choice, privacy pages, feedback, update and forced exit. */
public class LoginJobsTest extends AppTest {

    /**
     * Display name of the sample company used where the tests do not depend on which company is
     * chosen.
     */
    private static final String XY03 = "信原财险（示例）";

    @Test
    public void loginGoesWhereCompanyAndReplyFlagsSay() {
        // The first user goes straight to the main screen and has the user id stored; the
        // preferences are cleared between logins so one user's saved data does not steer the next
        // login.
        assertEquals(MainActivity.class.getName(), logIn("13800000001", "安心保险（示例）").getComponent().getClassName());
        assertEquals("U100000000001", SPUtils.get("data", "userInfoURID", ""));
        SPUtils.clear("data");
        Intent branch = logIn("13900000003", "安心保险（示例）");
        // The second user lands on branch selection and the third on identity approval, both with
        // the type extra 0.
        assertEquals(SelectSubsidiaryActivity.class.getName(), branch.getComponent().getClassName());
        assertEquals(0, branch.getIntExtra("type", -1));
        SPUtils.clear("data");
        Intent identity = logIn("13900000004", "华通人寿（示例）");
        assertEquals(IdentityApproveActivity.class.getName(), identity.getComponent().getClassName());
        assertEquals(0, identity.getIntExtra("type", -1));
    }

    @Test
    public void wrongCodeShowsTheMessageAndStays() {
        // The code 000000 is wrong; the privacy box is ticked first so the request gets past the
        // local privacy check and reaches the code check.
        LoginActivity login = loginScreen("13800000001", XY03);
        ((EditText) login.findViewById(R.id.et_sms)).setText("000000");
        login.findViewById(R.id.tv_check_privacy).performClick();
        login.findViewById(R.id.rl_login).performClick();
        // The backend's error message is shown as a toast, the screen stays, and no user id is
        // saved.
        await(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.get("data", "userInfoURID", ""));
    }

    @Test
    public void loginWithdrawsAPendingCancellation() {
        // asked for more than 15 days ago, so the screen puts the account back in force without asking
        assertEquals(MainActivity.class.getName(), logIn("13800000002", XY03).getComponent().getClassName());
        assertEquals("0", State.str(State.userByPhone("13800000002"), "UserStatus"));
    }

    @Test
    public void emptyOrShortPhoneIsRefusedBeforeAnyRequest() {
        // With an empty phone, the enter-phone toast has already been shown by the time
        // loginScreen returns.
        LoginActivity login = loginScreen("", XY03);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_phone)).setText("1380000");
        // Seven-digit and ten-digit numbers both fail the length check; toasts are reset in
        // between so the second assertion sees a new toast, not the one left from the first click.
        login.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        ((EditText) login.findViewById(R.id.et_phone)).setText("1380000000");
        login.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // No device was registered on the backend, which shows the phone check runs before any
        // request is sent.
        assertEquals(0, State.list("devices").size());
    }

    @Test
    public void companyPickerLoadsTheTextsAgainAfterAFailedLoad() {
        // Every reply fails with status 1 and a system-busy message, so the login screen's first
        // load fails and shows that message as a toast.
        State.force("1", "系统繁忙");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, awaitStarted()).setup().get();
        await(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        State.force(null, null);
        // After the failure is cleared, the company row is clicked until a screen is started,
        // since an early click may only reload; peekNextStartedActivity leaves the intent for
        // awaitStarted.
        await(() -> {
            login.findViewById(R.id.rl_select_company).performClick();
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        assertEquals(DetailCompanyActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void privacyPagesAndLoginOnlyWithTheBoxTicked() throws Exception {
        LoginActivity login = loginScreen("13800000001", XY03);
        login.findViewById(R.id.tv_privacy).performClick();
        PrivacyAcivity privacy = Robolectric.buildActivity(PrivacyAcivity.class, awaitStarted()).setup().get();
        assertTrue(page(privacy, R.id.webview_privacy).contains("<h3>隐私政策</h3>"));

        ((EditText) login.findViewById(R.id.et_sms)).setText(Standin.smsCode("13800000001"));
        login.findViewById(R.id.rl_login).performClick();
        assertEquals("请先同意隐私政策", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.tv_check_privacy).performClick();
        login.findViewById(R.id.rl_login).performClick();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup().get();

        main.findViewById(R.id.miv_options).performClick();
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class, awaitStarted()).setup().get();
        options.findViewById(R.id.oiv_user_agreement).performClick();
        PrivacyAcivity agreement = Robolectric.buildActivity(PrivacyAcivity.class, awaitStarted()).setup().get();
        assertTrue(page(agreement, R.id.webview_privacy).contains("<h3>用户服务协议</h3>"));
    }

    @Test
    public void feedbackPageForTheAppVersion() throws Exception {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, awaitStarted()).setup().get();
        login.findViewById(R.id.tv_feedback).performClick();
        InformationBackActivity feedback = Robolectric.buildActivity(InformationBackActivity.class, awaitStarted()).setup().get();
        // The page served for the feedback URL contains the installed version, 1.0.
        assertTrue(page(feedback, R.id.webview).contains("版本：1.0"));
    }

    @Test
    public void newerVersionBringsTheUpdatePrompt() {
        // Raising NewVersion above the installed 1.0 makes the welcome screen show the update
        // prompt with the new version number.
        State.data().getAsJsonObject("app").addProperty("NewVersion", "1.1");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("版本号：v.1.1", ((TextView) prompt.findViewById(R.id.tv_new_version)).getText().toString());
        // Update now starts the download service with the backend's DownloadURL as the
        // download_url extra, and the app still goes on to the login screen.
        prompt.findViewById(R.id.tv_update_now).performClick();
        assertEquals(State.str(State.data().getAsJsonObject("app"), "DownloadURL"),
                shadowOf(app()).getNextStartedService().getStringExtra("download_url"));
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void status117BringsTheForcedUpdateWhichDownloadsAndInstalls() throws Exception {
        // Logging in first makes the welcome screen go on to the main screen; replies with status
        // 117 then bring a dialog showing the backend's message.
        logIn("13800000001", XY03);
        State.force("117", "请更新到最新版本");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请更新到最新版本", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_exit).performClick();
        // The service intent is caught through a one-element array because a lambda cannot assign
        // a local variable.
        Intent[] service = new Intent[1];
        await(() -> (service[0] = shadowOf(app()).getNextStartedService()) != null);
        // Robolectric does not run started services, so the service is built from the caught
        // intent and given one start command; it writes rongyibao.apk to the cache dir and starts
        // a view intent with a content URI.
        Robolectric.buildService(UpdateService.class, service[0]).create().startCommand(0, 1);
        Intent install = awaitStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertTrue(new File(app().getCacheDir(), "rongyibao.apk").length() > 0);
    }

    @Test
    public void status113LogsOutToLogin() {
        logIn("13800000001", XY03);
        State.force("113", "您的账号已在其他设备登录");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null);
        // Exactly one dialog is shown for status 113; the forced status is cleared before exit so
        // the requests after the click are not answered with 113 again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        State.force(null, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit).performClick();
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // Exit finishes the main screen, opens login and clears the local user id; the backend
        // registration id is cleared asynchronously, so it is awaited.
        assertTrue(main.isFinishing());
        assertEquals("", SPUtils.get("data", "userInfoURID", ""));
        await(() -> State.str(State.userByPhone("13800000001"), "RegistrationID").isEmpty());
    }

    @Test
    public void backTwiceOnLoginClosesEveryScreen() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, awaitStarted()).setup().get();
        login.findViewById(R.id.tv_feedback).performClick();
        InformationBackActivity feedback = Robolectric.buildActivity(InformationBackActivity.class, awaitStarted()).setup().get();
        // The first back press on login only leaves the screen open; a second press finishes login
        // and the feedback screen opened from it.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(login.isFinishing());
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
        assertTrue(feedback.isFinishing());
    }

    /** The page the screen's WebView was given, as the stand-in serves it. */
    private static String page(Activity screen, int webView) throws Exception {
        String url = shadowOf((WebView) screen.findViewById(webView)).getLastLoadedUrl();
        // The URL is opened and read here because Robolectric's WebView does not load or render
        // the page.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
