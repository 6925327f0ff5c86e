/*
 * Declares the upload and signature-check endpoints. Every call carries the same six identity
 * headers: merchantId, userName, sessionId, appVersion, appType and source. The caller must supply
 * these headers on each call, because nothing here stores them.
 */
package com.ixdevo.facewill

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit omits nullable headers and the seriNo query when they are null, while appVersion is an
 * Int and is always sent. POST bodies are encoded by whatever converter the Retrofit instance
 * uses.
 */
interface UploadService {

    /**
     * 上传图片
     */
    @POST("/merchant-api/wishCheck/photo/upload")
    fun uploadPhoto(@Header("merchantId") merchantId: String?,
                    @Header("userName") userName: String?,
                    @Header("sessionId") sessionId: String?,
                    @Header("appVersion") appVersion: Int,
                    @Header("appType") appType: String?,
                    @Header("source") source: String?,
                    @Body body: UploadPhotoRequestBody): Call<ResponseBean<UploadBean>>

    /**
     * 检查本单信息是否已经完成签名
     */
    @GET("/merchant-api/wishCheck/photo/exits")
    fun checkSignatureExists(@Header("merchantId") merchantId: String?,
                             @Header("userName") userName: String?,
                             @Header("sessionId") sessionId: String?,
                             @Header("appVersion") appVersion: Int,
                             @Header("appType") appType: String?,
                             @Header("source") source: String?,
                             @Query("seriNo") seriNo: String?): Call<ResponseBean<Boolean>>

    /**
     * 上传 base64 编码的媒体文件
     */
    @POST("/merchant-api/wishCheck/upload")
    fun uploadMediaFile(@Header("merchantId") merchantId: String?,
                        @Header("userName") userName: String?,
                        @Header("sessionId") sessionId: String?,
                        @Header("appVersion") appVersion: Int,
                        @Header("appType") appType: String?,
                        @Header("source") source: String?,
                        @Body body: UploadRequestBody): Call<ResponseBean<UploadBean>>
}
