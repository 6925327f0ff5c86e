/*
 * Binds a scanned cash device from the device centre, then checks the server record and the POS
 * tab. DeviceBindTest.bindType with type row 2 reaches the store picker. A decode result is then
 * sent straight to the capture fragment's handler instead of a camera frame. The device page that
 * follows shows the scanned SN and, after a request, a sub-merchant id. The test types a PID and
 * submits, waits for the record, and expects the page to finish with RESULT_OK and the POS tab to
 * list four devices, with the new one last.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixdevo.android.zxing.scan.MipcaCaptureFragment;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindDevByScanActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindDevZFBActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindToChoseStoreActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.QrCodeRemarkTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Device centre: a scanned Alipay ("如意") device asks for the Alipay PID, then binds under the picked store. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBindZfbTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void scannedAlipayDeviceBindsWithPidUnderStore() {
        DeviceManagerCenterActivity centre = QrCodeRemarkTest.deviceCentre();

        BindToChoseStoreActivity store = (BindToChoseStoreActivity) DeviceBindTest.bindType(centre, 2); // CASH_DEVICE

        // The ML Kit init provider is registered under the app's authority and the camera is
        // granted, both before the store's confirm that leads to the scanner.
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixdevo.unionpayment.merchant.mlkitinitprovider");
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA);
        store.findViewById(AppFlow.id("btn_confirm")).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // the camera permission's notice
        BindDevByScanActivity scan = (BindDevByScanActivity) AppFlow.next();

        // The decoder hands the device's code to the scanner's handler, as a camera frame read by ML Kit would.
        MipcaCaptureFragment capture = (MipcaCaptureFragment) AppFlow.await(
                () -> scan.getSupportFragmentManager().findFragmentByTag("MipcaCaptureFragment"));
        // The handler exists only once the fragment is set up, so this wait guards obtainMessage.
        // The message carries decode_succeeded and a QR_CODE Result whose text is ZFB20249999,
        // with no raw bytes or result points.
        AppFlow.await(() -> capture.getHandler() != null);
        capture.getHandler().obtainMessage(com.ixdevo.android.mlkit.R.id.decode_succeeded,
                new Result("ZFB20249999", null, null, BarcodeFormat.QR_CODE)).sendToTarget();
        // checkDeviceIsZFB says it is an Alipay device: its page asks for the PID.
        BindDevZFBActivity zfb = (BindDevZFBActivity) AppFlow.next();
        // The scanned text fills the device id field straight away, while the sub-merchant field
        // fills later from a request, hence the wait on the next line.
        assertEquals("ZFB20249999", zfb.dataBinding.cuDeviceId.getEditText());
        AppFlow.await(() -> "208810000001".equals(zfb.dataBinding.cuZfbMerchant.getEditText())); // getZfbSubMchId
        zfb.dataBinding.cuZfbPid.getEditView().setText("2088000000009999");
        zfb.dataBinding.tvSubmit.performClick();
        // The lambda yields null until the server holds a device with this SN; the record is then
        // fetched again for the checks.
        AppFlow.await(() -> MerchantServer.shared().state().find("devices", "sn", "ZFB20249999"));

        JsonObject dev = MerchantServer.shared().state().find("devices", "sn", "ZFB20249999");
        assertEquals("M10000001", dev.get("bindMerchantId").getAsString());
        assertEquals("MACHINE", dev.get("pluginType").getAsString());
        assertEquals("2088000000009999", dev.get("zfbPid").getAsString());
        // The page finishes itself after a successful bind, so the result code it set is read only
        // after that.
        AppFlow.await(zfb::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(zfb).getResultCode());

        // The device centre's POS tab lists it.
        centre.findViewById(AppFlow.id("tvCashDevice")).performClick();
        RecyclerView list = centre.findViewById(AppFlow.id("recycler_view"));
        // Switching to the POS tab reloads the list. Four rows means the three POS-tab devices
        // already on the server plus the new one, which sits at position 3.
        AppFlow.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // scrollToPosition only requests a layout, so the list is measured and laid out by hand at
        // its current size. That creates the view holder for position 3 before it is looked up.
        list.scrollToPosition(3);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        TextView sn = list.findViewHolderForAdapterPosition(3).itemView.findViewById(AppFlow.id("tvDeviceSnVl"));
        assertEquals("ZFB20249999", sn.getText().toString());
    }
}
