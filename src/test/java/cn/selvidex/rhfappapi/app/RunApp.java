package cn.selvidex.rhfappapi.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.selvidex.rhfappapi.app.view.view.LoginActivity;

/**
 * Starts the app as Android would, against the backend stand-in: the launcher activity of the
 * manifest, then each screen the app starts, until no other screen comes; prints what that screen
 * shows. On a new install that is the login screen. README: {@code mvn -q test -Dtest=RunApp}.
 */
public class RunApp extends AppTest {

    /** How long a screen that is not finishing may stay without starting another before it counts as reached. */
    private static final long SETTLE_MILLIS = 3000;

    @Test
    public void run() {
        Activity screen = start();
        System.out.println("== " + screen.getClass().getSimpleName() + " ==");
        System.out.print(texts(screen));

        assertEquals(LoginActivity.class, screen.getClass());
        assertTrue(screen.getIntent().getBooleanExtra("isLoadedCommonResource", false));
    }

    /** Starts the launcher activity and follows the screens the app starts; returns the one it settles on. */
    public static Activity start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo;
        launch.setClassName(launcher.packageName, launcher.name);
        Intent next = launch;
        Activity screen = null;
        while (next != null) {
            screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
            next = nextScreen(screen);
        }
        return screen;
    }

    /** The next screen the app starts: awaited while the screen finishes, else null once it stays quiet. */
    private static Intent nextScreen(Activity screen) {
        long quietUntil = System.currentTimeMillis() + SETTLE_MILLIS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            if (screen.isFinishing()) {
                return awaitStarted();
            }
            if (System.currentTimeMillis() > quietUntil) {
                return null;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
