package cn.selvidex.rhfappapi.app.view.util;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request: the values in ascending key order joined with "_", then "_" and the stored
 * secret key, through UtilsSHA512, as the call sites that sign by hand do.
 */
public class SignUtils {

    public static String sortStr(Map<String, String> map) {
        StringBuilder builder = new StringBuilder();
        for (String value : new TreeMap<>(map).values()) {
            builder.append(value).append("_");
        }
        builder.append((String) SPUtils.get("data", "secretKey", ""));
        return UtilsSHA512.enHMACSHA512(builder.toString(), "SHA-512");
    }
}
