/*
 * Singleton entry point holding one shared MarketUpdateConfig set by initBaseUpdateConfig, which
 * must run first or the other calls throw IllegalAccessException. startCheck registers the
 * listener on that config, then starts its check. The button handlers pass dialog clicks to the
 * config's updatePlugin and do nothing when that plugin is null.
 */
package com.ixdevo.android.updateplugin.base

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV

object YkMarketUpdate {
    internal lateinit var marketUpdateConfig: MarketUpdateConfig

    @JvmStatic
    fun initBaseUpdateConfig(application: Application, marketUpdateConfig: MarketUpdateConfig) {
        MMKV.initialize(application)
        this.marketUpdateConfig = marketUpdateConfig
    }

    @JvmStatic
    fun startCheck(context: FragmentActivity, customizeDialog: Boolean = false, checkVersionListener: CheckVersionListener) {
        if (!::marketUpdateConfig.isInitialized) {
            throw IllegalAccessException("you must call initBaseUpdateConfig first!")
        }
        marketUpdateConfig.setListener(checkVersionListener)
        marketUpdateConfig.startCheck(context, customizeDialog)
    }

    @JvmStatic
    fun onPositiveButtonClick(isForceUpdate: Boolean, updateByMarket: Boolean, config: MarketUpdateConfig) {
        if (!::marketUpdateConfig.isInitialized) {
            throw IllegalAccessException("you must call initBaseUpdateConfig first!")
        }
        // The config argument is what the plugin receives; the stored config only decides which
        // plugin handles the click, and the same holds for the negative handler.
        marketUpdateConfig.updatePlugin?.positiveButtonClick(isForceUpdate, updateByMarket, config)
    }

    @JvmStatic
    fun onNegativeButtonClick(isForceUpdate: Boolean, updateByMarket: Boolean, config: MarketUpdateConfig) {
        if (!::marketUpdateConfig.isInitialized) {
            throw IllegalAccessException("you must call initBaseUpdateConfig first!")
        }
        marketUpdateConfig.updatePlugin?.negativeButtonClick(isForceUpdate, updateByMarket, config)
    }
}
