/*
 * Thin wrapper over SharedPreferences: each method opens the named preference file in private mode
 * through the application instance, then reads or writes one key or the whole file. put picks the
 * typed editor method from the runtime class of the value, while get picks the typed getter from
 * the runtime class of the default, so writes and reads of one key must use matching types. The
 * static sp and editor fields are reassigned at the start of each method before use, so no call
 * depends on what an earlier call left in them.
 */
package cn.selvidex.rhfappapi.app.view.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.selvidex.rhfappapi.app.view.application.MyApplication;

import java.util.Map;

public class SPUtils {
    private static SharedPreferences sp;
    private static SharedPreferences.Editor editor;

    public static final String TAG_USERINFO = "data";
    public static final String TAG_RESOURCE = "resource";
    public static final String TAG_UPDATE = "update";
    public static final String TAG_READMESSAGE = "message";
    public static final String TAG_PERMISSION = "askForPermission";
    public static final String TAG_FIRST_LOGIN = "firstLogin";
    public static final String TAG_PUSH_SETTING = "pushSetting";
    public static final String TAG_COMPANY_RESOURCE = "companyResource";

    /**
     * 存放全局变量
     */
    public static void put(String fileName, String key, Object value) {
        sp = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = sp.edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other type, for example a Double, is stored as its toString text. A null value
            // matches no branch, reaches toString and throws NullPointerException.
            editor.putString(key, value.toString());
        }
        // commit writes synchronously and blocks until the file is saved.
        editor.commit();
    }

    /**
     * 获取全局变量
     */
    public static Object get(String fileName, String key, Object defValue) {
        sp = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);

        // The class of the default decides which getter runs: get(f, k, 0) reads an int and get(f,
        // k, 0L) reads a long. If the stored value has a different type, SharedPreferences throws
        // ClassCastException.
        if (defValue instanceof String) {
            return sp.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else {
            // A default of any other type, including null or a Double, returns an empty String
            // whatever is stored under the key.
            return "";
        }
    }

    /**
     * 删除全局变量
     */
    public static void remove(String fileName, String key) {
        sp = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Removes every key in the named file, not just one.
     */
    public static void clear(String fileName) {
        sp = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    public static boolean contains(String fileName, String key) {
        sp = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    public static Map<String, ?> getAll(String fileName) {
        sp = MyApplication.getInstance().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getAll();
    }
}
