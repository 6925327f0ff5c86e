package com.ixdevo.unionpayment.merchant.main.facerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.LicencePassed;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import stubs.server.MerchantServer;
import stubs.server.State;

/** Home's D0 notice -> legal person's face check: when a channel's liveness fails, the dispatcher takes the next one the server names. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LicencePassed.TencentFace.class) // begins behind Tencent's licence check
public class LivenessFallbackTest {

    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    /**
     * Retrofit hands a Call's answer to the main thread only on Dalvik (it reads java.vm.name once); the dispatcher's
     * channel answer starts the channel's SDK, which needs the main thread, as on a device.
     */
    public static void retrofitAnswersOnMainThread() throws Exception {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            java.lang.reflect.Field executor = Class.forName("retrofit2.Platform").getDeclaredField("callbackExecutor");
            executor.setAccessible(true);
            assertTrue("retrofit2.Platform was set up before the test", executor.get(null) != null);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** The dispatcher asks for the camera; the system answers that it is granted. */
    private static void grantDispatcherCamera(Activity face) {
        ShadowActivity.IntentForResult ask = AppFlow.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(face).getNextStartedActivityForResult();
            return next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction()) ? next : null;
        });
        shadowOf(face).receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, CAMERA)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));
        AppFlow.idle();
    }

    /** channel:result of each liveness request the server handed out and was told the outcome of, in order. */
    static List<String> results(State state) {
        List<String> out = new ArrayList<>();
        JsonObject requests = state.object("face").getAsJsonObject("requests");
        for (java.util.Map.Entry<String, JsonElement> r : requests == null ? List.<java.util.Map.Entry<String, JsonElement>>of()
                : requests.deepCopy().entrySet()) {
            JsonObject request = r.getValue().getAsJsonObject();
            if (request.has("result")) {
                out.add(request.get("channel").getAsString() + ":" + request.get("result").getAsString());
            }
        }
        return out;
    }

    /** Home's D0 notice, with the listed vendors' servers rejecting the liveness -> the legal person's face check screen. */
    static Activity faceCheck(State state, String... failingVendors) {
        JsonObject popups = new JsonObject();
        JsonObject notice = new JsonObject();
        notice.addProperty("showActiveVerifyNoticeFlag", true);
        popups.add("activeVerify", notice);
        state.object("merchant").add("popups", popups); // D0 is open: the legal person's face is asked for
        JsonArray fails = new JsonArray();
        for (String vendor : failingVendors) {
            fails.add(vendor);
        }
        state.object("face").add("vendorFails", fails);

        AppFlow.loginSeeded();
        AppFlow.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        AppFlow.tapOnDialog("tvConfirm"); // 去认证
        Activity face = AppFlow.next();
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        face.findViewById(AppFlow.id("allTaskOpenBtn")).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // the permission notice
        grantDispatcherCamera(face);
        return face;
    }

    /** The check failed on the server's current channel; the user tries again. */
    static void tryAgain(Activity face, State state, int failures) {
        AppFlow.await(() -> results(state).size() == failures); // the failure reached the server
        face.findViewById(AppFlow.id("allTaskOpenBtn")).performClick();
        grantDispatcherCamera(face);
    }

    @Test
    public void failedChannelFallsBackToNext() throws Exception {
        retrofitAnswersOnMainThread();
        State state = MerchantServer.shared().state();
        Activity face = faceCheck(state, "TENCENT");
        AppFlow.await(() -> "活体检测未通过".equals(AppFlow.toastText()));

        tryAgain(face, state, 1);
        AppFlow.await(face::isFinishing);
        AppFlow.await(() -> results(state).size() == 2);

        assertEquals(List.of("TENCENT:66660011", "ALIYUN:1000"), results(state));
        JsonObject merchant = state.object("merchant");
        assertEquals(1, merchant.get("activeState").getAsInt()); // the Aliyun capture verified the legal person
        AppFlow.await(() -> merchant.has("d0Open"));
        assertTrue(merchant.get("d0Open").getAsBoolean());
    }
}
