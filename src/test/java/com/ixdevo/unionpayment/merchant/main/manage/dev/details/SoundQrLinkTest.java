/*
 * Links a QR card to a cloud speaker from the speaker's broadcast-scope screen. It then checks the
 * stub server's stored link and how the QR card tab shows it. Navigation reuses QrCodeRemarkTest's
 * device-centre and first-row helpers, and the server is started once for the class.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/**
 * Device centre -> cloud speakers -> a speaker's details -> broadcast scope: the QR card ticked is linked
 * to the speaker; the QR card tab then counts it and lists the speaker.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundQrLinkTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void qrCardLinkedToSpeakerAndListed() {
        DeviceManagerCenterActivity centre = QrCodeRemarkTest.deviceCentre();
        centre.findViewById(AppFlow.id("tvCloudSound")).performClick();
        QrCodeRemarkTest.firstRow(centre).findViewById(AppFlow.id("btDevDetails")).performClick(); // SP20240004
        DeviceDetailsActivity detail = (DeviceDetailsActivity) AppFlow.next();
        // The broadcast row is clicked only after deviceBean is set, that is, once the speaker's
        // details have loaded.
        AppFlow.await(() -> detail.deviceBean != null); // the speaker's QR cards, loaded
        detail.findViewById(AppFlow.id("lnBroadcast")).performClick();
        Activity scope = AppFlow.next();
        ComposeFlow.awaitText("播报范围");
        ComposeFlow.tap("QR20240001");
        ComposeFlow.tap("保存设置");
        AppFlow.await(scope::isFinishing);
        // As in the remark test, the scope screen's result is handed back by hand so the detail
        // screen receives it.
        shadowOf(detail).receiveResult(scope.getIntent(), shadowOf(scope).getResultCode(), shadowOf(scope).getResultIntent());
        // The link is saved asynchronously. Waiting for bindQrcodeList keeps the test from reading
        // the record before the save has landed.
        AppFlow.await(() -> MerchantServer.shared().state().find("devices", "sn", "SP20240004").has("bindQrcodeList"));
        // The link is stored as a plain string, which here is the one ticked card's serial.
        assertEquals("QR20240001", MerchantServer.shared().state().find("devices", "sn", "SP20240004").get("bindQrcodeList").getAsString());

        // Closing the detail returns to the centre. Switching to the QR card tab reloads the list,
        // and firstRow waits for that reload.
        detail.finish();
        centre.findViewById(AppFlow.id("tvQrcodeCard")).performClick();
        View card = QrCodeRemarkTest.firstRow(centre);
        TextView linked = card.findViewById(AppFlow.id("btnBoundList"));
        // The count covers the one speaker just linked.
        assertEquals("已连接1台云音箱", linked.getText().toString());
        linked.performClick();
        Activity sounds = AppFlow.next();
        RecyclerView list = sounds.findViewById(AppFlow.id("recyclerView"));
        // Exactly one speaker is listed for the card, matching the count shown on the row.
        AppFlow.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
