/*
 * Returns one piece of a string split on "_" (infoSplit) or "-" (messageSplit), or "" when the
 * input is null or the index is past the end. For example, "a_b_c" with index 1 gives "b", and
 * index 3 gives "".
 */
package cn.selvidex.rhfappapi.app.view.util;

public class InfoSplitUtils {

    public static String infoSplit(String infoSplit, int infoSplitIndex) {
        if (infoSplit != null) {
            String[] split = infoSplit.split("_");
            if (infoSplitIndex < split.length) {
                return split[infoSplitIndex];
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public static String messageSplit(String infoSplit, int infoSplitIndex) {
        if (infoSplit != null) {
            String[] split = infoSplit.split("-");
            if (infoSplitIndex < split.length) {
                return split[infoSplitIndex];
            } else {
                return "";
            }
        } else {
            return "";
        }
    }
}
