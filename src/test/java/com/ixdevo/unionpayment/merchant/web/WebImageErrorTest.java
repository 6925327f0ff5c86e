/*
 * Opens the wallet H5 page from the Mine tab after a seeded login, then has the page's
 * WebViewClient receive a host-lookup error for an image, and checks that the WebView loaded
 * nothing new.
 */
package com.ixdevo.unionpayment.merchant.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.user.UserFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** H5 page (wallet, from the Mine tab) one of whose images fails to load: the page stays. */
@RunWith(RobolectricTestRunner.class)
public class WebImageErrorTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void aFailedImageLeavesThePageShowing() {
        UserFragment user = AppFlow.mineTab((FragmentActivity) AppFlow.loginSeeded());
        user.binding.tvWallet.performClick(); // 提现钱包: an H5 page
        Activity web = AppFlow.next();
        WebView webView = web.findViewById(AppFlow.id("WebView"));
        String url = shadowOf(webView).getLastLoadedUrl();

        // mainFrame false marks the failed request as one of the page's parts; WebBridgeTest
        // passes true for the page itself, which swaps in the failure page.
        WebBridgeTest.failToLoad(webView, "https://img.cdn.example/banner.png", false);
        // The URL read before the error is still the last loaded one, so the client neither
        // reloaded the page nor replaced it with the failure page.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
