package com.ixdevo.unionpayment.merchant.compose.trade;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.List;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.Call;
import stubs.server.MerchantServer;

/** Reconciliation centre from the home menu: the settlement totals of all stores the stand-in computed from the trades. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // room for the expanded day and its summary below it
public class SettleCenterTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void settleCenterShowsTheComputedTotals() {
        Activity main = AppFlow.loginSeeded();
        assertEquals(ComposeMainActivity.class, AppFlow.homeMenu(main, 2).getClass()); // HomeMenu.SETTLEMENT_RECORD
        // Newest first: 2 May has only the deduction of a device's data fee (12.00), opened as the first row.
        ComposeFlow.awaitText("-12.00元");
        ComposeFlow.tap("2024-05-02");
        ComposeFlow.tap("2024-05-01");
        // 1 May, all stores: 25.50 + 8.00 + 120.00 income, less the 0.38% fee of each sale (0.10 + 0.03 + 0.46).
        ComposeFlow.awaitText("152.91元");
        ComposeFlow.awaitText("交易手续费(元)");
        List<String> texts = ComposeFlow.texts();
        assertEquals("153.50", texts.get(texts.indexOf("营业收入(元)") + 1));
        assertEquals("0.59", texts.get(texts.indexOf("交易手续费(元)") + 1));
        assertEquals("3", texts.get(texts.indexOf("收款笔数: ") + 1));
        List<Call> calls = MerchantServer.shared().calls("/uts-merchant/app/merchant/settlement/tradeStatistics");
        assertEquals("[\"M10000001\",\"M10000002\"]", calls.get(calls.size() - 1).params().get("targetMerchantIdList").toString());

        // The day's summary by pay type.
        ComposeFlow.tap("查看分类汇总");
        ComposeFlow.awaitText("银联");
        texts = ComposeFlow.texts();
        assertEquals("金额：120.00元", texts.get(texts.indexOf("银联") + 1));
        assertEquals("手续费：0.46元", texts.get(texts.indexOf("银联") + 2));
        assertEquals("收款：25.50元", texts.get(texts.indexOf("微信") + 3));
    }
}
