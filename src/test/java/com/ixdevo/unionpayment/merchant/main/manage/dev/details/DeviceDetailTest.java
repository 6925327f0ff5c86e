/*
 * Opens the first POS's details from the device centre and checks each labelled row. It then
 * renames the device and checks that the new name reached the server and the refreshed list. The
 * rows are read through value, which takes the text of each CustomUniversalLayout by id name. The
 * rename edits the nickname field and confirms; once the page is finishing, the server record and
 * the centre's first row must both hold the new name.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Device centre -> POS tab -> a POS's details: what the stand-in holds for it; renamed there, it lists by the new name. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDetailTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void posDetailShownAndRenamed() {
        DeviceManagerCenterActivity centre = QrCodeRemarkTest.deviceCentre();
        centre.findViewById(AppFlow.id("tvCashDevice")).performClick();
        // On the POS tab, the first row shared through QrCodeRemarkTest.firstRow is POS20240003.
        QrCodeRemarkTest.firstRow(centre).findViewById(AppFlow.id("btDevDetails")).performClick();
        DeviceDetailsActivity detail = (DeviceDetailsActivity) AppFlow.next();
        assertEquals("POS20240003", value(detail, "cuSerialNo"));
        assertEquals("智能POS", value(detail, "cuDeviType"));
        assertEquals("示例便利店", value(detail, "cuStoreBel"));
        assertEquals("已激活", value(detail, "cuAcStatus"));

        detail.findViewById(AppFlow.id("tvOpenEdit")).performClick();
        ((EditText) detail.findViewById(AppFlow.id("etNickname"))).setText("前台收款机");
        detail.findViewById(AppFlow.id("btnConfirm")).performClick();
        // The page finishes after the save, so the server record is read only after that.
        AppFlow.await(detail::isFinishing);
        assertEquals("前台收款机", MerchantServer.shared().state().find("devices", "sn", "POS20240003").get("deviceName").getAsString());
        // onRefresh reloads the list as a pull would, so the first row is rebuilt from the
        // server's data.
        centre.onRefresh();
        TextView name = QrCodeRemarkTest.firstRow(centre).findViewById(AppFlow.id("tvDeviceName"));
        assertEquals("前台收款机", name.getText().toString());
    }

    /**
     * Returns the edit text of the CustomUniversalLayout with that id name. A wrong name makes
     * findViewById return null and the getEditText call throw.
     */
    private static String value(DeviceDetailsActivity detail, String row) {
        return ((CustomUniversalLayout) detail.findViewById(AppFlow.id(row))).getEditText();
    }
}
