/*
 * Logs in as the seeded manager, opens collection records, reads the amounts of the visible trade
 * rows, then narrows the list through the store chooser. pickStore is public and static so other
 * tests can reuse it to tap a store in the popup shown most recently. amounts gathers the
 * tv_amount text of the rows that are laid out.
 */
package com.ixdevo.unionpayment.merchant.main.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Collection records from the home screen: the stand-in's trades, grouped by day, of the selected store. */
@RunWith(RobolectricTestRunner.class)
public class TradeRecordsTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void recordsListShowsTheStoresTrades() {
        Activity main = AppFlow.loginSeeded();
        HomeFragment home = (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        home.getView().findViewById(AppFlow.id("layoutCollectionRecord")).performClick();
        TradeListActivity list = (TradeListActivity) AppFlow.next();
        androidx.recyclerview.widget.RecyclerView rv = list.findViewById(AppFlow.id("recycler_view"));
        // Three waits run in turn: an adapter with items, the transDetailList request reaching the
        // server, and more than two items in the list.
        AppFlow.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        AppFlow.await(() -> !MerchantServer.shared().calls("/uts-merchant/app/transaction/transDetailList").isEmpty());
        AppFlow.await(() -> rv.getAdapter().getItemCount() > 2);
        java.util.List<String> amounts = amounts(rv);
        // The seeded day's three sales of both stores ("all stores" is preselected for the manager).
        assertEquals(3, amounts.size());
        // The amount list is the failure message, so a failed run prints what was shown. contains
        // is used because row text may carry formatting around the number.
        assertTrue(amounts.toString(), String.join(" ", amounts).contains("25.5") && String.join(" ", amounts).contains("120"));

        // The store chooser: picking the second store leaves only its sale.
        list.findViewById(AppFlow.id("tvCategory")).performClick();
        pickStore("示例便利店（二店）");
        // Size and content must both hold in the same poll, because the list can briefly still
        // show the previous store's rows.
        AppFlow.await(() -> amounts(rv).size() == 1 && amounts(rv).get(0).contains("120"));
        assertTrue(((android.widget.TextView) list.findViewById(AppFlow.id("tvCategory"))).getText().toString().startsWith("示例便利店"));
    }

    /** In the store chooser that is showing, taps the row naming the store. */
    public static void pickStore(String name) {
        // Takes the popup the app showed most recently, so the chooser must be opened just before
        // this call.
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(AppFlow.app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        androidx.recyclerview.widget.RecyclerView stores = popup.getContentView().findViewById(AppFlow.id("recycler_view"));
        // Idling lets the popup's list lay out its rows before they are scanned.
        AppFlow.idle();
        for (int i = 0; i < stores.getChildCount(); i++) {
            android.widget.TextView row = stores.getChildAt(i).findViewById(AppFlow.id("tv_name"));
            // Matching uses contains, so a name that is a prefix of others, such as the first
            // store's name, picks the first row in order whose text contains it.
            if (row.getText().toString().contains(name)) {
                stores.getChildAt(i).performClick();
                AppFlow.idle();
                // Picking a store must also close the chooser.
                assertTrue(!popup.isShowing());
                return;
            }
        }
        // Reached when no laid-out row matches, which includes rows scrolled out of view.
        throw new AssertionError("no store " + name + " in the chooser");
    }

    private static java.util.List<String> amounts(androidx.recyclerview.widget.RecyclerView rv) {
        java.util.List<String> amounts = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.widget.TextView amount = rv.getChildAt(i).findViewById(AppFlow.id("tv_amount"));
            if (amount != null) {
                amounts.add(amount.getText().toString());
            }
        }
        return amounts;
    }
}
