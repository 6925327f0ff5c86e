/*
 * Opens the first trade, starts a refund and replaces only the yuan part of the prefilled amount
 * by selecting it and pressing 5, keeping the cents. After confirming with the seeded password,
 * the test waits for the server record's payStatus to change. Its refundAmount must then equal the
 * new amount in fen.
 */
package com.ixdevo.unionpayment.merchant.main.trade.refund;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.trade.details.TradeDetailActivity;
import com.ixdevo.unionpayment.merchant.main.trade.details.TradeDetailTest;
import com.ixdevo.unionpayment.merchant.widget.OrderItemLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A part refund: the yuan of the filled-in amount selected and typed over, the cents kept. */
@RunWith(RobolectricTestRunner.class)
public class TradeRefundPartTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void typingOverTheSelectedYuanRefundsThatPart() {
        TradeDetailActivity detail = TradeDetailTest.openFirstTrade(AppFlow.loginSeeded());
        JsonObject trade = TradeDetailTest.trade(((OrderItemLayout) detail.findViewById(AppFlow.id("oil_order_no"))).getItemRightText());
        String amount = trade.get("amount").getAsString();
        detail.findViewById(AppFlow.id("btn_refund")).performClick();
        TradeRefundActivity refund = (TradeRefundActivity) AppFlow.next();

        EditText amt = refund.findViewById(AppFlow.id("etRefundAmt"));
        // cents keeps the dot, so an amount of "25.50" gives ".50" and a selection from 0 to 2.
        String cents = amount.substring(amount.indexOf('.'));
        amt.setSelection(0, amount.indexOf('.'));
        // A key event, not setText, lets the field's own input handling replace the selection, so
        // "25.50" becomes "5.50".
        amt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
        assertEquals("5" + cents, amt.getText().toString());

        ((TextView) refund.findViewById(AppFlow.id("et_manager_pwd"))).setText("123456");
        refund.findViewById(AppFlow.id("btn_confirm")).performClick();
        // Polls the server record shared with this test until its payStatus reaches "3".
        AppFlow.await(() -> "3".equals(trade.get("payStatus").getAsString()));
        // "5.50" × 100 gives 550. Math.round absorbs binary fractions that a double product of
        // cents can carry.
        assertEquals(String.valueOf(Math.round(Double.parseDouble("5" + cents) * 100)), trade.get("refundAmount").getAsString());
    }
}
