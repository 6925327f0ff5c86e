package com.ixdevo.unionpayment.merchant.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.Repository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** A session the server no longer knows (code -1005) sends the user back to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class SessionEndedTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void sessionEndedOnServerSendsBackToLogin() {
        Activity main = AppFlow.loginSeeded();
        MerchantServer.shared().state().logout(Repository.getInstance().getSessionId());
        // The user opens the "mine" tab; its requests meet the ended session (code -1005), which the
        // app's ReLoginInterceptor turns into the login screen.
        main.findViewById(AppFlow.id("BtTabMine")).performClick();
        Intent intent = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(),
                AppFlow.app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // The interceptor's 406 reaches the screen as the app's HTTP-status message, not as a failure to read the reply.
        AppFlow.await(() -> "406".equals(AppFlow.toastText()));
    }
}
