/*
 * Serialises the list to JSON with Gson and stores it as a string in a private preferences file,
 * then reads it back the same way; cleanData empties the whole file, not a single key.
 */
package cn.selvidex.rhfappapi.app.view.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * A list of strings kept as JSON under a key of a preferences file.
 */
public class SharedPreferencesUtils {

    /**
     * Gives null when nothing is stored under the key.
     */
    public static List<String> getList(Context context, String fileName, String key) {
        String json = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, null);
        if (json == null) {
            return null;
        }
        // The TypeToken supplies the generic list type, which a plain List.class would lose.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void putList(Context context, String fileName, String key, List<String> list) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        // A null list is stored as the JSON text null, which getList then reads back as null.
        editor.putString(key, new Gson().toJson(list));
        // commit writes synchronously and blocks the calling thread until the file is written.
        editor.commit();
    }

    public static void cleanData(Context context, String fileName) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }
}
