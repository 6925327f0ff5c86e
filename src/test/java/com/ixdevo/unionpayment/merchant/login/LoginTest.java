package com.ixdevo.unionpayment.merchant.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.WelcomeActivity;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Password login with the seeded merchant, from the program's start and the saved session on the next start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void passwordLoginReachesMainAndNextStartSkipsLogin() {
        Activity main = AppFlow.loginSeeded();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("demo_merchant", MerchantServer.shared().state().session(Repository.getInstance().getSessionId())
                .get("username").getAsString());

        // The user leaves and starts the program again: the saved session skips the login screen
        // (the start screen may first show the cached open-screen ad, which the user skips).
        main.finish();
        Activity next = AppFlow.relaunch();
        if (next instanceof WelcomeActivity) {
            next.findViewById(AppFlow.id("tvNext")).performClick();
            next = AppFlow.next();
        }
        assertEquals(MainActivity.class, next.getClass());
    }
}
