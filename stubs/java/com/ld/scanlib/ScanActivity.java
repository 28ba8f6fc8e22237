package com.ld.scanlib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the QR scan library (com.ld.scanlib), which no registry serves: the scanner screen.
 * There is no camera here, so it returns the code that a run or test has put in {@link #code}, as a
 * camera would have read it: RESULT_OK with the code in the String extra {@link #REQUEST_KEY}
 * ("requestKey"), and then clears it. With no code set it returns RESULT_CANCELED and no data.
 */
public class ScanActivity extends Activity {

    public static final String REQUEST_KEY = "requestKey";
    /** The next code the scanner reads. */
    public static String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (code != null) {
            setResult(RESULT_OK, new Intent().putExtra(REQUEST_KEY, code));
            code = null;
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
