/*
 * Generic response wrapper; code defaults to -1, msg and data to null.
 */
package com.ixdevo.apm.common.model

data class BaseResp<T>(
    val code: Int = -1,
    val msg: String? = null,
    val data: T? = null
)
