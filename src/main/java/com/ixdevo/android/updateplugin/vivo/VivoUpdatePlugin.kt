/*
 * Runs an app update check for Market.VIVO on top of BaseUpdatePluginImpl. checkVersion collects
 * the base version flow. When an update exists, marketCheckUpdate asks the repository whether the
 * market has it and passes that answer to showUpdateDialog. The confirm dialog routes to
 * positiveButtonClick or negativeButtonClick. Confirming either opens the store detail page or, if
 * that is not possible or the update is not by market, fetches a download URL and starts an in-app
 * APK download. A declined or failed forced update ends the process.
 */
package com.ixdevo.android.updateplugin.vivo

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.ixdevo.android.updateplugin.base.BaseUpdatePluginImpl
import com.ixdevo.android.updateplugin.base.Market
import com.ixdevo.android.updateplugin.base.MarketUpdateConfig
import com.ixdevo.android.updateplugin.base.UpdateState
import com.ixdevo.android.updateplugin.base.dialog.ApkDownloadDialog
import com.ixdevo.android.updateplugin.base.dialog.ConfirmDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class VivoUpdatePlugin(
    private val activity: FragmentActivity,
    customizeDialog: Boolean
) : BaseUpdatePluginImpl(activity, customizeDialog) {

    /**
     * The coroutine is tied to the activity's lifecycleScope, so collection stops when the
     * activity is destroyed. Only ForceUpdate and OptionalUpdate lead on to the market check.
     * NoUpdate and Error report onUpdateCancel(false), and other states are ignored.
     */
    override fun checkVersion(config: MarketUpdateConfig) {
        activity.lifecycleScope.launch {
            checkVersionFlow(config).collectLatest { updateState: UpdateState ->
                when (updateState) {
                    is UpdateState.ForceUpdate -> {
                        marketCheckUpdate(true, config)
                    }

                    is UpdateState.OptionalUpdate -> {
                        marketCheckUpdate(false, config)
                    }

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

    /**
     * A failed market check becomes false through getOrDefault, so showUpdateDialog then receives
     * updateByMarket = false.
     */
    override fun marketCheckUpdate(isForceUpdate: Boolean, config: MarketUpdateConfig) {
        activity.lifecycleScope.launch {
            repository.checkMarketUpdateFlow(config, Market.VIVO)
                .collectLatest { result: Result<Boolean> ->
                    showUpdateDialog(isForceUpdate, result.getOrDefault(false), config)
                }
        }
    }

    /**
     * Auto dismiss is turned off when updateByMarket is true and on otherwise.
     */
    override fun showInternalUpdateDialog(
        isForceUpdate: Boolean,
        updateByMarket: Boolean,
        config: MarketUpdateConfig
    ) {
        ConfirmDialog.newInstance(config, isForceUpdate)
            .setAutoDismiss(!updateByMarket)
            .setOnConfirmListener {
                positiveButtonClick(isForceUpdate, updateByMarket, config)
            }
            .setOnCancelListener {
                negativeButtonClick(isForceUpdate, updateByMarket, config)
            }.show(activity.supportFragmentManager)
    }

    override fun silentUpdate(context: Context) {
    }

    /**
     * Each call builds a new ApkDownloadDialog for the given URL.
     */
    override fun downloadWithUrl(downloadUrl: String, config: MarketUpdateConfig) {
        ApkDownloadDialog(activity).startDownload(downloadUrl)
    }

    override fun positiveButtonClick(
        isForceUpdate: Boolean,
        updateByMarket: Boolean,
        config: MarketUpdateConfig
    ) {
        // With updateByMarket, the download URL is fetched only when the store page cannot be
        // opened, because the lambda passed to jumpToAppStoreDetailUpdate is its fallback.
        if (updateByMarket) {
            jumpToAppStoreDetailUpdate(activity) {
                activity.lifecycleScope.launch {
                    // clickUpload runs in a child coroutine so it does not hold up collecting the
                    // download URL flow.
                    launch { clickUpload(config) }
                    getDownloadUrlFlow(config).collectLatest { updateState: UpdateState ->
                        when (updateState) {
                            is UpdateState.DownloadUrl -> {
                                downloadWithUrl(updateState.url, config)
                            }

                            is UpdateState.Error -> {
                                // If a forced update cannot get a URL, the process exits with
                                // status 0.
                                if (isForceUpdate) {
                                    exitProcess(0)
                                }
                            }

                            else -> {}
                        }
                    }
                }
            }
        } else {
            // Without market support, confirming always goes straight to the download URL flow.
            activity.lifecycleScope.launch {
                getDownloadUrlFlow(config).collectLatest { updateState: UpdateState ->
                    when (updateState) {
                        is UpdateState.DownloadUrl -> {
                            downloadWithUrl(updateState.url, config)
                        }

                        is UpdateState.Error -> {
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
        // Declining a forced update ends the process, so onUpdateCancel(true) is reached only for
        // optional updates.
        if (isForceUpdate) {
            exitProcess(0)
        }
        config.checkVersionListener?.onUpdateCancel(true)
    }

    //跳转到VIVO应用商店应用详情
    private fun jumpToAppStoreDetailUpdate(context: Context, block: () -> Unit) {
        val intent = Intent()
        val uri = Uri.parse("vivomarket://details?id=${context.packageName}&th_name=self_update")
        intent.data = uri
        intent.setPackage("com.bbk.appstore")
        // NEW_TASK is set because startActivity is called through a plain Context, which need not
        // be an Activity.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        // The store page opens only when the store package is installed and its version code is at
        // least 3100. Otherwise block runs. For example, version code 3099 falls back to block.
        if (isAppStoreInstall(context, "com.bbk.appstore") && AppUtils.getAppVersionCode("com.bbk.appstore") >= 3100) {
            context.startActivity(intent)
        } else {
            block.invoke()
        }
    }
}
