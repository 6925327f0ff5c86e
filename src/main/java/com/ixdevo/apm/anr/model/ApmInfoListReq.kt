/*
 * Wraps a nullable list of ApmInfoReq records into one request.
 */
package com.ixdevo.apm.anr.model

import androidx.annotation.Keep

@Keep
data class ApmInfoListReq(val list: List<ApmInfoReq>?)
