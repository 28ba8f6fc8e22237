package cn.selvidex.rhfappapi.app.view.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Decodes a backend reply made by Encoded.encoded. Gives null when the text is not such Base64.
 */
public class Incoded {

    public static String getIncoded(String text) {
        try {
            return new String(Base64.decode(text, Base64.URL_SAFE | Base64.NO_WRAP), Charset.forName("UTF-8"));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
