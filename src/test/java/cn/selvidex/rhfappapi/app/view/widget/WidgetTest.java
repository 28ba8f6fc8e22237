/*
 * Checks, under Robolectric on a plain Activity, two of the app's own views. The first test covers
 * ClearEditText's clear icon (the right compound drawable), which shows only while the field is
 * focused and holds text, and which empties the field when tapped. The second covers FlowLayout's
 * wrapping of children into rows.
 */
package cn.selvidex.rhfappapi.app.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.selvidex.rhfappapi.app.view.util.FlowLayout;

/**
 * The app's own widgets that the input and search screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh Activity. It
     * serves as the context and, in the first test, as the window the views are attached to, which
     * they need in order to take focus.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void clearIconShowsWhileFocusedWithTextAndATapOnItClearsTheText() {
        LinearLayout screen = new LinearLayout(activity);
        ClearEditText edit = new ClearEditText(activity, null);
        // This second field is there only to take focus away from edit at the end of the test,
        // which must hide the icon again.
        EditText other = new EditText(activity);
        screen.addView(edit, 400, 100);
        screen.addView(other, 400, 100);
        activity.setContentView(screen);

        // Text alone does not bring the icon, because the field has not been focused yet.
        edit.setText("138");
        assertNull(edit.getCompoundDrawables()[2]);
        edit.requestFocus();
        assertNotNull(edit.getCompoundDrawables()[2]);
        // Emptying the text while the field keeps focus hides the icon; typing again brings it
        // back.
        edit.setText("");
        assertNull(edit.getCompoundDrawables()[2]);
        edit.setText("1380");
        assertNotNull(edit.getCompoundDrawables()[2]);

        // The field is measured and laid out by hand so that it is exactly 400 by 100 and the tap
        // positions below are known. x 100 is far from the icon, while one pixel inside the right
        // padding edge is on it.
        edit.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        edit.layout(0, 0, 400, 100);
        float onIcon = 400 - edit.getPaddingRight() - 1;
        // ACTION_UP is the event that acts, so a release away from the icon must leave the text as
        // it is.
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 50, 0));
        assertEquals("1380", edit.getText().toString());
        edit.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, onIcon, 50, 0));
        assertEquals("", edit.getText().toString());

        edit.setText("1380");
        other.requestFocus();
        assertNull(edit.getCompoundDrawables()[2]);
    }

    @Test
    public void flowLayoutStartsANewRowWhenTheNextChildDoesNotFit() {
        FlowLayout flow = new FlowLayout(activity, null);
        for (int i = 0; i < 3; i++) {
            flow.addView(new TextView(activity), new ViewGroup.MarginLayoutParams(100, 40));
        }
        flow.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, 250, flow.getMeasuredHeight());

        // At a width of 250, two 100-wide children fit in one row (0 to 100, 100 to 200). The
        // third would end at 300, so it wraps to x 0 on a second row at y 40. The unspecified
        // height then comes from the rows: two of 40, that is 80.
        assertEquals(80, flow.getMeasuredHeight());
        assertEquals(100, flow.getChildAt(1).getLeft());
        assertEquals(0, flow.getChildAt(1).getTop());
        assertEquals(0, flow.getChildAt(2).getLeft());
        assertEquals(40, flow.getChildAt(2).getTop());
    }
}
