/*
 * Runs the shared cash flow under a de-rDE configuration, where decimals are written with a comma,
 * typing 12.5 with the keypad's dot.
 */
package com.ixdevo.unionpayment.merchant.main.cash;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Cash collection on a device whose language writes decimals with a comma (German). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de-rDE")
public class CashCommaLocaleTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void fractionalAmountGoesToTheScan() {
        Activity scan = CashTest.scanTwelveFifty(CashTest.openCash());
        // 12.5 arrives at the scan screen as the long 1250, the amount in hundredths, regardless
        // of the locale's separator.
        assertEquals(1250L, scan.getIntent().getLongExtra("EXTRA_AMOUNT", 0));
    }
}
