/*
 * Two pieces of static state are shared by all screens: resumedActivity, the one most recently
 * resumed, and permissionListener, the listener of the pending request. requestRuntimePermission
 * checks and requests through the first. The result comes back to that same activity's
 * onRequestPermissionsResult, which hands it to the second.
 */
package cn.selvidex.rhfappapi.app.view.application;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import cn.selvidex.rhfappapi.app.view.util.PermissionListener;

/**
 * Base of the app's screens: registers each one with MyApplication while it is open and asks for
 * runtime permissions on the screen in front, answering the given listener.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The request code this class sends; results with any other code are left to the superclass
     * and subclasses.
     */
    private static final int REQUEST_PERMISSION = 1;

    private static BaseActivity resumedActivity;
    /**
     * Only one request can be pending: a second call replaces the listener before the first result
     * arrives.
     */
    private static PermissionListener permissionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().activityList.add(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().activityList.remove(this);
        // A newer screen may already be resumed when this one is destroyed, so the field is
        // cleared only if it still points here.
        if (resumedActivity == this) {
            resumedActivity = null;
        }
    }

    /**
     * 申请运行时权限: asks the screen in front for the permissions not yet granted.
     */
    public static void requestRuntimePermission(String[] permissions, PermissionListener listener) {
        // Needs a resumed BaseActivity as the context; when every permission is already granted,
        // onGranted runs at once and no dialog shows.
        permissionListener = listener;
        List<String> permissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(resumedActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
            }
        }
        if (permissionList.isEmpty()) {
            listener.onGranted();
        } else {
            ActivityCompat.requestPermissions(resumedActivity, permissionList.toArray(new String[0]), REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        // The listener is cleared before it is called, so a callback that starts another request
        // keeps its new listener.
        PermissionListener listener = permissionListener;
        permissionListener = null;
        // An empty grantResults counts as denied, with an empty list of denied permissions.
        if (grantResults.length > 0 && deniedPermissions.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onDenied(deniedPermissions);
        }
    }
}
