// Stand-in for SenseTime SenseID ID-card OCR activity (not served): "scans" at once; the card image is the test data's picture,
// the read fields are the test card of the system properties stand_in.idcard.* (fixed test defaults).
package com.sensetime.sample.common.idcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensetime.liveness.SenseStandIn;

import stand_in.TestCapture;

public class IdCardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int side = getIntent().getIntExtra("extra_scan_side", 1) == 2 ? 2 : 1;
        String image = TestCapture.file(this, "idcard").getAbsolutePath();
        Intent data = new Intent();
        data.putExtra("extra_card_side", side);
        if (side == 1) {
            data.putExtra("extra_number", prop("cardNum", "110101199001011237"));
            data.putExtra("extra_name", prop("name", "测试用户"));
            data.putExtra("extra_sex", prop("sex", "男"));
            data.putExtra("extra_nation", prop("nation", "汉"));
            data.putExtra("extra_birthday", prop("birthday", "1990-01-01"));
            data.putExtra("extra_address", prop("address", "北京市东城区测试路1号"));
            data.putExtra("extra_front_result_image", image);
        } else {
            data.putExtra("extra_authority", prop("office", "测试市公安局"));
            data.putExtra("extra_timelimit", prop("validDate", "20200101-20400101"));
            data.putExtra("extra_back_result_image", image);
        }
        SenseStandIn.finishOk(this, data);
    }

    private static String prop(String key, String def) {
        return System.getProperty("stand_in.idcard." + key, def);
    }
}
