/*
 * Handles JPush broadcasts for received and opened notifications. In both cases it reads the extra
 * payload, passes it through Incoded.getIncoded and cuts it to start at the first brace. It then
 * parses the result with Gson into a PushBean and opens PushActivity in a new task, with the
 * content as the "message" extra. For a received notification with transType "2", it also stores
 * the content through SPUtils before the activity starts.
 */
package cn.selvidex.rhfappapi.app.view.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.selvidex.rhfappapi.app.view.bean.PushBean;
import cn.selvidex.rhfappapi.app.view.util.Incoded;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.view.PushActivity;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class RhfReceive extends BroadcastReceiver {
    private List<String> list = new ArrayList<>();
    /**
     * These fields hold the most recently parsed push, and each broadcast overwrites them.
     */
    private String content;
    private boolean isSuccess;
    private String transType;
    private int count = 0;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            String extra = intent.getExtras().getString(JPushInterface.EXTRA_EXTRA);
            extra = Incoded.getIncoded(extra);
            if (extra != null){
                Log.e("message", extra);
                // Text before the first brace is dropped so that Gson sees only the JSON object.
                // The payload must contain a brace, because indexOf returns -1 otherwise and
                // substring(-1) throws.
                extra = extra.substring(extra.indexOf("{"));
                PushBean message = new Gson().fromJson(extra, PushBean.class);
                content = message.getContent();
                isSuccess = message.isSuccess();
                transType = message.getTransType();
                Log.e("推送收到", content);
                // Only transType "2" pushes are persisted. Pushes of other types still open
                // PushActivity below.
                if ("2".equals(transType)) {
                    SPUtils.put("message", content, false);
                    SPUtils.put("message", "count", 1);
                }
                Intent intent1 = new Intent(context, PushActivity.class);
                intent1.putExtra("message", content);
                Log.e("context", content);
                // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an
                // activity, and starting an activity from such a context needs a new task.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent1);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String extra = intent.getExtras().getString(JPushInterface.EXTRA_EXTRA);
            extra = Incoded.getIncoded(extra);
            if (extra != null){
                Log.e("message", extra);
                // Same brace trimming as the received branch. An opened notification only forwards
                // the content and saves nothing.
                extra = extra.substring(extra.indexOf("{"));
                PushBean message = new Gson().fromJson(extra, PushBean.class);
                content = message.getContent();
                Intent intent2 = new Intent(context, PushActivity.class);
                intent2.putExtra("message", content);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            }
        }
    }

}
