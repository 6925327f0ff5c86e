/*
 * Seeds twenty extra days of trades, then opens collection records and checks that the list pages
 * by day. The adapter first holds 20 day groups. Scrolling to the end makes the app ask
 * transSumList for page 2, after which the 21st group appears. The server's recorded calls confirm
 * the page number that was sent.
 */
package com.ixdevo.unionpayment.merchant.main.trade;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import stubs.server.MerchantServer;

/** Collection records page through the trade days: 20 days a page, the next page when scrolled to the end. */
@RunWith(RobolectricTestRunner.class)
public class TradeRecordsPagingTest {

    /** Twenty more days of one sale each, before the seeded day: 21 days in all. */
    @BeforeClass
    public static void server() {
        AppFlow.startServer();
        JsonArray trades = MerchantServer.shared().state().list("trades");
        for (int day = 1; day <= 20; day++) {
            // A deep copy keeps the seeded first trade untouched while the copy's id and date are
            // changed. For day 5 this gives orderId T202404050001 and date 2024-04-05.
            JsonObject t = trades.get(0).getAsJsonObject().deepCopy();
            t.addProperty("orderId", "T202404" + String.format("%02d", day) + "0001");
            t.addProperty("date", LocalDate.of(2024, 4, day).toString());
            trades.add(t);
        }
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        FragmentActivity main = (FragmentActivity) AppFlow.loginSeeded();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        home.getView().findViewById(AppFlow.id("layoutCollectionRecord")).performClick();
        RecyclerView rv = AppFlow.next().findViewById(AppFlow.id("recycler_view"));
        // Twenty groups make a full first page, one short of the 21 days, so more data must
        // remain.
        AppFlow.await(() -> rv.getAdapter() != null && ((TradeListAdapter) rv.getAdapter()).getGroupCount() == 20);
        assertTrue(rv.canScrollVertically(1));
        // The scroll sits inside the await, so it is repeated on each poll until the next page has
        // been added.
        AppFlow.await(() -> {
            rv.scrollBy(0, 1000);
            return ((TradeListAdapter) rv.getAdapter()).getGroupCount() == 21;
        });
        // The call log shows that the second page was actually requested from the server, not just
        // drawn from data already held.
        assertTrue(MerchantServer.shared().calls("/uts-merchant/app/transaction/transSumList").stream()
                .anyMatch(c -> "2".equals(c.str("pageNum"))));
    }
}
