package com.ixdevo.unionpayment.merchant.main.cost;

import static org.junit.Assert.assertEquals;

import java.util.List;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoSelectActivity;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Merchant hub -> rates: the merchant's cost template (getCostDetail on URL_MUS_BASE), per settlement tab. */
@RunWith(RobolectricTestRunner.class)
public class CostInfoTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void ratesShowTheCostTemplatePerTab() {
        MerchantInfoSelectActivity hub = MerchantInfoTest.openHub();
        hub.findViewById(AppFlow.id("cuMerchantRates")).performClick();
        assertEquals(MyNewCostInfoActivity.class, AppFlow.next().getClass());
        ComposeFlow.awaitText("银联");
        // D+1: the UnionPay card rates (credit / debit split, debit cap).
        List<String> d1 = ComposeFlow.texts();
        // WeChat: one rate, no card split.
        assertEquals(List.of("0.38", "%"), d1.subList(d1.indexOf("微信") + 1, d1.indexOf("微信") + 3));
        int unionPay = d1.indexOf("银联");
        assertEquals(List.of("贷记卡", "0.60", "%", "借记卡", "0.50", "%", "借记卡封顶费", "20", "元"),
                d1.subList(unionPay + 1, unionPay + 10));
        // D+0: the same template's T0 side; WeChat's own D0 rate, the D0 advance fee on the card rows only.
        ComposeFlow.tap("D+0");
        List<String> d0 = ComposeFlow.texts();
        int weChat = d0.indexOf("微信");
        assertEquals(List.of("0.48", "%"), d0.subList(weChat + 1, weChat + 3));
        int unionPayD0 = d0.indexOf("银联");
        assertEquals(List.of("借记卡D0垫资费", "0.10", "%"), d0.subList(unionPayD0 + 10, unionPayD0 + 13));
        ComposeFlow.tap("外卡");
        ComposeFlow.awaitText("境外卡");
        List<String> foreign = ComposeFlow.texts();
        int card = foreign.indexOf("境外卡");
        assertEquals(List.of("贷记卡固定值", "1.00", "元", "借记卡固定值", "0.50", "元"), foreign.subList(card + 1, card + 7));
    }
}
