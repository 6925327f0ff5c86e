/*
 * Checks a cash site's device list and two binding paths from it against the stub server. The list
 * for the 前台 site starts with two devices. A QR card is then bound by its typed SN after picking
 * the type and passing the camera notice; its server record is checked for site and merchant, and
 * a refresh shows three devices. Then a PC software activation code is tried: an unknown code is
 * refused with a toast and stores nothing, while a code added to the server's activationCodes list
 * binds and closes the screen. CashSiteTest's helpers open the site list and read row texts.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindDevByInputActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindDevByScanActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindToChoseDeviceActivity;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.server.MerchantServer;

/** A cash site's devices: the ones at "前台" listed; a QR card bound there by its typed SN lists with them. */
@RunWith(RobolectricTestRunner.class)
public class CashSiteDeviceTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** The SNs the device list shows, each row scrolled to. */
    private static List<String> sns(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A forced measure and layout at the list's current size after each scroll binds a
            // view holder for position i even when that row was off screen.
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            // SNs are read in adapter position order, so the list's order is part of what the
            // caller asserts.
            out.add(CashSiteTest.text(list.findViewHolderForAdapterPosition(i).itemView, "tvDeviceSnVl"));
        }
        return out;
    }

    @Test
    public void siteDevicesListedAndCardBoundToSite() {
        CashSiteCenterActivity centre = CashSiteTest.openSites();
        CashSiteTest.siteRow(centre, "前台").findViewById(AppFlow.id("btCashDeviList")).performClick();
        CashSiteDeviceListActivity devices = (CashSiteDeviceListActivity) AppFlow.next();
        RecyclerView list = devices.findViewById(AppFlow.id("recycler_view"));
        // Waits for an adapter as well as for the count, since the list has no adapter before it
        // loads.
        AppFlow.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals(List.of("POS20240003", "SP20240004"), sns(list));

        // "bind": QR card, camera allowed, typed SN; the site's bind finds it new and binds it to the store at this site
        devices.findViewById(AppFlow.id("toScanBind")).performClick();
        BindToChoseDeviceActivity types = (BindToChoseDeviceActivity) AppFlow.next();
        RecyclerView typeList = types.findViewById(AppFlow.id("recyclerView"));
        // Row 0 of the type list must have a view holder before it can be clicked.
        AppFlow.await(() -> typeList.findViewHolderForAdapterPosition(0) != null);
        // This setup comes before the click that opens the scan screen, so that screen starts with
        // ML Kit initialised and the camera permission already granted.
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixdevo.unionpayment.merchant.mlkitinitprovider");
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA);
        typeList.findViewHolderForAdapterPosition(0).itemView.performClick(); // QRCODE_CARD
        AppFlow.tapOnDialog("tvConfirm"); // the camera permission's notice
        BindDevByScanActivity scan = (BindDevByScanActivity) AppFlow.next();
        // The title bar is found by position, as child 1 of the parent that holds
        // fragment_container.
        CustomTitleView tb = (CustomTitleView) ((ViewGroup) scan.findViewById(AppFlow.id("fragment_container")).getParent()).getChildAt(1);
        tb.getRightTextView().performClick(); // "手工绑定"
        BindDevByInputActivity input = (BindDevByInputActivity) AppFlow.next();
        ((CustomUniversalLayout) input.findViewById(AppFlow.id("cuInputLayout"))).getEditView().setText("QR20248888");
        input.findViewById(AppFlow.id("btn_confirm")).performClick();
        AppFlow.next().findViewById(AppFlow.id("tvSubmit")).performClick(); // the device agreement
        // The server record for the SN is written only after the agreement is accepted, so the
        // wait polls for it.
        AppFlow.await(() -> MerchantServer.shared().state().find("devices", "sn", "QR20248888"));
        JsonObject card = MerchantServer.shared().state().find("devices", "sn", "QR20248888");
        // CA1001 is the 前台 site's number, so the card is stored against that site.
        assertEquals("CA1001", card.get("cashierAreaNo").getAsString());
        assertEquals("M10000001", card.get("bindMerchantId").getAsString());

        devices.onRefresh(); // pulled to refresh
        AppFlow.await(() -> list.getAdapter().getItemCount() == 3);
        // The new card lists last, after the two seeded devices.
        assertEquals(List.of("POS20240003", "SP20240004", "QR20248888"), sns(list));

        // "bind": PC software by its activation code; a code never issued is refused, an issued one binds.
        devices.findViewById(AppFlow.id("toScanBind")).performClick();
        types = (BindToChoseDeviceActivity) AppFlow.next();
        RecyclerView pcTypes = types.findViewById(AppFlow.id("recyclerView"));
        // Position 3 is awaited before the click, since its holder may not exist until the list is
        // laid out.
        AppFlow.await(() -> pcTypes.findViewHolderForAdapterPosition(3) != null);
        pcTypes.findViewHolderForAdapterPosition(3).itemView.performClick(); // PC_SOFTWARE
        Activity pc = AppFlow.next();
        CustomUniversalLayout code = pc.findViewById(AppFlow.id("cuInputActiveCode"));
        // This code is not in the server's activationCodes list, and the check below confirms that
        // no device was created for it.
        code.getEditView().setText("AC0000NONE");
        pc.findViewById(AppFlow.id("btn_confirm")).performClick();
        AppFlow.await(() -> "激活码无效".equals(AppFlow.toastText()));
        assertNull(MerchantServer.shared().state().find("devices", "sn", "AC0000NONE"));
        // The code is added to the server's activationCodes list with this merchant's id; the same
        // screen and field are reused for the second attempt.
        MerchantServer.shared().state().list("activationCodes").add(com.google.gson.JsonParser.parseString(
                "{\"code\":\"AC1234ABCD\",\"merchantId\":\"M10000001\"}")); // issued on another phone
        code.getEditView().setText("AC1234ABCD");
        pc.findViewById(AppFlow.id("btn_confirm")).performClick();
        // Success finishes the PC screen, and the stored device's source is PC.
        AppFlow.await(pc::isFinishing);
        assertEquals("PC", MerchantServer.shared().state().find("devices", "sn", "AC1234ABCD").get("source").getAsString());
    }
}
