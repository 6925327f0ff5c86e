/*
 * Callbacks that a web page host implements so page script and web-view events reach the screen:
 * title and right button, file choosing, started intents, title-bar visibility, and page load
 * start, progress, finish and failure.
 */
package com.ixdevo.unionpayment.merchant.web;

import android.content.Intent;
import android.webkit.WebView;

import com.ixdevo.base.mvp.BaseView;

public interface JsView extends BaseView {
    //override BaseView
    void showToast(CharSequence text);

    //处理其他事宜
    void onStartForResult(Intent intent, int requestCode);

    void onSetTopTitle(String topTitle);

    void setTopRightButton(String strBtn);

    //选择文件
    boolean onChooseFile(String acceptType, String capture, int requestCode);

    /**
     * 显示或隐藏标题栏
     */
    void showTitleBar(boolean isShow);

    void onPageLoadFail(WebView mWebView);

    void onPageFinished();

    void onPageStarted();

    void onProgressChanged(int newProgress);

    void onFinishWeb();
}
