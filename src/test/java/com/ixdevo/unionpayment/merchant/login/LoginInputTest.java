package com.ixdevo.unionpayment.merchant.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.Repository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    @Test
    public void backOnCaptchaEndsTheLogin() {
        Activity login = AppFlow.startAgreed();
        // After three wrong passwords the server asks for a picture code, which the login library asks in a dialog.
        Dialog captcha = null;
        for (int attempt = 0; attempt < 5 && captcha == null; attempt++) {
            AppFlow.typeLogin(login, "demo_merchant", "Wrong0000");
            // Each attempt ends with the picture code dialog, or with no dialog left (the wrong password's toast).
            captcha = AppFlow.await(() -> {
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest != null && latest.isShowing() && latest.findViewById(AppFlow.id("et_graph_code")) != null) {
                    return java.util.Optional.of(latest);
                }
                for (Dialog shown : ShadowDialog.getShownDialogs()) {
                    if (shown.isShowing()) {
                        return null;
                    }
                }
                return java.util.Optional.<Dialog>empty();
            }).orElse(null);
        }
        assertNotNull(captcha);

        // The user goes back instead: the login ends, and no dialog is left over the login screen.
        captcha.onBackPressed();
        AppFlow.idle();
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(String.valueOf(shown), shown.isShowing());
        }
    }
}
