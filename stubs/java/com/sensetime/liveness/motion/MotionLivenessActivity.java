// Stand-in for SenseTime SenseID motion liveness activity (not served): its licence check refuses (SenseStandIn), so it finishes at once
// with the SDK's licence error and reads nothing.
package com.sensetime.liveness.motion;

import android.app.Activity;
import android.os.Bundle;

import com.sensetime.liveness.SenseStandIn;

public class MotionLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SenseStandIn.refuse(this);
    }
}
