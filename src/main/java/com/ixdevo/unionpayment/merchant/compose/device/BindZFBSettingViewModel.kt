/*
 * Exposes the Alipay sub-merchant id as LiveData by wrapping a single service call in a flow that
 * asLiveData collects while the LiveData is observed.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData

import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.data.IRepository
import com.ixdevo.unionpayment.merchant.service.api.MerchantInfoService

import kotlinx.coroutines.flow.flow

class BindZFBSettingViewModel(
    deviceService: MerchantInfoService,
    val mainRepository: IRepository
) : ViewModel() {
    // Alipay sub-merchant id; emits an empty string when loading fails
    val zfbMerchantId: LiveData<String?> = flow<String?> {
        try {
            // A missing response body or field emits null, which observers can tell apart from the
            // empty string emitted on failure.
            val data = deviceService.getZfbSubMchId().data?.zfbSubMchId
            emit(data)
        } catch (e:Exception){
            e.printStackTrace()
            ToastUtils.showShort("获取失败")
            emit("")
        }

    }.asLiveData()
}
