/*
 * Makes an IYKLocationDispatcher bound to the given Android context.
 */
package com.ixdevo.location.core

import android.content.Context

interface IYKLocationDispatcherFactory {
    fun create(context: Context): IYKLocationDispatcher
}
