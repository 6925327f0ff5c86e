// Stand-in for Megvii ID-card detect activity (not served): refuses without a cached licence (RESULT_CANCELED); else "detects"
// at once and returns the test data's picture as the card image (extra idcardimg_bitmap, JPEG bytes).
package com.megvii.demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.megvii.idcardquality.IDCardQualityLicenseManager;

import stand_in.TestCapture;

public class IDCardDetectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (new IDCardQualityLicenseManager(this).checkCachedLicense() <= 0) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra("idcardimg_bitmap", TestCapture.bytes());
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
