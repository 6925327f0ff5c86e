/*
 * Holds the store list and the currently selected store as state flows for store-filtered screens.
 * On creation it loads the child stores in viewModelScope, publishes the result, clears the
 * progress flag and selects the first store. setMerchant updates the selection flags and then
 * calls the onMerchantSelect hook. getTargetMerchantId and getTargetShopId then derive the ids a
 * query should cover, expanding ShopDataBean.ALL to every other store.
 */
package com.ixdevo.unionpayment.merchant.compose.trade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.service.loadChildStoresThen
import com.ixdevo.unionpayment.merchant.service.toast

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

open class BaseShopViewModel : ViewModel() {
    /**
     * Starts true so progress shows until the initial load ends, whether it succeeds or fails.
     */
    val isShowProgress = MutableStateFlow(true)

    /**
     * Null until the load finishes, and stays null if loadChildStoresThen throws.
     */
    var merchantList =
        MutableStateFlow<List<ShopDataBean>?>(null)
    val currentMerchant = MutableStateFlow(
        null as ShopDataBean?
    )

    init {
        viewModelScope.launch {
            // 加载门店列表
            runCatching { loadChildStoresThen() }
                .onFailure {
                    // On failure the error is printed and shown as a toast, and getOrNull then
                    // yields null.
                    it.printStackTrace()
                    it.toast()
                }
                .getOrNull()
                .also {
                    // The also block runs for failures too, so the progress flag is always
                    // cleared.
                    merchantList.value = it
                    isShowProgress.value = false
                    // Selecting through setMerchant also fires onMerchantSelect; nothing is
                    // selected when the list is null or empty.
                    it?.firstOrNull()?.let(::setMerchant)
                }
        }
    }

    /**
     * Clears isSelected on every list entry before flagging the new merchant, so at most one
     * listed entry stays selected.
     */
    fun setMerchant(merchant: ShopDataBean) {
        currentMerchant.value = merchant
        merchantList.value?.takeIf(List<ShopDataBean>::isNotEmpty)?.forEach { bean ->
            bean.isSelected = false
        }
        merchant.isSelected = true
        onMerchantSelect(merchant)
    }

    /**
     * Called last in setMerchant, after the selection state is set; the default does nothing.
     */
    open fun onMerchantSelect(merchant: ShopDataBean) {}

    // 选中“全部”时取除“全部”外的所有门店，否则只取当前选中的门店
    private fun getTargetMerchant(): List<ShopDataBean>? {
        val currentMerchant = currentMerchant.value
        return merchantList.value?.filter {
            // For example, with [ALL, A, B] and ALL current the result is [A, B], and with A
            // current it is [A]. With no current store it is an empty list, and it is null while
            // the list is unloaded.
            if (currentMerchant == ShopDataBean.ALL) {
                it != ShopDataBean.ALL
            } else {
                it == currentMerchant
            }
        }
    }

    /**
     * Null ids become empty strings, so the result has one entry per target store.
     */
    fun getTargetMerchantId(): List<String>? =
        getTargetMerchant()
            ?.map(ShopDataBean::getMerchantId)
            ?.map { it ?: "" }

    fun getTargetShopId(): List<String>? =
        getTargetMerchant()
            ?.map(ShopDataBean::getShopNo)
            ?.map { it ?: "" }
}
