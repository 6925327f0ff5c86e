package com.ixdevo.unionpayment.merchant.main.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.einvoice.EInvoiceScanTest;
import com.ixdevo.unionpayment.merchant.main.manage.cashscan.ScanReceivePaymentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import stubs.server.MerchantServer;

/** Cash collection by a QR code that the payer scans: shown, polled, renewed when unpaid, paid. */
@RunWith(RobolectricTestRunner.class)
public class CashQrTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** What a payer's phone reads from the QR code on screen, or null while none shows. */
    private static String shown(ImageView code) {
        try {
            return code.getDrawable() instanceof BitmapDrawable ? EInvoiceScanTest.decode(((BitmapDrawable) code.getDrawable()).getBitmap()) : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void collectionQrIsPaidByThePayerAfterItIsShown() throws Exception {
        InputAmountActivity cash = CashTest.openCash();
        cash.dataBinding.btnEight.performClick();
        cash.dataBinding.btnConfirm.performClick();
        AppFlow.idle();
        AppFlow.tapOnDialog("tvConfirm"); // the camera permission's notice
        ScanCashActivity scan = (ScanCashActivity) AppFlow.next();
        JsonArray trades = MerchantServer.shared().state().list("trades");
        int before = trades.size();
        scan.findViewById(AppFlow.id("btn_generate_qrcode")).performClick();
        ScanReceivePaymentActivity qr = (ScanReceivePaymentActivity) AppFlow.next();
        ImageView code = qr.findViewById(AppFlow.id("ivToShowQrCode"));
        String first = AppFlow.await(() -> shown(code));
        JsonObject unpaid = trades.get(before).getAsJsonObject();
        assertEquals(MerchantServer.shared().url() + "/pay/order?orderId=" + unpaid.get("orderId").getAsString(), first);
        assertEquals("8.00", unpaid.get("amount").getAsString());

        // Nobody pays: the screen polls for its 100 rounds, then shows a new code for a new order; the first stays unpaid.
        CashTest.passTime(Duration.ofSeconds(1), () -> trades.size() == before + 2);
        String second = AppFlow.await(() -> {
            String text = shown(code);
            return first.equals(text) ? null : text;
        });
        assertEquals("0", unpaid.get("payStatus").getAsString());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // The payer scans the code on screen and pays; the next poll sees it paid.
        HttpURLConnection paid = (HttpURLConnection) new URL(second).openConnection();
        paid.getInputStream().close();
        CashTest.passTime(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(AppFlow.id("btn_confirm")) != null;
        });
        assertEquals("8.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(AppFlow.id("tv_amount"))).getText().toString());
        assertEquals("1", trades.get(before + 1).getAsJsonObject().get("payStatus").getAsString());
    }
}
