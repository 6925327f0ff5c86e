/*
 * Holds shared string keys, such as the name used for opening trade details.
 */
package com.ixdevo.base.module.di

object ProviderConstants {

    // 打开交易详情
    const val OPEN_TRADE_DETAIL = "open_trade_detail"
}
