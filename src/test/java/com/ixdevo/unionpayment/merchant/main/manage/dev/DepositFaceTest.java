/*
 * Drives the deposit flow for one unactivated device from start to finish under Robolectric, then
 * checks what the MerchantServer shared state recorded. It clicks the first row of each
 * RecyclerView to walk from stores to cash sites to devices, finds the row whose serial is
 * SP20240004, and opens its details and then the deposit action. It draws three strokes on the
 * signature pad and confirms, then grants permissions and registers the screen-capture activity.
 * It answers the capture request with RESULT_OK and starts the CaptureScreenService the app asked
 * for by hand. Last, it polls the device record until willCheck reads "0" and checks that the
 * order, signature and video are all stored under one order number.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixdevo.android.shoufubei.facewill.service.CaptureScreenService;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.LicencePassed;
import com.ixdevo.unionpayment.merchant.main.facerecognition.LivenessFallbackTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import stubs.server.MerchantServer;

/** Mine -> store management -> cash site -> its devices -> the unactivated sound device -> deposit: signature, then the willingness check with screen recording. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LicencePassed.TencentFace.class) // begins behind Tencent's licence check
public class DepositFaceTest {

    /**
     * Runs once for the whole class; every screen below makes its requests to this server.
     */
    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * Returns child 0 of the RecyclerView with the given id name; the lambda yields null while the
     * view is missing or has no children. The id name must match each screen's layout exactly,
     * case included ("RecyclerView" on stores, "recyclerView" on sites).
     */
    private static View firstRow(Activity a, String listId) {
        return AppFlow.await(() -> {
            RecyclerView rv = a.findViewById(AppFlow.id(listId));
            return rv != null && rv.getChildCount() > 0 ? rv.getChildAt(0) : null;
        });
    }

    @Test
    public void depositWillingnessCheck() throws Exception {
        LivenessFallbackTest.retrofitAnswersOnMainThread();
        Activity stores = AppFlow.storesSeeded();
        firstRow(stores, "RecyclerView").findViewById(AppFlow.id("rlCashPoint")).performClick();
        Activity sites = AppFlow.next();
        firstRow(sites, "recyclerView").findViewById(AppFlow.id("btCashDeviList")).performClick();
        Activity devices = AppFlow.next();
        // Only laid-out rows are children, so when the adapter holds more than one device the list
        // is scrolled to its last item before the search. With two devices that is position 1. The
        // lambda yields null until some child shows serial SP20240004.
        View sound = AppFlow.await(() -> {
            RecyclerView rv = devices.findViewById(AppFlow.id("recycler_view"));
            if (rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1) {
                rv.scrollToPosition(rv.getAdapter().getItemCount() - 1); // the user scrolls to the second device
            }
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView sn = rv.getChildAt(i).findViewById(AppFlow.id("tvDeviceSnVl"));
                // contentEquals compares directly against the CharSequence from getText(). The
                // null check skips children whose layout has no serial view.
                if (sn != null && "SP20240004".contentEquals(sn.getText())) {
                    return rv.getChildAt(i);
                }
            }
            return null;
        });
        sound.findViewById(AppFlow.id("btDevDetails")).performClick();
        Activity details = AppFlow.next();
        details.findViewById(AppFlow.id("cuActiveAmount")).performClick();
        Activity sign = AppFlow.next(); // the merchant has not signed this order's explanation: it signs first
        // The signing screen's message must hold the deposit line, with a newline in front of it.
        assertTrue(((TextView) sign.findViewById(AppFlow.id("tv_message"))).getText().toString().contains("\n设备押金"));
        View pad = sign.findViewById(AppFlow.id("signature_view"));
        // Each stroke is one gesture sharing the down time t: DOWN at x=20, MOVE at x=120 50 ms
        // later, UP at x=200 at 100 ms. Each stroke sits 30 px lower than the last, so stroke 2
        // runs through y=80, 90 and 100.
        for (int stroke = 0; stroke < 3; stroke++) {
            long t = SystemClock.uptimeMillis();
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20 + 30 * stroke, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 120, 30 + 30 * stroke, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 40 + 30 * stroke, 0));
        }
        sign.findViewById(AppFlow.id("btn_neutral")).performClick();
        Activity guide = AppFlow.next();
        shadowOf(AppFlow.app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The component of the platform's screen-capture intent is added to the shadow package
        // manager, so that intent can resolve when the app launches it.
        Intent capture = ((MediaProjectionManager) AppFlow.app().getSystemService(Context.MEDIA_PROJECTION_SERVICE)).createScreenCaptureIntent();
        shadowOf(AppFlow.app().getPackageManager()).addActivityIfNotPresent(capture.getComponent());
        guide.findViewById(AppFlow.id("btn_confirm")).performClick();
        AppFlow.idle();
        AppFlow.tapOnDialog("tvConfirm");
        // The app's capture request is the guide's next activity started for result. Feeding
        // RESULT_OK back with an empty Intent plays the user accepting the prompt.
        ShadowActivity.IntentForResult prompt = shadowOf(guide).getNextStartedActivityForResult();
        shadowOf(guide).receiveResult(prompt.intent, Activity.RESULT_OK, new Intent());
        AppFlow.idle();
        // Earlier service starts are skipped until the CaptureScreenService intent comes up. When
        // the queue runs out, getNextStartedService returns null and the loop throws.
        Intent svc = shadowOf(AppFlow.app()).getNextStartedService();
        while (!svc.getComponent().getClassName().equals(CaptureScreenService.class.getName())) {
            svc = shadowOf(AppFlow.app()).getNextStartedService();
        }
        // Robolectric does not run started services on its own, so the service is built from that
        // intent and taken through onCreate and then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(CaptureScreenService.class, svc).create().startCommand(0, 1);
        JsonObject device = MerchantServer.shared().state().find("devices", "sn", "SP20240004");
        // Each poll advances the main looper by 500 ms so timers and callbacks run, then yields
        // the device once willCheck reads "0", or null otherwise.
        AppFlow.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "0".equals(device.get("willCheck").getAsString()) ? device : null;
        });
        JsonObject face = MerchantServer.shared().state().object("face");
        // Uses the first key of face.orders as this flow's order number; the checks below look
        // that number up in orders, signatures and videos.
        String orderNo = face.getAsJsonObject("orders").entrySet().iterator().next().getKey();
        assertEquals("SP20240004", face.getAsJsonObject("orders").getAsJsonObject(orderNo).get("sn").getAsString());
        assertEquals("0", face.getAsJsonObject("orders").getAsJsonObject(orderNo).get("state").getAsString());
        assertTrue(face.getAsJsonObject("signatures").has(orderNo)); // the signed explanation
        assertTrue(face.getAsJsonObject("videos").has(orderNo)); // the screen recording of the check
        assertEquals("0", device.get("willCheck").getAsString());
    }
}
