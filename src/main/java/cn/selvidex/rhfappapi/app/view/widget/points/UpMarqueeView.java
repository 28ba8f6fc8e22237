/*
 * Builds one TextView per text as children of a ViewFlipper, and the flipper's timer switches
 * between them every INTERVAL ms. Each new text slides in from below while the old one slides out
 * upward. The view shows nothing until setData is called, and each call replaces all previous
 * children.
 */
package cn.selvidex.rhfappapi.app.view.widget.points;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows its texts one after another, each scrolling up into place every few seconds.
 */
public class UpMarqueeView extends ViewFlipper {

    /**
     * 每条显示的时间
     */
    private static final int INTERVAL = 3000;
    /**
     * 滚动动画的时间
     */
    private static final int ANIM_DURATION = 500;

    public UpMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Offsets are fractions of the view's own height. The incoming text starts one full height
        // below (1f) and rises to rest (0f), while the outgoing one moves from 0f to one height
        // above (-1f).
        setInAnimation(scroll(1f, 0f));
        setOutAnimation(scroll(0f, -1f));
    }

    private Animation scroll(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the texts shown; scrolling runs only with more than one text.
     */
    public void setData(List<String> data) {
        // Stopping first keeps the timer from flipping while the children are removed and rebuilt.
        stopFlipping();
        removeAllViews();
        for (String text : data) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            textView.setTextColor(0xFF666666);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // With zero or one text the flipper stays stopped, so a single text stays still.
        if (data.size() > 1) {
            startFlipping();
        }
    }
}
