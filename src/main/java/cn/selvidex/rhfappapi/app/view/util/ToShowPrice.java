/*
 * Formats money for display: toShowPrice turns an amount counted in hundredths into units with two
 * decimals, and groupThousands inserts commas into a digit string.
 */
package cn.selvidex.rhfappapi.app.view.util;

import java.text.DecimalFormat;

public class ToShowPrice {
    public static String toShowPrice(String amt) {
        String pay_amt;
        // Double.parseDouble throws NullPointerException for null and NumberFormatException for
        // non-numeric text. "12345" becomes 123.45, and "5" becomes 0.05.
        double i_pay_amt = Double.parseDouble(amt) / 100;
        // The pattern keeps at least one integer digit and exactly two decimals, so an input of
        // "100" prints as 1.00 rather than 1.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        pay_amt = decimalFormat.format(i_pay_amt);
        return pay_amt;
    }

    /** Puts a comma between each group of three digits, e.g. "1234567" becomes "1,234,567". */
    public static String groupThousands(String digits) {
        // The loop works from the right. For 7 digits, i is 4 and then 1, so a comma goes before
        // 567 and then before 234. Each insert only shifts text to the right of i, and every later
        // i lies to the left of it. Strings of three or fewer characters come back unchanged.
        for (int i = digits.length() - 3; i > 0; i -= 3) {
            digits = digits.substring(0, i) + "," + digits.substring(i);
        }
        return digits;
    }
}
