package com.ixdevo.receipt;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fixed-amount receipt typed as 0.00 is refused like one of 0. */
@RunWith(RobolectricTestRunner.class)
public class CreateReceiptZeroAmountTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void fixedReceiptOfZeroPointZeroZeroIsRefused() {
        FragmentActivity main = (FragmentActivity) AppFlow.loginSeeded();
        HomeFragment home = AppFlow.await(() -> (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment"));
        View banner = AppFlow.await(() -> home.dataBinding.receiptView.getContentView());
        AppFlow.await(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick(); // the receipt banner on the home screen
        Activity list = AppFlow.next();

        list.findViewById(AppFlow.id("create")).performClick();
        Activity types = AppFlow.next();
        types.findViewById(AppFlow.id("layoutFixed")).performClick();
        Activity form = AppFlow.next();
        ((TextView) form.findViewById(AppFlow.id("etReceiptName"))).setText("零元单");
        ((TextView) form.findViewById(AppFlow.id("etReceiptMoney"))).setText("0.00");
        form.findViewById(AppFlow.id("btnCreate")).performClick();
        AppFlow.idle();
        assertEquals("收款单金额不能为0", AppFlow.toastText());
    }
}
