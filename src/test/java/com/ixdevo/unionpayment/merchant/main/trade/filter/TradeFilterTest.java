package com.ixdevo.unionpayment.merchant.main.trade.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckedTextView;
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

import stubs.server.Call;
import stubs.server.MerchantServer;

/**
 * Collection records → filter: a chosen pay type narrows the stand-in's trades of the filter's time range, in each store
 * the result's store chooser picks; a device chosen beyond the sixth of its group narrows them too.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeFilterTest {

    private static final String RECORDS = "/uts-merchant/app/transaction/cashierList";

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
        // Six more code boards of the first store, listed before the one its sales were made on, which comes seventh.
        JsonArray devices = MerchantServer.shared().state().list("devices");
        JsonObject board = devices.remove(0).getAsJsonObject();
        for (int i = 1; i <= 6; i++) {
            JsonObject more = board.deepCopy();
            more.addProperty("deviceId", "DQ" + i);
            more.addProperty("sn", "QR2024010" + i);
            devices.add(more);
        }
        devices.add(board);
    }

    @Test
    public void payTypeFilterNarrowsTheRecords() {
        FragmentActivity main = (FragmentActivity) AppFlow.loginSeeded();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        home.getView().findViewById(AppFlow.id("layoutCollectionRecord")).performClick();
        AppFlow.next().findViewById(AppFlow.id("btn_filter")).performClick();
        FilterActivity filter = (FilterActivity) AppFlow.next();

        View payTypes = filter.findViewById(AppFlow.id("tvPayType"));
        AppFlow.await(() -> ((RecyclerView) payTypes.findViewById(AppFlow.id("rvList"))).getChildCount() > 0);
        tap(payTypes, "微信");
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
        result.findViewById(AppFlow.id("btn_filter")).performClick();

        // The first store's seventh code board, chosen while the list is expanded, still counts once it is collapsed.
        filter.findViewById(AppFlow.id("tvReset")).performClick();
        tap(filter.findViewById(AppFlow.id("tvShopArea")), "示例便利店");
        View boards = filter.findViewById(AppFlow.id("tvQRDevice"));
        boards.findViewById(AppFlow.id("tvExpand")).performClick();
        tap(boards, "收款码牌 QR20240001");
        boards.findViewById(AppFlow.id("tvExpand")).performClick();
        int asked = MerchantServer.shared().calls(RECORDS).size();
        filter.findViewById(AppFlow.id("tvConfirm")).performClick();
        AppFlow.next();
        List<Call> calls = AppFlow.await(() -> MerchantServer.shared().calls(RECORDS).size() > asked
                ? MerchantServer.shared().calls(RECORDS) : null);
        assertEquals("QR20240001", calls.get(calls.size() - 1).str("device"));

        // Reset clears it too: it is not chosen when the list is expanded again.
        filter.findViewById(AppFlow.id("tvReset")).performClick();
        tap(filter.findViewById(AppFlow.id("tvShopArea")), "示例便利店");
        boards.findViewById(AppFlow.id("tvExpand")).performClick();
        assertFalse(item(boards, "收款码牌 QR20240001").isChecked());
    }

    /** Taps the row of the given title in a filter group. */
    private static void tap(View group, String title) {
        item(group, title).performClick();
        AppFlow.idle();
    }

    private static CheckedTextView item(View group, String title) {
        RecyclerView list = group.findViewById(AppFlow.id("rvList"));
        AppFlow.layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i)).getText().toString())) {
                return (CheckedTextView) list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + title + " in the group");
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
