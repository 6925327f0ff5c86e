/*
 * Opens the privacy documents list from settings and checks that its entries start
 * SimpleWebActivity with URLs on the stub server. The policy page is opened, and its WebView's
 * last loaded URL is compared with the extra. The service agreement URL is fetched over HTTP to
 * show that the server answers it.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.web.SimpleWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Mine -> settings -> privacy documents: the privacy policy and the help documents (from this server) load in the app's web screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingPrivacyPolicyListTest {

    private static String server;

    @BeforeClass
    public static void server() {
        server = AppFlow.startServer();
    }

    @Test
    public void privacyPolicyOpensInTheWebScreen() throws Exception {
        Activity settings = AppFlow.settingsSeeded();
        settings.findViewById(AppFlow.id("culPrivacyPolicyList")).performClick();
        Activity privacy = AppFlow.next();
        assertEquals(SettingPrivacyPolicyListActivity.class, privacy.getClass());

        privacy.findViewById(AppFlow.id("culPrivacyPolicy")).performClick();
        // The intent is read rather than launched, so its extra can be inspected before the page
        // opens.
        Intent web = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(SimpleWebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra(SimpleWebActivity.EXTRA_URL);
        // The URL itself is the assertion message, so it is shown when the check fails.
        assertTrue(url, url.startsWith(server + "/pos/help/"));
        Activity page = AppFlow.open(web);
        // The WebView shadow records the last URL loaded, which shows the page loaded exactly the
        // extra.
        assertEquals(url, shadowOf((WebView) page.findViewById(AppFlow.id("ykWebView"))).getLastLoadedUrl());

        // The help documents (here the service agreement) come from this server too, which answers the page.
        privacy.findViewById(AppFlow.id("culUserAgreement")).performClick();
        String agreement = shadowOf(AppFlow.app()).getNextStartedActivity().getStringExtra(SimpleWebActivity.EXTRA_URL);
        assertEquals(server + "/lepos/help/ysbAgreement.html", agreement);
        // Try-with-resources closes the stream, and readAllBytes needs Java 9 or later.
        try (InputStream in = new URL(agreement).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<title>/lepos/help/ysbAgreement.html</title>"));
        }
    }
}
