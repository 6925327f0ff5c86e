/*
 * Retrofit endpoint for the version check: the oka value is sent under header name oak, sign and t
 * go in their own headers, and pkg fills the path.
 */
package com.ixdevo.android.updateplugin.oppo

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface OppoUpdateService {
    @Headers("Content-Type: application/json", "Accept: application/json")
    @GET("/resopen/app/version/{pkg}")
    suspend fun checkVersion(
            @Header("oak") oka: String,
            @Header("sign") sign: String,
            @Header("t") t: String,
            @Path("pkg") pkg: String
    ): OppoResponseBody
}
