/*
 * Defines the Retrofit endpoints for the APM server: two suspending POSTs without parameters, one
 * fetching init settings and one uploading user analytics.
 */
package com.ixdevo.apm.service

import com.ixdevo.apm.common.model.ApmInitInfo
import com.ixdevo.apm.common.model.BaseResp

import retrofit2.http.POST

interface  ApmInfoService {

    /*
    * 初始化获取apm日志设置数据
    * */
    @POST("setting/data")
    suspend fun getApmInitInfo(): BaseResp<ApmInitInfo>?

    /*
    * 上传用户统计数据
    * */
    @POST("userAnalytics/upload")
    suspend fun uploadUserAnaly(): BaseResp<*>?


}
