/*
 * Loads the device list through receiptRepository.loadDevice for SingleLoadManager, ignoring
 * useCache and turning a null response or null data into an empty list.
 */
package com.ixdevo.receipt.provider

import com.ixdevo.manager.SingleLoadManager
import com.ixdevo.receipt.repository.IReceiptRepository

/**
 * 获取码牌管理
 */
@Deprecated("remove")
class DeviceLoadManager(private val receiptRepository: IReceiptRepository) : SingleLoadManager<List<String>>() {

    override suspend fun dispatchLoadData(useCache: Boolean): List<String> {
        val resp = receiptRepository.loadDevice()
        return resp?.data ?: emptyList()
    }

}
