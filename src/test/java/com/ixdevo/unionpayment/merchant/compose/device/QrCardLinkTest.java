/*
 * Follows the device centre's POS tab to an Alipay device's details and joins a store QR card to
 * it on a Compose page. The device centre comes from QrCodeRemarkTest's helper. The test finds the
 * third cash-device row, opens its details and follows the QR-card link. It finishes by checking
 * that the server state records the card in that device's bindQrcodeList.
 */
package com.ixdevo.unionpayment.merchant.compose.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.QrCodeRemarkTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Device centre -> POS tab -> an Alipay device's details -> "码牌联动": a QR card of the store joined to it. */
@RunWith(RobolectricTestRunner.class)
public class QrCardLinkTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void qrCardJoinedToAlipayDevice() {
        DeviceManagerCenterActivity centre = QrCodeRemarkTest.deviceCentre();
        centre.findViewById(AppFlow.id("tvCashDevice")).performClick();
        RecyclerView list = centre.findViewById(AppFlow.id("recycler_view"));
        // The adapter is attached and filled asynchronously, so the wait needs it to be non-null
        // and to hold all three rows.
        AppFlow.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3); // POS20240003, POS20240005, ZFB20240007
        // Robolectric runs no layout pass here, so after scrolling the list is measured at its
        // current size and laid out by hand. That binds the row at position 2, and
        // findViewHolderForAdapterPosition returns it instead of null.
        list.scrollToPosition(2);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        // Confirms that the row is the Alipay device before its details are opened.
        assertEquals("ZFB20240007", ((TextView) row.findViewById(AppFlow.id("tvDeviceSnVl"))).getText().toString());
        row.findViewById(AppFlow.id("btDevDetails")).performClick();
        Activity detail = AppFlow.next();
        View link = detail.findViewById(AppFlow.id("cuQrcodeLink"));
        // The link row becomes visible only once the detail has loaded, hence the wait.
        AppFlow.await(() -> link.getVisibility() == View.VISIBLE); // an Alipay device, as the stand-in's detail says
        link.performClick();
        AppFlow.next();
        ComposeFlow.awaitText("QR20240001");
        ComposeFlow.tap("加入");
        ComposeFlow.awaitText("已加入"); // reloaded from the stand-in
        // Reads the server state directly, so the join is proven stored and not only shown.
        assertEquals("QR20240001", MerchantServer.shared().state().find("devices", "sn", "ZFB20240007").get("bindQrcodeList").getAsString());
    }
}
