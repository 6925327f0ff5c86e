package com.ixdevo.unionpayment.merchant.main.trade.refund;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.trade.details.TradeDetailActivity;
import com.ixdevo.unionpayment.merchant.main.trade.details.TradeDetailTest;
import com.ixdevo.unionpayment.merchant.widget.OrderItemLayout;
import com.ixdevo.unionpayment.merchant.widget.dialog.TradeStatusDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.server.MerchantServer;

/** A refund confirmed while the network is down: the screen reports the failure instead of loading for ever. */
@RunWith(RobolectricTestRunner.class)
public class TradeRefundOfflineTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** The refund's failure dialog, when one other than the given one is showing. */
    private static Dialog failureShowing(Dialog other) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != other && d instanceof TradeStatusDialog && d.isShowing()
                && ((TradeStatusDialog) d).getContentTextView().getText().toString().startsWith("退款遇到") ? d : null;
    }

    @Test
    public void refundWithoutNetworkShowsTheFailure() {
        TradeDetailActivity detail = TradeDetailTest.openFirstTrade(AppFlow.loginSeeded());
        String orderId = ((OrderItemLayout) detail.findViewById(AppFlow.id("oil_order_no"))).getItemRightText();
        JsonObject trade = TradeDetailTest.trade(orderId);
        detail.findViewById(AppFlow.id("btn_refund")).performClick();
        TradeRefundActivity refund = (TradeRefundActivity) AppFlow.next();
        TextView password = refund.findViewById(AppFlow.id("et_manager_pwd"));

        // A first try with a mistyped password is refused (the pay API's key is agreed on the way).
        password.setText("Pass1234");
        refund.findViewById(AppFlow.id("btn_confirm")).performClick();
        Dialog refused = AppFlow.await(() -> failureShowing(null));
        AppFlow.tapOnDialog("btn_finish");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the confirm button's debounce

        // The network goes down; the right password is confirmed.
        MerchantServer.shared().stop();
        password.setText("123456");
        refund.findViewById(AppFlow.id("btn_confirm")).performClick();

        AppFlow.await(() -> failureShowing(refused));
        assertEquals("1", trade.get("payStatus").getAsString());
    }
}
