/*
 * Provides endpoint strings for production, test and pre-release, grouped by product. Each
 * function passes a fixed address through Config.host on every call and returns the result.
 * POS_XINYONGJIN_* and PRO_CREDIT_* pass identical addresses for matching environments, so both
 * families yield the same string.
 */
package com.ixdevo.module.leloan.v3.config

import com.ixdevo.unionpayment.merchant.service.Config
import kotlin.jvm.JvmStatic

object LeloanServerUrl {

    /**
     * A bare host name kept as a compile-time constant; unlike the functions below, it is not
     * passed through Config.host.
     */
    const val HSY_LELOAN_PATH = "merchant.example"

    @JvmStatic
    fun POS_XINYONGJIN_PRO(): String {
        return Config.host("https://app.example/creditFund/home?entryType=posCard")
    }

    @JvmStatic
    fun POS_XINYONGJIN_TEST(): String {
        return Config.host("https://t-app.example/creditFund/home?entryType=posCard")
    }

    @JvmStatic
    fun POS_XINYONGJIN_PRE(): String {
        return Config.host("https://p-app.example/creditFund/home?entryType=posCard")
    }

    @JvmStatic
    fun LEJIE_PRO_HOME_PATH(): String {
        // The address ends in a query separator, so callers can append parameters directly.
        return Config.host("https://app.example/home?")
    }

    @JvmStatic
    fun LEJIE_TEST_HOME_PATH(): String {
        return Config.host("https://t-app.example/home?")
    }

    @JvmStatic
    fun LEJIE_PRE_HOME_PATH(): String {
        return Config.host("https://p-app.example/home?")
    }

    @JvmStatic
    fun HSY_LEJIE_PRO(): String {
        return Config.host("https://merchant.example")
    }

    @JvmStatic
    fun HSY_LEJIE_TEST(): String {
        return Config.host("https://t-merchant.example")
    }

    @JvmStatic
    fun HSY_LEJIE_PRE(): String {
        return Config.host("https://p-merchant.example")
    }

    @JvmStatic
    fun PRO_CREDIT_PRO(): String {
        return Config.host("https://app.example/creditFund/home?entryType=posCard")
    }

    @JvmStatic
    fun PRO_CREDIT_TEST(): String {
        return Config.host("https://t-app.example/creditFund/home?entryType=posCard")

    }

    @JvmStatic
    fun PRO_CREDIT_PRE(): String {
        return Config.host("https://p-app.example/creditFund/home?entryType=posCard")
    }

}
