/*
 * Requests only the permissions not yet granted and remembers one pending message and callback in
 * static fields. onRequestPermissionsResult, forwarded from the activity, runs the callback if
 * every permission was granted. Otherwise it shows the message with a button that opens this app's
 * settings page. A newer request replaces the pending one, so only the latest callback can fire.
 */
package com.telverex.tool.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. The system's answer reaches onRequestPermissionsResult through
 * BaseActivity. When one is refused, a dialog shows the caller's message and leads to this app's
 * settings page.
 */
public final class PermissionHelper {
    /**
     * Marks this helper's own request, so results carrying any other request code are ignored.
     */
    public static final int REQUEST_CODE = 0x7e;

    public interface Callback {
        void onGranted();
    }

    private static String pendingMessage;
    private static Callback pendingCallback;

    private PermissionHelper() {
    }

    /**
     * Calls back at once when every permission is already granted.
     */
    public static void request(String message, Activity activity, Callback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        pendingMessage = message;
        pendingCallback = callback;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, int[] grantResults) {
        // The callback is read before the check and cleared after a match, so a repeated or late
        // result with nothing pending does nothing.
        Callback callback = pendingCallback;
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        pendingCallback = null;
        // An empty result array, as when the request is interrupted, counts as refused. For
        // results {granted, denied} the loop ends with false, and the settings dialog is shown.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
        } else {
            new AlertDialog.Builder(activity)
                    .setMessage(pendingMessage)
                    .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(
                            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", activity.getPackageName(), null))))
                    .show();
        }
    }
}
