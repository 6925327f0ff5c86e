package com.ixdevo.unionpayment.merchant.main.manage.dev;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindDevByInputActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindDevByScanActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindToChoseDeviceActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindToChoseStoreActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.QrCodeRemarkTest;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Device centre: a QR card bound by its typed SN lists under the store it was bound to. */
@RunWith(RobolectricTestRunner.class)
public class DeviceBindTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** Device centre -> bind (the title's right) -> the device type at the given row: the store picker. */
    public static Activity bindType(DeviceManagerCenterActivity centre, int row) {
        centre.findViewById(com.ixdevo.android.sdk.R.id.title_right_view).performClick();
        BindToChoseDeviceActivity types = (BindToChoseDeviceActivity) AppFlow.next();
        RecyclerView typeList = types.findViewById(AppFlow.id("recyclerView"));
        AppFlow.await(() -> typeList.findViewHolderForAdapterPosition(row) != null);
        typeList.findViewHolderForAdapterPosition(row).itemView.performClick();
        return AppFlow.next();
    }

    @Test
    public void typedSnBindsUnderStoreAndLists() {
        // A head store picks one of its stores first (Compose page).
        DeviceManagerCenterActivity centre = QrCodeRemarkTest.deviceCentre();

        BindToChoseStoreActivity store = (BindToChoseStoreActivity) bindType(centre, 0); // QRCODE_CARD; stores load first

        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixdevo.unionpayment.merchant.mlkitinitprovider");
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA);
        store.findViewById(AppFlow.id("btn_confirm")).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // the camera permission's notice
        BindDevByScanActivity scan = (BindDevByScanActivity) AppFlow.next();
        // The screen's own toolbar, next to the scanner fragment (which has a tool_bar of its own).
        CustomTitleView tb = (CustomTitleView) ((ViewGroup) scan.findViewById(AppFlow.id("fragment_container")).getParent()).getChildAt(1);
        tb.getRightTextView().performClick(); // "手工绑定": type the SN
        BindDevByInputActivity input = (BindDevByInputActivity) AppFlow.next();
        ((CustomUniversalLayout) input.findViewById(AppFlow.id("cuInputLayout"))).getEditView().setText("QR20249999");
        input.findViewById(AppFlow.id("btn_confirm")).performClick();
        Activity treaty = AppFlow.next();
        treaty.findViewById(AppFlow.id("tvSubmit")).performClick();
        AppFlow.await(() -> MerchantServer.shared().state().find("devices", "sn", "QR20249999"));

        JsonObject dev = MerchantServer.shared().state().find("devices", "sn", "QR20249999");
        assertEquals("M10000001", dev.get("merchantId").getAsString());
        assertEquals("QRCODE", dev.get("pluginType").getAsString());
        // Pulled to refresh, the device centre (QR card tab) lists it after the seeded card.
        centre.onRefresh();
        RecyclerView list = centre.findViewById(AppFlow.id("recycler_view"));
        AppFlow.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2); // the seeded card and this one
        list.scrollToPosition(1);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        TextView sn = list.findViewHolderForAdapterPosition(1).itemView.findViewById(AppFlow.id("tvDeviceSnVl"));
        assertEquals("QR20249999", sn.getText().toString());
    }
}
