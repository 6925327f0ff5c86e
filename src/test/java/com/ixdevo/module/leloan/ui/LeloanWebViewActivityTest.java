package com.ixdevo.module.leloan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixdevo.module.leloan.v3.loading.LeloanLoadingDialog;
import com.ixdevo.module.leloan.wiget.BannerWebView;
import com.ixdevo.risk.android.YkBdrc;
import com.ixdevo.risk.android.task.SubmitDeviceInfoTask;
import com.ixdevo.unionpayment.AppFlow;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import stubs.server.MerchantServer;

/** The Lejie loan H5 page: opened from the home banner, its JS bridge calls (device fingerprint, ID-card OCR, Megvii liveness) reach the app and the answers reach the page; the module's loading dialog and the fingerprint's supplementary report. */
@RunWith(RobolectricTestRunner.class)
public class LeloanWebViewActivityTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    private static WebView webViewIn(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webViewIn(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    @Test
    public void bannerOpensLoanPageWhoseBridgeCallIsAnswered() throws Exception {
        Activity main = AppFlow.loginSeeded();
        // The home banner shows the page the loan server names (seed loan.bannerPath).
        BannerWebView banner = main.findViewById(AppFlow.id("bannerWebView"));
        String bannerUrl = AppFlow.await(() -> shadowOf(banner.getWebView()).getLastLoadedUrl());
        assertTrue(bannerUrl, bannerUrl.startsWith(MerchantServer.shared().url() + "/home?from=banner"));

        // The banner page's click calls its bridge: yeahkaleposFacepp.openURL(url).
        Object bannerBridge = shadowOf(banner.getWebView()).getJavascriptInterface("yeahkaleposFacepp");
        bannerBridge.getClass().getMethod("openURL", String.class).invoke(bannerBridge, MerchantServer.shared().url() + "/home");
        Activity loan = AppFlow.next();
        assertTrue(loan instanceof LeloanWebViewActivity);
        WebView web = webViewIn(loan.getWindow().getDecorView());
        String page = shadowOf(web).getLastLoadedUrl();
        assertTrue(page, page.startsWith(MerchantServer.shared().url() + "/home?") && page.contains("merchant_id=M10000001"));

        // The page's button calls yeahkalepos.getDevFingerprint(...); GPS is off, so the app asks to turn it on; the user
        // goes on without it, and the app answers by calling the page's callback.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) AppFlow.app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Object bridge = shadowOf(web).getJavascriptInterface("yeahkalepos");
        bridge.getClass().getMethod("getDevFingerprint", String.class, String.class, String.class).invoke(bridge, "100", "fq-key", "fq-token");
        Dialog gps = AppFlow.await(() -> ShadowDialog.getLatestDialog() instanceof CommentAltertDialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals("请开启GPS定位，以便完成借款申请", ((TextView) gps.findViewById(AppFlow.id("tv_main_hint"))).getText().toString());
        assertEquals("去开启", ((TextView) gps.findViewById(AppFlow.id("tv_right"))).getText().toString());
        AppFlow.tapOnDialog("tv_left"); // 取消
        AppFlow.await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:getDevFingerprintCallback("));

        // The device (risk) report the app sends after login reached the loan server.
        JsonObject risk = MerchantServer.shared().state().object("loan").getAsJsonObject("deviceInfo");
        assertEquals("M10000001", risk.get("merchantId").getAsString());
        assertEquals("android", risk.get("platform").getAsString());
        assertEquals(YkBdrc.getTokenKey(), risk.get("tokenkey").getAsString()); // the device fingerprint's token key
        assertEquals(32, YkBdrc.getTokenKey().length());

        // The page asks for the ID card's front (yeahkalepos.getIdCardFront): Tencent's OCR reads the legal person's card,
        // with the face channels' app id the app filled at start, and the page gets what was read.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        bridge.getClass().getMethod("getIdCardFront", String.class, String.class, String.class, String.class, String.class, String.class, String.class)
                .invoke(bridge, "sid", "demo_merchant", "fq-key", "fq-token", "1", "100", "third");
        ShadowActivity.IntentForResult ask = AppFlow.await(() -> { // the dispatcher asks for the camera; it is granted
            ShadowActivity.IntentForResult next = shadowOf(loan).getNextStartedActivityForResult();
            return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction()) ? next : null;
        });
        shadowOf(loan).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        String read = AppFlow.await(() -> {
            String url = String.valueOf(shadowOf(web).getLastLoadedUrl());
            return url.startsWith("javascript:getIdHeadCard(") ? url : null;
        });
        assertTrue(read, read.contains(MerchantServer.shared().state().object("merchant").get("legalIdCard").getAsString()));

        // The page starts Megvii's liveness (yeahkaleposFacepp.gotoMGLiveness): the SDK's licence check refuses and the user is told.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA);
        Object facepp = shadowOf(web).getJavascriptInterface("yeahkaleposFacepp");
        facepp.getClass().getMethod("gotoMGLiveness", String.class, String.class).invoke(facepp, "bd-token", "bd-key");
        AppFlow.await(() -> String.valueOf(AppFlow.toastText()).endsWith("AUTHENTICATION_FAIL1"));

        // A loading dialog shown and at once dismissed from a worker thread does not stay on screen.
        LeloanLoadingDialog loading = new LeloanLoadingDialog(loan, "正在鉴权,请稍候");
        Throwable[] failed = new Throwable[1];
        Thread worker = new Thread(() -> {
            loading.show();
            loading.dismiss();
        });
        worker.setUncaughtExceptionHandler((thread, e) -> failed[0] = e);
        worker.start();
        worker.join();
        AppFlow.idle();
        assertNull(String.valueOf(failed[0]), failed[0]);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A report with supplementary info (given to the fingerprint task) stores that info with the device info,
        // encoded the same way: Base64 with one letter inserted at ignoreIndex.
        Thread report = new SubmitDeviceInfoTask(AppFlow.app(), new JSONObject().put("scene", "loan"));
        report.start();
        report.join();
        JSONObject stored = new JSONObject(YkBdrc.getDFResult());
        String supply = stored.getString("supplyInfo");
        int index = stored.getInt("ignoreIndex");
        assertEquals("{\"scene\":\"loan\"}", new String(Base64.decode(supply.substring(0, index) + supply.substring(index + 1),
                Base64.DEFAULT), StandardCharsets.UTF_8));
    }
}
