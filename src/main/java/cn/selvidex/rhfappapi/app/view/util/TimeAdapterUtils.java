/*
 * Turns a timestamp laid out as yyyy-MM-dd HH:mm into a short list label by comparing its date
 * part with the device's current local date. Both methods cut fixed character ranges, so the input
 * must have at least 16 characters in that layout, otherwise substring throws
 * StringIndexOutOfBoundsException.
 */
package cn.selvidex.rhfappapi.app.view.util;

import java.util.Calendar;
import java.util.Locale;

public class TimeAdapterUtils {

    /**
     * Returns HH:mm from characters 11 to 16 when the date is today, and MM-dd from characters 5
     * to 10 otherwise. The test is plain string equality on year, month and day.
     */
    public static String transformTime(String time) {
        Calendar calendar = Calendar.getInstance();
        String nowYear = String.valueOf(calendar.get(Calendar.YEAR));
        // zero-padded to match the "yyyy-MM-dd" parts of the input
        String nowMonth = String.format(Locale.US, "%02d", calendar.get(Calendar.MONTH) + 1);
        String nowDay = String.format(Locale.US, "%02d", calendar.get(Calendar.DAY_OF_MONTH));

        // The fixed offsets are 0 to 4 for the year, 5 to 7 for the month and 8 to 10 for the day,
        // which skips the separators at index 4 and index 7.
        String tmpYear = time.substring(0, 4);
        String tmpMonth = time.substring(5, 7);
        String tmpDay = time.substring(8, 10);
        String timeFinal = time.substring(11, 16);
        String timeFinal2 = time.substring(5, 10);
        if (tmpYear.equals(nowYear) && tmpMonth.equals(nowMonth) && tmpDay.equals(nowDay)) {
            return timeFinal;
        } else {
            return timeFinal2;
        }
    }

    /**
     * Adds a yesterday case. Today gives 今天, two spaces and HH:mm; yesterday gives 昨天, two spaces
     * and HH:mm; any other day gives UtilsWeek.getWeek(time), two spaces and MM-dd.
     */
    public static String  transformTime2(String time) {
        Calendar calendar = Calendar.getInstance();
        String nowYear = String.valueOf(calendar.get(Calendar.YEAR));
        String nowMonth = String.format(Locale.US, "%02d", calendar.get(Calendar.MONTH) + 1);
        String nowDay = String.format(Locale.US, "%02d", calendar.get(Calendar.DAY_OF_MONTH));
        Calendar calendar2 = Calendar.getInstance();
        // Yesterday comes from Calendar arithmetic, which rolls back across month and year ends,
        // so on the first of a month it matches the last day of the previous month.
        calendar2.add(Calendar.DATE, -1);
        String yearBefore = String.valueOf(calendar2.get(Calendar.YEAR));
        String monthBefore = String.format(Locale.US, "%02d", calendar2.get(Calendar.MONTH) + 1);
        String dayBefore = String.format(Locale.US, "%02d", calendar2.get(Calendar.DAY_OF_MONTH));
        String tmpYear = time.substring(0, 4);
        String tmpMonth = time.substring(5, 7);
        String tmpDay = time.substring(8, 10);
        String timeFinal = time.substring(11, 16);
        String timeFinal2 = time.substring(5, 10);

        if (tmpYear.equals(nowYear) && tmpMonth.equals(nowMonth) && tmpDay.equals(nowDay)) {
            return "今天" + "  " + timeFinal;
        } else if (tmpYear.equals(yearBefore) && tmpMonth.equals(monthBefore) && tmpDay.equals(dayBefore)) {
            return "昨天" + "  " + timeFinal;
        } else {
            return UtilsWeek.getWeek(time) +  "  " +  timeFinal2;
        }
    }
}
