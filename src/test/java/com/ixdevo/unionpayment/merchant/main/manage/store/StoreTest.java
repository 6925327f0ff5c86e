/*
 * Checks the store list and a branch store's edit, and provides the package helpers that
 * ShopEmpowerTest reuses: opening the seeded list, finding a store's row by name, and answering
 * the management-password dialog. The test reads the branch row, edits its manager and phone on
 * the details screen, and submits first with a wrong password, which shows a toast and leaves the
 * server record unchanged. It then submits with the seeded password and waits for both the server
 * record and the details screen to change. Robolectric does not return activity results on its
 * own, so the result of going back is handed to the list by hand, and the list must reload with
 * masked values.
 */
package com.ixdevo.unionpayment.merchant.main.manage.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.window.BaseDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MerchantServer;

/** Mine -> store management: the stores listed, a branch store edited and the list showing the change. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    /**
     * Matched exactly against each row's storeName text, so it must equal the seeded branch name
     * character for character.
     */
    static final String BRANCH = "示例便利店（二店）";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    static StoreManageActivity openStores() {
        return (StoreManageActivity) AppFlow.storesSeeded();
    }

    /** The row of the named store, scrolled to (a row is taller than half the list). */
    static View storeRow(Activity stores, String name) {
        // This screen's list id is "RecyclerView", unlike "recyclerView" on the authorisation
        // screen.
        RecyclerView list = stores.findViewById(AppFlow.id("RecyclerView"));
        // The whole scan is repeated on every poll, so the search restarts from the top after the
        // adapter reloads.
        return AppFlow.await(() -> {
            // A null adapter or an empty list skips the loop and yields null: the list has not
            // loaded yet.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                // Rows are too tall for more than about two to be bound at once, so each position
                // is scrolled to in turn.
                list.scrollToPosition(i);
                // Without a frame, scrolling binds nothing until the list is measured and laid out
                // by hand at its current size.
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                // Positions that are not attached after the layout give null and are skipped.
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (row != null && name.equals(text(row.itemView, "storeName"))) {
                    return row.itemView;
                }
            }
            return null;
        });
    }

    /**
     * The row must contain a TextView under that id; otherwise the cast or the lookup throws.
     */
    private static String text(View row, String id) {
        return ((TextView) row.findViewById(AppFlow.id(id))).getText().toString();
    }

    /** The password dialog: the merchant's management password (seed: 123456), confirmed. */
    static void typeManagePassword() {
        typeManagePassword("123456");
    }

    private static void typeManagePassword(String password) {
        // Polls until the most recently created dialog is a BaseDialog and is on screen, then uses
        // that dialog.
        BaseDialog dialog = AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof BaseDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (BaseDialog) ShadowDialog.getLatestDialog() : null);
        dialog.getInputEditText().setText(password);
        AppFlow.tapOnDialog("tvConfirm");
    }

    @Test
    public void listEditBranchStoreShowsChange() {
        StoreManageActivity stores = openStores();
        View branch = storeRow(stores, BRANCH);
        // The branch row's number and address come from the seeded data, and the seed holds two
        // stores.
        assertEquals("S002", text(branch, "storeNumber"));
        assertEquals("示例路88号", text(branch, "storeAddress"));
        assertEquals(2, ((RecyclerView) stores.findViewById(AppFlow.id("RecyclerView"))).getAdapter().getItemCount());

        // The row's account area opens the store details screen.
        branch.findViewById(AppFlow.id("rlAccount")).performClick();
        StoreDetailsActivity details = (StoreDetailsActivity) AppFlow.next();
        ((CustomTitleView) details.findViewById(AppFlow.id("tool_bar"))).getRightTextView().performClick(); // "修改"
        ((TextView) details.findViewById(AppFlow.id("etManageName"))).setText("李小四");
        ((TextView) details.findViewById(AppFlow.id("etNewPhoneNo"))).setText("13800000099");
        details.findViewById(AppFlow.id("buttonConfirm")).performClick();
        // The wrong password goes through the same dialog path as the correct one.
        typeManagePassword("654321"); // a wrong management password: refused, nothing stored
        AppFlow.await(() -> "商家管理密码错误".equals(AppFlow.toastText()));
        // The manager name on the server is still the seeded one after the refusal.
        assertEquals("李四", MerchantServer.shared().state().find("stores", "merchantId", "M10000002").get("shopManagerName").getAsString());
        // The form is still in edit mode after the refusal, so confirming again reopens the
        // password dialog.
        details.findViewById(AppFlow.id("buttonConfirm")).performClick();
        typeManagePassword();
        JsonObject stored = MerchantServer.shared().state().find("stores", "merchantId", "M10000002");
        // The save is asynchronous, so the stored record is polled.
        AppFlow.await(() -> "李小四".equals(stored.get("shopManagerName").getAsString()));
        assertEquals("13800000099", stored.get("phoneNum").getAsString());
        AppFlow.await(() -> "13800000099".equals(text(details.findViewById(android.R.id.content), "tvOldPhoneNo"))); // "修改成功"

        // back: RESULT_OK, the list loads again and shows the new manager
        details.onBackPressed();
        // Going back finishes the details screen and leaves its result code set for the list.
        assertTrue(details.isFinishing());
        // The list receives the intent it started together with the details screen's result code,
        // which triggers its reload.
        shadowOf(stores).receiveResult(shadowOf(stores).getNextStartedActivityForResult().intent,
                shadowOf(details).getResultCode(), null);
        // The phone number keeps its first three and last four digits: 13800000099 becomes
        // 138****0099.
        AppFlow.await(() -> text(storeRow(stores, BRANCH), "storePhoneNo").equals("138****0099"));
        // The manager's name shows only its last two characters, each earlier one replaced by an
        // asterisk.
        assertEquals("*小四", text(storeRow(stores, BRANCH), "storeMcmName"));
    }
}
