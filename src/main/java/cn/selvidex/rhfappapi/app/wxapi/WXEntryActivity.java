/*
 * Activity whose behaviour is wholly inherited from WXCallbackActivity; adds no members.
 */
package cn.selvidex.rhfappapi.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
