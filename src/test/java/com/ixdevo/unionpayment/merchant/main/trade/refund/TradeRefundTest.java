package com.ixdevo.unionpayment.merchant.main.trade.refund;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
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

/** Refund of a trade from its detail, confirmed with the store-management password. */
@RunWith(RobolectricTestRunner.class)
public class TradeRefundTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void refundWithPasswordMarksTheTradeRefunded() {
        TradeDetailActivity detail = TradeDetailTest.openFirstTrade(AppFlow.loginSeeded());
        String orderId = ((OrderItemLayout) detail.findViewById(AppFlow.id("oil_order_no"))).getItemRightText();
        JsonObject trade = TradeDetailTest.trade(orderId);
        String amount = trade.get("amount").getAsString();
        detail.findViewById(AppFlow.id("btn_refund")).performClick();
        TradeRefundActivity refund = (TradeRefundActivity) AppFlow.next();
        TextView password = refund.findViewById(AppFlow.id("et_manager_pwd"));

        // The login password is not the one asked for: the stand-in refuses, the failure dialog says why, the trade stays paid.
        password.setText("Pass1234");
        refund.findViewById(AppFlow.id("btn_confirm")).performClick();
        String failure = AppFlow.await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            String text = d instanceof TradeStatusDialog && d.isShowing() ? ((TradeStatusDialog) d).getContentTextView().getText().toString() : "";
            return text.startsWith("退款遇到") ? text : null;
        });
        assertEquals("退款遇到【退款密码错误】问题导致失败", failure);
        assertEquals("1", trade.get("payStatus").getAsString());
        AppFlow.tapOnDialog("btn_finish");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the confirm button's debounce

        password.setText("123456"); // the store-management password the screen asks for (seeded)
        refund.findViewById(AppFlow.id("btn_confirm")).performClick();

        AppFlow.await(() -> "3".equals(trade.get("payStatus").getAsString()));
        assertEquals(String.valueOf(Math.round(Double.parseDouble(amount) * 100)), trade.get("refundAmount").getAsString());
        assertEquals("退款成功", AppFlow.await(AppFlow::toastText));

        // Back on the main screen, the trade's detail now shows it refunded and offers no refund.
        TradeDetailActivity again = TradeDetailTest.openFirstTrade(AppFlow.next());
        OrderItemLayout status = again.findViewById(AppFlow.id("oil_status"));
        AppFlow.await(() -> status.getItemRightText().contains("退款"));
        assertEquals(View.GONE, again.findViewById(AppFlow.id("btn_refund")).getVisibility());
    }
}
