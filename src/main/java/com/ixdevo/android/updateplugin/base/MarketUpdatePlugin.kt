/*
 * Declares the contract that update plugins implement: checking the version, showing and handling
 * the update dialog, and updating through the store, silently, or by URL download.
 */
package com.ixdevo.android.updateplugin.base

import android.content.Context

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Extends DefaultLifecycleObserver so that MarketUpdateConfig.startCheck can register a plugin on
 * the activity lifecycle.
 */
interface MarketUpdatePlugin : DefaultLifecycleObserver {

    /**
     * 进入方法点，自动判断版本更新
     * 用户也可以在合适的时机调用，实现手动检查版本更新
     */
    fun checkVersion(config: MarketUpdateConfig)

    /**
     * 底层点击方法 是否静默升级 ，
     * 是直接调用，还是自己弹框
     */
    fun positiveButtonClick(isForceUpdate: Boolean, updateByMarket: Boolean, config: MarketUpdateConfig)

    /**
     * 底层点击事件 是否取消
     * 是直接取消，还是自己弹框
     */
    fun negativeButtonClick(isForceUpdate: Boolean, updateByMarket: Boolean, config: MarketUpdateConfig)

    /**
     * 底层点击事件 是否显示框
     */
    fun showUpdateDialog(isForceUpdate: Boolean, updateByMarket: Boolean, config: MarketUpdateConfig)

    /**
     * 底层去更新 是否显示框
     */
    fun marketCheckUpdate(isForceUpdate: Boolean, config: MarketUpdateConfig)

    /**
     * 底层更新方法
     */
    fun silentUpdate(context: Context)

    fun downloadWithUrl(downloadUrl: String, config: MarketUpdateConfig)
}
