/*
 * Loads the QR codes for one terminal and merchant, pre-selects the linked ones and sends binding
 * changes back. At construction the two saved-state keys are read and passed to loadQrCodeList.
 * That call publishes Loading and then Success or Error through uiState, and it resets the
 * selection. While the UI toggles edit mode and selections, submitBindings posts the chosen list.
 * On success it reloads the list and turns editing off.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class QrCardViewModel(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    sealed class UiState {
        object Loading : UiState()
        data class Success(val data: List<QrCode>) : UiState()
        data class Error(val message: String) : UiState()
    }
    /**
     * Read from saved state on first access, and null when the key is absent.
     */
    private val transPosNum: String? by lazy {
        savedStateHandle.get<String>("TRANS_POS_NUM")
    }
    private val bindMerchantId: String? by lazy {
        savedStateHandle.get<String>("BIND_MERCHANT_ID")
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * A Compose snapshot list, so changes here trigger recomposition; callers see it only through
     * the read-only selectedItems.
     */
    private val _selectedItems = mutableStateListOf<QrCode>()
    val selectedItems: List<QrCode> get() = _selectedItems

    var canModify by mutableStateOf(false)
        private set

    fun toggleModify() {
        canModify = !canModify
    }

    fun toggleSelection(point: QrCode) {
        if (_selectedItems.contains(point)) {
            _selectedItems.remove(point)
        } else {
            _selectedItems.add(point)
        }
    }
    
    /**
     * Decides by count alone. With 3 codes and 3 selected, everything is cleared; with 2 selected,
     * the selection is cleared and all 3 are added back, so nothing is duplicated. Outside Success
     * the item list is empty, so any selection is cleared.
     */
    fun toggleAllSelection() {
        val allItems = (_uiState.value as? UiState.Success)?.data ?: emptyList()
        if (_selectedItems.size == allItems.size) {
            _selectedItems.clear()
        } else {
            _selectedItems.clear()
            _selectedItems.addAll(allItems)
        }
    }

    /**
     * Must stay below the state declarations, because properties initialise in order and the
     * launched load writes _uiState and _selectedItems.
     */
    init {
        loadQrCodeList(transPosNum, bindMerchantId)
    }
    fun loadQrCodeList(
        transPosNum: String?,
        bindMerchantId: String?
    ) {
        viewModelScope.launch {
            // Each reload, including the one after a submit, starts by showing Loading.
            _uiState.value = UiState.Loading
            try {
                val params = ApiHelper.generateBaseParams().apply {
                    put("transPosNum", transPosNum)
                    put("bindMerchantId", bindMerchantId)
                }.build()

                val response = qrCardService.posLinkQrcodeList(
                    GsonUtils.toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
                )

                if (response.isSucceed()) {
                    // Replaces the selection rather than merging it, so unsaved toggles are
                    // dropped; codes flagged 1, 0, 1 leave two selected.
                    _selectedItems.clear()
                    // Pre-select the codes that are already linked
                    _selectedItems.addAll(response.data.orEmpty().filter { point -> point.isLinked == 1 })
                    _uiState.value = UiState.Success(response.data.orEmpty())
                } else {
                    _uiState.value = UiState.Error(response.msg ?: "")
                }
            } catch (e: Exception) {
                // Any exception becomes an Error state carrying the exception message.
                _uiState.value = UiState.Error("网络请求失败: ${e.message}")
            }
        }
    }

    fun submitBindings(
        optionType: Int,
        transPosNum: String?,
        bindMerchantId: String?,
        qrcodeList: List<QrCode>
    ) {
        viewModelScope.launch {
            try {
                val params = ApiHelper.generateBaseParams().apply {
                    put("list", qrcodeList)
                    put("transPosNum", transPosNum)
                    put("bindMerchantId", bindMerchantId)
                    put("optionType", optionType)
                }.build()

                val response = qrCardService.qrcodeBindPos(
                    GsonUtils.toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
                )
                if (response.isSucceed()) {
                    // Reloading resets the selection to the server's linked state. canModify is
                    // cleared right after the reload is launched.
                    loadQrCodeList(transPosNum, bindMerchantId)
                    canModify = false
                } else {
                    // A null message shows no toast.
                    response.msg?.let { ToastUtils.showShort(it)  }
                }
            } catch (e: Exception) {
                // Failures are reported to the user
                ToastUtils.showShort("网络请求失败: ${e.message}")
            }
        }
    }
}
