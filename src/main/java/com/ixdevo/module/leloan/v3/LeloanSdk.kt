/*
 * Exposes the public API and the init API as lazily created singletons; each implementation is
 * built on first access and the same instance is returned afterwards.
 */
package com.ixdevo.module.leloan.v3

import com.ixdevo.module.leloan.v3.impl.LeloanApiImpl
import com.ixdevo.module.leloan.v3.impl.LeloanInitApiImpl
import kotlin.jvm.JvmStatic

object LeloanSdk {

    private val sApi: ILeloanApi by lazy {
        LeloanApiImpl()
    }

    private val sInitApi: ILeloanInitApi by lazy {
        LeloanInitApiImpl()
    }

    /**
     * 对外接口
     */
    @JvmStatic
    val api
        get() = sApi


    /**
     * 初始化接口
     */
    @JvmStatic
    val initApi
        get() = sInitApi
}
