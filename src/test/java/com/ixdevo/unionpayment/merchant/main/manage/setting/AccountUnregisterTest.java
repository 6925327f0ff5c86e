package com.ixdevo.unionpayment.merchant.main.manage.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.login.LoginActivity;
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
        Activity settings = AppFlow.settingsSeeded();
        settings.findViewById(AppFlow.id("culSecuritySetCenter")).performClick();
        Activity security = AppFlow.next();
        security.findViewById(AppFlow.id("culAccountUnregister")).performClick();
        AppFlow.tapOnDialog("tvCancel"); // "继续注销"
        Activity unregister = AppFlow.next();
        assertEquals(AccountUnregisterActivity.class, unregister.getClass());

        field(unregister, "cuIdCardNo").getEditView().setText("370102199001011234");
        field(unregister, "cul_sms_code").getRightButton().performClick();
        JsonObject codes = MerchantServer.shared().state().object("manageCodes");
        field(unregister, "cul_sms_code").getEditView().setText(AppFlow.await(() -> codes.has("sms")
                && codes.getAsJsonObject("sms").has("13800000000") ? codes.getAsJsonObject("sms").get("13800000000").getAsString() : null));
        unregister.findViewById(AppFlow.id("buttonConfirm")).performClick();
        JsonObject merchant = MerchantServer.shared().state().object("merchant");
        AppFlow.await(() -> merchant.has("cancelled"));

        // "账号注销成功" -> "知道了": logged out, the login screen (by its action)
        AppFlow.await(() -> {
            AppFlow.idle();
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(AppFlow.id("tvConfirm")) != null;
        });
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        AppFlow.tapOnDialog("tvConfirm");
        assertTrue(unregister.isFinishing());
        Intent login = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        String target = AppFlow.app().getPackageManager().resolveActivity(login, 0).activityInfo.name;
        assertEquals(LoginActivity.class, AppFlow.open(login.setClassName(AppFlow.app(), target)).getClass());
    }
}
