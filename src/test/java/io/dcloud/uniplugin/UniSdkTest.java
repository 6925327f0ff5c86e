/*
 * Tests how UniSdk handles mini-program packages against the test server. The first test
 * initialises the SDK and waits for the package file and its local info under source id demo. It
 * then loads the program and expects a success callback with the app id, a released copy of the
 * same length, a running SDK and a success report on the server. The second test asks updateWgt
 * for a package the server lacks and expects the failure callback to name that package.
 */
package io.dcloud.uniplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.BuildConfig;
import com.ixdevo.unionpayment.merchant.service.Config;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import stubs.server.MerchantServer;

/** Mini-programs: init checks the package server and downloads the package; loading it releases it and opens it. */
@RunWith(RobolectricTestRunner.class)
public class UniSdkTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void downloadedPackageIsReleasedAndOpened() {
        Application app = AppFlow.app();
        UniSdk.init(app, "merchant", BuildConfig.VERSION_NAME, false, null);
        File downloaded = new File(app.getFilesDir(), "YKMiniProgramData/__UNI__DEMO.wgt");
        // Waits for both the downloaded file and its local package info under source id demo, the
        // id that loadMiniProgram is given below.
        AppFlow.await(() -> downloaded.isFile()
                && YKMiniProgramAppInfo.getLocalPackageInfoWithSourceId(app, "demo") != null);

        AtomicReference<String> opened = new AtomicReference<>();
        // onFailure writes a prefixed message into the same reference, so a failed load shows up
        // as a mismatch in the assertion rather than as a wait that never ends.
        UniSdk.loadMiniProgram(app, "demo", null, new UniMPReleaseCallback() {
            @Override
            public void onSuccess(Context context, String appId) {
                opened.set(appId);
            }

            @Override
            public void onFailure(Context context, String message) {
                opened.set("failed: " + message);
            }
        });
        assertEquals("__UNI__DEMO", AppFlow.await(opened::get));
        File released = new File(app.getFilesDir(), "unimp/__UNI__DEMO/app.wgt");
        // Equal lengths show that the released app.wgt holds the downloaded package.
        assertEquals(downloaded.length(), released.length());
        assertTrue(UniSdk.isRunning());
        // The load is reported to the package server: started, then succeeded.
        JsonObject done = AppFlow.await(() -> {
            for (JsonElement r : MerchantServer.shared().state().list("miniProgramReports")) {
                if (r.getAsJsonObject().get("code").getAsInt() == 0 && r.getAsJsonObject().get("msg").getAsString().contains("成功")) {
                    return r.getAsJsonObject();
                }
            }
            return null;
        });
        assertEquals("demo", done.get("appId").getAsString());
    }

    @Test
    public void failedWgtDownloadIsReported() {
        // The package server has no such package: the caller hears of the failure instead of waiting.
        AtomicReference<String> failed = new AtomicReference<>();
        // The download URL names __UNI__GONE.wgt, and the failure message is expected to be that
        // name without its extension.
        UniSdk.updateWgt(AppFlow.app(), Config.host("https://mini-app.service.example/api/package/download/__UNI__GONE.wgt"),
                new UniMPReleaseCallback() {
                    @Override
                    public void onSuccess(Context context, String appId) {
                        // A success is stored with a prefix so that it can never equal the
                        // expected package name.
                        failed.set("released: " + appId);
                    }

                    @Override
                    public void onFailure(Context context, String message) {
                        failed.set(message);
                    }
                });
        // await returns as soon as either callback has set a value.
        assertEquals("__UNI__GONE", AppFlow.await(failed::get));
    }
}
