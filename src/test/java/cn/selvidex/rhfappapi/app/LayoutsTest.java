package cn.selvidex.rhfappapi.app;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout of the app inflates with the app's theme, each inside a parent as the screens,
 * adapters and dialogs inflate them.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            // R.layout also holds the support libraries' layouts: only the app's own are checked.
            if (!new File("src/main/res/layout/" + layout.getName() + ".xml").exists()) {
                continue;
            }
            count++;
            try {
                LayoutInflater.from(themed).inflate(layout.getInt(null), new FrameLayout(themed), false);
            } catch (RuntimeException e) {
                failed.add(layout.getName() + ": " + e);
            }
        }
        assertEquals(new File("src/main/res/layout").list().length, count);
        assertEquals(new ArrayList<String>(), failed);
    }
}
