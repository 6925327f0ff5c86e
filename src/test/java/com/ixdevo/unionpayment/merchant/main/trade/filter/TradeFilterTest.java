package com.ixdevo.unionpayment.merchant.main.trade.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.HomeFragment;
import com.ixdevo.unionpayment.merchant.main.trade.TradeRecordsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubs.server.MerchantServer;

/**
 * Collection records → filter: a chosen pay type narrows the stand-in's trades of the filter's time range, in each store
 * the result's store chooser picks.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeFilterTest {

    /**
     * The filter offers ranges up to today (30 days by default), the seeded trades are of 2024-05-01:
     * the stand-in gets today's copy of each (WeChat 25.50, Alipay 8.00 of the first store, UnionPay 120.00 of the second).
     */
    @BeforeClass
    public static void server() {
        AppFlow.startServer();
        JsonArray trades = MerchantServer.shared().state().list("trades");
        for (int i = 0, n = trades.size(); i < n; i++) {
            JsonObject today = trades.get(i).getAsJsonObject().deepCopy();
            today.addProperty("orderId", "D" + today.get("orderId").getAsString());
            today.addProperty("transId", today.get("orderId").getAsString());
            today.addProperty("date", LocalDate.now().toString());
            trades.add(today);
        }
    }

    @Test
    public void payTypeFilterNarrowsTheRecords() {
        FragmentActivity main = (FragmentActivity) AppFlow.loginSeeded();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        home.getView().findViewById(AppFlow.id("layoutCollectionRecord")).performClick();
        AppFlow.next().findViewById(AppFlow.id("btn_filter")).performClick();
        FilterActivity filter = (FilterActivity) AppFlow.next();

        RecyclerView payTypes = filter.findViewById(AppFlow.id("tvPayType")).findViewById(AppFlow.id("rvList"));
        AppFlow.await(() -> payTypes.getChildCount() > 0);
        for (int i = 0; i < payTypes.getChildCount(); i++) {
            if ("微信".equals(((TextView) payTypes.getChildAt(i)).getText().toString())) {
                payTypes.getChildAt(i).performClick();
            }
        }
        // An order number must have 16 characters: a shorter one is refused on the spot.
        TextView orderId = filter.findViewById(AppFlow.id("editOrderId"));
        orderId.setText("T2024");
        filter.findViewById(AppFlow.id("tvConfirm")).performClick();
        assertEquals("请输入16位交易订单号", AppFlow.toastText());
        assertNull(shadowOf(filter).peekNextStartedActivity());
        orderId.setText("");
        filter.findViewById(AppFlow.id("tvConfirm")).performClick();

        FilterResultActivity result = (FilterResultActivity) AppFlow.next();
        RecyclerView rv = result.findViewById(AppFlow.id("recycler_view"));
        TextView incomeCount = result.findViewById(AppFlow.id("tvIncomeCount"));
        AppFlow.await(() -> !incomeCount.getText().toString().isEmpty() && rv.getChildCount() > 0);
        // Only today's WeChat sale is left of the range's three.
        assertEquals(List.of("+25.50"), amounts(rv));
        assertEquals("1", incomeCount.getText().toString());
        assertEquals("25.50", ((TextView) result.findViewById(AppFlow.id("tvIncomeAmount"))).getText().toString());

        // The second store has no WeChat sale: the summary rows go, and come back with the first store's sale.
        View summary = result.findViewById(AppFlow.id("llFilterSummary"));
        result.findViewById(AppFlow.id("tvCategory")).performClick();
        TradeRecordsTest.pickStore("示例便利店（二店）");
        AppFlow.await(() -> summary.getVisibility() == View.GONE);
        assertEquals(View.GONE, result.findViewById(AppFlow.id("bgnTimeEndTime")).getVisibility());
        result.findViewById(AppFlow.id("tvCategory")).performClick();
        TradeRecordsTest.pickStore("示例便利店");
        AppFlow.await(() -> summary.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, result.findViewById(AppFlow.id("bgnTimeEndTime")).getVisibility());
        assertEquals("1", incomeCount.getText().toString());
    }

    private static List<String> amounts(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View amount = rv.getChildAt(i).findViewById(AppFlow.id("tv_amount"));
            if (amount != null) {
                out.add(((TextView) amount).getText().toString());
            }
        }
        return out;
    }
}
