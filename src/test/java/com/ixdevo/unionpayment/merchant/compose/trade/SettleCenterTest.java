package com.ixdevo.unionpayment.merchant.compose.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity;
import com.ixdevo.unionpayment.merchant.main.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Reconciliation centre from the home menu: the settlement totals the stand-in computed from the trades. */
@RunWith(RobolectricTestRunner.class)
public class SettleCenterTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void settleCenterShowsTheComputedTotals() {
        Activity main = AppFlow.loginSeeded();
        HomeFragment home = (HomeFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        RecyclerView menu = home.getView().findViewById(AppFlow.id("recyclerView"));
        AppFlow.await(() -> menu.findViewHolderForAdapterPosition(2) != null);
        menu.findViewHolderForAdapterPosition(2).itemView.performClick(); // HomeMenu.SETTLEMENT_RECORD
        assertEquals(ComposeMainActivity.class, AppFlow.next().getClass());
        AppFlow.await(() -> !MerchantServer.shared().calls("/uts-merchant/app/merchant/settlement/settlementRecordsList").isEmpty());
        // The seeded day of the merchant's two sales: 25.50 + 8.00 income, less the 0.38% fee (0.13).
        ComposeFlow.awaitText("33.37元");
        ComposeFlow.awaitText("营业收入(元)");
        List<String> texts = ComposeFlow.texts();
        assertTrue(texts.toString(), texts.contains("2024-05-01"));
        assertEquals("33.50", texts.get(texts.indexOf("营业收入(元)") + 1));
        assertEquals("0.13", texts.get(texts.indexOf("交易手续费(元)") + 1));
        assertEquals("2", texts.get(texts.indexOf("收款笔数: ") + 1));
    }
}
