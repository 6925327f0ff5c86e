package com.ixdevo.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared screens: the report tab's day and day-range pickers set the report's dates; a list with no rows shows
 * the empty page, a screen whose request the server refuses the error page with the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedUiTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void daysPickedOnTheReportAndTheListsEmptyAndErrorPages() {
        FragmentActivity main = (FragmentActivity) AppFlow.loginSeeded();
        main.findViewById(AppFlow.id("BtTabForm")).performClick();
        View stat = main.getSupportFragmentManager().findFragmentByTag("StatFragment").requireView();
        TextView date = stat.findViewById(AppFlow.id("tvDate"));
        AppFlow.await(() -> LocalDate.now().toString().equals(date.getText().toString()));
        // The calendars start 180 days back (StatFragment's DATE_RANGE).
        LocalDate first = LocalDate.now().minusDays(180);

        // 日: the user taps the date and picks the calendar's first day.
        date.performClick();
        ShadowActivity.IntentForResult dayRequest = AppFlow.await(() -> shadowOf(main).getNextStartedActivityForResult());
        Activity days = AppFlow.open(dayRequest.intent);
        dayCells(days, "list").get(0).performClick();
        shadowOf(main).receiveResult(dayRequest.intent, shadowOf(days).getResultCode(), shadowOf(days).getResultIntent());
        AppFlow.await(() -> first.toString().equals(date.getText().toString()));

        // 自定义: the first and the fifth day, as a range.
        stat.findViewById(AppFlow.id("chip4")).performClick();
        date.performClick();
        ShadowActivity.IntentForResult rangeRequest = AppFlow.await(() -> shadowOf(main).getNextStartedActivityForResult());
        Activity range = AppFlow.open(rangeRequest.intent);
        dayCells(range, "RecyclerView").get(0).performClick();
        AppFlow.idle();
        dayCells(range, "RecyclerView").get(4).performClick();
        shadowOf(main).receiveResult(rangeRequest.intent, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
        String expected = first + " 至 " + first.plusDays(4);
        AppFlow.await(() -> expected.equals(date.getText().toString()));

        // Collection records → filter → confirm: no seeded trade lies in the filter's last 30 days, the empty page.
        main.findViewById(AppFlow.id("BtTabMain")).performClick();
        main.getSupportFragmentManager().findFragmentByTag("HomeFragment").requireView()
                .findViewById(AppFlow.id("layoutCollectionRecord")).performClick();
        AppFlow.next().findViewById(AppFlow.id("btn_filter")).performClick();
        AppFlow.next().findViewById(AppFlow.id("tvConfirm")).performClick();
        Activity result = AppFlow.next();
        RecyclerView rows = result.findViewById(AppFlow.id("recycler_view"));
        TextView empty = AppFlow.await(() -> {
            AppFlow.layout(rows);
            return rows.findViewById(AppFlow.id("tvTips1"));
        });
        assertEquals("暂无数据", empty.getText().toString());

        // A server error: store management → the head store's cash sites → add one under a name the store has.
        AppFlow.mineTab(main).binding.tvStoreManage.performClick();
        Activity stores = AppFlow.next();
        RecyclerView storeList = stores.findViewById(AppFlow.id("RecyclerView"));
        AppFlow.await(() -> storeList.getChildCount() > 0);
        storeList.getChildAt(0).findViewById(AppFlow.id("rlCashPoint")).performClick();
        AppFlow.next().findViewById(AppFlow.id("btn_submit")).performClick();
        Activity add = AppFlow.next();
        ((CustomUniversalLayout) add.findViewById(AppFlow.id("cuCashPointName"))).getEditView().setText("前台");
        add.findViewById(AppFlow.id("btnCommit")).performClick();
        TextView error = AppFlow.await(() -> add.findViewById(AppFlow.id("tv_page_content")));
        assertEquals("收银点名称已存在", error.getText().toString());
        assertEquals("刷新重试", ((TextView) add.findViewById(AppFlow.id("bt_page_retry"))).getText().toString());
    }

    /** The day cells of a picker's calendar (the ones with a day number), in order. */
    private static List<View> dayCells(Activity picker, String listId) {
        RecyclerView list = picker.findViewById(AppFlow.id(listId));
        AppFlow.await(() -> list.getAdapter().getItemCount() > 0);
        AppFlow.layout(list);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView day = list.getChildAt(i).findViewById(AppFlow.id("tvWeekNm"));
            if (day != null && day.getText().length() > 0) cells.add(list.getChildAt(i));
        }
        return cells;
    }
}
