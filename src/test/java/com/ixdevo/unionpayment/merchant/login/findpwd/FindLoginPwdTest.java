/*
 * Walks the forgot-password flow from the login screen and checks that the new password reaches
 * the server's stored account. The user name typed on login must carry over to the find-password
 * screen, which then asks for a code sent to the mobile. The test reads that code from the server
 * state through SmsLoginTest.sentCode, so the mobile typed here must be that test's MOBILE or no
 * code is found.
 */
package com.ixdevo.unionpayment.merchant.login.findpwd;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.login.sms.SmsLoginTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import stubs.server.MerchantServer;

/** Forgot login password: the code sent to the account's mobile sets a new password for that account. */
@RunWith(RobolectricTestRunner.class)
public class FindLoginPwdTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void smsCodeSetsNewPassword() throws Exception {
        Activity login = AppFlow.startAgreed();
        ((TextView) login.findViewById(AppFlow.id("etUserName"))).setText("demo_cashier");
        ((CompoundButton) login.findViewById(AppFlow.id("checkBoxAgreement"))).setChecked(true);
        // Robolectric records the started screen without showing it; AppFlow.next is then used to
        // get it as a live activity.
        login.findViewById(AppFlow.id("tvFindPswd")).performClick();
        Activity find = AppFlow.next();
        assertEquals(FindLoginPwdActivity.class, find.getClass());
        assertEquals("demo_cashier", ((TextView) find.findViewById(AppFlow.id("et_account"))).getText().toString());

        ((TextView) find.findViewById(AppFlow.id("et_phone"))).setText("13800000000");
        find.findViewById(AppFlow.id("btn_send_verify_code")).performClick();
        ((TextView) find.findViewById(AppFlow.id("et_verify_code"))).setText(AppFlow.await(SmsLoginTest::sentCode));
        // The resend label appears only once the send reply has come back, so submit is not tapped
        // before the app holds the code's reply.
        AppFlow.await(() -> ((TextView) find.findViewById(AppFlow.id("btn_send_verify_code"))).getText().toString().startsWith("重新发送"));
        ((TextView) find.findViewById(AppFlow.id("et_new_password"))).setText("NewPass#2026");
        ((TextView) find.findViewById(AppFlow.id("et_password"))).setText("NewPass#2026");
        find.findViewById(AppFlow.id("btn_submit")).performClick();

        // The screen closes only after a successful submit, so this wait also proves the server
        // accepted the code.
        AppFlow.await(find::isFinishing);
        // Signum 1 keeps the digest positive, and the 32-digit zero padding restores any leading
        // zero bytes that BigInteger drops, giving uppercase hex as the stored value is compared.
        String md5 = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest("NewPass#2026".getBytes(StandardCharsets.UTF_8))));
        assertEquals(md5, MerchantServer.shared().state().user("demo_cashier").get("passwordMd5").getAsString());
    }
}
