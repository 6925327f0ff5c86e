/*
 * Runs an app update on the login screen. It waits for the upgrade dialog, checks the offered
 * version and notes, and taps upgrade. It then acts as the device's download service: it fetches
 * the enqueued URL from the merchant server into the request's destination and marks the download
 * successful. The app must then start an install view with a FileProvider content URI for the APK,
 * and the server must have counted one click. upgradeDialog is package-visible so the other update
 * tests can wait on the same dialog.
 */
package com.ixdevo.unionpayment.merchant.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import stubs.server.MerchantServer;

/** App update: the version check on the login screen offers the stand-in's newer version, downloads it and installs it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void newerVersionIsShownDownloadedAndInstalled() throws Exception {
        // As on a device, the public Download folder lies in the external storage (FileProvider's external-path).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Activity login = AppFlow.startAgreed();
        Dialog upgrade = AppFlow.await(UpdateTest::upgradeDialog);
        assertEquals("v2.1.0(3)", ((TextView) upgrade.findViewById(AppFlow.id("tvNewVersionCode"))).getText().toString());
        assertEquals("修复已知问题，提升收款速度", ((TextView) upgrade.findViewById(AppFlow.id("tvUpgradeContent"))).getText().toString());

        upgrade.findViewById(AppFlow.id("tvUpgrade")).performClick();
        // The device's download service: fetch what the app enqueued and report it done.
        ShadowDownloadManager downloads = shadowOf(login.getSystemService(DownloadManager.class));
        // Polls until the app has enqueued a download and takes the first request.
        DownloadManager.Request request = AppFlow.await(() -> downloads.getRequestCount() > 0 ? downloads.getRequest(0) : null);
        ShadowDownloadManager.ShadowRequest shadow = shadowOf(request);
        assertEquals(MerchantServer.shared().url() + "/download/yishoubao.apk", shadow.getUri().toString());
        // The destination is a file URI. Its parent folder is created because the test file system
        // does not already have the Download folder.
        File apk = new File(shadow.getDestination().getPath());
        apk.getParentFile().mkdirs();
        // A real HTTP fetch from the merchant server; the bytes it returns become the APK on disk.
        try (InputStream in = new URL(shadow.getUri().toString()).openStream()) {
            Files.write(apk.toPath(), in.readAllBytes());
        }
        // Total size and bytes so far are both set to the file length, so the download reads as
        // fully received when its status is set to successful.
        shadow.setTotalSize(apk.length());
        shadow.setBytesSoFar(apk.length());
        shadow.setStatus(DownloadManager.STATUS_SUCCESSFUL);

        // The install activity is started only once the app sees the finished download.
        Intent install = AppFlow.await(() -> shadowOf(AppFlow.app()).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The authority is the package name plus ".fileprovider", and the path is the provider's
        // external root followed by Download/yishoubao.apk. This follows from the public directory
        // set at the start of the test.
        assertEquals("content://com.ixdevo.unionpayment.merchant.fileprovider/external/Download/yishoubao.apk",
                install.getData().toString());
        // Confirms the file on disk holds exactly the bytes the server sent for that path.
        assertEquals("placeholder apk /download/yishoubao.apk", new String(Files.readAllBytes(apk.toPath())));
        assertEquals(1, MerchantServer.shared().state().object("update").get("clicks").getAsInt());
    }

    /** The upgrade dialog, when it shows. */
    static Dialog upgradeDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The tvUpgrade check keeps other dialogs from matching. Null is returned while none
        // shows, so await keeps polling.
        return d != null && d.isShowing() && d.findViewById(AppFlow.id("tvUpgrade")) != null ? d : null;
    }
}
