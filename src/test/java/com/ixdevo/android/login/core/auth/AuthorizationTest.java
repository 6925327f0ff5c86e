package com.ixdevo.android.login.core.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixdevo.android.login.core.LoginConst;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** The login library's auth code for another app: the logged-in user confirms, the code the user centre issued comes back. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void confirmReturnsIssuedAuthCode() {
        Activity main = AppFlow.loginSeeded();
        LoginCenterFactory.loginCenterBuilderNewInstance(main).build()
                .getAuthCode(Repository.getInstance().getSessionId(), "OTHER_APP", new AuthCodeCallback() {
                    @Override
                    public void onSuccess(String authCode) {
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                    }
                });
        Intent ask = AppFlow.await(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            return started != null && started.intent.getComponent() != null
                    && AuthorizationActivity.class.getName().equals(started.intent.getComponent().getClassName()) ? started.intent : null;
        });
        Activity auth = AppFlow.open(ask);
        JsonObject codes = AppFlow.await(() -> MerchantServer.shared().state().data().getAsJsonObject("userCenter").getAsJsonObject("authCodes"));
        String issued = codes.keySet().iterator().next();
        assertEquals("demo_merchant", codes.getAsJsonObject(issued).get("username").getAsString());
        assertEquals("OTHER_APP", codes.getAsJsonObject(issued).get("authAppType").getAsString());

        // the reply has come once the request's progress dialog closed
        AppFlow.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        auth.findViewById(AppFlow.id("iv_btn_confirm")).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        Intent result = shadowOf(auth).getResultIntent();
        assertNotNull(result);
        assertEquals(issued, result.getStringExtra(LoginConst.KEY_AUTH_CODE));
    }
}
