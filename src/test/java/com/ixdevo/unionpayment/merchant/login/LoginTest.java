package com.ixdevo.unionpayment.merchant.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Password login with the seeded merchant, from the program's start; its error paths; the saved session. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static final String LOGIN_PATH = "/user-center/api/login";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void passwordLoginReachesMainAndNextStartSkipsLogin() {
        Activity main = AppFlow.loginSeeded();
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(MerchantServer.shared().state().session(Repository.getInstance().getSessionId())
                .get("username").getAsString(), "demo_merchant");

        // The user leaves and starts the program again: the saved session goes straight to the main screen.
        main.finish();
        Activity next = AppFlow.relaunch();
        assertEquals(MainActivity.class, next.getClass());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        Activity login = AppFlow.startAgreed();
        AppFlow.typeLogin(login, "demo_merchant", "Wrong0000");
        assertEquals("用户名或密码错误", AppFlow.await(AppFlow::toastText));
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
        assertTrue(Repository.getInstance().getSessionId() == null || Repository.getInstance().getSessionId().isEmpty());
    }

    @Test
    public void emptyFieldsAreAskedForWithoutRequest() {
        Activity login = AppFlow.startAgreed();
        int before = MerchantServer.shared().calls(LOGIN_PATH).size();
        AppFlow.typeLogin(login, "", "");
        AppFlow.idle();
        assertEquals("请输入用户名", AppFlow.toastText());
        AppFlow.typeLogin(login, "demo_merchant", "");
        AppFlow.idle();
        assertEquals("请输入登录密码", AppFlow.toastText());
        assertEquals(before, MerchantServer.shared().calls(LOGIN_PATH).size());
    }

    @Test
    public void sessionEndedOnServerSendsBackToLogin() {
        Activity main = AppFlow.loginSeeded();
        MerchantServer.shared().state().logout(Repository.getInstance().getSessionId());
        // The user opens the "mine" tab; its requests meet the ended session (code -1005).
        main.findViewById(AppFlow.id("BtTabMine")).performClick();
        Intent intent = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(),
                AppFlow.app().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        assertEquals("账号在其他设备登录，请重新登录", AppFlow.toastText());
    }
}
