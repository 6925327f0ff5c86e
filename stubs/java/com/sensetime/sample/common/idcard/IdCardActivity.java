// Stand-in for SenseTime SenseID ID-card OCR activity (not served): its licence check refuses (SenseStandIn), so it finishes at once
// with the SDK's licence error and reads nothing.
package com.sensetime.sample.common.idcard;

import android.app.Activity;
import android.os.Bundle;

import com.sensetime.liveness.SenseStandIn;

public class IdCardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SenseStandIn.refuse(this);
    }
}
