package com.ixdevo.unionpayment.merchant.main.trade.settle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity;
import com.ixdevo.unionpayment.merchant.main.trade.TradeRecordsTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import stubs.server.Call;
import stubs.server.MerchantServer;

/** The home screen's failed-payout tip, payout records from the home menu, a payout day, the Java settle centre of that day and the failed payout's details. */
@RunWith(RobolectricTestRunner.class)
public class SettleCenterActivityTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void payoutDayOpensTheSettleCentreAndAPayout() {
        Activity main = AppFlow.loginSeeded();
        // The home screen tells of the failed payout (the second store's, refused by its bank).
        assertEquals("您有1笔结算失败，共119.54元，请联系服务商处理", AppFlow.await(SettleCenterActivityTest::failureTip));
        assertEquals(ComposeMainActivity.class, AppFlow.homeMenu(main, 1).getClass()); // HomeMenu.TRANSACTION_RECORDS: payout records
        // One row a payout day: both stores' payouts of the 1 May trades (33.37 + 119.54), the 3 May subsidy.
        ComposeFlow.awaitText("2024-05-01");
        List<String> days = ComposeFlow.texts();
        assertEquals("152.91 ", days.get(days.indexOf("2024-05-01") + 1));
        assertEquals("5.00 ", days.get(days.indexOf("2024-05-03") + 1));

        ComposeFlow.tap("2024-05-01");
        Activity settle = AppFlow.next();
        assertEquals(SettleCenterActivity.class, settle.getClass());
        TextView total = settle.findViewById(AppFlow.id("tvMoneyValue"));
        RecyclerView list = settle.findViewById(AppFlow.id("recycler_view"));
        AppFlow.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("152.91", total.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("[\"M10000001\",\"M10000002\"]", last("settlementRemit").get("targetMerchantIdList").toString());

        // The store chooser: the second store alone.
        settle.findViewById(AppFlow.id("tvCategory")).performClick();
        TradeRecordsTest.pickStore("示例便利店（二店）");
        AppFlow.await(() -> "119.54".equals(total.getText().toString()));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("[\"M10000002\"]", last("settlementRemit").get("targetMerchantIdList").toString());

        AppFlow.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // the second store's payout, refused by its bank
        Activity details = AppFlow.next();
        assertEquals(SettleDetailsActivity.class, details.getClass());
        TextView amount = details.findViewById(AppFlow.id("tvSettleAmount1"));
        AppFlow.await(() -> amount.getText().length() > 0);
        assertEquals("119.54", amount.getText().toString());
        assertEquals("结算失败", ((TextView) details.findViewById(AppFlow.id("ivSettleSuccText"))).getText().toString());
        assertEquals("B202405020002", last("particularsSettlement").get("billId").getAsString());
    }

    /** The text of the settlement failure tip among the dialogs showing, or null. */
    private static String failureTip() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            String found = dialog.isShowing() ? text(dialog.getWindow().getDecorView()) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(View v) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains("结算失败")) {
            return ((TextView) v).getText().toString();
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String found = text(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static JsonObject last(String path) {
        List<Call> calls = MerchantServer.shared().calls("/uts-merchant/app/merchant/settlement/" + path);
        return calls.get(calls.size() - 1).params();
    }
}
