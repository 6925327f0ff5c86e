/*
 * Wraps the launch of ModifySettleTypeAuthActivity as an Activity Result contract: the
 * SettlementFaceInfo input travels in the intent under SETTLEMENT_FACE_INFO, and the
 * FACE_VERIFY_RESULT parcelable of the returned intent becomes the result.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.tencent.matrix.trace.core.AppMethodBeat

class SettleFaceVerifyContract : ActivityResultContract<SettlementFaceInfo, FaceVerifyResult?>() {
    override fun createIntent(context: Context, input: SettlementFaceInfo): Intent {
        AppMethodBeat.i(4358);
        var withExtra = Intent(context, ModifySettleTypeAuthActivity::class.java)
            .putExtra(SETTLEMENT_FACE_INFO, input)
        AppMethodBeat.o(4358);
        return withExtra
    }

    override fun parseResult(resultCode: Int, intent: Intent?): FaceVerifyResult? {
        AppMethodBeat.i(4361);
        // resultCode is not checked; a null intent or missing extra yields null, so callers must
        // treat null as no verification result.
        var parcelableExtra = intent?.getParcelableExtra<FaceVerifyResult>(FACE_VERIFY_RESULT)
        AppMethodBeat.o(4361);
        return parcelableExtra
    }
}
