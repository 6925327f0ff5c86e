/*
 * Serializable holder for deposit face-verification data, where shouldCheck decides whether
 * verification runs and two deprecated helpers return a fixed or type-based answer.
 */
package com.ixdevo.android.shoufubei.facewill

import androidx.annotation.Keep
import java.io.Serializable

/**
 * pos押金 人脸识别认证信息
 *
 * @property freezeAmount 押金
 * @property check 是否要检查验证 总开关
 * @property type 为1时走本地的人脸识别
 */
@Keep
data class PosCheckDepositBean(
    val freezeAmount: String?,
    val check: Boolean?,
    val type: Int?,
    val checkCount: Boolean?,
    val isLastOne: Boolean?,
    val api: String?,
    val question: String?,
    val answer: String?,
    val orderNo: String?,
    val sdkSign: String?,
    val faceSign: String?,
    val feeExplain: String?,
    val signatureDesc: String?,
    val sourcePhotoStr: String?,
    val nonce: String?,
    val version: String?
) : Serializable {

    fun shouldCheck(): Boolean {
        // A null check counts as false, so verification runs only when the flag is explicitly
        // true.
        return check == true
    }

    @Deprecated(replaceWith = ReplaceWith("true"), message = "invalid")
    fun canCheck(): Boolean {
        // Returns true whatever the fields hold.
        return true
    }

    @Deprecated(replaceWith = ReplaceWith("false"), message = "invalid")
    fun useLocalFaceWill(): Boolean {
        // Null type gives false; type 1 gives true, type 2 gives false.
        return type?.let { it == 1 } ?: false
    }

}
