/*
 * Empty subclass that places the library's DingCallBack behavior under this package.
 */
package cn.selvidex.rhfappapi.app.ddshare;

import com.umeng.socialize.media.DingCallBack;

public class DDShareActivity extends DingCallBack {
}
