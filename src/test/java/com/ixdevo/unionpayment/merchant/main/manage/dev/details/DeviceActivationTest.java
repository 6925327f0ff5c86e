package com.ixdevo.unionpayment.merchant.main.manage.dev.details;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceBindTest;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Device centre -> bind -> PC cashier software -> "获取激活码": the code issued for the store shows, grouped 4 4 2. */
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
        store.findViewById(AppFlow.id("btn_confirm")).performClick();
        DeviceActivationActivity shown = (DeviceActivationActivity) AppFlow.next();

        JsonObject issued = MerchantServer.shared().state().list("activationCodes").get(0).getAsJsonObject();
        String code = issued.get("code").getAsString();
        assertEquals("M10000001", issued.get("merchantId").getAsString());
        assertEquals("示例便利店的PC收银软件", issued.get("deviceName").getAsString());
        assertEquals(code.substring(0, 4) + " " + code.substring(4, 8) + " " + code.substring(8),
                ((TextView) shown.findViewById(AppFlow.id("tvCode"))).getText().toString());
    }
}
