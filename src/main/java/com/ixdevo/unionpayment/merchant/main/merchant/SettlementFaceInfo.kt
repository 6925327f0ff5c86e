package com.ixdevo.unionpayment.merchant.main.merchant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 调起结算人扫脸页面需要的参数
 */
@Parcelize
data class SettlementFaceInfo(
    //目标结算方式
    val changeSettleType: String,
    //法人姓名
    val legalName: String?,
) : Parcelable
