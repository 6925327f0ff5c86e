/*
 * Handles a merchant pick: a non-null choice is passed to the view model, and the shared flag is
 * set to false in every case, so the list closes even when the pick is null.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean

internal class SettleCenterMerchantSelected(private val viewModel: SettleCenterViewModel, private val isShowListDelegate: MutableState<Boolean>):Function1<ShopDataBean?,Unit> {
    private var isShowList by isShowListDelegate
    override fun invoke(it: ShopDataBean?) {
        AppMethodBeat.i(1114)
        if (it != null) {
            viewModel.setMerchant(it)
        }
        isShowList = false
        AppMethodBeat.o(1114)
    }
}
