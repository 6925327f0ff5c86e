/*
 * Edits the pattern 2 remark labels of a QR code remark configuration and submits them. Each label
 * is its own Compose state inside a StateFlow list, so typing updates one field, while adding or
 * removing a label replaces the list.
 */
package com.ixdevo.unionpayment.merchant.compose.device

import android.annotation.SuppressLint

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.unionpayment.merchant.model.DeviceRemarkConfigBean
import com.ixdevo.unionpayment.merchant.model.DeviceRemarkConfigItemBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper

import kotlinx.coroutines.flow.MutableStateFlow

class AddRemarkInQrCodeViewModel(private val bean: DeviceRemarkConfigBean?) : ViewModel() {
    /**
     * Falls back to the three default labels when the bean, its first pattern 2 item or that
     * item's options are null; an empty options list stays empty.
     */
    val remarkList: MutableStateFlow<List<MutableState<TextFieldValue>>> = MutableStateFlow(
        (bean?.remarkOptionList
            ?.firstOrNull { it.remarkPattern == 2 }
            ?.remarkOption
            ?: listOf("付款人姓名", "付款人电话", "其他备注")
                ).map {
                    mutableStateOf(TextFieldValue(it))
                }
    )

    fun removeRemark(index: Int){
        // An index outside the list removes nothing.
        remarkList.value=remarkList.value.filterIndexed { i, _ ->
            index!=i
        }
    }

    fun addRemark(){
        // A fresh list is assigned because the StateFlow only emits on a changed value.
        val list =remarkList.value.toMutableList()
        list.add(mutableStateOf(TextFieldValue("")))
        remarkList.value=list
    }
    @SuppressLint("CheckResult")
    fun commit(list: List<String>?, result: (Boolean) -> Unit) {
        // With no configuration, nothing is sent and the caller is told it succeeded.
        bean ?: kotlin.run {
            result(true)
            return
        }
        val required = bean.remarkRequired
        val pattern = bean.remarkPattern


        // Keeps non-pattern-2 items that have options and swaps in the given list as pattern 2.
        // For example, [1:[a], 2:[x], 3:[]] with [y] becomes [1:[a], 2:[y]].
        val newList = ArrayList<DeviceRemarkConfigItemBean>()
        bean.remarkOptionList?.filter {
            it.remarkPattern != 2 && !it.remarkOption.isNullOrEmpty()
        }?.let {
            newList.addAll(it)
        }
        newList.add(DeviceRemarkConfigItemBean(2, list?.toMutableList()))
        ApiHelper.submitRemark(DeviceRemarkConfigBean(required, pattern, newList, bean.qrcodeNum))
            .subscribe({
                result(it.isSucceed)
                if (!it.isSucceed) {
                    ToastUtils.showShort(it.error_msg?.takeIf { msg -> msg.isNotEmpty() } ?: "请求出错")
                }
            }, {
                result(false)
                ToastUtils.showShort("请求出错")
                it.printStackTrace()
            })
    }
}
