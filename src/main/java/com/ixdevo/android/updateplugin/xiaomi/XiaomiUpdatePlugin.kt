/*
 * Connects a market SDK to the base update flow. checkVersion collects the base class's state flow
 * and, on a forced or optional update, has the market agent run a check. The agent's listener then
 * shows the confirm dialog, choosing between a market update and a direct download. Confirming
 * either hands off to the agent or fetches a URL and downloads the APK. Declining a forced update,
 * or failing to get a URL for one, ends the process.
 */
package com.ixdevo.android.updateplugin.xiaomi

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.xiaomi.market.sdk.XiaomiUpdateAgent
import com.ixdevo.android.updateplugin.base.BaseUpdatePluginImpl
import com.ixdevo.android.updateplugin.base.MarketUpdateConfig
import com.ixdevo.android.updateplugin.base.UpdateState
import com.ixdevo.android.updateplugin.base.dialog.ApkDownloadDialog
import com.ixdevo.android.updateplugin.base.dialog.ConfirmDialog
import com.ixdevo.android.updateplugin.base.util.Util
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlin.system.exitProcess

class XiaomiUpdatePlugin(
    private val activity: FragmentActivity,
    customizeDialog: Boolean
) : BaseUpdatePluginImpl(activity, customizeDialog) {

    override fun checkVersion(config: MarketUpdateConfig) {
        activity.lifecycleScope.launch {
            // collectLatest cancels handling of a state still in progress when a newer state
            // arrives.
            checkVersionFlow(config).collectLatest { state ->
                when (state) {
                    is UpdateState.ForceUpdate -> marketCheckUpdate(true, config)
                    is UpdateState.OptionalUpdate -> marketCheckUpdate(false, config)
                    is UpdateState.NoUpdate -> {
                        config.checkVersionListener?.onUpdateCancel(false)
                    }
                    is UpdateState.Error -> {
                        config.checkVersionListener?.onUpdateCancel(false)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun marketCheckUpdate(isForceUpdate: Boolean, config: MarketUpdateConfig) {
        // The listener is set before update() below so that it receives that check's result.
        // updateByMarket is true only when status is 0 and the market's versionCode is at least
        // config.maxVersion. For example, with maxVersion 120 and a market build of 118 it is
        // false, so confirming downloads from a URL instead.
        XiaomiUpdateAgent.setUpdateListener { status, info ->
            Util.logD("xiaomi status= $status")

            showUpdateDialog(
                isForceUpdate = isForceUpdate,
                updateByMarket = status == 0 && info.versionCode >= config.maxVersion,
                config = config
            )

        }
        XiaomiUpdateAgent.setCheckUpdateOnlyWifi(false)
        // Auto popup is off, so the dialog comes from showUpdateDialog in the listener.
        XiaomiUpdateAgent.setUpdateAutoPopup(false)
        XiaomiUpdateAgent.update(activity, false)
    }

    override fun showInternalUpdateDialog(
        isForceUpdate: Boolean,
        updateByMarket: Boolean,
        config: MarketUpdateConfig
    ) {
        ConfirmDialog.newInstance(config, isForceUpdate)
            .setAutoDismiss(!updateByMarket)
            .setOnConfirmListener {
                positiveButtonClick(isForceUpdate, updateByMarket, config)
            }.setOnCancelListener {
                negativeButtonClick(isForceUpdate, updateByMarket, config)
            }.show(activity.supportFragmentManager)
    }

    override fun silentUpdate(context: Context) {

    }

    override fun downloadWithUrl(downloadUrl: String, config: MarketUpdateConfig) {
        val downloadDialog = ApkDownloadDialog(activity)
        downloadDialog.startDownload(downloadUrl)
    }

    override fun positiveButtonClick(
        isForceUpdate: Boolean,
        updateByMarket: Boolean,
        config: MarketUpdateConfig
    ) {
        // If the market app is not installed, the code falls back to the URL download even when
        // updateByMarket is true.
        if (updateByMarket && isAppStoreInstall(activity, "com.xiaomi.market")) {
            XiaomiUpdateAgent.arrange()
        } else {
            activity.lifecycleScope.launch {
                // clickUpload runs in its own child coroutine, so it does not delay collecting the
                // download URL.
                launch {
                    clickUpload(config)
                }
                getDownloadUrlFlow(config).collectLatest { state ->
                    when (state) {
                        is UpdateState.DownloadUrl -> {
                            downloadWithUrl(state.url, config)
                        }
                        is UpdateState.Error -> {
                            // 获取下载地址失败
                            if (isForceUpdate) {
                                exitProcess(0)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun negativeButtonClick(
        isForceUpdate: Boolean,
        updateByMarket: Boolean,
        config: MarketUpdateConfig
    ) {
        // Cancelling here passes true, while the no-update and error paths in checkVersion pass
        // false.
        if (isForceUpdate) {
            exitProcess(0)
        } else {
            // 取消更新
            config.checkVersionListener?.onUpdateCancel(true)
        }
    }
}
