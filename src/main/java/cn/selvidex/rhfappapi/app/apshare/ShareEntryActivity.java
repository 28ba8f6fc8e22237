/*
 * Empty subclass that places the library's ShareCallbackActivity behavior under this package.
 */
package cn.selvidex.rhfappapi.app.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
