/*
 * Changes the store-management password on the seeded security screen and checks the MD5 hash the
 * server stores. It then tries a second change with the old password and expects a refusal, with
 * the stored hash left as it was. The package-visible and public helpers (stored, field,
 * openModify, change, confirmChanged) are also used by FindManagePwdTest, so their ids and waits
 * are shared across these flows.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.mcmpwd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.EncryptUtils;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Mine -> settings -> security -> store-management password: changed; the next change needs the new one. */
@RunWith(RobolectricTestRunner.class)
public class ManagePwdTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * Reads the hash the server keeps for the merchant; callers compare it with
     * EncryptUtils.encryptMD5ToString of the expected password.
     */
    static String stored() {
        return MerchantServer.shared().state().object("merchant").get("businessVerifyCodeMd5").getAsString();
    }

    /**
     * The generic findViewById result is cast to CustomUniversalLayout, so an id naming another
     * kind of view throws ClassCastException here.
     */
    static CustomUniversalLayout field(Activity screen, String idName) {
        return screen.findViewById(AppFlow.id(idName));
    }

    /** Security settings -> "store-management password": the server says one is set, so the change screen. */
    public static Activity openModify(Activity security) {
        security.findViewById(AppFlow.id("cuModifyMcmPwd")).performClick();
        Activity modify = AppFlow.next();
        assertEquals(ModifyManagePwdActivity.class, modify.getClass());
        return modify;
    }

    /**
     * Types the confirmation equal to the new password, then submits without waiting for any
     * reply.
     */
    public static void change(Activity modify, String old, String next) {
        field(modify, "cuOldMcmPwd").getEditView().setText(old);
        field(modify, "cuNewMcmPwd").getEditView().setText(next);
        field(modify, "cuCfmMcmPwd").getEditView().setText(next);
        modify.findViewById(AppFlow.id("buttonConfirm")).performClick();
    }

    /** The "changed" notice, once it shows -> confirm: the change screen closes. */
    public static void confirmChanged(Activity modify) {
        // Idles the main looper on each poll until the latest dialog is showing and has a
        // tv_confirm button, because the notice only appears after the server replies.
        AppFlow.await(() -> {
            AppFlow.idle();
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(AppFlow.id("tv_confirm")) != null;
        });
        AppFlow.tapOnDialog("tv_confirm");
        assertTrue(modify.isFinishing());
    }

    /** The seeded 123456 changed to 258147; then the old one is refused ("原密码错误"). */
    @Test
    public void changedPasswordIsTheOneTheNextChangeNeeds() {
        Activity security = AppFlow.securitySeeded();
        Activity modify = openModify(security);
        change(modify, "123456", "258147");
        // Waiting on the stored hash ensures the server accepted the change before the notice is
        // looked for.
        AppFlow.await(() -> EncryptUtils.encryptMD5ToString("258147").equals(stored()));
        confirmChanged(modify);

        // The same security screen opens a fresh change screen.
        Activity again = openModify(security);
        change(again, "123456", "369147");
        // The poll returns the toast text only once it matches, so the assertion compares it after
        // the refusal arrives.
        assertEquals("原密码错误", AppFlow.await(() -> "原密码错误".equals(AppFlow.toastText()) ? AppFlow.toastText() : null));
        // The refused attempt left the hash of 258147 in place.
        assertEquals(EncryptUtils.encryptMD5ToString("258147"), stored());
    }
}
