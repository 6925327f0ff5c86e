/*
 * Follows the 2024-05-03 payout day from the Compose payout records into the settle centre. There
 * it selects the second tab and checks that page's total, its single row and the row's remark. It
 * then opens that row's details and checks its amount and status. ViewPager2 hosts its pages in an
 * inner RecyclerView, so the tab's page is reached through that child's view holder and then
 * through the page's own recycler_view.
 */
package com.ixdevo.unionpayment.merchant.main.trade.settle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.widget.OrderItemLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Payout records -> the subsidy's day -> the settle centre's activity payout tab -> the subsidy's details. */
@RunWith(RobolectricTestRunner.class)
public class SettleSubsidyTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void activityTabShowsTheSubsidy() {
        Activity main = AppFlow.loginSeeded();
        // Menu index 1 opens a Compose screen, so the day is found and tapped by its text through
        // ComposeFlow rather than through view ids.
        AppFlow.homeMenu(main, 1); // HomeMenu.TRANSACTION_RECORDS: payout records
        ComposeFlow.awaitText("2024-05-03");
        ComposeFlow.tap("2024-05-03");
        Activity settle = AppFlow.next();

        ((TabLayout) settle.findViewById(AppFlow.id("tabLayout"))).getTabAt(1).select(); // 活动打款
        // Idling lets the tab selection reach the pager and lay out the new page before the page
        // is read.
        AppFlow.idle();
        ViewPager2 pager = settle.findViewById(AppFlow.id("viewPager"));
        assertEquals(1, pager.getCurrentItem());
        // The pager's only child is its internal RecyclerView, and adapter position 1 is the
        // second tab's page. The holder would be null if that page were not yet bound.
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        RecyclerView list = page.findViewById(AppFlow.id("recycler_view"));
        // The page fills its list after a request, so the test waits for row 0 before it checks
        // the total or the count.
        AppFlow.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("5.00", ((TextView) page.findViewById(AppFlow.id("tvMoneyValue"))).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("备注:银行活动补贴", ((TextView) row.findViewById(AppFlow.id("tvRemark"))).getText().toString());

        row.performClick();
        Activity details = AppFlow.next();
        TextView amount = details.findViewById(AppFlow.id("tvSettleAmount1"));
        // The details screen fills the amount after a request, and empty text means it has not
        // loaded yet.
        AppFlow.await(() -> amount.getText().length() > 0);
        assertEquals("5.00", amount.getText().toString());
        assertEquals("结算成功", ((TextView) details.findViewById(AppFlow.id("ivSettleSuccText"))).getText().toString());
        // This row shows the same 5.00 as tvSettleAmount1, with the 元 suffix added.
        assertEquals("5.00元", ((OrderItemLayout) details.findViewById(AppFlow.id("otRemit"))).getItemRightText());
    }
}
