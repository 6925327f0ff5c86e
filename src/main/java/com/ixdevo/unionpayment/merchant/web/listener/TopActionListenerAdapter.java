/*
 * Each callback does nothing: null from onUrlRestructure loads the URL with default parameters,
 * false from onBackClick leaves the back press unhandled, and false from onCloseClick lets the
 * screen close.
 */
package com.ixdevo.unionpayment.merchant.web.listener;

import android.webkit.WebView;

/**
 * A {@link TopActionListener} that changes nothing; override only what is needed.
 */
public class TopActionListenerAdapter implements TopActionListener {

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public String onUrlRestructure(String url) {
        return null;
    }

    @Override
    public void onRightClick(WebView webView) {
    }

    @Override
    public boolean onBackClick(boolean isReady) {
        return false;
    }

    @Override
    public boolean onCloseClick(Object data) {
        return false;
    }
}
