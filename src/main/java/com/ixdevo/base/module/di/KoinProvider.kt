/*
 * Resolves an optional instance of T from the root scope of the global Koin context, returning
 * null instead of throwing when no matching definition exists.
 */
package com.ixdevo.base.module.di

import com.tencent.matrix.trace.core.AppMethodBeat
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * 提供一个获取服务的方法
 * **/
inline fun <reified T> providerOf(
    qualifier: Qualifier? = null,
    noinline parameters: (() -> ParametersHolder)? = null
): T? {
    AppMethodBeat.i(118216)
    val rootScope = GlobalContext.get().scopeRegistry.rootScope
    val rs = rootScope.getOrNull<T>(T::class, qualifier, parameters)
    AppMethodBeat.o(118216)
    return rs
}
