package com.ixdevo.unionpayment.merchant.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.TextUtils;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.Repository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** The login screen's checks: empty fields are asked for before any request; a wrong password shows the server's message. */
@RunWith(RobolectricTestRunner.class)
public class LoginInputTest {

    private static final String LOGIN_PATH = "/user-center/api/login";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void emptyFieldsThenWrongPasswordStayOnLogin() {
        Activity login = AppFlow.startAgreed();
        AppFlow.typeLogin(login, "", "");
        AppFlow.idle();
        assertEquals("请输入用户名", AppFlow.toastText());
        AppFlow.typeLogin(login, "demo_merchant", "");
        AppFlow.idle();
        assertEquals("请输入登录密码", AppFlow.toastText());
        assertEquals(0, MerchantServer.shared().calls(LOGIN_PATH).size());

        AppFlow.typeLogin(login, "demo_merchant", "Wrong0000");
        // The server answers 10003; the login library words it for the user.
        AppFlow.await(() -> "用户不存在或者密码错误".equals(AppFlow.toastText()));
        assertEquals(1, MerchantServer.shared().calls(LOGIN_PATH).size());
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
        assertEquals(true, TextUtils.isEmpty(Repository.getInstance().getSessionId()));
    }
}
