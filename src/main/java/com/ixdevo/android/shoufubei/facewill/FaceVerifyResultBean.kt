/*
 * Serializable face verification outcome: an error code plus optional result text, face ID,
 * sequence number and video path.
 */
package com.ixdevo.android.shoufubei.facewill

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FaceVerifyResultBean(
        val errorCode: String,
        val resultStr: String?,

        val faceId: String?,
        val bizSeqNo: String?,
        val videoPath: String?,

        ) : Serializable
