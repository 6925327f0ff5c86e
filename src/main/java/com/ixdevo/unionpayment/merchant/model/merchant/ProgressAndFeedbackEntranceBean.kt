/*
 * Mutable copy of the four entrance fields, with no defaults and the progress flag first;
 * @Parcelize generates its Parcelable code, and it is also Serializable.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProgressAndFeedbackEntranceBean(
    var progressAccessStatus: Int,//   进度查询权限：0-无；1-有
    var feedbackAccessStatus: Int,//   意见反馈权限：0-无；1-有
    var mobile: String?,//申请人手机号（商户手机号）
    var activityName: String?,//当前商户审核的活动名
) : Parcelable, Serializable
