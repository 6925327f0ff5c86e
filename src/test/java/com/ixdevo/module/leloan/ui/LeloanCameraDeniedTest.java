/*
 * Logs in with seeded data, opens the loan page through the home banner's bridge, and calls the
 * page bridge's ID-card method. The test then answers the app's permission request with the camera
 * denied and waits for the toast that reports the missing permission.
 */
package com.ixdevo.module.leloan.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.ixdevo.module.leloan.wiget.BannerWebView;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.MerchantServer;

/** The Lejie loan page asks for an ID card scan; the user refuses the camera and is told so. */
@RunWith(RobolectricTestRunner.class)
public class LeloanCameraDeniedTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void refusedCameraForIdCardScanIsToldToUser() throws Exception {
        Activity main = AppFlow.loginSeeded();
        BannerWebView banner = main.findViewById(AppFlow.id("bannerWebView"));
        // Waits until the banner's web view has loaded a URL before its bridge is looked up.
        AppFlow.await(() -> shadowOf(banner.getWebView()).getLastLoadedUrl());
        Object bannerBridge = shadowOf(banner.getWebView()).getJavascriptInterface("yeahkaleposFacepp");
        // The bridge is held only as Object, so openURL is found and invoked by reflection.
        bannerBridge.getClass().getMethod("openURL", String.class).invoke(bannerBridge, MerchantServer.shared().url() + "/home");
        Activity loan = AppFlow.next();
        WebView web = loan.findViewById(AppFlow.id("web_view"));

        // The page asks for the ID card's front (yeahkalepos.getIdCardFront); the app asks for the camera and the
        // user refuses: the user is told that the permission is missing.
        Object bridge = shadowOf(web).getJavascriptInterface("yeahkalepos");
        bridge.getClass().getMethod("getIdCardFront", String.class, String.class, String.class, String.class, String.class, String.class, String.class)
                .invoke(bridge, "sid", "demo_merchant", "fq-key", "fq-token", "1", "100", "third");
        // Other started activities are skipped; only an intent with the permission-request action
        // is returned.
        ShadowActivity.IntentForResult ask = AppFlow.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(loan).getNextStartedActivityForResult();
            return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction()) ? next : null;
        });
        // Answers as the system permission dialog would: the names and results arrays match by
        // index, and CAMERA is denied.
        shadowOf(loan).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.CAMERA})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        // Passes only once the toast shows exactly this text.
        AppFlow.await(() -> "权限获取失败(-1002)".equals(AppFlow.toastText()));
    }
}
