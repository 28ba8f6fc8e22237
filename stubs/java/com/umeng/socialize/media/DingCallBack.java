package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: the DingTalk share callback
 * activity, which the share app opens to hand back its result. No share app is on this device
 * (see ShareAction), so there is no result: it closes at once.
 */
public class DingCallBack extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
