// Stand-in for SenseTime SenseID motion liveness (not served): passes at once; the test data's picture is the captured face.
package com.sensetime.liveness.motion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensetime.liveness.SenseStandIn;

import java.io.File;

import stand_in.TestCapture;

public class MotionLivenessActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File image = TestCapture.file(this, "motion");
        Intent data = new Intent();
        data.putExtra("result_image_path", image.getAbsolutePath());
        data.putExtra("result_image_dir", image.getParent());
        SenseStandIn.finishOk(this, data);
    }
}
