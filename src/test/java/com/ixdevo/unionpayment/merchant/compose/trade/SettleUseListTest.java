/*
 * Opens the reconciliation centre from the home menu and follows the other-deductions amount to
 * its detail list. It checks the 12.00 data-fee deduction, its label and its date as the texts
 * that follow one another on the screen.
 */
package com.ixdevo.unionpayment.merchant.compose.trade;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.List;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reconciliation centre -> a day's other deductions -> the deduction details the stand-in stored. */
@RunWith(RobolectricTestRunner.class)
public class SettleUseListTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void otherDeductionsListTheDaysDeductions() {
        Activity main = AppFlow.loginSeeded();
        AppFlow.homeMenu(main, 2); // HomeMenu.SETTLEMENT_RECORD
        ComposeFlow.awaitText("其他扣费(元)");
        List<String> texts = ComposeFlow.texts();
        // The texts come in screen order, so the entry right after a label is its value: indexOf
        // finds the label and +1 gives the amount.
        assertEquals("12.00", texts.get(texts.indexOf("其他扣费(元)") + 1));
        ComposeFlow.tap("12.00", 1); // the row (-12.00元) holds it first, then the other-deductions amount
        ComposeFlow.awaitText("扣费详情");
        ComposeFlow.awaitText("流量费(SN:QR20240001)");
        texts = ComposeFlow.texts();
        // After the item's label come its amount, with " 元", at +1 and its date at +2.
        assertEquals("12.00 元", texts.get(texts.indexOf("流量费(SN:QR20240001)") + 1));
        assertEquals("2024-05-02", texts.get(texts.indexOf("流量费(SN:QR20240001)") + 2));
    }
}
