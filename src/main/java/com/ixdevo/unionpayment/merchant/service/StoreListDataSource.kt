/*
 * Loads the stores for settlement. For a head-store user who is not a cashier and has more than
 * one store, it puts the ALL entry first. It returns null when the response, its data or its list
 * is missing.
 */
package com.ixdevo.unionpayment.merchant.service

import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean

suspend fun loadChildStoresThen(): List<ShopDataBean>? {
    val rsp = runSuspend { ApiHelper.getStoreListForSettle() }
    return rsp?.data?.list?.toMutableList()
        ?.also {
            if (it.size > 1 && Repository.getInstance().isHeadStore() && Repository.getInstance().merchantUserInfo.isCashier.not()){
                it.add(0, ShopDataBean.ALL)
            }
        }
}
