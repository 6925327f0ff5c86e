/*
 * Holds a server reply: an integer code, an optional message and an optional typed payload; only
 * code 200 counts as success.
 */
package com.ixdevo.android.updateplugin.base

import com.tencent.matrix.trace.core.AppMethodBeat

class BaseResponse<T> {
    var code = 0
    var msg: String? = null
    var data: T? = null
    val isSuccess: Boolean
        get() = code == 200

    override fun toString(): String {
        AppMethodBeat.i(124101)
        val baseResponse = "BaseResponse{code=$code, msg='$msg', data=$data}"
        AppMethodBeat.o(124101)
        return baseResponse
    }
}
