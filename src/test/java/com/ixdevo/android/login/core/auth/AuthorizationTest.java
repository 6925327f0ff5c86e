/*
 * Drives the login library against the stub merchant server, which is started once for the class.
 * The first half asks for an auth code for another app type, waits for the authorization screen to
 * be started, checks the code the server issued for the seeded user, confirms, and expects that
 * code as the screen's result. The second half starts an SMS bind, waits for the server to record
 * a second bind call and checks that call's name fields. Callbacks are left empty, so results are
 * read from activity state and from the recorded server calls.
 */
package com.ixdevo.android.login.core.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixdevo.android.login.core.LoginConst;
import com.ixdevo.android.login.core.model.LoginThrowable;
import com.ixdevo.android.login.core.model.bindoauth2.BindOAuth2Callback;
import com.ixdevo.android.login.core.model.bindoauth2.BindOAuth2Model;
import com.ixdevo.android.login.core.trigger.busfilter.BusFilterTriggerAction;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.utils.LoginCenterFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.Call;
import stubs.server.MerchantServer;

/** The login library's auth code for another app: the logged-in user confirms, the code the user centre issued comes back; its WeChat binding's retry by user name. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizationTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void confirmReturnsIssuedAuthCode() {
        Activity main = AppFlow.loginSeeded();
        // The empty callbacks check nothing; the outcome is read from the started screen and the
        // server state instead.
        LoginCenterFactory.loginCenterBuilderNewInstance(main).build()
                .getAuthCode(Repository.getInstance().getSessionId(), "OTHER_APP", new AuthCodeCallback() {
                    @Override
                    public void onSuccess(String authCode) {
                    }

                    @Override
                    public void onError(String code, String errorMsg) {
                    }
                });
        // Polls until the main activity has started AuthorizationActivity for a result, and
        // returns that intent so the screen can be opened.
        Intent ask = AppFlow.await(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            return started != null && started.intent.getComponent() != null
                    && AuthorizationActivity.class.getName().equals(started.intent.getComponent().getClassName()) ? started.intent : null;
        });
        Activity auth = AppFlow.open(ask);
        JsonObject codes = AppFlow.await(() -> MerchantServer.shared().state().data().getAsJsonObject("userCenter").getAsJsonObject("authCodes"));
        // Takes the first key, which relies on the server holding exactly one issued code at this
        // point.
        String issued = codes.keySet().iterator().next();
        assertEquals("demo_merchant", codes.getAsJsonObject(issued).get("username").getAsString());
        assertEquals("OTHER_APP", codes.getAsJsonObject(issued).get("authAppType").getAsString());

        // the reply has come once the request's progress dialog closed
        AppFlow.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog
                && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // Clicked only after the dialog has closed, so the server's reply is in when confirm is
        // pressed.
        auth.findViewById(AppFlow.id("iv_btn_confirm")).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        Intent result = shadowOf(auth).getResultIntent();
        assertNotNull(result);
        assertEquals(issued, result.getStringExtra(LoginConst.KEY_AUTH_CODE));

        // WeChat binding by SMS code with the mobile; when the business-line filter finds no account for it, the bind is
        // tried again by user name: the retry sends the same mobile as the name.
        BindOAuth2Model bind = LoginCenterFactory.loginCenterBuilderNewInstance(main).build().getBindOAuth2Model();
        bind.bindWXWithSms("13800000000", "123456", "sms-key", false, "wx-code", new BindOAuth2Callback() {
            @Override
            public void onSuccess(String userName, String uatk) {
            }

            @Override
            public void onError(LoginThrowable throwable) {
            }
        });
        // The first bind call must be recorded before the trigger configuration is inspected and
        // the second call awaited.
        AppFlow.await(() -> MerchantServer.shared().calls("/user-center/api/oauth2/bind").size() == 1);
        // Asserts that the second action of the first trigger, a business-line filter action, is
        // set to retry by type name.
        assertTrue(((BusFilterTriggerAction) bind.getTriggerConfig().get(0).triggerAction().get(1)).retryWithTypeName());
        Call retried = AppFlow.await(() -> {
            List<Call> binds = MerchantServer.shared().calls("/user-center/api/oauth2/bind");
            return binds.size() == 2 ? binds.get(1) : null;
        });
        assertEquals("13800000000", retried.str("name"));
        // The -1 default makes a missing nameType fail the check instead of matching by chance.
        assertEquals(1, retried.num("nameType", -1));
    }
}
