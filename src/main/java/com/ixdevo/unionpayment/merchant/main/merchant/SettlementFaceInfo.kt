package com.ixdevo.unionpayment.merchant.main.merchant

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * 调起结算人扫脸页面需要的参数
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class SettlementFaceInfo(
    //目标结算方式
    val changeSettleType: String,
    //法人姓名
    val legalName: String?,
) : Parcelable
