/*
 * Walks the full add-then-delete path for a head-store cashier against the stub server. To add, it
 * fills the account, name and phone fields and passes the image captcha and SMS steps by reading
 * the codes the server keeps under manageCodes. After submitting, it checks the new record on the
 * server, hands the add screen's result back to the cashier list by hand and waits for the new
 * row. To delete, it uses the toolbar's manage mode, row selection, the delete button and the
 * confirm dialog. It ends when the server record and the row are gone while cashier01 remains.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.manage.store.StoreManageActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.server.MerchantServer;

/** Mine -> store management -> cashier management of the head store: add a cashier, then delete it. */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {

    /**
     * Phone number the SMS code is requested for; the server's sms codes are keyed by this string.
     */
    private static final String MOBILE = "13900000077";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * Returns the server's issued codes of one kind, or null while no manageCodes object or kind
     * entry exists, so callers can poll before any code is sent.
     */
    private static JsonObject codes(String kind) {
        JsonObject all = MerchantServer.shared().state().data().getAsJsonObject("manageCodes");
        return all == null ? null : all.getAsJsonObject(kind);
    }

    private static JsonObject stored(String account) {
        return MerchantServer.shared().state().find("cashiers", "userName", account);
    }

    /**
     * Matches by substring of tv_belong over attached rows only and returns null when none
     * matches; the delete checks rely on that null.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView belong = list.getChildAt(i).findViewById(AppFlow.id("tv_belong"));
            if (belong != null && belong.getText().toString().contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void addThenDeleteCashier() {
        Activity stores = AppFlow.storesSeeded();
        assertEquals(StoreManageActivity.class, stores.getClass());
        RecyclerView storeList = AppFlow.await(() -> {
            RecyclerView rv = stores.findViewById(AppFlow.id("RecyclerView"));
            return rv.getChildCount() > 0 ? rv : null;
        });
        storeList.getChildAt(0).findViewById(AppFlow.id("rlCashier")).performClick();
        CashierCenterActivity center = (CashierCenterActivity) AppFlow.next();
        RecyclerView list = center.findViewById(AppFlow.id("recyclerView"));
        // Waiting for cashier01 makes sure the list has loaded before the add button is used.
        AppFlow.await(() -> rowWith(list, "cashier01"));

        center.findViewById(AppFlow.id("btn_action")).performClick();
        AddCashierActivity add = (AddCashierActivity) AppFlow.next();
        add.binding.cuCashierAccount.getEditView().setText("cashier77");
        add.binding.cuCasherName.getEditView().setText("王小明");
        add.binding.cuCasherPhone.getEditView().setText(MOBILE);
        add.binding.cuCasherPhone.getRightButton().performClick();
        // The captcha dialog is a fragment found by its tag. Its view exists only after the
        // fragment is created, so a second wait follows.
        DialogFragment imgDialog = AppFlow.await(() -> (DialogFragment) add.getSupportFragmentManager()
                .findFragmentByTag("ImageVerifyCodeDialog"));
        ViewGroup dialogRoot = (ViewGroup) AppFlow.await(imgDialog::getView);
        // Takes the first captcha entry in the server's order, which is the one just shown only
        // while a single captcha has been issued.
        String captcha = codes("captcha").entrySet().iterator().next().getValue().getAsString();
        ((TextView) dialogRoot.getChildAt(2)).setText(captcha);
        // The captcha was typed into root child 2, and child 3 submits it; both indexes rely on
        // the dialog layout's child order.
        dialogRoot.getChildAt(3).performClick();
        // Polls until an SMS code keyed by MOBILE exists on the server, then returns it as text.
        String sms = AppFlow.await(() -> codes("sms") != null && codes("sms").has(MOBILE)
                ? codes("sms").get(MOBILE).getAsString() : null);
        add.binding.cuCashierVerifyCode.getEditView().setText(sms);
        add.binding.btnSubmit.performClick();
        AppFlow.await(() -> stored("cashier77"));
        // The new cashier is stored under the logged-in merchant M10000001.
        assertEquals("M10000001", stored("cashier77").get("merchantId").getAsString());
        // "添加成功", then the screen closes a second later with RESULT_OK and the list reloads
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(add.isFinishing());
        // The result is delivered by hand: the list's last started-for-result intent is handed
        // back with RESULT_OK, which makes the list reload.
        shadowOf(center).receiveResult(shadowOf(center).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertNotNull(AppFlow.await(() -> rowWith(list, "cashier77")));

        // manage -> select the new cashier -> delete -> confirm
        ((CustomTitleView) center.findViewById(AppFlow.id("tool_bar"))).getRightTextView().performClick();
        // Idling after each click lets the list enter selection mode and record the selection
        // before the next step.
        AppFlow.idle();
        rowWith(list, "cashier77").performClick();
        AppFlow.idle();
        // The delete control is the btn_action inside item_cashier_btn_delete, not the add button
        // with the same id used earlier.
        center.findViewById(AppFlow.id("item_cashier_btn_delete")).findViewById(AppFlow.id("btn_action")).performClick();
        AppFlow.tapOnDialog("tv_confirm");
        AppFlow.await(() -> stored("cashier77") == null);
        // Also requiring cashier01 to be present means the list has reloaded, not that it is
        // momentarily empty.
        AppFlow.await(() -> rowWith(list, "cashier77") == null && rowWith(list, "cashier01") != null);
        assertNull(rowWith(list, "cashier77"));
    }
}
