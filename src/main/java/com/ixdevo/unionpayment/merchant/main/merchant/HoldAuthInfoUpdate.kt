/*
 * Update function that stamps a picked hold-authorization letter picture URL onto settle account
 * info.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

class HoldAuthInfoUpdate(private val picUrl: String) :
    (SettleAccountInfo) -> SettleAccountInfo {
    override fun invoke(info: SettleAccountInfo): SettleAccountInfo {
        AppMethodBeat.i(4200)
        // copy keeps every other field and sets only the letter picture to picUrl, so the passed
        // info object is left untouched.
        val infoUpdated = info.copy(holdingNonLegalPersonSettleAuthorizationLetterPic = picUrl)
        AppMethodBeat.o(4200)
        return infoUpdated
    }

}
