package cn.selvidex.rhfappapi.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import android.support.v4.content.FileProvider;

import cn.selvidex.rhfappapi.app.view.application.MyApplication;

import android.widget.EditText;
import android.widget.ListView;

import org.robolectric.Robolectric;

import cn.selvidex.rhfappapi.app.view.bean.CompamyBean;
import cn.selvidex.rhfappapi.app.view.view.DetailCompanyActivity;
import cn.selvidex.rhfappapi.app.view.view.LoginActivity;
import cn.selvidex.rhfappapi.app.view.view.WelcomeActivity;

import standin.Standin;

/**
 * Base of the app's tests: the backend stand-in runs from its seed for each test, and the helpers
 * let the main looper run until the stand-in's replies have arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void startBackend() throws Exception {
        Standin.start();
        // what a new process starts with: the app-wide flags, and FileProvider's roots, which it
        // keeps statically while each test has a data directory of its own
        MyApplication.isForceExiting = false;
        MyApplication.isForceUpdating = false;
        MyApplication.isForceLoading = false;
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs the main looper until the condition holds (replies come back on worker threads). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, waiting for it; null never returned. */
    public static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Logs in as a user would on a new install: the welcome screen, the login screen, the company
     * picker, the SMS code as the phone's owner reads it, the privacy box. Returns the intent of the
     * screen that the login goes on to, once the company's resources are stored.
     */
    public static Intent logIn(String phone, String companyName) {
        LoginActivity login = loginScreen(phone, companyName);
        ((EditText) login.findViewById(R.id.et_sms)).setText(Standin.smsCode(phone));
        login.findViewById(R.id.tv_check_privacy).performClick();
        login.findViewById(R.id.rl_login).performClick();
        Intent next = awaitStarted();
        await(() -> !RuntimeEnvironment.getApplication().getSharedPreferences("companyResource", 0).getAll().isEmpty());
        return next;
    }

    /**
     * The login screen reached from the welcome screen, with the company picked, the phone number
     * typed and, for a non-empty number, the SMS code asked for and sent.
     */
    public static LoginActivity loginScreen(String phone, String companyName) {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, awaitStarted()).setup().get();
        login.findViewById(R.id.rl_select_company).performClick();
        Intent toPicker = awaitStarted();
        DetailCompanyActivity picker = Robolectric.buildActivity(DetailCompanyActivity.class, toPicker).setup().get();
        ListView companies = picker.findViewById(R.id.listview);
        await(() -> companies.getAdapter() != null && companies.getAdapter().getCount() > 1);
        for (int i = 0; i < companies.getAdapter().getCount(); i++) {
            Object item = companies.getAdapter().getItem(i);
            if (item instanceof CompamyBean.EnterpriseInfoListBean
                    && companyName.equals(((CompamyBean.EnterpriseInfoListBean) item).getEnterpriseName())) {
                companies.performItemClick(null, i, i);
            }
        }
        shadowOf(login).receiveResult(toPicker, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        if (!phone.isEmpty()) {
            await(() -> Standin.smsCode(phone) != null);
        }
        return login;
    }

    /** The texts of the visible views of a screen, in layout order. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
