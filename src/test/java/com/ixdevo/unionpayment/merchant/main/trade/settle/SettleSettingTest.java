/*
 * Drives the settlement-mode screen against the shared merchant server. It opens the screen from
 * the merchant info hub, picks the all-stores option, asks for an SMS code for the bound phone and
 * reads that code back from the server. A wrong code must leave the server's merchant record with
 * no settleTo field. The right code must set it to 1 and close the screen. The check after the
 * second confirm uses the merchant object fetched after the first one.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoSelectActivity;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoTest;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Mine tab -> merchant info -> settlement mode: all stores to the bound account, confirmed with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SettleSettingTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void settlementModeIsSetWithTheSmsCode() {
        Activity info = MerchantInfoTest.openHub();
        assertEquals(MerchantInfoSelectActivity.class, info.getClass());
        info.findViewById(AppFlow.id("cuSettleSetting")).performClick();
        Activity setting = AppFlow.next();
        assertEquals(SettleSettingActivity.class, setting.getClass());

        CustomUniversalLayout phone = setting.findViewById(AppFlow.id("cuPhoneNum"));
        CustomUniversalLayout sms = setting.findViewById(AppFlow.id("cul_sms_code"));
        // No tap is made until the phone row has a tag set, so the taps below act on a screen that
        // has finished that setup.
        AppFlow.await(() -> phone.getTag() != null);
        setting.findViewById(AppFlow.id("cuAllStoreBindSettle")).performClick();
        sms.getRightButton().performClick();
        // Reads the code the server issued for this number, so the test never hard-codes it.
        String code = AppFlow.smsCode("13800000000");

        // A wrong code is refused and changes nothing.
        sms.getEditView().setText("000000".equals(code) ? "111111" : "000000");
        // The typed code always differs from the issued one: an issued 000000 gets 111111, and any
        // other code gets 000000.
        setting.findViewById(AppFlow.id("btnConfirm")).performClick();
        // Waiting for the error toast means the server has answered before its state is checked.
        AppFlow.await(() -> "验证码错误".equals(AppFlow.toastText()));
        JsonObject merchant = MerchantServer.shared().state().object("merchant");
        assertFalse(merchant.has("settleTo"));

        sms.getEditView().setText(code);
        setting.findViewById(AppFlow.id("btnConfirm")).performClick();
        AppFlow.await(() -> "设置成功".equals(AppFlow.toastText()));
        // 1 is the value the test expects for the all-stores option tapped above.
        assertEquals(1, merchant.get("settleTo").getAsInt());
        assertTrue(setting.isFinishing());
    }
}
