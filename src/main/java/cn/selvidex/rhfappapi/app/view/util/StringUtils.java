/*
 * Helpers for strings that may contain a font markup tag.
 */
package cn.selvidex.rhfappapi.app.view.util;

public class StringUtils {
    public static String getSubUtil(String soap) {
        if (soap != null && soap.contains("\'>") && soap.contains("</font>")) {
            String result;
            int length = 2;
            // Returns the text between the first '> and the last </font>, for example "<font
            // color='c'>abc</font>" gives "abc". It returns null when the string is null or either
            // marker is missing.
            result = soap.substring(soap.indexOf("\'>") + length, soap.lastIndexOf("</font>"));
            return result;
        }
        return null;
    }

    /**
     * True only when the string contains "color=", and false for null.
     */
    public static boolean judgePhoneMun(String soap) {
        if (soap != null) {
            if (soap.contains("color=")) {
                return true;
            }
        }
        return false;
    }
}
