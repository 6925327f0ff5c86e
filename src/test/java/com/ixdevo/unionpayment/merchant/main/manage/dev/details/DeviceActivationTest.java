/*
 * Requests an activation code for PC cashier software, first with the device name blank and then
 * with the name the page came with. bindType with row 3 opens the page holding the name field. The
 * prefilled name is kept aside and the field cleared; confirm then brings up a
 * DeviceActivationDialog, whose title and content are checked before it is dismissed. The name is
 * restored and confirm pressed again. The next activity shows the code, and the server's first
 * activationCodes entry must carry M10000001, that same name, and the code as displayed in groups.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceBindTest;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;
import com.ixdevo.unionpayment.merchant.widget.dialog.DeviceActivationDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MerchantServer;

/**
 * Device centre -> bind -> PC cashier software -> "获取激活码": with no device name refused (the reason over the hint),
 * then the code issued for the store shows, grouped 4 4 2.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivationTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void pcSoftwareCodeIssuedAndShown() {
        DeviceManagerCenterActivity centre = QrCodeRemarkTest.deviceCentre();
        Activity store = DeviceBindTest.bindType(centre, 3); // PC_SOFTWARE
        // The name cleared: the server refuses, its message the dialog's title over the hint to ask for help.
        CustomUniversalLayout name = store.findViewById(AppFlow.id("cuDeviceName"));
        // Kept so the second request sends the prefilled name unchanged; the assertion on
        // deviceName below depends on it.
        String typed = name.getEditText();
        name.getEditView().setText("");
        store.findViewById(AppFlow.id("btn_confirm")).performClick();
        // Only a DeviceActivationDialog that is showing counts; any other latest dialog, or a
        // closed one, makes the lambda yield null.
        Dialog refused = AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof DeviceActivationDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertEquals("请输入设备名称", ((TextView) refused.findViewById(AppFlow.id("tvTitle"))).getText().toString());
        assertEquals("如有疑问请联系客服！", ((TextView) refused.findViewById(AppFlow.id("tvContent"))).getText().toString());
        assertEquals(View.VISIBLE, refused.findViewById(AppFlow.id("tvContent")).getVisibility());
        AppFlow.tapOnDialog("tvConfirm");

        name.getEditView().setText(typed);
        store.findViewById(AppFlow.id("btn_confirm")).performClick();
        DeviceActivationActivity shown = (DeviceActivationActivity) AppFlow.next();

        // The issued code is read from element 0 of activationCodes.
        JsonObject issued = MerchantServer.shared().state().list("activationCodes").get(0).getAsJsonObject();
        String code = issued.get("code").getAsString();
        assertEquals("M10000001", issued.get("merchantId").getAsString());
        assertEquals("示例便利店的PC收银软件", issued.get("deviceName").getAsString());
        // The expected text is four characters, a space, four more, a space, then the rest, so a
        // 10-character code ABCDEFGHIJ shows as ABCD EFGH IJ. substring throws if the code is
        // shorter than 8.
        assertEquals(code.substring(0, 4) + " " + code.substring(4, 8) + " " + code.substring(8),
                ((TextView) shown.findViewById(AppFlow.id("tvCode"))).getText().toString());
    }
}
