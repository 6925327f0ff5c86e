/*
 * Checks the loan notice shown after login. A popup is seeded on the stub server with popupStatus
 * 1 and a remoteUrl on the server itself, then the app logs in. The test expects a
 * ShowLeloanTipWebActivity whose WebView loads that URL over a transparent background. It then
 * calls the page's JavaScript bridge as the notice's button would, and expects the Lejie loan
 * screen to start and the notice to finish.
 */
package com.ixdevo.unionpayment.merchant.main.biz.lejie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.ixdevo.module.leloan.ui.LeloanWebViewActivity;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.MerchantServer;

/** After login, the server's loan notice opens as a see-through page; its button opens the Lejie loan page and closes the notice. */
@RunWith(RobolectricTestRunner.class)
public class ShowLeloanTipWebTest {

    @BeforeClass
    public static void server() {
        // Starts the shared stub server for the class; the test reads and seeds its state through
        // MerchantServer.shared().
        AppFlow.startServer();
    }

    @Test
    public void noticeOpensLoanPage() throws Exception {
        String notice = MerchantServer.shared().url() + "/home?from=notice";
        JsonObject pop = new JsonObject();
        // The popup goes under merchant.popups.popUrl and is written before loginSeeded, since the
        // notice is shown after login.
        pop.addProperty("popupStatus", 1);
        pop.addProperty("remoteUrl", notice);
        JsonObject popups = new JsonObject();
        popups.add("popUrl", pop);
        MerchantServer.shared().state().object("merchant").add("popups", popups);

        AppFlow.loginSeeded();
        Activity tip = AppFlow.next();
        assertTrue(tip instanceof ShowLeloanTipWebActivity);
        WebView web = tip.findViewById(AppFlow.id("WebView"));
        // await repeats the lookup until the shadow reports a loaded URL. The URL is compared by
        // path and the from parameter, not as a whole string.
        String page = AppFlow.await(() -> shadowOf(web).getLastLoadedUrl());
        assertEquals("/home", Uri.parse(page).getPath());
        assertEquals("notice", Uri.parse(page).getQueryParameter("from"));
        assertEquals(0, web.getBackground().getAlpha()); // see-through over the home screen

        Object bridge = shadowOf(web).getJavascriptInterface("yeahkaleposFacepp");
        // openURL is reached by reflection because only the registered bridge object is at hand,
        // not its type; the arguments are the target URL and the mode "close".
        bridge.getClass().getMethod("openURL", String.class, String.class).invoke(bridge, MerchantServer.shared().url() + "/home", "close");
        Activity loan = AppFlow.next();
        assertTrue(loan instanceof LeloanWebViewActivity);
        // Checked after the loan screen has started: the tip screen closes itself as part of the
        // same openURL call.
        assertTrue(tip.isFinishing());
    }
}
