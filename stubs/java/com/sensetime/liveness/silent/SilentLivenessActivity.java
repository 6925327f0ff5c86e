// Stand-in for SenseTime SenseID silent liveness activity (not served): its licence check refuses (SenseStandIn), so it finishes at once
// with the SDK's licence error and reads nothing.
package com.sensetime.liveness.silent;

import android.app.Activity;
import android.os.Bundle;

import com.sensetime.liveness.SenseStandIn;

public class SilentLivenessActivity extends Activity {

    public static String FILE_IMAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SenseStandIn.refuse(this);
    }
}
