package com.ixdevo.unionpayment.merchant.compose.trade;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.annotation.Config;

import stubs.server.MerchantServer;

/** Reconciliation centre -> filter (the preset last 7 days) -> the totals of that range. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SettleCenterFilterTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void filterTotalsTheRange() {
        // The filter's ranges count back from the device's today, so the stand-in gets a sale of yesterday
        // besides the seeded ones of 2024.
        MerchantServer.shared().state().list("trades").add(JsonParser.parseString("{\"orderId\":\"T9\",\"transId\":\"T9\","
                + "\"merchantId\":\"M10000001\",\"merchantName\":\"示例便利店\",\"amount\":\"50.00\",\"totalAmount\":\"50.00\","
                + "\"payType\":\"WECHAT\",\"payStatus\":\"1\",\"status\":\"1\",\"settleType\":\"T1\",\"date\":\""
                + LocalDate.now().minusDays(1) + "\",\"time\":\"12:00:00\"}"));

        Activity main = AppFlow.loginSeeded();
        AppFlow.homeMenu(main, 2); // HomeMenu.SETTLEMENT_RECORD
        ComposeFlow.awaitText("筛选统计");
        ComposeFlow.tap("筛选统计");
        ComposeFlow.awaitText("选择打款时间");
        AppFlow.await(() -> !MerchantServer.shared().calls("/uts-merchant/app/merchant/settlement/settleTimeRange").isEmpty());
        ComposeFlow.tap("确定");
        // The range's totals, its summary by pay type, and its one day: 50.00 less the 0.19 fee.
        String week = LocalDate.now().minusDays(6) + " 00:00:00 - " + LocalDate.now() + " 23:59:59";
        ComposeFlow.awaitText(week);
        ComposeFlow.awaitText("金额：50.00元");
        List<String> texts = ComposeFlow.texts();
        assertEquals("50.00", texts.get(texts.indexOf("营业收入(元)") + 1));
        assertEquals("49.81", texts.get(texts.indexOf("应结算金额(元)") + 1));
        assertEquals("0.19", texts.get(texts.indexOf("交易手续费(元)") + 1));
        assertEquals("金额：50.00元", texts.get(texts.indexOf("微信") + 1));
        assertEquals("49.81元", texts.get(texts.indexOf(LocalDate.now().minusDays(1).toString()) + 1));
    }
}
