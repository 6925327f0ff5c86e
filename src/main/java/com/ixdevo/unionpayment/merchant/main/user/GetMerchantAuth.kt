/*
 * Fetches the merchant auth info on an IO coroutine, stores it in the shared Repository, then
 * calls the optional callback on the main thread with the same value.
 */
package com.ixdevo.unionpayment.merchant.main.user

import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantAuthResp
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun getMerchantAuth(action: ((MerchantAuthResp?) -> Unit)? = null) {
    CoroutineScope(Dispatchers.IO).launch {
        // A thrown error or a missing body becomes null instead of crashing, and that null is
        // still stored and passed on.
        val authInfo = runCatching { merchantInfoService.getMerchantAuth() }.getOrNull()?.data
        authInfo.let {
            Repository.getInstance().setMerchantAuth(it)
        }
        withContext(Dispatchers.Main) {
            action?.invoke(authInfo)
        }
    }
}
