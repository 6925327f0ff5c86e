/*
 * Serializable request body that reports one face-verification check result, kept by @Keep so
 * shrinking leaves its members intact.
 */
package com.ixdevo.android.shoufubei.facewill

import androidx.annotation.Keep

import java.io.Serializable

/**
 * When merchantId is not passed, it is read from FaceVerify.getFaceVerifyView().userId each time
 * an instance is constructed.
 */
@Keep
data class AddCheckResultRequestBody(
    val sn: String?,

    val faceId: String?,

    val orderNo: String?,

    val seqNo: String?,

    val state: Int,

    /**
     * 录像
     */
    val videoPath: String?,

    /**
     * 比对结果
     */
    val result: String? = null,

    /**
     * 商户号
     */
    val merchantId: String? = FaceVerify.getFaceVerifyView().userId

) : Serializable
