package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the JPush SDK (cn.jpush.android), which no registry serves: the members this app
 * calls, and the push service's delivery. A device that asked for its registration id gets what
 * is pushed to that id ({@link #deliver}, called by the backend stand-in) as the service delivers
 * it: a broadcast to the app with {@link #ACTION_NOTIFICATION_RECEIVED} and the message in
 * {@link #EXTRA_EXTRA}. What a user does on the phone (opening a notification) is a broadcast
 * that a run sends itself. The action and extra names are the SDK's documented ones.
 */
public class JPushInterface {

    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** The devices that asked for their registration id, by that id. */
    private static final Map<String, Context> DEVICES = new ConcurrentHashMap<>();

    /** A registration id stable for the device: 19 hex digits derived from its ANDROID_ID. */
    public static String getRegistrationID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        byte[] seed = ("jpush:" + androidId).getBytes(StandardCharsets.UTF_8);
        String registrationId = UUID.nameUUIDFromBytes(seed).toString().replace("-", "").substring(0, 19);
        DEVICES.put(registrationId, context.getApplicationContext());
        return registrationId;
    }

    /** The push service's side: delivers the message to the app on the device with the id, if there is one. */
    public static void deliver(String registrationId, String extra) {
        Context device = DEVICES.get(registrationId);
        if (device == null) {
            return;
        }
        Intent received = new Intent(ACTION_NOTIFICATION_RECEIVED).setPackage(device.getPackageName())
                .addCategory(device.getPackageName()).putExtra(EXTRA_EXTRA, extra);
        new Handler(Looper.getMainLooper()).post(() -> device.sendBroadcast(received));
    }
}
