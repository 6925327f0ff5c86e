/*
 * Adds a large WeChat sale for the first store, opens it from the top of collection records and
 * refunds it in full with the seeded password. The refund form must prefill the whole amount. The
 * server record must then hold refundAmount in fen, so 654321.87 yuan becomes 65432187 with no
 * cent lost.
 */
package com.ixdevo.unionpayment.merchant.main.trade.refund;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.trade.details.TradeDetailActivity;
import com.ixdevo.unionpayment.merchant.main.trade.details.TradeDetailTest;
import com.ixdevo.unionpayment.merchant.widget.OrderItemLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Full refund of a sale of several hundred thousand yuan with cents: the exact amount in fen is refunded. */
@RunWith(RobolectricTestRunner.class)
public class TradeRefundLargeAmountTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void largeAmountIsRefundedToTheCent() {
        // The day's latest sale, so it is the list's first row.
        MerchantServer.shared().state().list("trades").add(JsonParser.parseString("{\"orderId\":\"T9\",\"transId\":\"T9\","
                + "\"merchantId\":\"M10000001\",\"merchantName\":\"示例便利店\",\"amount\":\"654321.87\",\"totalAmount\":\"654321.87\","
                + "\"payType\":\"WECHAT\",\"payStatus\":\"1\",\"status\":\"1\",\"settleType\":\"T1\",\"date\":\"2024-05-01\",\"time\":\"23:00:00\"}"));
        // The added sale is dated 2024-05-01 at 23:00, later than the others, so openFirstTrade
        // reaches it; the next line confirms this by its order number.
        TradeDetailActivity detail = TradeDetailTest.openFirstTrade(AppFlow.loginSeeded());
        assertEquals("T9", ((OrderItemLayout) detail.findViewById(AppFlow.id("oil_order_no"))).getItemRightText());
        detail.findViewById(AppFlow.id("btn_refund")).performClick();
        TradeRefundActivity refund = (TradeRefundActivity) AppFlow.next();
        // The amount field is expected to show the trade's amount unchanged, which makes this a
        // full refund.
        assertEquals("654321.87", ((TextView) refund.findViewById(AppFlow.id("etRefundAmt"))).getText().toString());
        ((TextView) refund.findViewById(AppFlow.id("et_manager_pwd"))).setText("123456"); // the seeded store-management password
        refund.findViewById(AppFlow.id("btn_confirm")).performClick();

        JsonObject trade = TradeDetailTest.trade("T9");
        // The toast is fetched after confirming, and it must be the refund success message.
        assertEquals("退款成功", AppFlow.await(AppFlow::toastText));
        // 654321.87 × 100 = 65432187, stored as a string of whole fen.
        assertEquals("65432187", trade.get("refundAmount").getAsString());
    }
}
