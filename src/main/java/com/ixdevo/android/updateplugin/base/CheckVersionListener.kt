package com.ixdevo.android.updateplugin.base

/**
 * 自定义版本检查监听
 */
interface CheckVersionListener {
    /**
     * 版本检查完成
     * @param latestVersionCode 最新版本code
     */
    fun onVersionChecked(latestVersionCode: Int)

    /**
     * 显示自定义弹框
     * @param isForceUpdate    是否强制更新
     * @param updateByMarket   是否应用市场更新
     * @param config 因为自定义弹框的存在，所以此处将 MarketUpdateConfig 直接传递给使用方
     */
    fun showCustomizeDialog(isForceUpdate: Boolean, updateByMarket: Boolean, config: MarketUpdateConfig)

    /**
     * 取消更新
     * isActiveCancel: true 用户主动取消
     */
    fun onUpdateCancel(isActiveCancel: Boolean)
}
