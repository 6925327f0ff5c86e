/*
 * Source-only annotation for functions, plus integer codes for server environments. It is
 * discarded at compile time and adds no runtime checks.
 */
package com.ixdevo.android.shoufubei.facewill

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION)
annotation class Env {

    /**
     * Codes run from 1 for production to 4 for development. As const values they are inlined
     * wherever they are used.
     */
    companion object {

        /**
         * 线上正式
         */
        const val PRODUCTION = 1

        /**
         * 预生产
         */
        const val PRE_PRODUCTION = 2

        /**
         * 测试
         */
        const val TEST = 3

        /**
         * 开发
         */
        const val DEVELOP = 4
    }
}
