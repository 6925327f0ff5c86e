/*
 * Opens a web page, kept at full screen brightness, that loads a given URL such as a device
 * activation address. openWebByUrl packs URL load mode, normal bar style, empty title and right
 * text, and the URL into a Bundle and hands it to BaseWebActivity.openWeb. assignView reads a
 * bundle back from the launching Intent's extra named BundleArgsKey and shows the web fragment
 * with it. The fragment's back and close actions both hide the soft keyboard.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.activate;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.log.LeExceptions;
import com.ixdevo.unionpayment.merchant.web.BaseWebActivity;
import com.ixdevo.unionpayment.merchant.web.BaseWebFragment;
import com.ixdevo.unionpayment.merchant.web.listener.TopActionListenerAdapter;

public class ActivateDevWebActivity extends BaseWebActivity {
    public static void openWebByUrl(Context context, String url) {
        AppMethodBeat.i(7898);
        try {
            Bundle bundle = new Bundle();
            bundle.putInt(BaseWebFragment.ArgsKey.LOAD_TYPE, BaseWebFragment.LoadType.URL);
            bundle.putInt(BaseWebFragment.ArgsKey.BAR_STYLE, BaseWebFragment.BarStyle.NORMAL);
            bundle.putString(BaseWebFragment.ArgsKey.TITLE_TXT, "");
            bundle.putString(BaseWebFragment.ArgsKey.RIGHT_TXT, "");
            // A null or empty URL becomes an empty string, so the bundle never holds null as its
            // load data.
            bundle.putString(BaseWebFragment.ArgsKey.LOAD_DATA, TextUtils.isEmpty(url) ? "" : url);

            BaseWebActivity.openWeb(context, ActivateDevWebActivity.class, bundle);
        } catch (Exception e) {
            LeExceptions.onException(e);
        }
        AppMethodBeat.o(7898);
    }

    @Override
    protected void assignView(Bundle bundle) {
        AppMethodBeat.i(7902);
        final WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // The brightness override applies to this window only and holds while the page is shown.
        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        this.getWindow().setAttributes(layoutParams);

        // Without an Intent no fragment is shown and the page stays empty.
        if (getIntent() != null) {
            showFragment(getIntent().getBundleExtra("BundleArgsKey"), new TopActionListenerAdapter() {
                @Override
                public boolean onBackClick(boolean isReady) {
                    // Back and close both hide the soft keyboard before returning false to the
                    // listener.
                    AppMethodBeat.i(7825);
                    hideSoftInput();
                    AppMethodBeat.o(7825);
                    return false;
                }

                @Override
                public boolean onCloseClick(Object data) {
                    AppMethodBeat.i(7826);
                    hideSoftInput();
                    AppMethodBeat.o(7826);
                    return false;
                }
            });
        }
        AppMethodBeat.o(7902);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports focus changes to the Matrix tracer after the framework has handled them.
        AppMethodBeat.at(this, hasFocus);
    }
}
