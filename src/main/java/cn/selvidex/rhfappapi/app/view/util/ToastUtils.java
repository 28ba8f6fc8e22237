/*
 * Shows short toasts through one shared Toast, so a new message replaces the text on screen
 * instead of queuing another toast.
 */
package cn.selvidex.rhfappapi.app.view.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast;

    public static void makeToast(Context context, String message) {
        // The context is used only when the first toast is created. Later calls reuse that Toast
        // and ignore their context argument.
        if (toast != null) {
            toast.setText(message);
            toast.setDuration(Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        }
        toast.show();
    }
}
