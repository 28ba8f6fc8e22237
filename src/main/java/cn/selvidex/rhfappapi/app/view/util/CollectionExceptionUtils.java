package cn.selvidex.rhfappapi.app.view.util;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 收集异常信息: appends a caught exception, with the app version, the device model and the
 * caller's text, to the exception log in the app's files dir. ExceptionLogUpLoadUtils sends it.
 */
public class CollectionExceptionUtils {

    static final String LOG_FILE_NAME = "exception.log";

    static File getLogFile(Context context) {
        return new File(context.getFilesDir(), LOG_FILE_NAME);
    }

    public static void collectionExceptionInfo(Exception e, Context context, String info) throws IOException {
        PrintWriter writer = new PrintWriter(new FileWriter(getLogFile(context), true));
        try {
            writer.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
            writer.println("appVersion: " + Common.getVerName(context));
            writer.println("model: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            writer.println("info: " + info);
            e.printStackTrace(writer);
            writer.println();
        } finally {
            writer.close();
        }
    }
}
