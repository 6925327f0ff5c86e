/*
 * Drives a branch store's authorisation screen end to end against the shared merchant server. It
 * opens store management through StoreTest's helpers, clicks the branch row's authorisation entry
 * and checks that the only other store listed starts unselected. It then selects that store, saves
 * behind the management-password dialog, and waits for the server's branch record to gain a
 * permissions object. Finally it waits for the screen to query the permission list a second time
 * and show the head store selected, with the save button disabled again.
 */
package com.ixdevo.unionpayment.merchant.main.manage.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Mine -> store management -> a branch store's authorisation: its manager granted the head store, stored and shown again. */
@RunWith(RobolectricTestRunner.class)
public class ShopEmpowerTest {

    @BeforeClass
    public static void server() {
        // Runs once per class, before any test, so every screen opened below talks to a running
        // server.
        AppFlow.startServer();
    }

    @Test
    public void branchManagerGrantedHeadStore() {
        StoreManageActivity stores = StoreTest.openStores();
        StoreTest.storeRow(stores, StoreTest.BRANCH).findViewById(AppFlow.id("rlShopEmpower")).performClick();
        ShopEmpowerManagerActivity empower = (ShopEmpowerManagerActivity) AppFlow.next();
        RecyclerView list = empower.findViewById(AppFlow.id("recyclerView"));
        // The list fills from a server reply, so its child count is polled rather than read at
        // once.
        AppFlow.await(() -> list.getChildCount() == 1); // the other store: the head store
        assertEquals("1、查看交易；2、查看结算；", ((TextView) empower.findViewById(AppFlow.id("tvPermissions"))).getText().toString());
        assertEquals("示例便利店", ((TextView) list.getChildAt(0).findViewById(AppFlow.id("tvShopName"))).getText().toString());
        assertFalse(list.getChildAt(0).isSelected());

        list.getChildAt(0).performClick();
        // Picking a store is what enables saving: the same button is disabled once the reloaded
        // list already shows that store selected.
        assertTrue(empower.findViewById(AppFlow.id("btSaveChange")).isEnabled());
        empower.findViewById(AppFlow.id("btSaveChange")).performClick();
        StoreTest.typeManagePassword();
        JsonObject branch = MerchantServer.shared().state().find("stores", "merchantId", "M10000002");
        AppFlow.await(() -> branch.has("permissions"));
        // Permissions are keyed by the granted store's merchantId, and the codes 1 and 2 match the
        // two permissions the screen lists.
        assertEquals("[1,2]", branch.getAsJsonObject("permissions").get("M10000001").toString());
        // read again from the server: the head store shows as granted
        AppFlow.await(() -> MerchantServer.shared().calls("/uts-merchant/app/merchant/permission/listQueryMerchant").size() == 2);
        AppFlow.await(() -> list.getChildCount() == 1 && list.getChildAt(0).isSelected());
        assertFalse(empower.findViewById(AppFlow.id("btSaveChange")).isEnabled());
    }
}
