/*
 * Drives the home screen's bank-activity progress popup into the subsidy detail screen. It checks
 * the quota pack's totals and history rows against data seeded into the shared stub server. The
 * popup payload is written into the server's merchant state before login. The test then taps the
 * popup's detail button, takes the next started activity, waits for the history table to fill and
 * reads its text cells.
 */
package com.ixdevo.unionpayment.merchant.main.manage.banksubsidy;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.MerchantServer;

/** Home's bank-activity progress notice -> bank activity subsidy: the quota pack's totals and its history table, from the server's data. */
@RunWith(RobolectricTestRunner.class)
public class BankSubsidyTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * Collects the text of the table's direct TextView children only, in child order. Text inside
     * nested row layouts is skipped, and so are rows the RecyclerView has not attached.
     */
    private static List<String> texts(RecyclerView table) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            View cell = table.getChildAt(i);
            if (cell instanceof TextView) {
                out.add(((TextView) cell).getText().toString());
            }
        }
        return out;
    }

    @Test
    public void quotaPackAndHistory() {
        JsonObject progress = new JsonObject(); // the server's bank-activity progress: the subsidy is being paid out (3)
        progress.addProperty("popupStatus", 1);
        progress.addProperty("bankActivityProgress", 3);
        progress.addProperty("content", "您参与的银行活动补贴已开始发放");
        JsonObject popups = new JsonObject();
        popups.add("bankProgress", progress);
        // JsonObject.add replaces any existing popups entry on the merchant record, so only this
        // progress payload is present when login runs.
        MerchantServer.shared().state().object("merchant").add("popups", popups);

        AppFlow.loginSeeded();
        // The popup is the first shown dialog that is still showing and holds the detail button,
        // so other dialogs shown during login are ignored.
        Dialog popup = AppFlow.await(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(AppFlow.id("tvProcessSelect")) != null).findFirst().orElse(null));
        assertEquals("您参与的银行活动补贴已开始发放", ((TextView) popup.findViewById(AppFlow.id("tvContent"))).getText().toString());
        popup.findViewById(AppFlow.id("tvProcessSelect")).performClick(); // 明细查询
        BankSubsidyActivity subsidy = (BankSubsidyActivity) AppFlow.next();
        RecyclerView table = subsidy.findViewById(AppFlow.id("recycler_view"));
        // The wait ends once the later history date appears, so the table has its data before the
        // totals and rows are read.
        AppFlow.await(() -> texts(table).contains("2024-05-10") ? table : null);

        assertEquals("1000.00", ((TextView) subsidy.findViewById(AppFlow.id("tvCountMoney"))).getText().toString());
        assertEquals("800.00", ((TextView) subsidy.findViewById(AppFlow.id("tvRemainMoney"))).getText().toString());
        assertEquals("额度包补贴明细", ((TextView) subsidy.findViewById(AppFlow.id("tvTitleLable"))).getText().toString());
        List<String> cells = texts(table);
        // Only cells that start with the year are dates, and their order shows the history listed
        // earliest first.
        assertEquals(List.of("2024-05-02", "2024-05-10"), cells.stream().filter(t -> t.startsWith("2024-")).toList());
        // Amounts are filtered by exact value, so this checks that both appear and that they come
        // in row order, 900.00 then 800.00.
        assertEquals(List.of("900.00", "800.00"), cells.stream().filter(t -> t.equals("900.00") || t.equals("800.00")).toList());
    }
}
