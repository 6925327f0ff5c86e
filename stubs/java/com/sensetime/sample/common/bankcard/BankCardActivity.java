// Stand-in for SenseTime SenseID bank-card OCR activity (not served): "scans" at once; the card image is the test data's picture,
// the read fields are the test card of the system properties stand_in.bankcard.* (fixed test defaults).
package com.sensetime.sample.common.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sensetime.liveness.SenseStandIn;

import stand_in.TestCapture;

public class BankCardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String image = TestCapture.file(this, "bankcard").getAbsolutePath();
        Intent data = new Intent();
        data.putExtra("extra_bank_id", prop("bankId", "01020000"));
        data.putExtra("extra_bank_name", prop("bankName", "测试银行"));
        data.putExtra("extra_card_number", prop("number", "6222020200000000000"));
        data.putExtra("extra_card_original_image", image);
        data.putExtra("extra_card_result_image", image);
        data.putExtra("extra_card_type", prop("type", "借记卡"));
        data.putExtra("extra_card_name", prop("name", "测试卡"));
        SenseStandIn.finishOk(this, data);
    }

    private static String prop(String key, String def) {
        return System.getProperty("stand_in.bankcard." + key, def);
    }
}
