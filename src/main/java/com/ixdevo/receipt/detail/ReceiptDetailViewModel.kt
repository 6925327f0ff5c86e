/*
 * Backs a detail screen for one receipt number: it loads the receipt, pages through its detail
 * list and opens or closes the receipt through the repository. The detail load and a successful
 * status change both write the closed flag, so whichever runs last wins. List results go through a
 * conflated channel, so a slow collector sees only the newest status.
 */
package com.ixdevo.receipt.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdevo.ext.needShowError
import com.ixdevo.ext.tryOffer
import com.ixdevo.receipt.model.ReceiptDetail
import com.ixdevo.receipt.model.ReceiptDetailList
import com.ixdevo.receipt.model.ReceiptListStatus
import com.ixdevo.receipt.repository.IReceiptRepository
import com.ixdevo.unionpayment.merchant.model.BaseResp
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ReceiptDetailViewModel(
    private val receiptNo: String,
    private val receiptRepository: IReceiptRepository
) : ViewModel() {

    // 是否关闭了收款通道
    private val _isClose = MutableLiveData<Boolean>()
    val isClose: LiveData<Boolean> = _isClose

    /**
     * Starts at 0, so a first non-refresh load asks for page 0, and it only advances after a
     * response with code 0, so a failed page is asked for again on the next call.
     */
    private var pageIndex = 0
    private val _listActions = Channel<ReceiptListStatus<ReceiptDetailList>>(Channel.CONFLATED)
    val listActions: Flow<ReceiptListStatus<ReceiptDetailList>> = _listActions.receiveAsFlow()

    /**
     * Cold flow: each collection fetches again and resets the closed flag, and a null response or
     * missing detail counts as closed.
     */
    val detailActions: Flow<BaseResp<ReceiptDetail>?> = flow {
        val remote = receiptRepository.receiptDetail(receiptNo)
        _isClose.value = !(remote?.data?.receiptOrderDetail?.isActive() ?: false)
        emit(remote)
    }

    fun loadList(isRefresh: Boolean) {
        if (isRefresh) pageIndex = 1

        viewModelScope.launch {
            val response = receiptRepository.receiptDetailList(receiptNo, pageIndex)

            if (response == null || response.code != 0) {
                response?.needShowError()
            } else {
                pageIndex++
            }

            // Sent on failure too, then with null data.
            _listActions.tryOffer(ReceiptListStatus(isRefresh, response?.data))
        }
    }

    fun changeReceiptStatus(isClose: Boolean, action: (Boolean) -> Unit) {
        viewModelScope.launch {
            // 2 closes the receipt, 1 opens it
            val response = receiptRepository.updateReceipt(
                receiptNo,
                if (isClose) 2
                else 1
            )
            response?.needShowError()

            // A null response counts as failure, and action runs either way, after the flag is
            // updated.
            val isSuccess = (response?.code == 0)
            if (isSuccess) {
                _isClose.value = isClose
            }

            action(isSuccess)
        }
    }
}
