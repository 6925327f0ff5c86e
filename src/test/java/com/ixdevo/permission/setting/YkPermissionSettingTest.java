/*
 * Opens settings with seeded data, then goes through privacy documents to permission management.
 * It checks that the list shows four rows, each with a permission name and its grant state. The
 * camera is granted beforehand, so its row reads allowed, while the microphone row offers a way to
 * settings.
 */
package com.ixdevo.permission.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine -> settings -> privacy documents -> permission management: each permission with its grant state. */
@RunWith(RobolectricTestRunner.class)
public class YkPermissionSettingTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    private static String cell(RecyclerView list, int row, String idName) {
        // row is a child index of the laid-out list, so only rows currently on screen can be read.
        return ((TextView) list.getChildAt(row).findViewById(AppFlow.id(idName))).getText().toString();
    }

    @Test
    public void permissionsShowTheirGrantState() {
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        Activity settings = AppFlow.settingsSeeded();
        settings.findViewById(AppFlow.id("culPrivacyPolicyList")).performClick();
        Activity privacy = AppFlow.next();
        privacy.findViewById(AppFlow.id("culManagerPermission")).performClick();
        Activity permissions = AppFlow.next();
        assertEquals(YkPermissionSettingActivity.class, permissions.getClass());

        RecyclerView list = permissions.findViewById(AppFlow.id("permissionContainer"));
        // Waits for all four rows before rows 0 and 3 are read.
        AppFlow.await(() -> list.getChildCount() == 4);
        assertEquals("相机权限", cell(list, 0, "permissionName"));
        assertEquals("已允许", cell(list, 0, "permissionStatus"));
        // The microphone is never granted in this test, so its row shows 去设置 (go to settings) in
        // place of 已允许.
        assertEquals("麦克风权限", cell(list, 3, "permissionName"));
        assertEquals("去设置", cell(list, 3, "permissionStatus"));
    }
}
