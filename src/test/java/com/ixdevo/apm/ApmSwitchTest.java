/*
 * Turns ANR monitoring off in the stub server's APM settings before the test runs, then logs in so
 * the app fetches and caches those settings. It then stalls the main thread for 1.5 s and, after
 * waiting 3 s, requires that no ANR upload reached the server.
 */
package com.ixdevo.apm;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ixdevo.apm.utils.ApmCache;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** APM switches come from the APM back end: ANR monitoring switched off there stays off in the app. */
@RunWith(RobolectricTestRunner.class)
public class ApmSwitchTest {

    @BeforeClass
    public static void server() {
        String url = AppFlow.startServer();
        System.setProperty("merchant.server.apmserver.example", url.replace("127.0.0.1", "localhost"));
        MerchantServer.shared().state().object("apmSetting").addProperty("anr", 0);
    }

    @Test
    public void anrSwitchedOffReportsNoStall() {
        Activity login = AppFlow.startAgreed();
        AppFlow.typeLogin(login, "demo_merchant", "Pass1234");
        AppFlow.next();
        // Waits until the cached APM info holds the switched-off value, so the stall happens under
        // that setting.
        AppFlow.await(() -> ApmCache.getStr(YApmConstants.KEY_APM_INFO, "").contains("\"anr\":0"));

        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // Three seconds leave room for the 1.5 s stall to end and for any upload to arrive before
        // its absence is checked.
        long end = System.currentTimeMillis() + 3000;
        AppFlow.await(() -> System.currentTimeMillis() > end);
        assertFalse(MerchantServer.shared().state().object("apm").has("quality/anr/uploadAnr"));
    }
}
