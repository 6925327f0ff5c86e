package com.ixdevo.unionpayment.merchant.main.manage.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.login.LoginActivity;
import com.ixdevo.unionpayment.merchant.main.BottomNaviTab;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, reached from the "mine" tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** Mine tab -> settings -> logout -> confirm: back on the login screen. */
    @Test
    public void logoutReturnsToLogin() {
        Activity main = AppFlow.loginSeeded();
        main.findViewById(BottomNaviTab.MINE.getBtnResId()).performClick();
        AppFlow.idle();
        main.findViewById(AppFlow.id("layoutAction3")).performClick();
        Activity settings = AppFlow.next();
        assertEquals(SettingActivity.class, settings.getClass());

        settings.findViewById(AppFlow.id("buttonLoginOutHsyApp")).performClick();
        AppFlow.tapOnDialog("tvConfirm");
        assertEquals(LoginActivity.class, AppFlow.next().getClass());
    }
}
