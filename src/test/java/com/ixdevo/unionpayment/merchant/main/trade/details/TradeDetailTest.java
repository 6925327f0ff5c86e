/*
 * Opens a trade's detail from collection records and saves a remark on it through the title bar's
 * dialog. openFirstTrade and trade are public static helpers that other tests reuse. The first
 * goes from the main activity to the first trade row's detail and waits for its order number. The
 * second finds that order's record in the shared server state, so shown values can be compared
 * with it and server changes watched. findEdit searches the dialog's view tree for its text field.
 */
package com.ixdevo.unionpayment.merchant.main.trade.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.HomeFragment;
import com.ixdevo.unionpayment.merchant.widget.OrderItemLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MerchantServer;

/** A trade's detail from the trade list, and the merchant's remark saved on it. */
@RunWith(RobolectricTestRunner.class)
public class TradeDetailTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** Home → collection records → first trade row: the stand-in's detail; a saved remark is stored and shown. */
    @Test
    public void remarkIsSavedAndShown() {
        TradeDetailActivity detail = openFirstTrade(AppFlow.loginSeeded());
        // The order number shown on the screen is the key that links the detail to its server
        // record.
        String orderId = ((OrderItemLayout) detail.findViewById(AppFlow.id("oil_order_no"))).getItemRightText();
        assertEquals(trade(orderId).get("amount").getAsString(), ((android.widget.TextView) detail.findViewById(AppFlow.id("tvAmount"))).getText().toString());
        assertEquals("交易成功", ((OrderItemLayout) detail.findViewById(AppFlow.id("oil_status"))).getItemRightText());

        detail.findViewById(com.ixdevo.android.sdk.R.id.title_right_view).performClick();
        AppFlow.idle();
        // After the title-bar click the remark popup is the latest dialog, so it is taken from
        // ShadowDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // An empty remark is refused on the spot: the popup stays for another try, nothing is sent.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        assertEquals("备注不能为空", AppFlow.toastText());
        assertTrue(dialog.isShowing());
        // No recorded call to note/save shows the empty remark was stopped inside the app.
        assertTrue(MerchantServer.shared().calls("/uts-merchant/order/note/save").isEmpty());

        findEdit(dialog.getWindow().getDecorView()).setText("老顾客");
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The record has no orderNote before the first save, hence the has check. The server is
        // awaited first, then the screen, which updates only after the save answers.
        AppFlow.await(() -> "老顾客".equals(trade(orderId).has("orderNote") ? trade(orderId).get("orderNote").getAsString() : null));
        OrderItemLayout note = detail.findViewById(AppFlow.id("oilOrderNote"));
        AppFlow.await(() -> "老顾客".equals(note.getItemRightText()));
    }

    /** Main screen → collection records → the first trade row's detail, once loaded. */
    public static TradeDetailActivity openFirstTrade(Activity main) {
        HomeFragment home = (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        home.getView().findViewById(AppFlow.id("layoutCollectionRecord")).performClick();
        Activity list = AppFlow.next();
        RecyclerView rv = list.findViewById(AppFlow.id("recycler_view"));
        // More than two items and at least two laid-out children are required so that a trade row,
        // not only a day header, is on screen.
        AppFlow.await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 2 && rv.getChildCount() > 1);
        View row = null;
        // The loop stops at the first child holding tv_amount, skipping rows without an amount.
        for (int i = 0; i < rv.getChildCount() && row == null; i++) {
            if (rv.getChildAt(i).findViewById(AppFlow.id("tv_amount")) != null) {
                row = rv.getChildAt(i);
            }
        }
        row.performClick();
        TradeDetailActivity detail = (TradeDetailActivity) AppFlow.next();
        OrderItemLayout orderNo = detail.findViewById(AppFlow.id("oil_order_no"));
        // Waiting for a non-empty order number lets callers read it as soon as this returns.
        AppFlow.await(() -> orderNo.getItemRightText() != null && !orderNo.getItemRightText().isEmpty());
        return detail;
    }

    public static JsonObject trade(String orderId) {
        for (JsonElement e : MerchantServer.shared().state().list("trades")) {
            // Trades are matched on orderId in list order. The first match is returned, and the
            // AssertionError below is thrown when none matches.
            if (orderId.equals(e.getAsJsonObject().get("orderId").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no trade " + orderId);
    }

    /**
     * Searches depth first in child order and returns the first EditText found, or null when the
     * tree has none.
     */
    private static EditText findEdit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEdit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
