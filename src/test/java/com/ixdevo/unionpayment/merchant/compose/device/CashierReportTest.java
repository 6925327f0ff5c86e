/*
 * Drives a cashier's voice-broadcast scope from end to end. It opens cashier01's detail through
 * CashierDetailTest's helpers and waits for the report-range call. It then picks one cash site on
 * the Compose page and saves it. It checks both the server state shared through
 * MerchantServer.shared() and the detail row's label, which changes only after the page's result
 * is handed back to the detail.
 */
package com.ixdevo.unionpayment.merchant.compose.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.main.manage.cashier.CashierDetailActivity;
import com.ixdevo.unionpayment.merchant.main.manage.cashier.CashierDetailTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** A cashier's detail -> voice-broadcast scope (Compose page): the cash sites whose takings the cashier hears. */
@RunWith(RobolectricTestRunner.class)
public class CashierReportTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * Looks up the cashier01 record afresh in the server state on each call, so checks made after
     * saving see the fields the save added.
     */
    private static JsonObject stored() {
        return MerchantServer.shared().state().find("cashiers", "userName", "cashier01");
    }

    /**
     * The scope row is a compound view, and the label shown is the text of its right-hand
     * TextView.
     */
    private static String reportScope(Activity detail) {
        return ((TextView) detail.findViewById(AppFlow.id("cunReportArea")).findViewById(AppFlow.id("tvRight"))).getText().toString();
    }

    /** Voice broadcast: the whole store at first; the site "前台" chosen and saved is the scope stored and shown. */
    @Test
    public void broadcastScopeSetToChosenSite() {
        CashierDetailActivity detail = CashierDetailTest.openCashier01(CashierDetailTest.openCashiers());
        // Waiting for exactly one range call makes sure the detail has loaded its scope before the
        // label is read.
        AppFlow.await(() -> MerchantServer.shared().calls("/uts-merchant/app/cashier/getCashierReportRange").size() == 1);
        AppFlow.await(() -> "所属门店".equals(reportScope(detail))); // no site chosen yet: the whole store

        detail.findViewById(AppFlow.id("cunReportArea")).performClick();
        Activity page = AppFlow.next();
        ComposeFlow.awaitText("前台");
        ComposeFlow.tap("前台");
        ComposeFlow.tap("保存设置");
        // The save reaches the server asynchronously, so the field appears only after the request
        // is handled.
        AppFlow.await(() -> stored().has("reportAreas"));
        assertEquals("CA1001", stored().get("reportAreas").getAsString());
        AppFlow.await(page::isFinishing);
        // Robolectric does not deliver activity results by itself. The request the detail started
        // for a result is replayed with the page's result code and intent, so the detail can
        // refresh its label.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent,
                shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals("指定收银点", reportScope(detail));
    }
}
