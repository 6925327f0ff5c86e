/*
 * Finishes the given activity whenever a dialog is cancelled, one of its buttons is clicked, or it
 * is run directly. One instance can therefore serve as a dialog's cancel and click listener and as
 * a Runnable.
 */
package com.ixdevo.android.zxing.decoding;

import android.app.Activity;
import android.content.DialogInterface;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.apm.useraction.YkAutoTrackHelper;

/**
 * Simple listener used to finish the given activity.
 */
public final class FinishListener implements DialogInterface.OnClickListener,
        DialogInterface.OnCancelListener, Runnable {

    private final Activity activityToFinish;

    public FinishListener(Activity activityToFinish) {
        this.activityToFinish = activityToFinish;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        AppMethodBeat.i(83254);
        run();
        AppMethodBeat.o(83254);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        AppMethodBeat.i(83256);
        // The dialog and the clicked button are passed to YkAutoTrackHelper.trackDialog before the
        // activity is finished.
        YkAutoTrackHelper.trackDialog(dialogInterface, which);
        run();
        AppMethodBeat.o(83256);
    }

    @Override
    public void run() {
        AppMethodBeat.i(83258);
        activityToFinish.finish();
        AppMethodBeat.o(83258);
    }

}
