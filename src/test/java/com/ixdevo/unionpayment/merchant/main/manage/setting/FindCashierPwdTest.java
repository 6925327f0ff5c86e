/*
 * Logs in as the seeded cashier and opens the refund-password screen through
 * ModifyCashierPwdTest.openModify. It follows the forgot link and recovers by SMS with
 * FindManagePwdTest.recoverBySms. It then checks that the new code's MD5 is stored on the cashier
 * user while the merchant's stored MD5 still matches the seed.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.blankj.utilcode.util.EncryptUtils;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd.FindManagePwdTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** A cashier: mine -> settings -> security -> refund password -> forgot: SMS code, new password twice, the cashier's own stored. */
@RunWith(RobolectricTestRunner.class)
public class FindCashierPwdTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void cashierRecoversRefundPasswordBySms() {
        ModifyCashierPwdTest.openModify().findViewById(AppFlow.id("cuForgetPwd")).performClick();
        Activity find = AppFlow.next();
        assertEquals(FindCashierPwdActivity.class, find.getClass());

        FindManagePwdTest.recoverBySms(find, "369147");
        // The server keeps an MD5 string, so the expected value is computed with the same
        // EncryptUtils call.
        assertEquals(EncryptUtils.encryptMD5ToString("369147"),
                MerchantServer.shared().state().user("demo_cashier").get("businessVerifyCodeMd5").getAsString());
        // The merchant's own value is unchanged, which shows that recovery touches only the
        // cashier's record.
        assertEquals(EncryptUtils.encryptMD5ToString("123456"),
                MerchantServer.shared().state().object("merchant").get("businessVerifyCodeMd5").getAsString());
    }
}
