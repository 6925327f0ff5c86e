/*
 * Web fragment for the loan flow that moves its page content below the status bar.
 */
package com.ixdevo.unionpayment.merchant.main.biz.lejie;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.module.leloan.LeloanIml;
import com.ixdevo.module.leloan.tool.TopBarSetting;
import com.ixdevo.module.leloan.ui.LeloanWebviewFragment;
import com.ixdevo.sensetime.tool.AppSetting;
import com.ixdevo.unionpayment.merchant.R;

public class LeLoanFragment extends LeloanWebviewFragment {
    /**
     * Packs both settings into the fragment arguments through LeloanIml.buildBundle, so build
     * instances here and not with the bare constructor.
     */
    public static LeLoanFragment newInstance(AppSetting config, TopBarSetting setting) {
        AppMethodBeat.i(7057);
        LeLoanFragment fragment = new LeLoanFragment();
        fragment.setArguments(LeloanIml.buildBundle(config, setting));
        AppMethodBeat.o(7057);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(7060);
        // The superclass must build the view first. The status bar height is then applied as top
        // padding on the web view's parent. Any exception, such as no R.id.web_view in the layout,
        // is printed and ignored, and the layout stays unpadded.
        super.onViewCreated(view, savedInstanceState);
        try {
            // 沉浸式
            // 获取状态栏高度
            int statusBarHeight;
            statusBarHeight = BarUtils.getStatusBarHeight();
            View webView;
            webView = view.findViewById(R.id.web_view);
            ((View) webView.getParent()).setPadding(webView.getLeft(),
                    statusBarHeight,
                    webView.getRight(),
                    webView.getBottom());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(7060);
    }
}
