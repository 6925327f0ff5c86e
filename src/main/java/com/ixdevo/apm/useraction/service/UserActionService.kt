/*
 * Declares the suspend Retrofit endpoints for user-action logging. One fetches the config list.
 * The other three send log data with its date in the fileDate header: as a multipart part, as a
 * raw body, or as a raw body to the auto-upload path.
 */
package com.ixdevo.apm.useraction.service

import com.ixdevo.apm.common.model.BaseResp
import com.ixdevo.apm.useraction.model.UserActionConfigResp
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserActionService {

    @POST("quality/actionConfig/getData")
    suspend fun getConfig(): BaseResp<List<UserActionConfigResp>>

    @Multipart
    @POST("log/uploadLogFile")
    suspend fun uploadLogFile(
        @Header("fileDate") fileDate: String,
        @Part body: MultipartBody.Part
    ): BaseResp<String>

    @POST("log/upload")
    suspend fun postLogFile(
        @Header("fileDate") fileDate: String,
        @Body body: RequestBody
    ): BaseResp<String>

    @POST("log/autoUpload")
    suspend fun postAutoLogFile(
        @Header("fileDate") fileDate: String,
        @Body body: RequestBody
    ): BaseResp<String>

}
