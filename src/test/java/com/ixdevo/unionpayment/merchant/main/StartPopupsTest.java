/*
 * Sets up two compliance pop-ups in the server state and checks that they show one at a time, the
 * second only after the first is answered. The helpers showing and tap find dialogs by their
 * tvContent text, and MerchantAuthPopupTest uses them and the texts kept here too. Confirming the
 * complaint pop-up must open the web page for handling complaints.
 */
package com.ixdevo.unionpayment.merchant.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.server.MerchantServer;

/** After login, the compliance pop-ups the stand-in asks for come one after another, each waiting for the user. */
@RunWith(RobolectricTestRunner.class)
public class StartPopupsTest {

    /**
     * Shared with MerchantAuthPopupTest, which checks that this pop-up waits behind the agreement.
     */
    static final String XIANG_LONG = "激活认证，解锁更高交易额度。";
    static final String WX = "为不影响您正常收款，请及时查看消费者投诉单并尽快解决，谢谢配合！";

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** The contents of the dialogs now showing. */
    static List<String> showing() {
        List<String> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Robolectric's shown-dialog list keeps dialogs already dismissed, so only those still
            // showing and having a tvContent view are read.
            TextView content = d.isShowing() ? d.findViewById(AppFlow.id("tvContent")) : null;
            if (content != null) {
                out.add(content.getText().toString());
            }
        }
        return out;
    }

    /** Taps the button of the given id name on the showing dialog with that content; returns the button's word. */
    static String tap(String content, String idName) {
        // The first showing dialog whose content matches exactly is used.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView text = d.isShowing() ? d.findViewById(AppFlow.id("tvContent")) : null;
            if (text != null && content.equals(text.getText().toString())) {
                TextView button = d.findViewById(AppFlow.id(idName));
                button.performClick();
                // Lets the click's follow-up work run before the button text is read and the
                // caller checks the next dialog.
                AppFlow.idle();
                return button.getText().toString();
            }
        }
        // No matching dialog fails the test instead of returning null.
        throw new AssertionError("no dialog showing " + content);
    }

    @Test
    public void xiangLongThenWxComplaintsOpensComplaintsPage() {
        JsonObject popups = new JsonObject();
        JsonObject xiangLong = new JsonObject();
        xiangLong.addProperty("authResult", 1);
        popups.add("xiangLong", xiangLong);
        JsonObject wx = new JsonObject();
        wx.addProperty("popupFlag", 1);
        popups.add("wxComplaint", wx);
        // Replaces any popups set on the shared merchant state, so only these two pop-ups are
        // configured.
        MerchantServer.shared().state().object("merchant").add("popups", popups);

        AppFlow.loginSeeded();
        AppFlow.await(() -> showing().contains(XIANG_LONG));
        assertFalse(showing().contains(WX)); // waits for the user's answer
        // Cancelling the first pop-up is what lets the chain move to the next one.
        assertEquals("知道了", tap(XIANG_LONG, "tvCancel"));

        AppFlow.await(() -> showing().contains(WX));
        assertFalse(showing().contains(XIANG_LONG));
        assertEquals("马上处理", tap(WX, "tvConfirm"));
        Intent web = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        assertEquals(com.ixdevo.unionpayment.merchant.web.BaseWebActivity.class.getName(), web.getComponent().getClassName());
        // The extras are printed in full on failure, and must name the complaint-handling page.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("wx-handle-complaints-h5"));
    }
}
