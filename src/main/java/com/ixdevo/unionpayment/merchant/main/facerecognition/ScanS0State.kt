/*
 * Fetches the scan S0 state in the activity's lifecycle scope and passes activeVerifyName to next.
 */
package com.ixdevo.unionpayment.merchant.main.facerecognition

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope

import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.runSuspend

import kotlinx.coroutines.launch

fun ComponentActivity.scanS0State(next: (String) -> Unit) {
    lifecycleScope.launch {
        // Any null along this chain skips the callback, so next runs only when a name is present.
        runSuspend { ApiHelper.scanS0State() }?.data?.activeVerifyName?.let {
            next(it)
        }
    }
}
