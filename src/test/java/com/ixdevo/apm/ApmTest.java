package com.ixdevo.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Handler;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevo.apm.common.model.ApmInitData;
import com.ixdevo.apm.common.model.ApmInitInfo;
import com.ixdevo.apm.network.NetExtKt;
import com.ixdevo.apm.network.NetManager;
import com.ixdevo.apm.network.model.YApmNetInfo;
import com.ixdevo.apm.utils.ApmCache;
import com.ixdevo.apm.xcrash.CrashLifecycle;
import com.ixdevo.unionpayment.AppFlow;
import com.tencent.matrix.Matrix;
import com.tencent.matrix.trace.TracePlugin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;

import stubs.server.MerchantServer;

/** APM: a stall, a click, the app's HTTP calls, a crash and custom events reach the APM back end the way the APM code uploads them. */
@RunWith(RobolectricTestRunner.class)
public class ApmTest {

    @BeforeClass
    public static void server() {
        String url = AppFlow.startServer();
        // The APM host is another host than the merchant server's (the APM code never monitors calls to its own host).
        System.setProperty("merchant.server.apmserver.example", url.replace("127.0.0.1", "localhost"));
    }

    private static JsonArray apm(String kind) {
        JsonObject apm = MerchantServer.shared().state().object("apm");
        return apm.has(kind) ? apm.getAsJsonArray(kind) : new JsonArray();
    }

    @Test
    public void clickHttpAndCrashReachTheApmServer() throws Exception {
        Activity login = AppFlow.startAgreed();
        AppFlow.typeLogin(login, "demo_merchant", "Pass1234");
        Activity main = AppFlow.next();
        // The switches came from setting/data; the app's calls are monitored from then on.
        AppFlow.await(() -> !MerchantServer.shared().calls("/apmserver/setting/data").isEmpty());

        // A 1.5 s stall of the main thread, longer than the stand-in's anrDuration (1 s), is reported as an ANR.
        AppFlow.await(() -> Matrix.isInstalled() && Matrix.with().getPluginByClass(TracePlugin.class).isPluginStarted());
        new Handler(Looper.getMainLooper()).post(ApmTest::stallMainThread);
        JsonObject anr = AppFlow.await(() -> {
            for (JsonElement batch : apm("quality/anr/uploadAnr")) {
                JsonObject report = batch.getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
                if (report.get("content").getAsString().contains("stallMainThread")) return report;
            }
            return null;
        });
        assertTrue(anr.get("duration").getAsString(), anr.get("duration").getAsInt() >= 1000);

        // A click: the user opens the statistics tab and taps its "?" help.
        main.findViewById(AppFlow.id("BtTabForm")).performClick();
        AppFlow.idle();
        main.findViewById(AppFlow.id("ques")).performClick();
        AppFlow.idle();

        // HTTP calls are sent as a batch once the interval (1 s from the stand-in) has passed at the next call.
        Thread.sleep(1100);
        main.findViewById(AppFlow.id("BtTabMain")).performClick();
        AppFlow.idle();
        main.findViewById(AppFlow.id("BtTabForm")).performClick();
        // Calls finishing on two threads at once may flush an empty batch first: take the first with entries.
        JsonObject first = AppFlow.await(() -> {
            for (JsonElement batch : apm("quality/network/upload")) {
                JsonArray list = batch.getAsJsonObject().getAsJsonArray("list");
                if (list != null && list.size() > 0) return list.get(0).getAsJsonObject();
            }
            return null;
        });
        assertEquals("127.0.0.1", first.get("httpDomain").getAsString());
        assertEquals(200, first.get("httpCode").getAsInt());
        assertTrue(MerchantServer.shared().calls(first.get("httpPath").getAsString()).size() > 0);
        // A response key added through netResp goes to the settings the monitor reads replies with.
        ApmInitData settings = NetManager.INSTANCE.getApmInitData();
        YApmNetInfo[] configured = new YApmNetInfo[1];
        NetExtKt.netResp(settings, net -> {
            net.addCodeKey("resultCode");
            configured[0] = net;
            return Unit.INSTANCE;
        });
        assertSame(configured[0], NetExtKt.getNetInfo(settings));

        // The back end asks for today's user-action log; it is sent when the app comes back to the foreground.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        MerchantServer.shared().state().list("apmActionConfig").add(
                new Gson().toJsonTree(java.util.Map.of("fileDate", today, "userActionUpload", "1")));
        // Home button: the login screen (finished) and the main screen stop; then the user opens the app again.
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        for (Activity screen : new Activity[]{login, main}) {
            system.callActivityOnPause(screen);
            system.callActivityOnStop(screen);
        }
        system.callActivityOnRestart(main);
        system.callActivityOnStart(main);
        system.callActivityOnResume(main);
        JsonObject log = AppFlow.await(() -> apm("log/autoUpload").isEmpty() ? null : apm("log/autoUpload").get(0).getAsJsonObject());
        assertEquals(today, log.get("fileDate").getAsString());
        assertTrue(log.get("text").getAsString(), log.get("text").getAsString().contains("点击了:") 
                && log.get("text").getAsString().contains("/ques/"));

        // A crash on one of the app's threads is kept as a tombstone and sent at the next start, when the
        // crash module hears the stored APM settings.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("pay worker failed");
        }, "pay-worker");
        worker.start();
        worker.join();
        File tombstones = new File(AppFlow.app().getFilesDir(), "tombstones");
        assertEquals(1, tombstones.list().length);
        ApmInitInfo stored = new Gson().fromJson(ApmCache.getStr(YApmConstants.KEY_APM_INFO, ""), ApmInitInfo.class);
        new CrashLifecycle(AppFlow.app()).onLoadDateFinish(stored);
        JsonObject crash = AppFlow.await(() -> apm("quality/crash/uploadCrash").isEmpty() ? null
                : apm("quality/crash/uploadCrash").get(0).getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject());
        assertTrue(crash.get("productName").getAsString().contains("IllegalStateException"));
        assertTrue(crash.get("content").getAsString().contains("pay worker failed"));
        assertEquals("M10000001", crash.get("userId").getAsString());
        AppFlow.await(() -> !tombstones.exists());

        // The custom events of the login and the home screen reach the APM host's user statistics, for this merchant.
        JsonObject home = AppFlow.await(() -> {
            for (JsonElement batch : apm("userAnalytics/upload")) {
                // The APM code's own user-statistics ping comes here too, without events.
                if (!batch.getAsJsonObject().has("events")) continue;
                for (JsonElement event : batch.getAsJsonObject().getAsJsonArray("events")) {
                    if ("ysb_enter_home".equals(event.getAsJsonObject().get("event").getAsString())) return event.getAsJsonObject();
                }
            }
            return null;
        });
        assertEquals("M10000001", home.getAsJsonObject("properties").get("userId").getAsString());
    }

    private static void stallMainThread() {
        try {
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
