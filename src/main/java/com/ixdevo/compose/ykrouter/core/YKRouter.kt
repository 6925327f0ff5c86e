package com.ixdevo.compose.ykrouter.core

/**
 * Marks a page composable with the route it is registered under in a NavGraph provider.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class YKRouter(val routeName: String)
