package com.ixdevo.unionpayment.merchant.model.merchant

import java.io.Serializable

/**
 * The merchant's settlement account.
 * settleAccountType: "0".."3" (as the settlement screen handles them; "2"/"3" are company
 * accounts named by licenseName), updateStatus: "0"/"2" under review, "1" material complete,
 * other values per the screen; updateMessage: the audit note.
 */
class MerchantSettleAccountBean : Serializable {
    var settleAccountType: String? = null
    var settleAccountTypeString: String? = null
    var legalName: String? = null
    var licenseName: String? = null
    var bankHolder: String? = null
    var bankAccount: String? = null
    var bankName: String? = null
    var bankBranchName: String? = null
    var updateStatus: String? = null
    var updateMessage: String? = null
    var isSmall: Boolean = false
}
