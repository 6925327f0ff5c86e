/*
 * Walks a chain of wrapped contexts to find the Activity underneath, if there is one.
 */
package com.ixdevo.ext

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.ContextWrapper

/**
 * Desc 遍历ContextWrapper获取Activity
 *
 */
class ActivityContext(private val base: Context) : ContextWrapper(base) {

    /**
     * Unwraps baseContext step by step until an Activity appears; an Application, a Service, a
     * non-wrapper context or a null start ends the search with null.
     */
    fun getActivity(context: Context? = base): Activity? {
        var ctx = context
        while (ctx != null) {
            when (ctx) {
                is Activity -> return ctx
                is Application -> return null
                is Service -> return null
                is ContextWrapper -> ctx = ctx.baseContext
                else -> return null
            }
        }
        return null
    }

}
