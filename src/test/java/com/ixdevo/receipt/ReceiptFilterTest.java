package com.ixdevo.receipt;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Receipt list, 筛选: a status chosen and confirmed is still chosen when the filter opens again. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptFilterTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void filterReopensWithTheChosenStatus() {
        FragmentActivity main = (FragmentActivity) AppFlow.loginSeeded();
        HomeFragment home = AppFlow.await(() -> (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment"));
        View banner = AppFlow.await(() -> home.dataBinding.receiptView.getContentView());
        AppFlow.await(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick(); // the receipt banner on the home screen
        Activity list = AppFlow.next();

        ShadowActivity.IntentForResult toFilter = filter(list);
        Activity filter = AppFlow.open(toFilter.intent);
        filter.findViewById(AppFlow.id("cbStatusReceipted")).performClick(); // 已结束
        filter.findViewById(AppFlow.id("tvConfirm")).performClick();
        shadowOf(list).receiveResult(toFilter.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        AppFlow.idle();

        Activity again = AppFlow.open(filter(list).intent);
        assertTrue(((CheckBox) again.findViewById(AppFlow.id("cbStatusReceipted"))).isChecked());
    }

    /** On the list, 筛选: the filter screen it starts for a result. */
    private static ShadowActivity.IntentForResult filter(Activity list) {
        ((CustomTitleView) list.findViewById(AppFlow.id("tool_bar"))).getRightTextView().performClick();
        return AppFlow.await(() -> shadowOf(list).getNextStartedActivityForResult());
    }
}
