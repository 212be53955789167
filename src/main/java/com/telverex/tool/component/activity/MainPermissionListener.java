/*
 * Receives PermissionHelper's grant callback for MainActivity; onGranted is empty, so a grant
 * starts no follow-up work.
 */
package com.telverex.tool.component.activity;

import com.telverex.tool.util.PermissionHelper;

/**
 * The main screen asks for every permission up front; nothing waits on the grant.
 */
public class MainPermissionListener implements PermissionHelper.Callback {
    public final MainActivity activity;

    public MainPermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
    }
}
