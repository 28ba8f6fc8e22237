/*
 * Two small helpers reading the installed version name and the screen width from a Context.
 */
package cn.selvidex.rhfappapi.app.view.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Common {

    /**
     * 获取版本名称
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string rather than null when the lookup fails, so callers can concatenate
            // it safely.
            return "";
        }
    }

    /**
     * 获取屏幕宽度 (px)
     */
    public static int getScreemWidth(Context context) {
        // Width in pixels from the current display metrics of the context's resources.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
