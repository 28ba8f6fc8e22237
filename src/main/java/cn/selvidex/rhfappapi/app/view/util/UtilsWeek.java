/*
 * Maps the fixed-position digits of a date to a Chinese weekday name through Calendar.
 */
package cn.selvidex.rhfappapi.app.view.util;

import java.util.Calendar;

public class UtilsWeek {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Weekday of a time text that starts with yyyy-MM-dd, e.g. "星期一".
     */
    public static String getWeek(String time) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time and fields, so only the parsed date counts.
        calendar.clear();
        // Calendar months start at zero, hence the minus one.
        calendar.set(Integer.parseInt(time.substring(0, 4)), Integer.parseInt(time.substring(5, 7)) - 1,
                Integer.parseInt(time.substring(8, 10)));
        // DAY_OF_WEEK is 1 for Sunday, so subtracting one indexes WEEK_DAYS.
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
