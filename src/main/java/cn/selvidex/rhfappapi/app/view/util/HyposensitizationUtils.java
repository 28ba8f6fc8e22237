package cn.selvidex.rhfappapi.app.view.util;

/**
 * 脱敏: masks the middle of a name, a phone number and a certificate number for display.
 */
public class HyposensitizationUtils {

    /**
     * "张三" gives "张*", "张三丰" gives "张*丰".
     */
    public static String nameProcess(String name) {
        if (name != null && name.length() == 2) {
            return mask(name, 1, 0);
        }
        return mask(name, 1, 1);
    }

    /**
     * "13812345678" gives "138****5678".
     */
    public static String phoneProcess(String phone) {
        return mask(phone, 3, 4);
    }

    /**
     * Keeps the first and the last four characters.
     */
    public static String certProcess(String cert) {
        return mask(cert, 4, 4);
    }

    private static String mask(String text, int head, int tail) {
        // A missing field (null) is shown as it is.
        if (text == null || text.length() <= head + tail) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - tail)).toString();
    }
}
