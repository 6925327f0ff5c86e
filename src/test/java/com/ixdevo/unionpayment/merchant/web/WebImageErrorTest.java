package com.ixdevo.unionpayment.merchant.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.user.UserFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;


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

        WebResourceRequest image = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, args) -> m.getName().equals("getUrl")
                        ? Uri.parse("https://img.cdn.example/banner.png") : m.getName().equals("isForMainFrame") ? (Object) false : null);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onReceivedError(webView, image, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
