/*
 * Holds an upload URL and user id for updating the tracking setup, created through Builder with
 * the URL required and userId defaulting to empty. build copies the builder's current uploadURL
 * and userId into a new instance, so one builder can produce several.
 */
package com.ixdevo.android.manual.tracekit.core

import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * 更新Trace-Kit初始化参数,使用构造者模式完成初始化
 *
 * @property uploadURL 日志地址
 * @property userId
 */
class ManualTraceKitUpdateArgs private constructor(
    val uploadURL: String,
    val userId: String) {

    class Builder(private val uploadURL: String) {

        private var uploadCount: Int = 0

        private var userId: String = ""

        fun setUploadCount(uploadCount: Int): Builder {
            this.uploadCount = uploadCount
            return this
        }

        fun setUserId(userId: String): Builder {
            AppMethodBeat.i(134266)
            this.userId = userId
            AppMethodBeat.o(134266)
            return this
        }


        fun build(): ManualTraceKitUpdateArgs {
            AppMethodBeat.i(134267)
            val res = ManualTraceKitUpdateArgs(uploadURL, userId)
            AppMethodBeat.o(134267)
            return res
        }


    }

}
