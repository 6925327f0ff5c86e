/*
 * Opens the payment-note screen from seeded settings, picks the custom option, types a note and
 * confirms. It then checks that the server stored the note, and that reopening the screen shows
 * the note again with the custom option checked.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting.paymentnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Mine -> settings -> payment note: a custom note saved, and shown again when the screen opens next. */
@RunWith(RobolectricTestRunner.class)
public class PaymentNoteTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * Callers poll this helper because the screen fills its views only after loading.
     */
    private static String text(Activity screen, String idName) {
        return ((TextView) screen.findViewById(AppFlow.id(idName))).getText().toString();
    }

    @Test
    public void customNoteIsSavedAndShownAgain() {
        Activity settings = AppFlow.settingsSeeded();
        settings.findViewById(AppFlow.id("culPaymentNote")).performClick();
        Activity note = AppFlow.next();
        // Waiting for the counter to mention 5 ensures loading has finished before the custom
        // option is touched.
        AppFlow.await(() -> text(note, "tvCount").contains("5"));
        note.findViewById(AppFlow.id("ctvCustom")).performClick();
        ((TextView) note.findViewById(AppFlow.id("etNote"))).setText("请备注桌号");
        note.findViewById(AppFlow.id("tvConfirm")).performClick();
        AppFlow.await(note::isFinishing);
        assertEquals("请备注桌号", MerchantServer.shared().state().object("merchant")
                .getAsJsonObject("payRemark").get("payRemark").getAsString());

        settings.findViewById(AppFlow.id("culPaymentNote")).performClick();
        Activity again = AppFlow.next();
        // Reopening must load the saved note from the server into the edit field.
        AppFlow.await(() -> text(again, "etNote").equals("请备注桌号"));
        assertTrue(((CheckedTextView) again.findViewById(AppFlow.id("ctvCustom"))).isChecked());
        // Both counter checks only look for the digit inside the text, not for the exact wording.
        assertTrue(text(again, "tvCount").contains("4"));
    }
}
