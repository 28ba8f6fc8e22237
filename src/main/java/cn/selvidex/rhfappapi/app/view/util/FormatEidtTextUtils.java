/*
 * Each public method attaches one TextWatcher to the field. The watcher strips spaces, trims the
 * text to the limit, regroups it and writes it back, then puts the cursor back by counting
 * non-space characters. A flag stops the write-back from being formatted again.
 */
package cn.selvidex.rhfappapi.app.view.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Puts spaces into a number while the user types it: groups of the given sizes (the last size
 * repeats), at most maxLength characters without spaces (0 for no limit). The cursor stays after
 * the same characters it followed.
 */
public class FormatEidtTextUtils {

    /**
     * 手机号 "138 1234 5678"
     */
    public static void phoneNumFormat(EditText editText) {
        format(editText, new int[]{3, 4, 4}, 11);
    }

    /**
     * 身份证号 "110101 19900101 1234"
     */
    public static void idCardFormat(EditText editText) {
        format(editText, new int[]{6, 8, 4}, 18);
    }

    /**
     * 银行卡号 "6222 0000 0000 0000 000"
     */
    public static void bankCardNumFormat(EditText editText) {
        // A single group size of 4 repeats for the whole number, with no length limit.
        format(editText, new int[]{4}, 0);
    }

    private static void format(final EditText editText, final int[] groups, final int maxLength) {
        editText.addTextChangedListener(new TextWatcher() {
            // Belongs to one watcher and is true only while that watcher replaces the text.
            private boolean formatting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String text = s.toString();
                // The count of non-space characters before the cursor is what lets the cursor
                // return after the same character once the spaces have moved.
                int cursor = editText.getSelectionEnd();
                int charsBeforeCursor = 0;
                for (int i = 0; i < cursor && i < text.length(); i++) {
                    if (text.charAt(i) != ' ') {
                        charsBeforeCursor++;
                    }
                }
                String raw = text.replace(" ", "");
                // Extra characters are cut from the end, wherever the cursor was.
                if (maxLength > 0 && raw.length() > maxLength) {
                    raw = raw.substring(0, maxLength);
                }
                StringBuilder builder = new StringBuilder();
                int group = 0;
                int inGroup = 0;
                for (int i = 0; i < raw.length(); i++) {
                    // A space goes in only before a character that starts a new group, so there is
                    // never a trailing space; groups 3,4,4 turn 13812345 into "138 1234 5".
                    if (inGroup == groups[Math.min(group, groups.length - 1)]) {
                        builder.append(' ');
                        group++;
                        inGroup = 0;
                    }
                    builder.append(raw.charAt(i));
                    inGroup++;
                }
                String formatted = builder.toString();
                // Skipping unchanged text avoids a needless replace and leaves the cursor where
                // the user put it.
                if (formatted.equals(text)) {
                    return;
                }
                formatting = true;
                // Replacing the text calls afterTextChanged again on this watcher; the flag makes
                // that nested call return at once.
                s.replace(0, s.length(), formatted);
                formatting = false;
                int position = 0;
                int counted = 0;
                // With 8 characters before the cursor in "138 12345", the walk stops at 10 in "138
                // 1234 5", right after the 5.
                while (position < formatted.length() && counted < charsBeforeCursor) {
                    if (formatted.charAt(position) != ' ') {
                        counted++;
                    }
                    position++;
                }
                editText.setSelection(position);
            }
        });
    }
}
