package com.ixdevo.unionpayment.merchant.main.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.MerchantServer;

/** Cash collection from the home menu: amount, the payer's code scanned, charged through the encrypted pay API. */
@RunWith(RobolectricTestRunner.class)
public class CashTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /** Home menu "scan to collect": the cash screen with the calculator. */
    static InputAmountActivity openCash() {
        Activity main = AppFlow.loginSeeded();
        // Android starts the manifest's ML Kit provider with the process; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixdevo.unionpayment.merchant.mlkitinitprovider");
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        return (InputAmountActivity) AppFlow.homeMenu(main, 0); // HomeMenu.SCAN_CODE
    }

    /** Types 12.5 on the calculator and confirms: past the camera permission's notice, the scan opens. */
    static Activity scanTwelveFifty(InputAmountActivity cash) {
        cash.dataBinding.btnOne.performClick();
        cash.dataBinding.btnTwo.performClick();
        cash.dataBinding.btnDot.performClick();
        cash.dataBinding.btnFive.performClick();
        cash.dataBinding.btnConfirm.performClick();
        AppFlow.idle();
        AppFlow.tapOnDialog("tvConfirm"); // the camera permission's notice
        return AppFlow.next();
    }

    /** Runs the main looper with its clock, so the app's delays (pay status polling) pass. */
    static void passTime(java.util.function.BooleanSupplier until) {
        passTime(Duration.ofMillis(100), until);
    }

    static void passTime(Duration step, java.util.function.BooleanSupplier until) {
        long end = System.currentTimeMillis() + 60_000;
        while (!until.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(step);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void zeroIsRefusedAndScannedCodeIsCharged() {
        InputAmountActivity cash = openCash();
        // The manager picks the cash site to collect for; the title names it.
        AppFlow.await(() -> cash.dataBinding.switchCheck.getVisibility() == android.view.View.VISIBLE);
        cash.dataBinding.switchCheck.performClick();
        AppFlow.tapOnDialog("determine");
        assertEquals("前台", cash.dataBinding.title.getText().toString());
        // An amount of 0 is refused on the spot.
        cash.dataBinding.btnZero.performClick();
        cash.dataBinding.btnConfirm.performClick();
        AppFlow.idle();
        assertEquals(cash.getString(com.ixdevo.unionpayment.merchant.R.string.please_enter_cash_amount), ((TextView) ShadowToast.getLatestToast().getView().findViewById(AppFlow.id("tv_error_msg"))).getText().toString());
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());

        cash.dataBinding.btnClear.performClick();
        ScanCashActivity scan = (ScanCashActivity) scanTwelveFifty(cash);
        int trades = MerchantServer.shared().state().list("trades").size();

        // The decoder hands a found code to the screen's handler, as a camera frame read by ML Kit would.
        scan.getHandler().obtainMessage(com.ixdevo.android.mlkit.R.id.decode_succeeded,
                new Result("134567890123456789", null, null, BarcodeFormat.QR_CODE)).sendToTarget();
        passTime(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(AppFlow.id("btn_confirm")) != null;
        });

        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) success.findViewById(AppFlow.id("tv_content"))).getText().toString().startsWith("收款成功"));
        assertEquals("12.50", ((TextView) success.findViewById(AppFlow.id("tv_amount"))).getText().toString());
        JsonArray all = MerchantServer.shared().state().list("trades");
        assertEquals(trades + 1, all.size());
        JsonObject trade = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("12.50", trade.get("amount").getAsString());
        assertEquals("WECHAT", trade.get("payType").getAsString());
        assertEquals("CA1001", trade.get("cashierAreaNo").getAsString());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
    }
}
