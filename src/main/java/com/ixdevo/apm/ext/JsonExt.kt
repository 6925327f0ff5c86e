/*
 * Serializes any receiver to a JSON string through the utility library's Gson helper.
 */
package com.ixdevo.apm.ext

import com.blankj.utilcode.util.GsonUtils

fun <T> T.toJsonString(): String = GsonUtils.toJson(this)
