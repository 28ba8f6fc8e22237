/*
 * Checks the app's broadcast receivers and its push service component against real Android
 * broadcasts. A push intent is built as the push library delivers it; the app's receiver then
 * stores a message flag and count in the message preferences and starts PushActivity. That screen
 * looks the order up and routes to paying or an intermediate screen by the order's status. Network
 * change broadcasts set MyApplication.isNetWorkAvailable and show a toast when the network is
 * lost. Order AX202401150001 is unpaid; order AX202312200003 routes elsewhere.
 */
package cn.selvidex.rhfappapi.app.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import cn.selvidex.rhfappapi.app.AppTest;
import cn.selvidex.rhfappapi.app.view.application.MyApplication;
import cn.selvidex.rhfappapi.app.view.bean.OrderInfoResponse;
import cn.selvidex.rhfappapi.app.view.util.Encoded;
import cn.selvidex.rhfappapi.app.view.util.SPUtils;
import cn.selvidex.rhfappapi.app.view.view.IntermediateStateActivity;
import cn.selvidex.rhfappapi.app.view.view.PayingActivity;
import cn.selvidex.rhfappapi.app.view.view.PushActivity;

public class ReceiverJobsTest extends AppTest {

    @Test
    public void receivedPushIsKeptAndOpensItsUnpaidOrder() {
        logIn("13800000001", "安心保险（示例）");
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "AX202401150001", "2");
        // A stored false is read back instead of the default true, so the received push left an
        // entry under its exchange number, and the count went up to 1.
        assertEquals(false, SPUtils.get("message", "AX202401150001", true));
        assertEquals(1, SPUtils.get("message", "count", 0));

        Intent paying = routed();
        assertEquals(PayingActivity.class.getName(), paying.getComponent().getClassName());
        // PayingActivity gets the whole order details, with the same exchange number as the push.
        assertEquals("AX202401150001", ((OrderInfoResponse.OrderDetailsBean) paying.getSerializableExtra("orderDetailsBean")).getExchangeNo());
    }

    @Test
    public void openedPushRoutesByTheOrdersStatusAndKeepsNothing() {
        logIn("13800000001", "安心保险（示例）");
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, "AX202312200003", "2");
        // The default true comes back, so an opened push stores no entry for its order.
        assertEquals(true, SPUtils.get("message", "AX202312200003", true));

        Intent intermediate = routed();
        assertEquals(IntermediateStateActivity.class.getName(), intermediate.getComponent().getClassName());
        // The intermediate screen gets the flag value and the order data as a string.
        assertEquals(6, intermediate.getIntExtra("intentFlag", 0));
        assertTrue(intermediate.getStringExtra("dataStr").contains("AX202312200003"));
    }

    @Test
    public void networkChangesKeepTheAvailabilityFlag() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A null active network is how no connection is shown to the app.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MyApplication.isNetWorkAvailable);
        assertEquals("网络连接异常，请连接网络", ShadowToast.getTextOfLatestToast());

        // A connected Wi-Fi network makes the next broadcast set the flag back to true.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MyApplication.isNetWorkAvailable);
    }

    @Test
    public void jgServiceIsThePushServicesComponent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        // Resolving the push service's bind action in the app's package must find JgService
        // declared for it.
        assertEquals(JgService.class.getName(), app.getPackageManager().resolveService(bind, 0).serviceInfo.name);
        // Creating and starting the service checks that it runs with this intent without throwing.
        Robolectric.buildService(JgService.class, bind).create().startCommand(0, 1);
    }

    /** A push as the push service delivers it: its JSON encoded in EXTRA_EXTRA, to the app's package. */
    private static void push(String action, String exchangeNo, String transType) {
        // The JSON keeps IsSuccess, the exchange number as Content, and TransType, which the
        // receiver reads from the extra.
        String json = "{\"IsSuccess\":true,\"Content\":\"" + exchangeNo + "\",\"TransType\":\"" + transType + "\"}";
        // The category and package both carry the app's package name, so the broadcast reaches the
        // app's own receiver.
        Intent intent = new Intent(action).addCategory(RuntimeEnvironment.getApplication().getPackageName())
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, Encoded.encoded(json));
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Runs the receiver, which is only called on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** PushActivity, started by the receiver, looks the order up and starts the screen it routes to. */
    private static Intent routed() {
        Intent toPush = awaitStarted();
        assertEquals(PushActivity.class.getName(), toPush.getComponent().getClassName());
        // Building PushActivity runs its order lookup, which starts the routed screen read by the
        // next awaitStarted.
        Robolectric.buildActivity(PushActivity.class, toPush).setup();
        return awaitStarted();
    }
}
