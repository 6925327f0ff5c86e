/*
 * Two SettingActivity extensions run billing-cycle network calls in the activity's lifecycleScope.
 * queryBillingCycle fetches the current cycle and passes its data to a callback. checkBillingCycle
 * first validates a proposed start and end pair. When the check flag is 1 it saves the pair at
 * once; otherwise it asks the user to confirm in a dialog before saving. The next callback runs
 * only after a successful save.
 */
package com.ixdevo.unionpayment.merchant.main.manage.setting

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.loading.hiddenLoading
import com.ixdevo.base.loading.showLoading
import com.ixdevo.ext.toastError
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.DialogBillingCycleCheckBinding
import com.ixdevo.unionpayment.merchant.model.BillingCycleBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import com.ixdevo.unionpayment.merchant.service.runSuspend
import com.ixdevo.unionpayment.merchant.utils.showDialog1
import kotlinx.coroutines.launch

fun SettingActivity.queryBillingCycle(next: (BillingCycleBean) -> Unit) {
    lifecycleScope.launch {
        val rsp = runSuspend { ApiHelper.queryBillingCycle() }
        // When the response or its data is null, next is not called at all.
        rsp?.data?.let { next(it) }
    }
}

fun SettingActivity.checkBillingCycle(
    cycleStartTime: String,
    cycleEndTime: String,
    next: () -> Unit
) {
    lifecycleScope.launch {
        showLoading()
        val checkResp = runCatching {
            val params = mapOf(
                "cycleStartTime" to cycleStartTime,
                "cycleEndTime" to cycleEndTime
            )
            merchantInfoService.checkBillingCycle(params)
        }.getOrNull()
        hiddenLoading()

        checkResp?.toastError()

        // 设置账期
        val setBillingCycle: suspend () -> Unit = {
            showLoading()
            val bean = runSuspend { ApiHelper.setBillingCycle(cycleStartTime, cycleEndTime) }
            hiddenLoading()

            if (bean?.isSucceed() == true) {
                next()
            } else {
                // On failure next is not called; a toast appears only when an error message
                // exists.
                bean?.error_msg?.let { ToastUtils.showShort(it) }
            }
        }

        // A null check response or null data stops here, with no save and no dialog.
        checkResp?.data?.let { data ->
            if (data.flag == 1) {
                setBillingCycle()
            } else {
                hiddenLoading()

                showDialog1<DialogBillingCycleCheckBinding>(
                    R.layout.dialog_billing_cycle_check
                ) { binding, dialog ->
                    binding.tvCancel.setOnClickListener {
                        dialog.cancel()
                    }
                    binding.tvConfirm.setOnClickListener {
                        dialog.cancel()
                        // Click listeners run outside the outer coroutine, so a new coroutine is
                        // launched to call the suspending save.
                        lifecycleScope.launch { setBillingCycle() }
                    }
                }
            }
        }
    }
}
