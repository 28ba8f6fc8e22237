package cn.selvidex.rhfappapi.app.view.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.selvidex.rhfappapi.app.AppTest;
import cn.selvidex.rhfappapi.app.RunApp;
import cn.selvidex.rhfappapi.app.view.fragment.MainFragment;
import cn.selvidex.rhfappapi.app.view.util.Constant;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;

import standin.State;

public class StartTest extends AppTest {

    /** A new install starts at the login screen: RunApp.run. A logged-in user starts at the home page. */
    @Test
    public void loggedInUserStartsAtHomePage() {
        logIn("13800000001", "信原财险（示例）");
        MainActivity main = (MainActivity) RunApp.start();

        Fragment shown = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            View view = page.getView();
            if (view != null && view.getParent() == main.viewPager && view.getLeft() == main.viewPager.getScrollX()) {
                shown = page;
            }
        }
        assertTrue(shown instanceof MainFragment);
        JsonArray launches = State.list("launches");
        assertEquals("U100000000001", State.str(launches.get(launches.size() - 1).getAsJsonObject(), "UserInfoURID"));
        // 信原财险 has its points switched off, which closes the points shop.
        assertTrue((boolean) SPUtils.get("data", Constant.IS_FORBIDDEN_SHOP, false));
    }

    /** The start goes on as the login does: a user with no branch chosen yet to the branch choice. */
    @Test
    public void loggedInUserWithoutBranchStartsAtBranchChoice() {
        logIn("13900000003", "安心保险（示例）");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent next = awaitStarted();
        assertEquals(SelectSubsidiaryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
    }
}
