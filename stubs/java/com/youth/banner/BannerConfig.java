package com.youth.banner;

import android.view.Gravity;

/**
 * Stand-in for the Banner library (com.youth.banner), which no registry serves: the indicator style
 * and position values this app passes to Banner.
 */
public class BannerConfig {
    /** Indicator style: one dot per image, the shown one opaque. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator position: centred at the bottom. */
    public static final int CENTER = Gravity.CENTER_HORIZONTAL;
}
