/*
 * Scanner screen that hands a decoded code back to its caller: open starts it for a result with
 * REQUEST_SCAN_CODE, and handleResult puts non-empty text under SCAN_RESULT, sets RESULT_OK and
 * finishes.
 */
package com.ixdevo.unionpayment.merchant.main.manage.scancode;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.lib.scan.MLQrScanActivity;

public class ScanCodeToOrderActivity extends MLQrScanActivity {

    @Deprecated
    public static final int REQUEST_SCAN_CODE = 0x5C;
    public static final String SCAN_RESULT = "scan_result";
    public static void open(Activity activity){
        AppMethodBeat.i(8034);
        activity.startActivityForResult(new Intent(activity,ScanCodeToOrderActivity.class),REQUEST_SCAN_CODE);
        AppMethodBeat.o(8034);
    }

    @Override
    public void handleResult(String result) {
        AppMethodBeat.i(8037);
        // An empty decode returns without setting a result or finishing, so the scanner stays on
        // screen; each return path closes the AppMethodBeat trace opened on entry.
        if (TextUtils.isEmpty(result)){
            AppMethodBeat.o(8037);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(SCAN_RESULT,result);
        setResult(RESULT_OK,intent);
        finish();
        AppMethodBeat.o(8037);
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
