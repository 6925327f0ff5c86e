/*
 * Changes the bound phone without the old phone's code. From the security screen's bound-phone
 * entry it takes the other method and enters a wrong ID number once, then the right one. It then
 * enters manager password 123456, followed by the new phone with an SMS code obtained through
 * BindPhoneNoTest.smsVia. Finally it checks the merchant mobile the server holds.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.phoneno;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.MerchantServer;

/** Bound phone by the other way: the legal person's ID number (last six, after one wrong try), the manager password, the new phone. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneNoByIdCardTest {

    /**
     * Differs from the number BindPhoneNoTest binds.
     */
    private static final String NEW_PHONE = "13900000002";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * Sets text on the view found by id name through TextView, so EditText fields work too.
     */
    private static void type(Activity screen, String idName, String text) {
        ((TextView) screen.findViewById(AppFlow.id(idName))).setText(text);
    }

    @Test
    public void idCardAndManagerPasswordChangeThePhone() {
        AppFlow.securitySeeded().findViewById(AppFlow.id("cuBindMobileNo")).performClick();
        AppFlow.next().findViewById(AppFlow.id("tvOtherMethod")).performClick();

        Activity idCard = AppFlow.next();
        // a wrong number uses up one of the day's five tries
        type(idCard, "etIdCard", "999999");
        idCard.findViewById(AppFlow.id("tvNext")).performClick();
        // The expected toast is the app's own string resource formatted with 4 remaining tries, so
        // it matches whatever wording the resource holds.
        AppFlow.await(() -> idCard.getString(R.string.legal_person_ID_card_verification_error_please_enter_the_correct_top_6_today_remain_chance, 4)
                .equals(ShadowToast.getTextOfLatestToast()));
        // The second try uses the number the server accepts, and the flow moves on.
        type(idCard, "etIdCard", "011234");
        idCard.findViewById(AppFlow.id("tvNext")).performClick();
        Activity managerPwd = AppFlow.next();
        assertEquals(BindPhoneNoInputManagerPwdActivity.class, managerPwd.getClass());
        type(managerPwd, "etManagerPassword", "123456");
        managerPwd.findViewById(AppFlow.id("tvNext")).performClick();

        Activity inputNew = AppFlow.next();
        type(inputNew, "etNewPhoneNo", NEW_PHONE);
        // smsVia goes through the picture-code dialog and returns the SMS code the server recorded
        // for NEW_PHONE.
        type(inputNew, "edtSmsCode", BindPhoneNoTest.smsVia(inputNew, NEW_PHONE));
        inputNew.findViewById(AppFlow.id("buttonConfirm")).performClick();
        assertEquals(BindNewPhoneNoSuccActivity.class, AppFlow.next().getClass());
        assertEquals(NEW_PHONE, MerchantServer.shared().state().object("merchant").get("mobile").getAsString());
    }
}
