/*
 * Covers a head store's cash sites from listing to deletion against the stub server. It also
 * provides static helpers that CashSiteDeviceTest reuses to open the site list, find a site row
 * and read row texts. A site is added on the input screen and confirmed on the success screen;
 * each finished screen's result is handed back by hand to the screen that started it, so the list
 * reloads. The new site is then renamed and bound to the store's only cashier through a picker
 * dialog, which also takes that cashier off 前台. Finally it is deleted through manage mode and a
 * confirm dialog.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashsite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.widget.CustomUniversalLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MerchantServer;

/** Store management -> the head store's cash sites: listed, one added (a name with "#" refused; success screen), then renamed and given a cashier, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class CashSiteTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** The head store's (first row) cash sites. */
    static CashSiteCenterActivity openSites() {
        // Row 0 of the store list is the head store, and the wait keeps the click from happening
        // before rows exist.
        Activity stores = AppFlow.storesSeeded();
        RecyclerView storeList = stores.findViewById(AppFlow.id("RecyclerView"));
        AppFlow.await(() -> storeList.getChildCount() > 0);
        storeList.getChildAt(0).findViewById(AppFlow.id("rlCashPoint")).performClick();
        return (CashSiteCenterActivity) AppFlow.next();
    }

    /**
     * If the id is not under the row this throws a NullPointerException, and if the view is not a
     * TextView it throws a ClassCastException.
     */
    static String text(View row, String id) {
        return ((TextView) row.findViewById(AppFlow.id(id))).getText().toString();
    }

    /** The named site's row, scrolled to. */
    static View siteRow(Activity centre, String name) {
        RecyclerView list = centre.findViewById(AppFlow.id("recyclerView"));
        return AppFlow.await(() -> {
            // The adapter is checked on every pass, so an unloaded list returns null and await
            // keeps retrying.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                // Each scroll is followed by a manual measure and layout, which binds the holder
                // at position i even off screen; a position still unbound is skipped.
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                // Names must match exactly, so 后厨 does not match 后厨二.
                if (row != null && name.equals(text(row.itemView, "tvCashSiteName"))) {
                    return row.itemView;
                }
            }
            return null;
        });
    }

    /**
     * Looks up the record by name on each call, so polling sees renames and deletes that the app
     * writes.
     */
    private static JsonObject site(String name) {
        return MerchantServer.shared().state().find("cashSites", "cashierAreaName", name);
    }

    /** The result a finished screen set, handed to the screen that started it. */
    private static void returnResult(Activity from, Activity to) {
        // The finished screen must be finishing. Its result code and intent are replayed to the
        // starting screen against the intent that screen last started for result.
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void addedSiteListsThenEdited() {
        CashSiteCenterActivity centre = openSites();
        View front = siteRow(centre, "前台");
        // The seeded 前台 site shows its number, its seeded cashier and a count of two devices.
        assertEquals("CA1001", text(front, "tvCashSiteNumb"));
        assertEquals("王五", text(front, "tvCashSiteCashier"));
        assertEquals("2个", text(front, "tvCashDevice"));

        // add "后厨": the success screen, "confirm", back in the list
        centre.findViewById(AppFlow.id("btn_submit")).performClick();
        CashSiteInputActivity add = (CashSiteInputActivity) AppFlow.next();
        ((CustomUniversalLayout) add.findViewById(AppFlow.id("cuCashPointName"))).getEditView().setText("后厨#1");
        add.findViewById(AppFlow.id("btnCommit")).performClick();
        // The empty call log for the create path shows the # name was refused without any request
        // being sent.
        assertEquals("请输入1-40位字符，且不能包含特殊符号", AppFlow.toastText()); // refused before any request
        assertTrue(MerchantServer.shared().calls("/uts-merchant/app/merchant/cashierArea/createCashierArea").isEmpty());
        ((CustomUniversalLayout) add.findViewById(AppFlow.id("cuCashPointName"))).getEditView().setText("后厨");
        add.findViewById(AppFlow.id("btnCommit")).performClick();
        // A valid name opens the success screen, and the server already holds the new site under
        // the logged-in merchant.
        CashSiteAddSuccActivity done = (CashSiteAddSuccActivity) AppFlow.next();
        assertEquals("M10000001", site("后厨").get("merchantId").getAsString());
        done.findViewById(AppFlow.id("buttonConfirm")).performClick();
        // Results go back in stack order, first success screen to input screen, then input screen
        // to list, after which the list shows the new site.
        returnResult(done, add);
        returnResult(add, centre);
        View kitchen = siteRow(centre, "后厨");
        // A new site starts with no cashier, shown as 无.
        assertEquals("无", text(kitchen, "tvCashSiteCashier"));

        // edit: renamed "后厨二", the store's cashier bound from the picker
        kitchen.findViewById(AppFlow.id("imNextArrow")).performClick();
        CashSiteInputActivity edit = (CashSiteInputActivity) AppFlow.next();
        ((CustomUniversalLayout) edit.findViewById(AppFlow.id("cuCashPointName"))).getEditView().setText("后厨二");
        RecyclerView bound = edit.findViewById(AppFlow.id("recycler_view"));
        AppFlow.await(() -> bound.getChildCount() == 1); // one blank row once the store's cashiers loaded
        bound.getChildAt(0).performClick();
        // The picker is the latest dialog, shown after tapping the blank row; its list is awaited
        // until its single cashier choice is attached.
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView choices = picker.findViewById(AppFlow.id("listView"));
        AppFlow.await(() -> choices.getChildCount() == 1);
        choices.getChildAt(0).performClick();
        edit.findViewById(AppFlow.id("btnCommit")).performClick();
        AppFlow.await(() -> site("后厨二") != null);
        // Only the account cashier01 is saved for the site, as a one-element JSON array.
        assertEquals("[\"cashier01\"]", site("后厨二").get("cashierUserNames").toString());
        AppFlow.await(edit::isFinishing);
        returnResult(edit, centre);
        // The renamed site's row shows the picked cashier only after the edit result has been
        // handed back and the list reloaded.
        AppFlow.await(() -> "王五".equals(text(siteRow(centre, "后厨二"), "tvCashSiteCashier")));
        assertEquals("无", text(siteRow(centre, "前台"), "tvCashSiteCashier")); // a cashier is at one site only

        // delete "后厨二" (its cashier is let go, no refusal): 管理, tick the row, 删除, confirm
        ((CustomTitleView) centre.findViewById(AppFlow.id("tool_bar"))).getRightTextView().performClick();
        // Manage mode gives each row a delete tick, and the btn_submit used for adding is then
        // pressed as 删除.
        siteRow(centre, "后厨二").findViewById(AppFlow.id("ivDeleteSelect")).performClick();
        centre.findViewById(AppFlow.id("btn_submit")).performClick();
        AppFlow.tapOnDialog("tvConfirm");
        AppFlow.await(() -> site("后厨二") == null);
        CashSiteCenterAdapter shown = (CashSiteCenterAdapter) ((RecyclerView) centre.findViewById(AppFlow.id("recyclerView"))).getAdapter();
        // The server record disappearing does not show that the list reloaded, so the adapter's
        // data is also awaited until no item has the name.
        AppFlow.await(() -> shown.getData().stream().noneMatch(s -> "后厨二".equals(s.getCashierAreaName())));
    }
}
