package com.ixdevo.unionpayment.merchant.main.cash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** SCRATCH (rt-trade): opens screens directly while MainActivity is broken. Not a final test. */
@RunWith(RobolectricTestRunner.class)
public class RttScratchTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    static void login() {
        Activity login = AppFlow.startAgreed();
        AppFlow.typeLogin(login, "demo_merchant", "Pass1234");
        Intent main = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        System.out.println("RTT main intent " + main);
    }

    static void tap(Activity a, String id) {
        View v = a.findViewById(AppFlow.id(id));
        if (v == null) throw new AssertionError("no view " + id);
        v.performClick();
        AppFlow.idle();
    }

    static class FragmentCashBindingHolder {
        static com.ixdevo.unionpayment.merchant.databinding.FragmentCashBinding b(Activity a) {
            return ((InputAmountActivity) a).dataBinding;
        }
    }

    @Test
    public void cash() {
        login();
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity input = AppFlow.open(new Intent(AppFlow.app(), InputAmountActivity.class));
        FragmentCashBindingHolder.b(input).btnOne.performClick();
        FragmentCashBindingHolder.b(input).btnTwo.performClick();
        AppFlow.idle();
        System.out.println("RTT amount " + FragmentCashBindingHolder.b(input).tvAmount.getText());
        FragmentCashBindingHolder.b(input).btnConfirm.performClick();
        AppFlow.idle();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("RTT dialog " + d);
        System.out.println("RTT provider " + AppFlow.app().getPackageManager().resolveContentProvider("com.ixdevo.unionpayment.merchant.mlkitinitprovider", 0));
        org.robolectric.Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider.class, "com.ixdevo.unionpayment.merchant.mlkitinitprovider");
        AppFlow.tapOnDialog("tvConfirm");
        Activity scan = AppFlow.next();
        System.out.println("RTT scan " + scan);
        ScanCashActivity sc = (ScanCashActivity) scan;
        System.out.println("RTT handler " + sc.getHandler());
        sc.getHandler().obtainMessage(com.ixdevo.android.mlkit.R.id.decode_succeeded,
                new com.google.zxing.Result("134567890123456789", null, null, com.google.zxing.BarcodeFormat.QR_CODE)).sendToTarget();
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
            try { Thread.sleep(30); } catch (InterruptedException e) { }
            Dialog dd = ShadowDialog.getLatestDialog();
            if (dd != null && dd.isShowing() && dd.findViewById(AppFlow.id("btnConfirm")) != null) break;
        }
        Dialog dd = ShadowDialog.getLatestDialog();
        System.out.println("RTT latest " + dd + " " + (dd == null ? "" : dd.isShowing()));
        System.out.println("RTT trades " + stubs.server.MerchantServer.shared().state().list("trades").size());
        System.out.println("RTT calls " + stubs.server.MerchantServer.shared().calls("/uts-merchant/app/pay/scanToPay").size() + " " + stubs.server.MerchantServer.shared().calls("/uts-merchant/app/pay/getPayStatus").size());
    }
}
