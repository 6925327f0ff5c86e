/*
 * Opens the compose/device/AddRemarkInQrCode screen with a DeviceRemarkConfigBean and returns the
 * remark strings it sends back. The input is kept in a companion field that parseResult falls back
 * to when the result Intent carries no list, so createIntent must run first.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.compose.ykrouter.core.DestinationProvider
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity
import com.ixdevo.unionpayment.merchant.model.DeviceRemarkConfigBean

class QrCodeBindReMarkContract :
    ActivityResultContract<DeviceRemarkConfigBean?, List<String>?>() {

    companion object {

        const val RESULT_BIND_REMARK = "RESULT_BIND_REMARK"

        /**
         * Shared by every instance; replaced on each createIntent call.
         */
        private var remarkList: DeviceRemarkConfigBean? = null
    }

    override fun createIntent(context: Context, input: DeviceRemarkConfigBean?): Intent {
        AppMethodBeat.i(3841)
        remarkList = input
        val intent = ComposeMainActivity.getIntent(
            context,
            DestinationProvider.getDestination(
                "compose/device/AddRemarkInQrCode",
                hashMapOf(
                    "remarkList" to input
                )
            )
        )
        AppMethodBeat.o(3841)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<String>? {
        AppMethodBeat.i(3843)
        // Falls back to the options of the remark config whose pattern is 2
        val list = intent?.getStringArrayListExtra(RESULT_BIND_REMARK)
            ?: remarkList?.remarkOptionList?.find { it.remarkPattern == 2 }?.remarkOption
        AppMethodBeat.o(3843)
        return list
    }
}
