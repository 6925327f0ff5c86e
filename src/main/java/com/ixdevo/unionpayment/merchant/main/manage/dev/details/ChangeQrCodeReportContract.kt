/*
 * Activity-result contract that opens the compose route "compose/device/ChangeQrCodeReport" with a
 * device bean and reads an updated bean back. The input goes into the launch intent under "bean",
 * and the result is read from the returned intent under RESULT_QR_CODE.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity
import com.ixdevo.unionpayment.merchant.model.dev.ChangeReportDeviceBean

class ChangeQrCodeReportContract : ActivityResultContract<ChangeReportDeviceBean, ChangeReportDeviceBean?>() {

    companion object {
        /**
         * The opened screen must put its result bean under this key for parseResult to find it.
         */
        const val RESULT_QR_CODE = "RESULT_QR_CODE"
    }

    override fun createIntent(context: Context, input: ChangeReportDeviceBean): Intent {
        AppMethodBeat.i(3630)
        val intent = ComposeMainActivity.getIntent(
            context,
            "compose/device/ChangeQrCodeReport"
        ) {
            put("bean", input)
        }
        AppMethodBeat.o(3630)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): ChangeReportDeviceBean? {
        AppMethodBeat.i(3631)
        // resultCode is ignored, and a null intent, a missing extra or a value of another type all
        // give null.
        val bean = intent?.getSerializableExtra(RESULT_QR_CODE) as? ChangeReportDeviceBean
        AppMethodBeat.o(3631)
        return bean
    }

}
