/*
 * Changes the login password from the security screen and then logs in with the new one. Through
 * reflection it also checks that the screen's data binding holds its tool bar's binding, by
 * comparing that binding's toolBar view with the view found by id. confirmLoggedOut is shared with
 * other tests: it waits for the logged-out notice, confirms it and opens the login screen the app
 * started by action.
 */
package com.ixdevo.unionpayment.merchant.main.manage.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdevo.android.sdk.databinding.LayoutToolBarBinding;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.MainActivity;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import stubs.server.MerchantServer;

/** Mine -> settings -> security -> modify login password (its tool bar's binding held); the new password then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPasswordTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    private static String storedHash() {
        return MerchantServer.shared().state().user("demo_merchant").get("passwordMd5").getAsString();
    }

    /**
     * The password fields are custom layouts, so the text goes into each one's inner edit view.
     */
    private static void type(Activity screen, String idName, String text) {
        ((CustomUniversalLayout) screen.findViewById(AppFlow.id(idName))).getEditView().setText(text);
    }

    /** The "logged out" notice, once it shows -> confirm: the login screen (started by its action). */
    public static Activity confirmLoggedOut() {
        AppFlow.await(() -> {
            // Idling on every poll runs queued main-looper work so the dialog can appear.
            AppFlow.idle();
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Requiring a showing dialog that has tvConfirm tells the notice apart from other
            // dialogs.
            return d != null && d.isShowing() && d.findViewById(AppFlow.id("tvConfirm")) != null;
        });
        // Clearing the queue makes sure the awaited intent is the one started by the confirm tap.
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        AppFlow.tapOnDialog("tvConfirm");
        Intent intent = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        ResolveInfo target = AppFlow.app().getPackageManager().resolveActivity(intent, 0);
        // The action intent is given the resolved activity's class name so AppFlow.open can launch
        // it.
        return AppFlow.open(intent.setClassName(AppFlow.app(), target.activityInfo.name));
    }

    @Test
    public void newPasswordLogsIn() throws Exception {
        String before = storedHash();
        Activity security = AppFlow.securitySeeded();
        security.findViewById(AppFlow.id("cuModifyLgiPwd")).performClick();
        Activity modify = AppFlow.next();
        assertEquals(ModifyPasswordActivity.class, modify.getClass());
        // The screen's binding holds the binding of its tool bar.
        ViewDataBinding modifyBinding = DataBindingUtil.findBinding(modify.findViewById(AppFlow.id("bt_do_next_step")));
        // getDeclaredField throws NoSuchFieldException when the generated binding has no toolBar
        // field, and that fails the test through the throws clause.
        Field toolBar = modifyBinding.getClass().getDeclaredField("toolBar");
        toolBar.setAccessible(true);
        // assertSame checks that both are the very same view object, not merely equal.
        assertSame(modify.findViewById(AppFlow.id("tool_bar")), ((LayoutToolBarBinding) toolBar.get(modifyBinding)).toolBar);
        type(modify, "cul_old_password", "Pass1234");
        type(modify, "cul_new_password", "NewPass5678");
        type(modify, "cul_confirm_password", "NewPass5678");
        modify.findViewById(AppFlow.id("bt_do_next_step")).performClick();
        AppFlow.await(() -> !before.equals(storedHash()));

        // "password changed" -> confirm: logged out, back to the login screen (by its action)
        Activity login = confirmLoggedOut();
        AppFlow.typeLogin(login, "demo_merchant", "NewPass5678");
        assertEquals(MainActivity.class, AppFlow.next().getClass());
        // The stored hash still differs from the original after the new login.
        assertNotEquals(before, storedHash());
    }
}
