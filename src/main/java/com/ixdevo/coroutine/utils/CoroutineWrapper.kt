/*
 * Bundles a scope, dispatcher and suspend block so the block can be run later; nothing here runs
 * it.
 */
package com.ixdevo.coroutine.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class CoroutineWrapper<T>(
        internal val scope: CoroutineScope,
        internal val dispatcher: CoroutineDispatcher = Dispatchers.IO,
        internal val block: suspend () -> T)
