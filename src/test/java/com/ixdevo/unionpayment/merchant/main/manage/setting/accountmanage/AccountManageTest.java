/*
 * Drives account management from the seeded settings screen. It waits for the seeded merchant row,
 * then adds a second account through the password-login screen. The add screen's result is fed
 * back to the list by hand, and tapping the new row should switch the app's user. The row helper
 * only scans the list's attached child views, so every lookup is wrapped in AppFlow.await until
 * the row appears.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.accountmanage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.func.LoginAccountManager;
import com.ixdevo.unionpayment.merchant.func.Repository;
import com.ixdevo.unionpayment.merchant.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine -> settings -> account management: a second account added by password, then switched to. */
@RunWith(RobolectricTestRunner.class)
public class AccountManageTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * Returns the first attached row whose merchant-id text equals userName, or null when none
     * matches. Rows scrolled off screen are not children, so they are not found.
     */
    private static View row(RecyclerView list, String userName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView id = list.getChildAt(i).findViewById(AppFlow.id("tv_account_merchant_id"));
            if (id != null && userName.equals(id.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void addedAccountIsListedAndSwitchedTo() {
        Activity settings = AppFlow.settingsSeeded();
        settings.findViewById(AppFlow.id("culAccountManager")).performClick();
        Activity accounts = AppFlow.next();
        RecyclerView list = accounts.findViewById(AppFlow.id("recycler_view"));
        // This gates the add step until the list has loaded the seeded account.
        AppFlow.await(() -> row(list, "demo_merchant"));

        accounts.findViewById(AppFlow.id("rlAccountAdd")).performClick();
        Activity add = AppFlow.next();
        ((TextView) add.findViewById(AppFlow.id("etUserName"))).setText("demo_cashier");
        ((TextView) add.findViewById(AppFlow.id("etPassword"))).setText("Pass1234");
        ((CompoundButton) add.findViewById(AppFlow.id("checkBoxAgreement"))).setChecked(true);
        add.findViewById(AppFlow.id("btnDoLogin")).performClick();
        // The add screen finishing is the sign that the add request completed, so only then is the
        // toast checked.
        AppFlow.await(add::isFinishing);
        assertEquals("添加成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // back on the list (request code 0): both accounts; tapping the added one switches to it
        shadowOf(accounts).receiveResult(add.getIntent(), 200, null);
        // The row only shows up after the list reloads on the returned result, so it is awaited
        // rather than looked up once.
        View cashier = AppFlow.await(() -> row(list, "demo_cashier"));
        // Exactly two accounts are now held: the seeded one and the added one.
        assertEquals(2, LoginAccountManager.getInstance().getAccounts().size());
        cashier.performClick();
        // Tapping the row moves on to MainActivity, and the repository's user name follows the
        // switch.
        assertEquals(MainActivity.class, AppFlow.next().getClass());
        assertEquals("demo_cashier", Repository.getInstance().getUserName());
    }
}
