/*
 * Shows a web page in a full-screen, transparent dialog fragment and sends that page's navigation
 * to a separate activity. getInstance stores the URL in the arguments. onCreateView inflates the
 * layout, onActivityCreated sizes the window, and onViewCreated configures the WebView and loads
 * the URL. Link clicks and the openURL bridge calls all go through LeloanIml.startActivity with
 * one lazily created LeLoanConfig whose base URL is overwritten each time. Every dismissal reaches
 * the optional BindPosAdListener through onDismiss, and lifecycle callbacks are reported to
 * ApmFragmentTrackHelper.
 */
package com.ixdevo.module.leloan.ui;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevo.apm.useraction.ApmFragmentTrackHelper;
import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.R;
import com.ixdevo.module.leloan.listener.BindPosAdListener;
import com.ixdevo.module.leloan.tool.LeLoanConfig;

public class BindPosAdDialog extends DialogFragment {

    /**
     * Argument key for the page address. getInstance writes it and onViewCreated reads it, so the
     * fragment must be built through getInstance or getArguments() is null there.
     */
    private static final String URL = "url";

    private BindPosAdListener bindPosAdListener;


    private LeLoanConfig mBaseConfig;

    private WebView web_view;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bind_pos_ad, container, false);

        return view;
    }

    /**
     * Puts the URL into the fragment arguments, which the framework keeps when it re-creates the
     * fragment, rather than into a constructor parameter.
     */
    public static BindPosAdDialog getInstance(String url) {
        BindPosAdDialog bindPosAdDialog = new BindPosAdDialog();
        Bundle args = new Bundle();
        args.putString(URL, url);
        bindPosAdDialog.setArguments(args);
        return bindPosAdDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE removes the dialog title area so the page fills the window, and theme 0
        // keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindow();
    }

    /**
     * Runs from onActivityCreated, when the dialog window already exists but has not yet been
     * shown by onStart. It edits the window's own LayoutParams object in place.
     */
    private void initWindow() {
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ApmFragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    super.onViewCreated(view, savedInstanceState);
        web_view = (WebView) view.findViewById(R.id.wv);


        // Colour 0 is fully transparent, so the transparent window shows through wherever the page
        // has no background.
        web_view.setBackgroundColor(0);
        //滚动条隐藏
        web_view.setVerticalScrollBarEnabled(false);
        web_view.setHorizontalScrollBarEnabled(false);
        //网页自适应
        WebSettings webSettings = web_view.getSettings();
        // Overview mode fits the page to the view width. A fixed text zoom of 100 stops the system
        // font-size setting from rescaling the page.
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setTextZoom(100);

        // Exposes JavaInterface to page scripts under a fixed global name. Its methods are called
        // on a WebView background thread, not on the UI thread.
        web_view.addJavascriptInterface(new JavaInterface(), "yeahkaleposFacepp");

        web_view.setWebViewClient(mWebViewClient);
        web_view.setWebChromeClient(mWebChromeClient);
        // The URL is read here, not in onCreate, because the WebView only exists once the view has
        // been inflated.
        String url = getArguments().getString(URL);
        web_view.loadUrl(url);
    }

    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true cancels the in-page navigation and opens the target in a new activity
            // instead, so this dialog stays on its first page. setBaseUrl returns the shared
            // config with the new URL.
            LeloanIml.startActivity(getActivity(), getLeLoanConfig().setBaseUrl(url));
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // The load is cancelled on any SSL error, so a page with a certificate problem is not
            // displayed.
            handler.cancel();
        }
    };

    /**
     * Bridge object for page scripts. Both gobackToNative overloads close the dialog whatever
     * argument is passed.
     */
    class JavaInterface {

        @JavascriptInterface
        public void openURL(String url) {
            LeloanIml.startActivity(getActivity(), getLeLoanConfig().setBaseUrl(url));
        }

        /**
         * An open value equal to "open" keeps the dialog up beneath the new activity. Any other
         * value, including null, also dismisses it.
         */
        @JavascriptInterface
        public void openURL(String url, String open) {
            LeloanIml.startActivity(getActivity(), getLeLoanConfig().setBaseUrl(url));
            if (!"open".equals(open)) {
                dismiss();
            }
        }

        @JavascriptInterface
        public void gobackToNative(String act){
            dismiss();
        }

        @JavascriptInterface
        public void gobackToNative(){
            dismiss();
        }

    }

    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Alerts become a short toast instead of a modal dialog. Calling result.cancel() in
            // finally always releases the script that is waiting on the alert, even if the toast
            // throws.
            try {
                Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
            } finally {
                result.cancel();
            }
            return true;
        }
    };

    /**
     * Created on first use and reused afterwards. Each startActivity call overwrites its base URL,
     * so the config holds the most recent target.
     */
    public LeLoanConfig getLeLoanConfig() {
        if (mBaseConfig == null) {
            mBaseConfig = new LeLoanConfig();
        }
        return mBaseConfig;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (bindPosAdListener != null) {
            bindPosAdListener.onDialogDismiss();
        }
    }

    public void setBindPosAdListener(BindPosAdListener bindPosAdListener) {
        this.bindPosAdListener = bindPosAdListener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden, pause, resume and visibility overrides each let the superclass act first and
        // then report the change to the APM tracker.
        super.onHiddenChanged(hidden);
        ApmFragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        ApmFragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ApmFragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ApmFragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
