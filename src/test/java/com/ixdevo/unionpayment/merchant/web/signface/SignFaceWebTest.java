/*
 * Drives the signing flow for an unsigned merchant: it opens the merchant hub, taps the sign row
 * and confirms, then checks the signing WebView's URL and that the page served there asks for a
 * video. Next, the WebChromeClient's file chooser gets a capture request. A camera activity is
 * registered so that a video-capture intent resolves, and the recorded clip's Uri comes back
 * through the page's activity result. Last, the form the page's script would post is sent straight
 * over HTTP, and the test server's state must show the signature recorded and the merchant signed.
 */
package com.ixdevo.unionpayment.merchant.web.signface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import com.google.gson.JsonObject;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoSelectActivity;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantInfoTest;
import com.ixdevo.unionpayment.merchant.main.merchant.MerchantSignTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** Merchant hub -> sign row of an unsigned merchant -> "去签署": the signing page (face check inside). */
@RunWith(RobolectricTestRunner.class)
public class SignFaceWebTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void signingThroughTheSignPageRecordsTheSignature() throws Exception {
        // Puts the server's merchant into the unsigned state so that the hub shows a sign row to
        // tap.
        MerchantSignTest.unsigned(false);
        MerchantInfoSelectActivity hub = MerchantInfoTest.openHub();
        MerchantSignTest.signRow(hub).performClick();
        AppFlow.tapOnDialog("tvConfirm"); // 去签署
        SignFaceWebActivity page = (SignFaceWebActivity) AppFlow.next();
        WebView web = page.findViewById(AppFlow.id("main_webview"));
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(MerchantServer.shared().url() + "/h5/sign?merchantId=M10000001", url);
        // Fetches the page as the WebView would, to show that its input accepts video, which is
        // what the chooser params below imitate.
        assertTrue(http(url, null).contains("accept=\"video/*\""));

        // The page's video input: the chrome client records the face with the camera and hands the clip back.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Without an activity that declares ACTION_VIDEO_CAPTURE with the default category, the
        // capture intent would not resolve on the host and no recorder could be started.
        ComponentName camera = new ComponentName("camera.app", "camera.app.Record");
        shadowOf(AppFlow.app().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter records = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        records.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(AppFlow.app().getPackageManager()).addIntentFilterForActivity(camera, records);
        AtomicReference<Uri[]> chosen = new AtomicReference<>();
        ValueCallback<Uri[]> input = chosen::set;
        // The params describe a single-file video input with capture enabled; createIntent returns
        // null, so the capture intent awaited below is the one the app's chrome client builds.
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, input, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"video/*"}; }
            @Override public boolean isCaptureEnabled() { return true; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        AppFlow.tapOnDialog("tvConfirm"); // the permission notice
        // Polls until the page starts an activity for result whose action is video capture; any
        // other intent it started is consumed and yields null, so polling goes on.
        Intent record = AppFlow.await(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(page).getNextStartedActivityForResult();
            return next != null && MediaStore.ACTION_VIDEO_CAPTURE.equals(next.intent.getAction()) ? next.intent : null;
        });
        Uri clip = Uri.parse("content://camera.app/face.mp4");
        // RESULT_OK with the clip as data must reach the page's ValueCallback as a one-element
        // array holding that Uri.
        shadowOf(page).receiveResult(record, Activity.RESULT_OK, new Intent().setData(clip));
        assertEquals(clip, chosen.get()[0]);

        // The page's script posts the clip; the signature is recorded, and signed.
        String video = Base64.getEncoder().encodeToString("face video".getBytes(StandardCharsets.UTF_8));
        // The base64 of "face video" decodes to 10 bytes, and that is the videoBytes count the
        // server must record below.
        assertTrue(http(url, "merchantId=M10000001&video=" + video).contains("签署成功"));
        JsonObject merchant = MerchantServer.shared().state().object("merchant");
        assertEquals(10, merchant.getAsJsonObject("signature").get("videoBytes").getAsInt());
        assertTrue(merchant.get("signed").getAsBoolean());
    }

    /** GET (body null) or form POST to the page's path, as the WebView and the page's script do. */
    private static String http(String url, String form) throws Exception {
        // For a POST the query is cut at the first '?', so .../h5/sign?merchantId=M10000001
        // becomes .../h5/sign and the parameters go only in the form body. The URL must carry a
        // '?'. A GET keeps the URL whole.
        HttpURLConnection c = (HttpURLConnection) new URL(form == null ? url : url.substring(0, url.indexOf('?'))).openConnection();
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails the test before the body is read.
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
