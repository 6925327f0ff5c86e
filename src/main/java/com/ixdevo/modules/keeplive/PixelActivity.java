/*
 * Shows a small window in the top-left corner that closes itself whenever the screen is found to
 * be on. On creation it hands itself to KeepLiveManager and listens for a "finish_Activity"
 * broadcast that also closes it. The screen check runs both at creation and on every resume. A
 * failure anywhere in setup finishes the activity at once, and the receiver is unregistered when
 * the activity is destroyed.
 */
package com.ixdevo.modules.keeplive;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.unionpayment.merchant.R;

public class PixelActivity extends Activity {
    private static final String TAG = "KeepLiveTag";

    /**
     * Stays null if setup throws before it is assigned, which is why onDestroy checks it before
     * unregistering.
     */
    private BroadcastReceiver endReceiver = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(8795);
        super.onCreate(savedInstanceState);
        try {

            Window window = this.getWindow();
            // Gravity plus x and y of 0 pin the window to the top-left corner, and the 100 by 100
            // pixel size makes the activity cover only that corner rather than the whole screen.
            window.setGravity(Gravity.LEFT | Gravity.TOP);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.height = 100;
            params.width = 100;
            window.setBackgroundDrawableResource(R.drawable.bg_ad_default);
            window.setAttributes(params);

            KeepLiveManager.getInstance().setKeepLiveActivity(this);

            endReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    AppMethodBeat.i(8793);
                    finish();
                    AppMethodBeat.o(8793);
                }
            };
            // Any broadcast with the "finish_Activity" action closes this activity through
            // endReceiver.
            registerReceiver(endReceiver, new IntentFilter("finish_Activity"));
            checkScreen();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
        AppMethodBeat.o(8795);
    }

    @Override
    protected void onStart() {
        AppMethodBeat.i(8796);
        super.onStart();
        AppMethodBeat.o(8796);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(8798);
        super.onResume();
        // Checking again on resume finishes the activity if it comes back to the front while the
        // screen is on.
        checkScreen();
        AppMethodBeat.o(8798);
    }

    @Override
    protected void onRestart() {
        AppMethodBeat.i(8801);
        super.onRestart();
        AppMethodBeat.o(8801);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(8803);
        super.onPause();
        AppMethodBeat.o(8803);
    }

    @Override
    protected void onStop() {
        AppMethodBeat.i(8804);
        super.onStop();
        AppMethodBeat.o(8804);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(8806);
        super.onDestroy();
        // Unregistering is wrapped in try because a receiver whose registration failed would make
        // it throw; the exception is only printed.
        try {
            if (endReceiver != null) {
                unregisterReceiver(endReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(8806);
    }

    private void checkScreen() {
        AppMethodBeat.i(8810);
        try {
            PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                boolean isScreenOn = pm.isScreenOn();
                new StringBuilder().append("PixelActivity isScreenOn->").append(isScreenOn);
                new StringBuilder().append("PixelActivity isInteractive->").append(pm.isInteractive());
                new StringBuilder().append("PixelActivity isInteractive->").append(pm.isInteractive());

                // Finishing while the screen is on means the activity stays open only while the
                // screen is off.
                if (isScreenOn) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(8810);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
