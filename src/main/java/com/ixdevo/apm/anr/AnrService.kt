/*
 * Declares the Retrofit suspend call that posts an ApmInfoListReq to quality/anr/uploadAnr and
 * returns its BaseResp.
 */
package com.ixdevo.apm.anr

import com.ixdevo.apm.anr.model.ApmInfoListReq
import com.ixdevo.apm.common.model.BaseResp

import retrofit2.http.Body
import retrofit2.http.POST

interface AnrService {

    @POST("quality/anr/uploadAnr")
    suspend fun postANRInfo(
        @Body body: ApmInfoListReq
    ): BaseResp<*>?

}
