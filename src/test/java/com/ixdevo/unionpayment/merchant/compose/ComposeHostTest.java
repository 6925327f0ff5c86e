package com.ixdevo.unionpayment.merchant.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Compose host: a route opened by name from a running screen shows its page; an unknown one shows PageNotFound. */
@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void menuEntryOpensItsRouteAndUnknownRouteShowsNotFound() {
        Activity main = AppFlow.loginSeeded();
        AppFlow.mineTab(main).binding.tvEInvoice.performClick(); // 电子发票 -> route compose/eInvoice/main
        Activity host = AppFlow.next();
        assertEquals(ComposeMainActivity.class, host.getClass());
        ComposeFlow.awaitText("待开具发票申请（2条）"); // the stand-in's two pending invoices
        assertTrue(ComposeFlow.texts().contains("开票服务"));

        ComposeMainActivity.Companion.startThis(main, "compose/no/such/page", m -> kotlin.Unit.INSTANCE);
        AppFlow.next();
        ComposeFlow.awaitText("路径未找到");
        assertTrue(ComposeFlow.texts().contains("compose/no/such/page route not find"));
    }
}
