/*
 * Seeds the stub server so the merchant's popups carry a changePwd entry, then logs in and fills
 * in the modify-initial-password dialog that the main screen shows. After the confirm click, it
 * checks that the stored hash changed, that defaultPwdAlerts reads 1 and that the popup entry is
 * gone. Finally it logs in with the new password from the login screen the app started by its
 * action.
 */
package com.ixdevo.unionpayment.merchant.main.manage.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** The server says the login password is still the initial one: the main screen asks to change it; the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ModifyInitialPasswordTest {

    /** The seed's merchant gets HomeRoutes' "changePwd" answer: the password is still the initial one. */
    @BeforeClass
    public static void server() {
        AppFlow.startServer();
        // The popup is added at class level, before any login, so the main screen already gets it
        // on its first request.
        JsonObject changePwd = new JsonObject();
        changePwd.addProperty("needModifyPwd", true);
        JsonObject popups = new JsonObject();
        popups.add("changePwd", changePwd);
        MerchantServer.shared().state().object("merchant").add("popups", popups);
    }

    private static String storedHash() {
        // Reading the stored hash directly lets the test spot a change without knowing how the
        // server hashes.
        return MerchantServer.shared().state().user("demo_merchant").get("passwordMd5").getAsString();
    }

    @Test
    public void initialPasswordChangedOnFirstLogin() {
        String before = storedHash();
        Activity main = AppFlow.loginSeeded();
        // The dialog is a fragment. The lambda returns it only once a ModifyInitialPasswordDialog
        // with a created view is in the fragment manager, so its fields can be found.
        ModifyInitialPasswordDialog dialog = AppFlow.await(() -> {
            for (androidx.fragment.app.Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
                if (f instanceof ModifyInitialPasswordDialog && f.getView() != null) {
                    return (ModifyInitialPasswordDialog) f;
                }
            }
            return null;
        });
        View view = dialog.getView();
        ((TextView) view.findViewById(AppFlow.id("etOldPassword"))).setText("Pass1234");
        ((TextView) view.findViewById(AppFlow.id("etPassword"))).setText("NewPass5678");
        ((TextView) view.findViewById(AppFlow.id("etPasswordConfirm"))).setText("NewPass5678");
        // Clearing the queued activities means the intent awaited below is the one started after
        // the confirm click.
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        view.findViewById(AppFlow.id("tvConfirm")).performClick();
        // A change is detected by comparing against the hash captured before login.
        AppFlow.await(() -> !before.equals(storedHash()));
        assertEquals(1, MerchantServer.shared().state().user("demo_merchant").get("defaultPwdAlerts").getAsInt());
        // The server drops the changePwd popup once the password is changed.
        assertFalse(MerchantServer.shared().state().object("merchant").getAsJsonObject("popups").has("changePwd"));

        // logged out to the login screen (by its action); the new password logs in
        Intent intent = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        // The login screen is started by action rather than by class. The activity is resolved
        // through the package manager and then set explicitly so AppFlow.open can build it.
        String target = AppFlow.app().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity login = AppFlow.open(intent.setClassName(AppFlow.app(), target));
        AppFlow.typeLogin(login, "demo_merchant", "NewPass5678");
        // Reaching MainActivity shows that the new password was accepted.
        assertEquals(MainActivity.class, AppFlow.next().getClass());
    }
}
