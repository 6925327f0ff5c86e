/*
 * Runs an update check inside the activity's lifecycle scope and turns each emitted UpdateState
 * into a dialog or a listener callback. Forced and optional updates both go to showUpdateDialog. A
 * confirm click collects a download URL and hands it to ApkDownloadDialog. On a forced update,
 * declining the dialog ends the process, and so does failing to get a URL.
 */
package com.ixdevo.android.updateplugin.base

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ixdevo.android.updateplugin.base.dialog.ApkDownloadDialog
import com.ixdevo.android.updateplugin.base.dialog.ConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

/**
 * The context must be a FragmentActivity because both lifecycleScope and supportFragmentManager
 * are taken from it.
 */
class DefaultUpdatePlugin(private val context: FragmentActivity, customizeDialog: Boolean) : BaseUpdatePluginImpl(context, customizeDialog) {

    override fun checkVersion(config: MarketUpdateConfig) {
        context.lifecycleScope.launch {
            // collectLatest cancels the handling of an earlier state as soon as the flow emits a
            // newer one.
            checkVersionFlow(config).collectLatest {
                when (it) {
                    is UpdateState.Checking -> {
                        //检测中
                    }
                    is UpdateState.ForceUpdate -> { //强制更新
                        showUpdateDialog(true, updateByMarket = false, config)
                    }
                    is UpdateState.OptionalUpdate -> { //可选更新
                        showUpdateDialog(false, updateByMarket = false, config)
                    }
                    is UpdateState.NoUpdate -> { //无需更新
                        // No update and an error are reported the same way, as a cancel that the
                        // user did not start.
                        config.checkVersionListener?.onUpdateCancel(isActiveCancel = false)
                    }
                    is UpdateState.Error -> {
                        config.checkVersionListener?.onUpdateCancel(isActiveCancel = false)
                    }
                    else -> {
                        //donoting
                    }
                }
            }
        }
    }

    override fun marketCheckUpdate(isForceUpdate: Boolean, config: MarketUpdateConfig) {
        // The market path still passes updateByMarket = false, so the dialog auto-dismisses after
        // a click.
        showUpdateDialog(isForceUpdate = isForceUpdate, updateByMarket = false, config)
    }

    override fun showInternalUpdateDialog(isForceUpdate: Boolean, updateByMarket: Boolean, config: MarketUpdateConfig) {
        // Auto-dismiss is turned off only when updateByMarket is true, which leaves the dialog on
        // screen after a button press.
        val dialog = ConfirmDialog.newInstance(config, isForceUpdate = isForceUpdate)
                .setAutoDismiss(!updateByMarket)
                .setOnConfirmListener {
                    positiveButtonClick(isForceUpdate = isForceUpdate, updateByMarket, config)
                }
                .setOnCancelListener {
                    negativeButtonClick(isForceUpdate = isForceUpdate, updateByMarket, config)
                }
        dialog.show(context.supportFragmentManager)
    }

    override fun silentUpdate(context: Context) {
        //TODO 静默更新
    }

    override fun downloadWithUrl(downloadUrl: String, config: MarketUpdateConfig) {
        ApkDownloadDialog(context).startDownload(downloadUrl)
    }

    override fun positiveButtonClick(isForceUpdate: Boolean, updateByMarket: Boolean, config: MarketUpdateConfig) {
        context.lifecycleScope.launch {
            // The click upload runs in its own child coroutine, so it does not delay collecting
            // the download URL.
            launch {
                clickUpload(config)
            }
            getDownloadUrlFlow(config).collectLatest {
                when (it) {
                    is UpdateState.DownloadUrl -> {
                        downloadWithUrl(it.url, config)
                    }
                    is UpdateState.Error -> {
                        // A URL error ends the process only for a forced update; for an optional
                        // update it is ignored.
                        if (isForceUpdate) {
                            exitProcess(0)
                        }
                    }
                    else -> {
                        //donoting
                    }
                }
            }
        }
    }

    override fun negativeButtonClick(isForceUpdate: Boolean, updateByMarket: Boolean, config: MarketUpdateConfig) {
        when {
            // Declining a forced update exits with status 0, while an optional decline reports an
            // active cancel.
            isForceUpdate -> exitProcess(0)
            else -> {
                config.checkVersionListener?.onUpdateCancel(isActiveCancel = true)
            }
        }
    }
}
