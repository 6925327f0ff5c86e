/*
 * Checks that a cashier's refund right and custom permission switches are saved to the stub server
 * and read back when the detail screen opens again. Public static helpers walk from the seeded
 * store list to the head store's cashier list and then open the row for cashier01, returning each
 * opened activity. Checks on saving read the server's cashiers record for cashier01, and checks on
 * display read the screen's bindings.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.base.widget.CustomTitleSwitchItemLayout;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Store management -> the head store's cashiers -> a cashier: refund right and custom permissions. */
@RunWith(RobolectricTestRunner.class)
public class CashierDetailTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * Looks up the server's record by userName on every call, so polling it inside await sees
     * changes the app writes after a click.
     */
    private static JsonObject stored() {
        return MerchantServer.shared().state().find("cashiers", "userName", "cashier01");
    }

    /** The head store's cashier list. */
    public static CashierCenterActivity openCashiers() {
        // Row 0 of the store list is taken as the head store, and the wait keeps the click from
        // happening before the list has rows.
        Activity stores = AppFlow.storesSeeded();
        RecyclerView storeList = stores.findViewById(AppFlow.id("RecyclerView"));
        AppFlow.await(() -> storeList.getChildCount() > 0);
        storeList.getChildAt(0).findViewById(AppFlow.id("rlCashier")).performClick();
        return (CashierCenterActivity) AppFlow.next();
    }

    /**
     * Scans the attached rows for one whose tv_belong text contains cashier01, retrying inside
     * await until such a row exists, then opens its detail screen.
     */
    public static CashierDetailActivity openCashier01(CashierCenterActivity center) {
        RecyclerView list = center.findViewById(AppFlow.id("recyclerView"));
        View row = AppFlow.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView belong = list.getChildAt(i).findViewById(AppFlow.id("tv_belong"));
                if (belong != null && belong.getText().toString().contains("cashier01")) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
        row.performClick();
        return (CashierDetailActivity) AppFlow.next();
    }

    /**
     * Waits until the container holds exactly four rows, so valid indexes are 0 to 3; any other
     * row count keeps the wait from ending.
     */
    private static CustomTitleSwitchItemLayout permission(CashierDetailActivity detail, int i) {
        LinearLayout all = detail.binding.llCustomPermissionContainer;
        AppFlow.await(() -> all.getChildCount() == 4);
        return (CustomTitleSwitchItemLayout) all.getChildAt(i);
    }

    /** Refund right and the first custom permission switched on: stored, and shown so when the cashier opens again. */
    @Test
    public void refundRightAndPermissionStoredAndShownAgain() {
        CashierCenterActivity center = openCashiers();
        CashierDetailActivity detail = openCashier01(center);
        // Row 0 is the 查看交易 permission. Both switches start off, which lets the later checks show
        // a change.
        assertEquals("查看交易", ((TextView) permission(detail, 0).findViewById(AppFlow.id("tvTitle"))).getText().toString());
        assertFalse(detail.binding.cunRefundPermission.isSwitchButtonChecked());
        assertFalse(permission(detail, 0).isSwitchButtonChecked());
        // A row built in code with the screen alone takes the same setters as the screen's rows.
        CustomTitleSwitchItemLayout built = new CustomTitleSwitchItemLayout(detail);
        built.setKeyText("查看交易");
        built.setSwitchButtonChecked(true);
        assertEquals("查看交易", ((TextView) built.findViewById(AppFlow.id("tvTitle"))).getText().toString());
        assertTrue(built.isSwitchButtonChecked());

        detail.binding.cunRefundPermission.getSwitchButton().performClick();
        // Each switch click is followed by a wait on the server record, so the second click is
        // made only after the first change is stored.
        AppFlow.await(() -> stored().get("refundStatus").getAsInt() == 1);
        permission(detail, 0).getSwitchButton().performClick();
        AppFlow.await(() -> stored().has("authority"));
        // authority is compared as JSON text: a single entry with key "1" and value 1 after row 0
        // is switched on.
        assertEquals("{\"1\":1}", stored().get("authority").toString());

        // The detail screen is finished and reopened from the same list, so the checks below see
        // state loaded into fresh views.
        detail.finish();
        CashierDetailActivity again = openCashier01(center);
        AppFlow.await(() -> again.binding.cunRefundPermission.isSwitchButtonChecked());
        assertTrue(permission(again, 0).isSwitchButtonChecked());
        // Row 1 staying off shows that only the clicked permission changed.
        assertFalse(permission(again, 1).isSwitchButtonChecked());
    }
}
