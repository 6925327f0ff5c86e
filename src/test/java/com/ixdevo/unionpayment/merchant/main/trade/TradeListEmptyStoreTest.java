/*
 * Adds a third store with no trades to the shared server state, logs in, opens collection records
 * and switches the store chooser to that store. The list first shows the seeded day's three sales.
 * After the pick it must drop to none, checked both on the visible rows and on the adapter's item
 * count.
 */
package com.ixdevo.unionpayment.merchant.main.trade;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Collection records: choosing a store without sales leaves no trade of the stores shown before. */
@RunWith(RobolectricTestRunner.class)
public class TradeListEmptyStoreTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void storeWithoutSalesShowsNoTrades() {
        // The store is added before login so the chooser built afterwards lists it. No trade is
        // added for it here, so it has no sales.
        MerchantServer.shared().state().list("stores").add(JsonParser.parseString("{\"merchantId\":\"M10000003\","
                + "\"merchantName\":\"示例便利店（三店）\",\"isHead\":\"0\",\"shopNo\":\"S003\",\"area\":\"示例市示例区\","
                + "\"address\":\"示例路99号\",\"userName\":\"demo_store3\",\"shopManagerName\":\"赵六\",\"phoneNum\":\"13800000003\","
                + "\"accountStatus\":0,\"createTime\":\"2024-06-01 10:00:00\",\"posCount\":0}"));
        Activity main = AppFlow.loginSeeded();
        HomeFragment home = (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        home.getView().findViewById(AppFlow.id("layoutCollectionRecord")).performClick();
        TradeListActivity list = (TradeListActivity) AppFlow.next();
        RecyclerView rv = list.findViewById(AppFlow.id("recycler_view"));
        // Three amount rows mean the all-stores list has loaded. The later drop to zero is then a
        // real change, not a list still empty from loading.
        AppFlow.await(() -> amounts(rv) == 3);

        list.findViewById(AppFlow.id("tvCategory")).performClick();
        TradeRecordsTest.pickStore("示例便利店（三店）");
        AppFlow.await(() -> amounts(rv) == 0);
        // The adapter count also covers rows without an amount, such as a day header, which
        // amounts() skips. Zero therefore means nothing at all is listed.
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /**
     * Counts laid-out child rows that hold a TextView with id tv_amount, so only trade rows count.
     * Rows the adapter holds but has not laid out are not seen.
     */
    private static int amounts(RecyclerView rv) {
        int n = 0;
        for (int i = 0; i < rv.getChildCount(); i++) {
            View amount = rv.getChildAt(i).findViewById(AppFlow.id("tv_amount"));
            if (amount instanceof TextView) {
                n++;
            }
        }
        return n;
    }
}
