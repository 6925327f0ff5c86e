/*
 * Backs a shop-selection web screen. It keeps the page URL and the chosen shop name in
 * SavedStateHandle, so both survive process recreation and are exposed as StateFlows. On creation
 * it parses the start URL into an H5Url and loads the child-store list. It then marks the selected
 * shop from the URL's shopRangeType and targetMerchantId parameters, and falls back to the first
 * shop if none is marked. selectShop later rewrites those parameters and writes the new URL, which
 * keeps the URL and the selection in step.
 */
package com.ixdevo.unionpayment.merchant.web

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.service.loadChildStoresThen
import com.ixdevo.unionpayment.merchant.utils.H5Url
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SelectShopViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {

        private const val WEB_URL = "webUrl"
        private const val MERCHANT_NAME = "merchantName"
        private const val SHOP_RANGE_TYPE = "shopRangeType"
        private const val TARGET_MERCHANT_ID = "targetMerchantId"
        private const val UNDEFINED = "undefined"

    }

    private val h5Url: H5Url?

    val url: StateFlow<String?>
    val merchantName: StateFlow<String?>

    init {
        // With no saved WEB_URL, a missing bundle or LOAD_DATA leaves h5Url null. url then starts
        // null and later query updates are skipped.
        h5Url = (savedStateHandle.get<String>(WEB_URL)
            ?: savedStateHandle.get<Bundle>("BundleArgsKey")?.getString(BaseWebFragment.ArgsKey.LOAD_DATA))?.let {
            H5Url(it)
        }
        // getStateFlow prefers a URL already saved in the handle. Only on first creation does it
        // start from the H5Url's current string.
        url = savedStateHandle.getStateFlow(WEB_URL, h5Url?.get())
        merchantName = savedStateHandle.getStateFlow(MERCHANT_NAME, null)
        viewModelScope.launch {
            runCatching {
                loadChildStoresThen()
            }
            .onFailure {
                ToastUtils.showShort("查询门店列表发生异常")
            }
            .getOrNull()
            ?.takeIf {
                it.isNotEmpty()
            }
            ?.also { list ->
                when (h5Url?.getParam(SHOP_RANGE_TYPE)) {
                    "allShop" -> {
                        // For allShop, the entries flagged isAll become selected and every other
                        // entry is cleared.
                        list.forEach { it.isSelected = it.isAll }
                    }

                    "singleShop" -> {
                        // A targetMerchantId of the literal text "undefined" is ignored. In that
                        // case the selection flags stay as the loader returned them.
                        h5Url?.getParam(TARGET_MERCHANT_ID)
                            ?.toString()
                            ?.takeIf {
                                it != UNDEFINED
                            }
                            ?.also { merchantId ->
                                list.forEach {
                                    it.isSelected = it.merchantId == merchantId
                                }
                            }
                    }
                }
                // Make sure at least one shop is selected
                list.firstOrNull {
                    it.isSelected
                } ?: list.first().also {
                    it.isSelected = true
                }
                // shopList is set only when the load succeeds with a non-empty list. Otherwise it
                // stays null and selectShop changes no flags.
                shopList = list
            }
            ?.firstOrNull {
                it.isSelected
            }
            ?.also {
                // The shop name shown comes from the selected entry, which is the first shop if
                // the URL matched nothing.
                updateMerchantName(it.merchantName)
            }
        }
    }

    private fun updateMerchantName(value: String?) {
        savedStateHandle[MERCHANT_NAME] = value
    }

    var shopList: List<ShopDataBean>? = null

    private fun updateUrl(value: String?) {
        if (value == url.value) {
            return
        }
        savedStateHandle[WEB_URL] = value
    }

    fun selectShop(bean: ShopDataBean) {
        updateMerchantName(bean.merchantName)
        shopList?.forEach {
            // Only entries equal to bean stay selected, so this is a single choice within the
            // list.
            it.isSelected = it == bean
        }
        if (bean.isAll) {
            h5Url?.addQuery(SHOP_RANGE_TYPE, "allShop")
            h5Url?.addQuery(TARGET_MERCHANT_ID, null)
        } else {
            h5Url?.addQuery(SHOP_RANGE_TYPE, "singleShop")
            h5Url?.addQuery(TARGET_MERCHANT_ID, bean.merchantId)
        }
        // The URL is written once, after both query edits, so observers of url see the two
        // parameters change together.
        updateUrl(h5Url?.get())
    }

}
