// Stand-in for SenseTime SenseID liveness / OCR sample activities (not served): shared "finish at once with the test picture".
package com.sensetime.liveness;

import android.app.Activity;
import android.content.Intent;

public final class SenseStandIn {

    private SenseStandIn() {
    }

    public static void finishOk(Activity activity, Intent data) {
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
