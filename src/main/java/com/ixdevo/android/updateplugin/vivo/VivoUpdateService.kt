/*
 * Declares a Retrofit endpoint that posts a JSON body and suspends until the reply is parsed into
 * VivoResponseBody.
 */
package com.ixdevo.android.updateplugin.vivo

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface VivoUpdateService {

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/gateway/developer/app/publish/v1/get-online-version")
    suspend fun checkVersion(@Body body: RequestBody): VivoResponseBody
}
