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
        AppFlow.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        AppFlow.await(() -> !MerchantServer.shared().calls("/uts-merchant/app/transaction/transDetailList").isEmpty());
        AppFlow.await(() -> rv.getAdapter().getItemCount() > 2);
        java.util.List<String> amounts = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            android.widget.TextView amount = rv.getChildAt(i).findViewById(AppFlow.id("tv_amount"));
            if (amount != null) {
                amounts.add(amount.getText().toString());
            }
        }
        // The seeded day's three sales of both stores ("all stores" is preselected for the manager).
        assertEquals(3, amounts.size());
        assertTrue(amounts.toString(), String.join(" ", amounts).contains("25.5") && String.join(" ", amounts).contains("120"));
    }
}
