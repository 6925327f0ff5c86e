/*
 * Wraps receipt list paging, receipt QR lookup, status changes, deletion and mini-program sharing
 * on top of the receipt and main repositories, running each call in viewModelScope. Paged list
 * results travel through a conflated channel exposed as a Flow, and a LiveData carries a
 * permission flag derived from each list response. Single-item operations report back through
 * caller callbacks instead of shared state.
 */
package com.ixdevo.receipt

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.base.data.IRepository
import com.ixdevo.coroutine.utils.then
import com.ixdevo.ext.needShowError
import com.ixdevo.ext.tryOffer
import com.ixdevo.receipt.model.Receipt
import com.ixdevo.receipt.model.ReceiptListStatus
import com.ixdevo.receipt.repository.IReceiptRepository
import com.ixdevo.util.IWxShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext

class ReceiptViewModel constructor(
    weChatShareHelper: IWxShare,
    receiptRepository: IReceiptRepository,
    mainRepository: IRepository
) : ViewModel() {
    private val weChatShareHelper: IWxShare = weChatShareHelper
    private val receiptRepository: IReceiptRepository = receiptRepository
    private val mainRepository: IRepository = mainRepository
    /**
     * Conflated, so only the latest unconsumed list status is kept.
     */
    private val _listActions = Channel<ReceiptListStatus<Receipt>>(Channel.CONFLATED)
    val listActions: Flow<ReceiptListStatus<Receipt>> = _listActions.receiveAsFlow()
    var permissionAction = MutableLiveData<Boolean>()
    /**
     * Next page to request; it starts at 1 and advances only after a successful load.
     */
    private var pageIndex = 1

    /**
     * 加载一个收款账单集合
     */
    fun loadList(isRefresh: Boolean, queryOption: QueryOption) {
        if (isRefresh) pageIndex = 1

        viewModelScope.launch {

            val detail =
                receiptRepository.loadReceiptList(
                    queryOption.keyWords,
                    queryOption.status.toList(),
                    queryOption.types.toList(),
                    queryOption.startTime,
                    queryOption.endTime,
                    pageIndex
                )
            // Posts false when the response or its data is null, not just when receiveStatus
            // differs from 0.
            permissionAction.postValue(detail?.data?.receiveStatus == 0)

            // A failed load keeps pageIndex, so the next call retries the same page. For example,
            // after page 1 succeeds, the next call requests page 2.
            if (detail?.code == 0) pageIndex++
            else detail?.needShowError()
            val result = detail?.data?.receiptListVoList?.list
            // Emitted even when the list is null or the call failed, so collectors still get a
            // status carrying the refresh flag.
            _listActions.tryOffer(ReceiptListStatus(isRefresh, result))
        }
    }

    fun loadReceiptShareRecord(receiptNo: String, receiptName: String?, merchantName: String?) {
        // A null merchant name falls back to the repository's stored one.
        shareToWeChatSession(
            receiptNo,
            receiptName,
            merchantName ?: mainRepository.merchantName
        )
    }

    fun loadReceiptQrCode(receiptNo: String, action: (String?) -> Unit) {

        viewModelScope.async {
            val item = receiptRepository.getReceiptQrCode(receiptNo)
            item?.needShowError()
            item?.data?.data
        }
            .then {
                action(it)
            }
    }

    private fun shareToWeChatSession(orderNumber: String, receiptName: String?, merchantName: String?) {
        viewModelScope.launch  {
            // The share is skipped when no Application is registered in Koin.
            val app = GlobalContext.get().getOrNull<Application>() ?: return@launch
            // 小程序分享卡片的缩略图
            val miniProgramBitmap = withContext(Dispatchers.IO) {
                // The raw thumbnail is read on the IO dispatcher.
                app.resources.openRawResource(R.raw.wx_mini_program_receipt).use { it.readBytes() }
            }
            weChatShareHelper.shareMiniProgram(
                "https://pay.example",
                "MINI_PROGRAM_ID_PLACEHOLDER",
                "subPackages/pages/doPay/index?receiptOrderNo=${orderNumber}",
                receiptName,
                merchantName,
                miniProgramBitmap
            )
        }
    }

    /**
     * 关闭、开启收款单
     */
    fun changeReceiptStatus(receiptNo: String, isClose: Boolean, action: (Boolean) -> Unit) {
        // 1启用 2停用
        viewModelScope.launch {
            // Closing sends status 2 and reopening sends 1.
            val item = receiptRepository.updateReceipt(receiptNo, if (isClose) 2 else 1)
            item?.needShowError()
            // The callback gets false for a null response or any non-zero code.
            action(item?.code == 0)
        }
    }

    fun deleteReceipt(receiptNo: String, action: (Boolean) -> Unit) {
        viewModelScope.launch {
            val item = receiptRepository.deleteReceipt(receiptNo)
            item?.needShowError()
            action(item?.code == 0)
        }
    }

}
