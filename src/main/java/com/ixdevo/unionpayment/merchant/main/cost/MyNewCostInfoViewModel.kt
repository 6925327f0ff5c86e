/*
 * Keeps the cost-detail screen state in a StateFlow that starts with no detail, tab D1 and an
 * empty tab map, and fetches the detail once when created. loadData posts the base request
 * parameters as JSON through newCostInfoService and, on success, stores the detail together with
 * its splitByTab map. switchTab only changes the selected tab, so switching reads lists that were
 * already split, with no new request. The UI reads uiState while this class writes _uiState.
 */
package com.ixdevo.unionpayment.merchant.main.cost

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.unionpayment.merchant.model.CostTab
import com.ixdevo.unionpayment.merchant.model.UpdatePolicyCostTemplateState
import com.ixdevo.unionpayment.merchant.service.ApiHelper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 新成本
 */
class MyNewCostInfoViewModel : ViewModel() {

    // 1. 可变 StateFlow
    val _uiState = MutableStateFlow(UpdatePolicyCostTemplateState(null, CostTab.D1, emptyMap()))

    // 2. 公开只读 StateFlow（给 UI 使用）
    val uiState: StateFlow<UpdatePolicyCostTemplateState> = _uiState.asStateFlow()

    /**
     * Runs at construction, so the first request is already in flight before any switchTab call.
     */
    init {
        loadData()
    }

    fun switchTab(tab: CostTab) {
        _uiState.update { it.copy(currentTab = tab) }
    }

    fun loadData() {
        viewModelScope.launch {
            try {
                _uiState.update { it.copy(loading = true, error = null) }
                val params = ApiHelper.generateBaseParams().build()
                val data = GsonUtils.toJson(params)
                val body = data.toRequestBody("application/json".toMediaTypeOrNull())
                val response = newCostInfoService.getCostDetail(body)
                // Loading ends before the response is checked, so both the success branch and the
                // server-error branch leave it false.
                _uiState.update { it.copy(loading = false, error = null) }
                // When isSuccess0 is false or data is null, the previous detail and map stay and
                // only response.msg is shown.
                if (response.isSuccess0 && response.data != null) {
                    val detail = response.data!!
                    val map = detail.splitByTab()
                    _uiState.update { it.copy(data = detail, tabsData = map) }
                } else {
                    ToastUtils.showShort(response.msg)
                }
            } catch (e: Exception) {
                // Leaving the screen cancels the request; that is no failure to show.
                if (e is CancellationException) throw e
                // Any other exception clears loading and shows its message, so the previous detail
                // and map stay on screen.
                _uiState.update { it.copy(loading = false, error = null) }
                ToastUtils.showShort(e.message ?: e.toString())
            }
        }
    }
}
