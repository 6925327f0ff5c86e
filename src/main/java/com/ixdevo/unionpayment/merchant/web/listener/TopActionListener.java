package com.ixdevo.unionpayment.merchant.web.listener;

import android.webkit.WebView;

/**
 * Callbacks of the H5 container (BaseWebActivity / BaseWebFragment): its life and its top bar.
 */
public interface TopActionListener {

    /**
     * The web activity was created.
     */
    void onCreate();

    /**
     * The web activity was destroyed; the activity drops the listener afterwards.
     */
    void onDestroy();

    /**
     * @param url the URL from the arguments
     * @return the URL to load, or null to load the URL with the default parameters appended
     */
    String onUrlRestructure(String url);

    /**
     * The right action of the top bar was tapped.
     */
    void onRightClick(WebView webView);

    /**
     * @param isReady whether the page has history to go back to
     * @return true when the back press was handled here
     */
    boolean onBackClick(boolean isReady);

    /**
     * @return true to keep the screen open
     */
    boolean onCloseClick(Object data);
}
