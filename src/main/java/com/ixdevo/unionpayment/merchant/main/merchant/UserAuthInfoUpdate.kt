package com.ixdevo.unionpayment.merchant.main.merchant

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo

class UserAuthInfoUpdate(private val picUrl: String) :
    (SettleAccountInfo) -> SettleAccountInfo {
    override fun invoke(info: SettleAccountInfo): SettleAccountInfo {
        AppMethodBeat.i(4229)
        // Builds an updated info from the current one, changing only the authorization letter
        // picture URL.
        val infoUpdated = info.copy(nonLegalPersonSettleAuthorizationLetterPic = picUrl)
        AppMethodBeat.o(4229)
        return infoUpdated
    }

}
