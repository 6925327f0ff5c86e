/*
 * Walks through account deletion from the security screen: a warning dialog, then a form with the
 * ID number and an SMS code, then the confirm click. The logged-out notice is handled by
 * ModifyPasswordTest.confirmLoggedOut. The test passes when the server marks the merchant
 * cancelled, the deletion screen is finishing and the app lands on LoginActivity.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.login.LoginActivity;
import com.ixdevo.unionpayment.merchant.main.manage.password.ModifyPasswordTest;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Mine -> settings -> security -> account deletion: ID number and SMS code, the merchant cancelled, back to login. */
@RunWith(RobolectricTestRunner.class)
public class AccountUnregisterTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    private static CustomUniversalLayout field(Activity screen, String idName) {
        return screen.findViewById(AppFlow.id(idName));
    }

    @Test
    public void deletedAccountGoesBackToLogin() {
        Activity security = AppFlow.securitySeeded();
        security.findViewById(AppFlow.id("culAccountUnregister")).performClick();
        AppFlow.tapOnDialog("tvCancel"); // "继续注销"
        Activity unregister = AppFlow.next();
        assertEquals(AccountUnregisterActivity.class, unregister.getClass());

        field(unregister, "cuIdCardNo").getEditView().setText("370102199001011234");
        // The code is requested first, and the text typed is what AppFlow.smsCode gives for the
        // seeded phone.
        field(unregister, "cul_sms_code").getRightButton().performClick();
        field(unregister, "cul_sms_code").getEditView().setText(AppFlow.smsCode("13800000000"));
        unregister.findViewById(AppFlow.id("buttonConfirm")).performClick();
        JsonObject merchant = MerchantServer.shared().state().object("merchant");
        // Only the presence of the cancelled key is awaited; its value is not checked.
        AppFlow.await(() -> merchant.has("cancelled"));

        // "账号注销成功" -> "知道了": logged out, the login screen (by its action)
        Activity login = ModifyPasswordTest.confirmLoggedOut();
        // Logging out also closed the deletion screen.
        assertTrue(unregister.isFinishing());
        assertEquals(LoginActivity.class, login.getClass());
    }
}
