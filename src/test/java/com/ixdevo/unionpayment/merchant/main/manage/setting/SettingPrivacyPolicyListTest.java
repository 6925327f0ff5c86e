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

/** Mine -> settings -> privacy documents: the privacy policy page (from this server) loads in the app's web screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingPrivacyPolicyListTest {

    private static String server;

    @BeforeClass
    public static void server() {
        server = AppFlow.startServer();
    }

    @Test
    public void privacyPolicyOpensInTheWebScreen() {
        Activity settings = AppFlow.settingsSeeded();
        settings.findViewById(AppFlow.id("culPrivacyPolicyList")).performClick();
        Activity privacy = AppFlow.next();
        assertEquals(SettingPrivacyPolicyListActivity.class, privacy.getClass());

        privacy.findViewById(AppFlow.id("culPrivacyPolicy")).performClick();
        Intent web = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(SimpleWebActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra(SimpleWebActivity.EXTRA_URL);
        assertTrue(url, url.startsWith(server + "/pos/help/"));
        Activity page = AppFlow.open(web);
        assertEquals(url, shadowOf((WebView) page.findViewById(AppFlow.id("ykWebView"))).getLastLoadedUrl());
    }
}
