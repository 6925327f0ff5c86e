/*
 * Web fragment for the loan tip page. It replaces the JavaScript bridge so that a page's openURL
 * request starts the loan web activity and can close this page. The bridge is set in initBase, and
 * loadWebData passes a fixed bridge name to the base loading method.
 */
package com.ixdevo.unionpayment.merchant.main.biz.lejie;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.leloan.ui.LeloanWebViewActivity;
import com.ixdevo.unionpayment.merchant.web.BaseWebFragment;
import com.ixdevo.unionpayment.merchant.web.javascript.JavaScriptImpl;

public class ShowLeloanTipWebFragment extends BaseWebFragment {

    private static final String JS_INTERACTIVE_NAME = "yeahkaleposFacepp";
    /** 关闭页面 **/
    private static final String SWITCH_CLOSE = "close";

    protected static BaseWebFragment newInstance(Bundle bundle) {
        AppMethodBeat.i(7046);
        ShowLeloanTipWebFragment fragment = new ShowLeloanTipWebFragment();
        fragment.setArguments(bundle);
        AppMethodBeat.o(7046);
        return fragment;
    }

    @Override
    protected void initBase(@NonNull View view) {
        AppMethodBeat.i(7048);
        super.initBase(view);
        // The anonymous JavaScriptImpl overrides only openURL. Every other bridge call keeps
        // JavaScriptImpl's behavior.
        setJavaScriptApi(new JavaScriptImpl(this, this) {
            @Override
            @JavascriptInterface
            public void openURL(String url, String forwardSwitch) {
                AppMethodBeat.i(7042);
                // The URL always opens in LeloanWebViewActivity. This page finishes only when
                // forwardSwitch equals "close" exactly, so null or any other value keeps it open.
                LeloanWebViewActivity.start(ShowLeloanTipWebFragment.this.requireActivity(), url);
                // 关闭页面
                if (SWITCH_CLOSE.equals(forwardSwitch)) {
                    ShowLeloanTipWebFragment.this.requireActivity().finish();
                }
                AppMethodBeat.o(7042);
            }
        });
        AppMethodBeat.o(7048);
    }

    @Override
    protected void loadWebData() {
        AppMethodBeat.i(7050);
        loadWebData(JS_INTERACTIVE_NAME);
        AppMethodBeat.o(7050);
    }

    @Override
    protected void assignView(@NonNull View view) {
        AppMethodBeat.i(7054);
        super.assignView(view);
        // 设置WebView背景
        mWebView.setBackgroundColor(Color.parseColor("#CF000000"));
        mWebView.getBackground().setAlpha(0);
        AppMethodBeat.o(7054);
    }
}
