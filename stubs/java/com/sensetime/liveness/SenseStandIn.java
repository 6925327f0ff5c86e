// Stand-in for SenseTime SenseID liveness / OCR sample activities (not served): their shared licence check. No vendor-signed
// licence can be verified here, so it refuses.
package com.sensetime.liveness;

import android.app.Activity;

public final class SenseStandIn {

    /** The SDK's result code for a licence it can't find (STID_E_LICENSE_FILE_NOT_FOUND). */
    private static final int LICENSE_NOT_FOUND = 4;

    private SenseStandIn() {
    }

    public static void refuse(Activity activity) {
        activity.setResult(LICENSE_NOT_FOUND);
        activity.finish();
    }
}
