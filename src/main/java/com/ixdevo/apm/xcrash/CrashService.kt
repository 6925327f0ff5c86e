/*
 * Declares two suspending Retrofit POST endpoints that send a CrashInfoReq body, one for crashes
 * and one for custom exceptions, each returning a nullable BaseResp.
 */
package com.ixdevo.apm.xcrash

import com.ixdevo.apm.common.model.BaseResp
import com.ixdevo.apm.xcrash.model.CrashInfoReq
import retrofit2.http.Body
import retrofit2.http.POST

interface CrashService {
    @POST("quality/crash/uploadCrash")
    suspend fun postCrashInfo(@Body body: CrashInfoReq): BaseResp<*>?

    @POST("quality/exception/upload")
    suspend fun postCustomCrashInfo(@Body body: CrashInfoReq): BaseResp<*>?
}
