/*
 * Retrofit interface for the two network-quality upload endpoints; both are suspend functions, so
 * callers must invoke them from a coroutine and get a BaseResp back.
 */
package com.ixdevo.apm.network

import com.ixdevo.apm.common.model.BaseResp
import com.ixdevo.apm.network.model.NetErrorInfoReq
import com.ixdevo.apm.network.model.NetInfoListReq
import retrofit2.http.Body
import retrofit2.http.POST

interface NetService {

    /**
     * 上报接口质量的所有参数
     */
    @POST("quality/network/upload")
    suspend fun postNetInfo(@Body body: NetInfoListReq): BaseResp<*>

    /**
     * 上报接口异常的exception日志
     */
    @POST("quality/networkError/upload")
    suspend fun uploadNetError(@Body body: NetErrorInfoReq): BaseResp<*>
}
