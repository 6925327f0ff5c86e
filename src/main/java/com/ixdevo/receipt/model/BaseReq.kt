/*
 * Base for request bodies that supplies shared session fields, each read on every access from an
 * IRepository fetched once from the Koin root scope at construction.
 */
package com.ixdevo.receipt.model

import com.google.gson.annotations.Expose
import com.ixdevo.base.data.IRepository
import com.ixdevo.unionpayment.Constants

import org.koin.core.context.GlobalContext

open class BaseReq {
    /**
     * Transient stops serializers writing the repository; getOrNull leaves it null when none is
     * registered, so the fields below become null.
     */
    @Expose
    @Transient
    private val mainRepository: IRepository? =
        GlobalContext.get().scopeRegistry.rootScope.getOrNull()

    val appType: Int
        get() = Constants.APP_TYPE_ANDROID_LEPOS

    val version: Int?
        get() {
            return mainRepository?.versionCode
        }

    val sessionId: String?
        get() {
            return mainRepository?.sessionId
        }

    val username: String?
        get() {
            return mainRepository?.userName
        }

    val merchantId: String?
        get() {
            return mainRepository?.merchantId
        }
}
