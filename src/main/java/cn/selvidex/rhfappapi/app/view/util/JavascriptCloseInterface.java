/*
 * Lets page script close the screen: the annotated close method finishes the activity given to the
 * constructor.
 */
package cn.selvidex.rhfappapi.app.view.util;

import android.app.Activity;
import android.webkit.JavascriptInterface;

public class JavascriptCloseInterface {

    private Activity activity;

    public JavascriptCloseInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void close() {
        activity.finish();
    }
}
