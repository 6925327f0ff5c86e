/*
 * A single-method callback that hands one value of type T back to its caller.
 */
package com.ixdevo.base.module.di

/**
 *  通用的回调
 *
 * **/
interface NormalCallBack<T> {

    fun onCall(t: T)
}
