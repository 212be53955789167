/*
 * Tests MainActivity's bottom tabs. Each tab shows exactly its own page and colours its title
 * SELECTED. While signed out, the quiz and camera tabs open LoginActivity, and the current page
 * stays after returning. Refusing one requested permission shows a dialog whose 去设置 button opens
 * the app's system settings page, and the mine page stays shown.
 */
package com.telverex.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;

import com.telverex.tool.component.activity.LoginActivity;
import com.telverex.tool.component.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTest {
    /**
     * Colour of the selected tab's title; an unselected title must differ from it.
     */
    private static final int SELECTED = Color.parseColor("#111111");

    /**
     * Only fragment number page may be visible, and tabTitleView's text colour must be SELECTED.
     */
    private static void assertShown(MainActivity activity, int page, View tabTitleView) {
        for (int i = 0; i < activity.fragments.length; i++) {
            assertEquals("page " + i, i == page, activity.fragments[i].isVisible());
        }
        assertEquals(SELECTED, ((android.widget.TextView) tabTitleView).getCurrentTextColor());
    }

    @Test
    public void tabsSwitchPagesSignedOutTabsOpenLoginAndRefusedPermissionLeadsToSettings() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertShown(activity, 0, activity.discernTitle);
        assertFalse(SELECTED == activity.sortTitle.getCurrentTextColor());

        // The tabs map to pages: discern to 0 at start, sort to 2 and mine to 3.
        click(activity.sortView);
        assertShown(activity, 2, activity.sortTitle);
        click(activity.mineView);
        assertShown(activity, 3, activity.mineTitle);

        // Each of these tabs starts LoginActivity while signed out; pause and resume mimic coming
        // back from it, after which page 3 must still be shown.
        for (View signedInOnly : new View[]{activity.faqsView, activity.cameraView}) {
            click(signedInOnly);
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            controller.pause().resume();
            idle();
            assertShown(activity, 3, activity.mineTitle);
        }

        // MainActivity requests MainActivity.permissions itself, and the request is read from the
        // shadow so its code can be answered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(MainActivity.permissions), Arrays.asList(request.requestedPermissions));
        // The four results match the four requested permissions, with only the second denied, and
        // that single denial must bring up the settings dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(MainActivity.permissionMessage, shadowOf(dialog).getMessage().toString());
        assertEquals("去设置", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        android.content.Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app's package through a "package:" Uri.
        assertEquals("package:com.telverex.tool", settings.getDataString());
        assertTrue(activity.fragments[3].isVisible());
    }
}
