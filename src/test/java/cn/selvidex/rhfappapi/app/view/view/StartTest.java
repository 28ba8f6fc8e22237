package cn.selvidex.rhfappapi.app.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.selvidex.rhfappapi.app.AppTest;

public class StartTest extends AppTest {

    @Test
    public void newInstallStartsAtLogin() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = awaitStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isLoadedCommonResource", false));
    }

    @Test
    public void loginGoesOnToMain() {
        Intent next = logIn("13800000001", "信原财险（示例）");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
