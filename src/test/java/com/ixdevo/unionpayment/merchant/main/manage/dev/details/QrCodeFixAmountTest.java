/*
 * Sets a fixed amount on the first QR card, then checks it in the card detail, on the server and
 * in the list. The amount page is Compose and is driven through ComposeFlow by its visible texts.
 * After saving, the page finishes, and its result is handed to the detail by hand because
 * Robolectric does not pass results between activities. The 12.50 typed must show as 12.50元, be
 * stored as 1250 fen, and show again in the refreshed list and in a newly opened detail.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A QR card's detail (device centre -> QR card -> details) -> fixed amount: the amount a payer pays by the card. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeFixAmountTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void fixedAmountSavedAndReadBack() {
        DeviceManagerCenterActivity centre = QrCodeRemarkTest.deviceCentre();
        DeviceDetailsActivity detail = QrCodeRemarkTest.firstQrCardDetail(centre);
        CustomUniversalLayout row = detail.findViewById(AppFlow.id("cuFixAmount"));
        // The row shows the unset text until the card has an amount; waiting for it ensures the
        // detail has loaded the card first.
        AppFlow.await(() -> "未设置".equals(row.getEditText()));
        row.performClick();
        Activity page = AppFlow.next();
        ComposeFlow.awaitText("设置固定金额");
        ComposeFlow.tap("固定金额（元）");
        ComposeFlow.type("0.00", "12.50");
        ComposeFlow.tap("保存设置");
        AppFlow.await(() -> page.isFinishing());
        // Hands the finished page's result code and data back to the detail, as
        // startActivityForResult would, keyed by the intent the page was started with.
        shadowOf(detail).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        assertEquals("12.50元", row.getEditText());
        // 12.50 × 100 = 1250 fen, so the server stores the amount in whole fen.
        assertEquals(1250, QrCodeRemarkTest.card().get("fixAmountFen").getAsInt());

        // Back in the device centre (refreshed), the card lists with its amount; its detail reads it back.
        detail.onBackPressed();
        // onRefresh reloads the centre's list so the first row reads the saved amount from the
        // server.
        centre.onRefresh();
        TextView listed = QrCodeRemarkTest.firstRow(centre).findViewById(AppFlow.id("tvFixAmountV"));
        assertEquals("12.50元", listed.getText().toString());
        DeviceDetailsActivity again = QrCodeRemarkTest.firstQrCardDetail(centre);
        CustomUniversalLayout row2 = again.findViewById(AppFlow.id("cuFixAmount"));
        AppFlow.await(() -> "12.50元".equals(row2.getEditText()));
    }
}
