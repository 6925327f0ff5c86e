/*
 * Shows one web page inside an activity with a back-arrow title bar. open() puts the page address
 * in the launch intent under EXTRA_URL. onCreate sets up the toolbar, a handler for renderer
 * crashes and the web view settings, then loads that address. Each method body is wrapped in an
 * AppMethodBeat i/o pair with its own id, which marks method entry and exit for Matrix tracing.
 */
package com.ixdevo.unionpayment.merchant.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;
import com.ixdevo.base.widget.CustomTitleView;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.R;
import com.ixdevo.unionpayment.merchant.web.webview.YkBaseWebView;

/**
 * 简单地使用webview显示纯内容界面
 */
public class SimpleWebActivity extends AppCompatActivity {

    /**
     * Intent extra key: open() writes the address under it and onCreate reads it back for loadUrl.
     */
    public static final String EXTRA_URL = "url";

    public static void open(Context context, String url) {
        AppMethodBeat.i(4805);
        Intent intent = new Intent(context, SimpleWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
        AppMethodBeat.o(4805);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(4812);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_web);

        CustomTitleView customTitleView = findViewById(R.id.tool_bar);
        // The toolbar must become the support action bar first, so that the up arrow sends
        // android.R.id.home to onOptionsItemSelected.
        setSupportActionBar(customTitleView);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // This is set after setSupportActionBar, so it replaces the default up-arrow icon.
        customTitleView.setNavigationIcon(R.mipmap.ic_back);

        //web view
        YkBaseWebView mWebView = findViewById(R.id.ykWebView);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                AppMethodBeat.i(4800);
                if (view != null) {
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                        view.destroy();
                    }
                }
                //防止app crash
                AppMethodBeat.o(4800);
                return true;
            }
        });

        // Settings are applied before loadUrl so the first load already uses them.
        initWebViewSetting(mWebView);

        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
        AppMethodBeat.o(4812);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AppMethodBeat.i(4814);
        YkAutoTrackHelper.trackMenuItem(this, item);
        if (item.getItemId() == android.R.id.home) {
            // After finish() the item still goes to super, and super's result is returned.
            finish();
        }
        boolean b = super.onOptionsItemSelected(item);
        AppMethodBeat.o(4814);
        return b;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initWebViewSetting(YkBaseWebView webView) {
        AppMethodBeat.i(4818);
        try {
            // Makes the page background transparent. Any exception here is reported to
            // LeExceptions, and initWebSetting still runs afterwards.
            webView.setBackgroundColor(0);
            webView.getBackground().setAlpha(0);
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        webView.initWebSetting();
        AppMethodBeat.o(4818);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
