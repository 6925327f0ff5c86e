package com.ixdevo.unionpayment.merchant.main.manage.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.ComposeFlow;
import com.ixdevo.unionpayment.merchant.main.BottomNaviTab;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindDevByInputActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindDevByScanActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindToChoseDeviceActivity;
import com.ixdevo.unionpayment.merchant.main.manage.dev.bind.BindToChoseStoreActivity;
import com.ixdevo.unionpayment.merchant.main.user.UserFragment;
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

    @Test
    public void typedSnBindsUnderStoreAndLists() {
        Activity main = AppFlow.loginSeeded();
        main.findViewById(BottomNaviTab.MINE.getBtnResId()).performClick();
        AppFlow.idle();
        UserFragment mine = (UserFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(UserFragment.class.getSimpleName());
        shadowOf(AppFlow.app()).clearNextStartedActivities();
        mine.binding.tvDeviceManage.performClick();
        // A head store picks one of its stores first (Compose page).
        AppFlow.next();
        ComposeFlow.awaitText("示例便利店");
        ComposeFlow.tap("示例便利店");
        DeviceManagerCenterActivity centre = (DeviceManagerCenterActivity) AppFlow.next();

        centre.findViewById(com.ixdevo.android.sdk.R.id.title_right_view).performClick();
        BindToChoseDeviceActivity types = (BindToChoseDeviceActivity) AppFlow.next();
        RecyclerView typeList = types.findViewById(AppFlow.id("recyclerView"));
        AppFlow.await(() -> typeList.findViewHolderForAdapterPosition(0) != null);
        typeList.findViewHolderForAdapterPosition(0).itemView.performClick(); // QRCODE_CARD
        BindToChoseStoreActivity store = (BindToChoseStoreActivity) AppFlow.next(); // stores load first

        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixdevo.unionpayment.merchant.mlkitinitprovider");
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA);
        store.findViewById(AppFlow.id("btn_confirm")).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // the camera permission's notice
        BindDevByScanActivity scan = (BindDevByScanActivity) AppFlow.next();
        ((CustomTitleView) scan.findViewById(AppFlow.id("tool_bar"))).getRightTextView().performClick();
        BindDevByInputActivity input = (BindDevByInputActivity) AppFlow.next();
        ((CustomUniversalLayout) input.findViewById(AppFlow.id("cuInputLayout"))).getEditView().setText("QR20249999");
        input.findViewById(AppFlow.id("btn_confirm")).performClick();
        Activity treaty = AppFlow.next();
        treaty.findViewById(AppFlow.id("tvSubmit")).performClick();
        AppFlow.await(() -> MerchantServer.shared().state().find("devices", "sn", "QR20249999"));

        JsonObject dev = MerchantServer.shared().state().find("devices", "sn", "QR20249999");
        assertEquals("M10000001", dev.get("merchantId").getAsString());
        assertEquals("QRCODE", dev.get("pluginType").getAsString());
        // The device centre's list, loaded again, shows it.
        centre.onRefresh();
        RecyclerView list = centre.findViewById(AppFlow.id("recycler_view"));
        AppFlow.await(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
                if (h != null && "QR20249999".equals(((TextView) h.itemView.findViewById(AppFlow.id("tvDeviceSnVl"))).getText().toString())) {
                    return true;
                }
            }
            return null;
        });
    }
}
