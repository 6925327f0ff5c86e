/*
 * Routes the update dialog either to the listener's custom dialog or to a subclass's built-in one.
 * It passes version checks, download link lookups and clickUpload to an UpdateRepository built on
 * a RetrofitFactory. It also tests whether a store app is installed and enabled. On destroy it
 * clears the listener and plugin from the shared YkMarketUpdate config and drops its activity
 * reference.
 */
package com.ixdevo.android.updateplugin.base

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

abstract class BaseUpdatePluginImpl(private var context: FragmentActivity?, private val customizeDialog: Boolean) : MarketUpdatePlugin {
    val repository = UpdateRepository(RetrofitFactory())

    override fun showUpdateDialog(isForceUpdate: Boolean, updateByMarket: Boolean, config: MarketUpdateConfig) {
        //检测是否展示自定义弹框
        if (customizeDialog) {
            // In custom mode, if no listener is set, no dialog is shown at all.
            val checkVersionListener = config.checkVersionListener
            checkVersionListener?.showCustomizeDialog(isForceUpdate, updateByMarket, config)
        } else {
            //内置弹框显示
            showInternalUpdateDialog(isForceUpdate, updateByMarket, config)
        }
    }

    abstract fun showInternalUpdateDialog(isForceUpdate: Boolean, updateByMarket: Boolean, config: MarketUpdateConfig)


    protected fun checkVersionFlow(config: MarketUpdateConfig): Flow<UpdateState> {
        return repository.checkVersionFlow(config)
    }

    fun getDownloadUrlFlow(config: MarketUpdateConfig): Flow<UpdateState> {
        return repository.getDownloadUrlFlow(config)
    }

    /**
     * 点击上传
     */
    suspend fun clickUpload(config: MarketUpdateConfig) {
        repository.clickUpload(config)
    }

    /**
     * 检测应用市场是否存在或存活, 如果返回true, 说明应用市不满足以下任一条件:
     * 1. 被删除或禁用
     * 2. 当前用户不想要该应用
     *
     * @param pkgName 应用包名
     * @return true: 应用存在且可使用
     * false: 应用被删除, 用户不想要该应用
     */
    fun isAppStoreInstall(context: Context, pkgName: String): Boolean {
        val pm = context.packageManager
        // Any exception, such as the package not being found, gives false instead of being thrown.
        return runCatching {
            val info = pm.getPackageInfo(pkgName, 0) ?: return@runCatching false

            val appInfo = info.applicationInfo ?: return@runCatching false

            return@runCatching appInfo.enabled
        }.getOrElse {
            false
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The config is shared, so clearing these fields stops it from holding the listener and
        // plugin after the owner is gone.
        YkMarketUpdate.marketUpdateConfig.apply {
            checkVersionListener = null
            updatePlugin = null
        }
        context = null
    }
}
