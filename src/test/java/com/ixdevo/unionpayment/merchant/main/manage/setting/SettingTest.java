package com.ixdevo.unionpayment.merchant.main.manage.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.login.LoginActivity;

import com.ixdevo.unionpayment.merchant.main.user.UserFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Settings, reached from the "mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** Mine tab -> settings -> logout -> confirm: back on the login screen, the push binding removed. */
    @Test
    public void logoutReturnsToLogin() {
        UserFragment mine = AppFlow.mineTab(AppFlow.loginSeeded());
        AppFlow.await(() -> MerchantServer.shared().state().list("pushBindings").size() == 1); // this device's push token
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        mine.binding.layoutAction3.performClick();
        Activity settings = AppFlow.next();
        assertEquals(SettingActivity.class, settings.getClass());

        settings.findViewById(AppFlow.id("buttonLoginOutHsyApp")).performClick();
        AppFlow.tapOnDialog("tvConfirm");
        // LoginUtils.gotoLogin starts the login screen by its action "<package>.userlogin".
        Intent login = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        ResolveInfo target = AppFlow.app().getPackageManager().resolveActivity(login, 0);
        assertEquals(LoginActivity.class.getName(), target.activityInfo.name);
        assertEquals(LoginActivity.class, AppFlow.open(login.setClassName(AppFlow.app(), target.activityInfo.name)).getClass());
        // The push binding of this device is gone too, though the session ended first.
        AppFlow.await(() -> MerchantServer.shared().state().list("pushBindings").isEmpty());
    }
}
