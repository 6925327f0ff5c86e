package com.ixdevo.unionpayment.merchant.main.manage.banksubsidy;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Mine -> bank activity subsidy: the quota pack's totals and its history table, from the server's data. */
@RunWith(RobolectricTestRunner.class)
public class BankSubsidyTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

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
        AppFlow.mineTab(AppFlow.loginSeeded()).binding.tvSubsidyActivity.performClick();
        BankSubsidyActivity subsidy = (BankSubsidyActivity) AppFlow.next();
        RecyclerView table = subsidy.findViewById(AppFlow.id("recycler_view"));
        AppFlow.await(() -> texts(table).contains("2024-05-10") ? table : null);

        assertEquals("1000.00", ((TextView) subsidy.findViewById(AppFlow.id("tvCountMoney"))).getText().toString());
        assertEquals("800.00", ((TextView) subsidy.findViewById(AppFlow.id("tvRemainMoney"))).getText().toString());
        assertEquals("额度包补贴明细", ((TextView) subsidy.findViewById(AppFlow.id("tvTitleLable"))).getText().toString());
        List<String> cells = texts(table);
        assertEquals(List.of("2024-05-02", "2024-05-10"), cells.stream().filter(t -> t.startsWith("2024-")).toList());
        assertEquals(List.of("900.00", "800.00"), cells.stream().filter(t -> t.equals("900.00") || t.equals("800.00")).toList());
    }
}
