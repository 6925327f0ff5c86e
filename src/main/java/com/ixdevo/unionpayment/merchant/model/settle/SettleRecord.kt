/*
 * Represents one settlement row whose detail is loaded separately. Its load state starts as
 * loading. loadSuccess stores the detail and marks success, and loadFailure marks failure. Both
 * return the same record. Until success, getFormatValue shows a loading or failure placeholder;
 * after success it passes the given value through.
 */
package com.ixdevo.unionpayment.merchant.model.settle

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ixdevo.util.FormatUtil
import java.io.Serializable

data class SettleRecord(
    // 结算日期
    val settlementTime: String? = null,
    // 结算金额（分）
    var settlementAmount: String? = null,
    // 起止时间
    val startEndTime: String? = null,
    // 本身的详情对象，加载成功后设置
    var itemSettleRecord: ItemSettleRecord? = null,
    var remitFlag: Int = 0
) : Serializable {
    // 加载状态
    @Transient
    private var stateHolder: MutableState<Int>? = null
    /**
     * Created lazily because the transient holder is null after deserialization. The first read
     * then recreates it in the loading state, so a restored record reports needLoadDetail again.
     */
    private val state: MutableState<Int>
        get() = stateHolder ?: mutableStateOf(STATE_LOADING).also { stateHolder = it }

    // 格式化的结算金额
    val settlementAmountFormat: String?
        get() = FormatUtil.fen2Yuan(settlementAmount)

    // 是否需要加载详情
    val needLoadDetail: Boolean
        get() = state.value == STATE_LOADING

    // 加载成功，更新对象
    fun loadSuccess(itemSettleRecord: ItemSettleRecord): SettleRecord {
        state.value = STATE_LOAD_SUCCESS
        this.itemSettleRecord = itemSettleRecord
        return this
    }

    // 加载失败，更新状态
    fun loadFailure(): SettleRecord {
        state.value = STATE_LOAD_FAILURE
        return this
    }

    fun getFormatValue(value: String?): String {
        return when (state.value) {
            STATE_LOADING -> "加载中"
            STATE_LOAD_FAILURE -> "加载失败"
            // After success, a null value shows as an empty string.
            STATE_LOAD_SUCCESS -> value ?: ""
            else -> ""
        }
    }

    companion object {
        // 加载中
        const val STATE_LOADING = 0
        // 加载成功
        const val STATE_LOAD_SUCCESS = 1
        // 加载失败
        const val STATE_LOAD_FAILURE = 2
    }
}
