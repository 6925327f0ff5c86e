/*
 * Changes the refund password as a cashier and checks that it is stored per user: the cashier
 * record gets the new MD5 and the merchant's stays as seeded. openModify is the shared navigation
 * that FindCashierPwdTest also uses.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.blankj.utilcode.util.EncryptUtils;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd.ManagePwdTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** A cashier: mine -> settings -> security -> refund password: the cashier's own changed, the merchant's kept. */
@RunWith(RobolectricTestRunner.class)
public class ModifyCashierPwdTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** Logged in as the seeded cashier: mine -> settings -> security -> refund password: the change screen. */
    public static Activity openModify() {
        Activity login = AppFlow.startAgreed();
        // The test logs in as the cashier rather than the seeded merchant, so the security screen
        // acts on the cashier's account.
        AppFlow.typeLogin(login, "demo_cashier", "Pass1234");
        Activity main = AppFlow.next();
        // layoutAction3 on the mine tab is the entry to settings.
        AppFlow.mineTab(main).binding.layoutAction3.performClick();
        AppFlow.next().findViewById(AppFlow.id("culSecuritySetCenter")).performClick();
        AppFlow.next().findViewById(AppFlow.id("cuModifyCasherManagerPwd")).performClick();
        return AppFlow.next();
    }

    @Test
    public void cashierChangesOwnRefundPassword() {
        Activity modify = openModify();
        assertEquals(ModifyCashierPwdActivity.class, modify.getClass());

        ManagePwdTest.change(modify, "246810", "135790");
        String expected = EncryptUtils.encryptMD5ToString("135790");
        // The test waits instead of asserting at once because the save finishes after the click.
        AppFlow.await(() -> expected.equals(MerchantServer.shared().state().user("demo_cashier").get("businessVerifyCodeMd5").getAsString()));
        assertEquals(EncryptUtils.encryptMD5ToString("123456"),
                MerchantServer.shared().state().object("merchant").get("businessVerifyCodeMd5").getAsString());
        // After the stored values are checked, the change's confirmation is handled by the shared
        // helper.
        ManagePwdTest.confirmChanged(modify);
    }
}
