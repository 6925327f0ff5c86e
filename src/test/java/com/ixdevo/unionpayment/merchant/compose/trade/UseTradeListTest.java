/*
 * Starts from the first trade's detail, taps the payer row and checks the Compose page that lists
 * that customer's spend records. TradeDetailTest's helper logs in and opens the trade. The page's
 * total and count must cover only the customer's own sales.
 */
package com.ixdevo.unionpayment.merchant.compose.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity;
import com.ixdevo.unionpayment.merchant.main.trade.details.TradeDetailActivity;
import com.ixdevo.unionpayment.merchant.main.trade.details.TradeDetailTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Trade detail -> the payer -> that customer's spend records at the merchant's stores. */
@RunWith(RobolectricTestRunner.class)
public class UseTradeListTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void payerListsTheCustomersTrades() {
        TradeDetailActivity detail = TradeDetailTest.openFirstTrade(AppFlow.loginSeeded());
        detail.findViewById(AppFlow.id("oil_pay_user_layout")).performClick();
        assertEquals(ComposeMainActivity.class, AppFlow.next().getClass());
        // The customer paid 120.00 at the second store and 25.50 at the first; the 8.00 sale was someone else's.
        ComposeFlow.awaitText("顾客消费记录");
        // The total is 120.00 + 25.50 = 145.50, over 2 sales.
        ComposeFlow.awaitText("收款 145.50 元    共 2 笔");
        List<String> texts = ComposeFlow.texts();
        // Passing texts.toString() as the message prints the whole screen's text if the check
        // fails.
        assertTrue(texts.toString(), texts.contains("145.50"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("120.00")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("25.50")));
        // This is a substring test, and none of 120.00, 25.50 or 145.50 contains "8.00", so a
        // match could only come from the other customer's sale.
        assertTrue(texts.toString(), texts.stream().noneMatch(t -> t.contains("8.00")));
    }
}
