/*
 * Declares the Retrofit endpoint that posts one portrait event; because it is a suspend function,
 * it must be called from a coroutine.
 */
package com.ixdevo.apm.portrait

import com.ixdevo.apm.common.model.BaseResp
import com.ixdevo.apm.portrait.model.PortraitModel

import retrofit2.http.Body
import retrofit2.http.POST

interface PortraitService {
    @POST("quality/business/upload")
    suspend fun postPortrait(@Body body: PortraitModel): BaseResp<*>?
}
