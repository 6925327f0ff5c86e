/*
 * Immutable merchant model with feedback and progress-query permission flags (0 none, 1 granted);
 * every field has a default, so @JvmOverloads gives Java shorter constructors.
 */
package com.ixdevo.unionpayment.merchant.model.merchant

import androidx.annotation.Keep

@Keep
data class ProgressAndFeedbackEntrance @JvmOverloads constructor(
    /**
     * 意见反馈权限：0-无；1-有
     */
    val feedbackAccessStatus: Int = 0,
    /**
     * 进度查询权限：0-无；1-有
     */
    val progressAccessStatus: Int = 0,
    /**
     * 商户手机号
     */
    val mobile: String? = null,
    /**
     * 当前商户审核的活动名称
     */
    val activityName: String? = null,
)
