/*
 * Drives a QR card's remark set-up end to end under Robolectric and then checks what the stub
 * merchant server stored. The helpers form a navigation chain that other tests reuse: deviceCentre
 * logs in and opens the seeded store's device centre, firstRow waits for the list's first row, and
 * firstQrCardDetail opens that row's details. remarkSettings returns only once the option row has
 * label text, so assertions on that row never see the blank state before the card's set-up has
 * loaded. The server is started once for the class, and card() reads the stored device record
 * directly.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.base.widget.CustomUniversalNewLayout;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity;
import com.ixdevo.unionpayment.merchant.main.user.UserFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** A QR card's detail (device centre -> QR card -> details) -> remark: the fields the payer fills in. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeRemarkTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void remarkFieldsSavedAndReadBack() {
        // The first listed card has to be the QR20240001 record that card() reads, because the
        // stored-remark assertions below depend on that ordering.
        DeviceDetailsActivity detail = firstQrCardDetail(deviceCentre());
        Activity settings = remarkSettings(detail);
        CustomUniversalNewLayout edit = settings.findViewById(AppFlow.id("cul_option_edit"));
        assertEquals("未设置", edit.getRightButton().getText().toString());
        edit.getRightButton().performClick(); // "填写模式": the remark fields (Compose)
        Activity fields = AppFlow.next();
        ComposeFlow.awaitText("付款人电话");
        ComposeFlow.type("付款人电话", "车牌号");
        ComposeFlow.tap("确认选择");
        // Robolectric does not route a finished screen's result back by itself. receiveResult
        // therefore replays the request intent, the result code and the result data into the
        // settings screen.
        AppFlow.await(() -> fields.isFinishing());
        shadowOf(settings).receiveResult(fields.getIntent(), shadowOf(fields).getResultCode(), shadowOf(fields).getResultIntent());
        edit.performClick(); // the pattern: payer fills in the fields
        settings.findViewById(AppFlow.id("btn_confirm")).performClick();
        // The server is read only after the settings screen has closed, once the confirm click has
        // been handled.
        AppFlow.await(settings::isFinishing);

        JsonObject remark = card().getAsJsonObject("remark");
        assertEquals(2, remark.get("remarkPattern").getAsInt());
        // remarkOption holds a JSON array, and toString prints it with quoted entries, hence the
        // escaped literal. The middle entry is the text typed into the field found by its earlier
        // label.
        assertEquals("[\"付款人姓名\",\"车牌号\",\"其他备注\"]",
                remark.getAsJsonArray("remarkOptionList").get(0).getAsJsonObject().get("remarkOption").toString());
        // Opened again, the settings read the saved fields back.
        Activity again = remarkSettings(detail);
        CustomUniversalNewLayout edit2 = again.findViewById(AppFlow.id("cul_option_edit"));
        // The selected left image and the changed label show that the reopened screen read the
        // saved pattern back from the server.
        assertTrue(edit2.isLeftImgSelected());
        assertEquals("已设置", edit2.getRightButton().getText().toString());
    }

    static JsonObject card() {
        // Looks up the device whose sn matches, in the stub server's in-memory state, without
        // going through the app.
        return MerchantServer.shared().state().find("devices", "sn", "QR20240001");
    }

    /** Mine -> device manage -> the head store picks its own store: the device centre (QR card tab). */
    public static DeviceManagerCenterActivity deviceCentre() {
        UserFragment mine = AppFlow.mineTab(AppFlow.loginSeeded());
        // Clearing activities queued during login means the next screen taken is the one this
        // click opens.
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        mine.binding.tvDeviceManage.performClick();
        AppFlow.next();
        // The store picker is a Compose screen, so the head store's own store is found and tapped
        // by its text.
        ComposeFlow.awaitText("示例便利店");
        ComposeFlow.tap("示例便利店");
        return (DeviceManagerCenterActivity) AppFlow.next();
    }

    /** The device centre's first QR card, once listed: its details. */
    static DeviceDetailsActivity firstQrCardDetail(DeviceManagerCenterActivity centre) {
        firstRow(centre).findViewById(AppFlow.id("btDevDetails")).performClick();
        return (DeviceDetailsActivity) AppFlow.next();
    }

    static View firstRow(DeviceManagerCenterActivity centre) {
        RecyclerView list = centre.findViewById(AppFlow.id("recycler_view"));
        // The lambda yields null until the adapter exists, has rows and row 0 is laid out.
        // AppFlow.await hands back that row's view once it is non-null.
        return AppFlow.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null ? list.findViewHolderForAdapterPosition(0).itemView : null);
    }

    /** The detail's "备注" row: the remark settings, once they have read the card's set-up. */
    private static Activity remarkSettings(DeviceDetailsActivity detail) {
        detail.findViewById(AppFlow.id("cuRemark")).performClick();
        Activity settings = AppFlow.next();
        CustomUniversalNewLayout edit = settings.findViewById(AppFlow.id("cul_option_edit"));
        // A non-empty right-button label marks that the screen has read the card's set-up.
        AppFlow.await(() -> edit.getRightButton().getText().length() > 0);
        return settings;
    }
}
