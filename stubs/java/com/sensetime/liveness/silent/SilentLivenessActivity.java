// Stand-in for SenseTime SenseID silent liveness (not served): passes at once; the test data's picture is the captured face.
package com.sensetime.liveness.silent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

import com.sensetime.liveness.SenseStandIn;

import java.io.File;

import stand_in.TestCapture;

public class SilentLivenessActivity extends Activity {

    public static String FILE_IMAGE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File image = TestCapture.file(this, "silent");
        FILE_IMAGE = image.getAbsolutePath();
        SilentLivenessImageHolder.set(TestCapture.bytes(), new Rect(0, 0, 64, 64));
        SenseStandIn.finishOk(this, new Intent());
    }
}
