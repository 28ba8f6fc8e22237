/*
 * Declares two callbacks: one with no arguments, and one receiving the denied permission names.
 */
package cn.selvidex.rhfappapi.app.view.util;

import java.util.List;

public interface PermissionListener {

    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
