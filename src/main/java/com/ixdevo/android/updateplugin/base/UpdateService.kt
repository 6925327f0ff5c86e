/*
 * Declares the suspend Retrofit endpoints for the SDK server, the VIVO and OPPO store version
 * queries, and the download-config XML. Paths without a leading "/" resolve under the base URL's
 * path, while paths starting with "/" replace it and resolve from the host root.
 */
package com.ixdevo.android.updateplugin.base

import com.ixdevo.android.updateplugin.oppo.OppoResponseBody
import com.ixdevo.android.updateplugin.vivo.VivoResponseBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UpdateService {

    @POST("sdk/client/upload")
    suspend fun uploadDeviceInfo(@Body body: RequestBody): BaseResponse<Any> //上传终端信息

    @POST("sdk/client/checkVersion")
    suspend fun checkVersion(): BaseResponse<UpdateConfigResp>  //检测最新版本

    @POST("sdk/client/clickUpload")
    suspend fun clickUpload(): BaseResponse<Any>


    /**
     * Content-Type and Accept are fixed headers; the caller supplies the already serialized JSON
     * body.
     */
    @Headers(value = ["Content-Type: application/json", "Accept: application/json"])
    @POST("/gateway/developer/app/publish/v1/get-online-version")
    suspend fun checkVivoVersion(@Body body: RequestBody): VivoResponseBody  //检测vivo版本号

    @GET("/resopen/app/version/{pkg}")
    @Headers(
        value = [
            "Content-Type: application/json",
            "Accept: application/json"
        ]
    )
    /**
     * The oka, sign and t arguments are sent as the oak, sign and t headers, and pkg fills the
     * {pkg} path segment.
     */
    suspend fun checkOppoVersion(
        @Header(value = "oak") oka: String,
        @Header(value = "sign") sign: String,
        @Header(value = "t") t: String,
        @Path(value = "pkg") pkg: String
    ): OppoResponseBody //检测oppo版本号


    @GET("lepos_login_proxy.cgi")
    suspend fun leposLoginProxy(@Query("p") p: String): ResponseBody

    /**
     * Returns the raw body because the caller parses it as XML rather than through Gson.
     */
    @GET("/cgi-bin/downloadxml.cgi")
    suspend fun getDownloadUrl(): ResponseBody


}
