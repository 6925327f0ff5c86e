package com.ixdevo.unionpayment.merchant.compose.trade;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.time.LocalDate;
import java.util.List;

import com.google.gson.JsonParser;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Payout records -> filter (the preset last 7 days) -> the payouts and totals of that range. */
@RunWith(RobolectricTestRunner.class)
public class TransFilterResultTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void filterShowsThePayoutsOfTheRange() {
        // The filter's ranges count back from the device's today (and the picker allows only the last 180 days),
        // so the stand-in gets a sale of yesterday and its payout, besides the seeded ones of 2024.
        String yesterday = LocalDate.now().minusDays(1).toString();
        MerchantServer.shared().state().list("trades").add(JsonParser.parseString("{\"orderId\":\"T9\",\"transId\":\"T9\","
                + "\"merchantId\":\"M10000001\",\"merchantName\":\"示例便利店\",\"amount\":\"50.00\",\"totalAmount\":\"50.00\","
                + "\"payType\":\"WECHAT\",\"payStatus\":\"1\",\"status\":\"1\",\"settleType\":\"T1\",\"date\":\"" + yesterday
                + "\",\"time\":\"12:00:00\"}"));
        MerchantServer.shared().state().list("payouts").add(JsonParser.parseString("{\"billId\":\"B9\",\"merchantId\":\"M10000001\","
                + "\"type\":1,\"tradeDate\":\"" + yesterday + "\",\"settlementType\":\"1\",\"payState\":\"0\",\"createTime\":\""
                + LocalDate.now() + " 09:00:00\"}"));

        Activity main = AppFlow.loginSeeded();
        AppFlow.homeMenu(main, 1); // HomeMenu.TRANSACTION_RECORDS: payout records
        ComposeFlow.awaitText("筛选");
        ComposeFlow.tap("筛选");
        ComposeFlow.awaitText("打款记录筛选");
        ComposeFlow.tap("确定");
        // 50.00 less its 0.19 fee, one trade payout; no subsidy in the range.
        ComposeFlow.awaitText("49.81");
        List<String> texts = ComposeFlow.texts();
        assertTrue(texts.toString(), texts.contains("交易打款金额: 49.81元  共1笔"));
        assertTrue(texts.toString(), texts.contains("活动打款金额: 0.00元  共0笔"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("49.81") && t.contains("示例便利店")));
    }
}
