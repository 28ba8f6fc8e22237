package cn.selvidex.rhfappapi.app.view.util;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Encodes request text for the backend: Base64 of its UTF-8 bytes, URL-safe and without line
 * breaks, so that it can also be appended to a URL as it is.
 */
public class Encoded {

    public static String encoded(String text) {
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
