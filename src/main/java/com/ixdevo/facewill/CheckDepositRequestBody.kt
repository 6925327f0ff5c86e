/*
 * Serializable request payload holding a serial number and an app version code, which defaults to
 * the installed build's version code when the caller omits it.
 */
package com.ixdevo.facewill

import androidx.annotation.Keep

import com.blankj.utilcode.util.AppUtils

import java.io.Serializable

@Keep
data class CheckDepositRequestBody(
        val sn: String, // sn号
        val appVersion: Int = AppUtils.getAppVersionCode() // int 当前app版本
) : Serializable
