/*
 * Runs the in-app update flow for the OPPO build: checkVersion collects a version-check flow and,
 * for an optional or forced update, asks the repository whether the OPPO market has it, then shows
 * a confirm dialog. Confirming either opens the store detail page or fetches a download URL and
 * downloads the APK in a dialog. Refusing a forced update, or failing to get its URL, ends the
 * process, while other cancels go to the listener. Every coroutine runs in the activity's
 * lifecycleScope, so it stops when the activity is destroyed.
 */
package com.ixdevo.android.updateplugin.oppo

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

class OppoUpdatePlugin(
    private val activity: FragmentActivity,
    customizeDialog: Boolean
) : BaseUpdatePluginImpl(activity, customizeDialog) {

    override fun checkVersion(config: MarketUpdateConfig) {
        activity.lifecycleScope.launch {
            // collectLatest cancels the handler for an earlier state when a newer one arrives, and
            // states not matched below are ignored.
            checkVersionFlow(config).collectLatest { state ->

                when (state) {
                    is UpdateState.NoUpdate -> {
                        // A missing update and a failed check both report onUpdateCancel(false),
                        // while a user refusal reports true.
                        config.checkVersionListener?.onUpdateCancel(false)

                    }

                    is UpdateState.OptionalUpdate -> {
                        marketCheckUpdate(false, config)
                    }

                    is UpdateState.ForceUpdate -> {
                        marketCheckUpdate(true, config)
                    }

                    is UpdateState.Error -> {
                        config.checkVersionListener?.onUpdateCancel(false)
                    }

                    else -> {
                    }
                }
            }
        }
    }

    override fun marketCheckUpdate(isForceUpdate: Boolean, config: MarketUpdateConfig) {
        activity.lifecycleScope.launch {
            repository.checkMarketUpdateFlow(config, Market.OPPO).collectLatest {
                // A failed market query counts as false, so the dialog takes the direct-download
                // path instead of the store path.
                showUpdateDialog(isForceUpdate, it.getOrDefault(false), config)
            }
        }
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

    private fun jumpToAppStoreDetailUpdate(context: Context, fallback: () -> Unit) {
        val uri = Uri.parse("market://details?id=" + AppUtils.getAppPackageName() + "&atd=true")
        val updateIntent = Intent(Intent.ACTION_VIEW, uri)
        val pm = context.packageManager

        try { // 先尝试通过 oppo 官方渠道查找
            val detail = pm.getPackageInfo("com.oppo.market", 0)
            if (detail?.applicationInfo?.enabled == true) {
                updateIntent.setPackage("com.oppo.market")
            }
        } catch (e: Throwable) {
            try {
                val detail = pm.getPackageInfo("com.heytap.market", 0)
                if (detail?.applicationInfo?.enabled == true) {
                    updateIntent.setPackage("com.heytap.market")
                }
            } catch (ignored: Throwable) {
                // Reached only when neither store package exists, so the caller's download path
                // takes over.
                fallback.invoke()
                return
            }
        }
        (context as FragmentActivity).startActivityForResult(updateIntent, 1)
    }

    override fun silentUpdate(context: Context) {
    }

    override fun downloadWithUrl(downloadUrl: String, config: MarketUpdateConfig) {
        ApkDownloadDialog(activity)
            .startDownload(downloadUrl)
    }

    override fun positiveButtonClick(
        isForceUpdate: Boolean,
        updateByMarket: Boolean,
        config: MarketUpdateConfig
    ) {
        if (updateByMarket) {
            // The lambda runs only when no store app is found, falling back to a direct download.
            jumpToAppStoreDetailUpdate(activity) {
                activity.lifecycleScope.launch {
                    // clickUpload runs in its own child coroutine so it does not hold up
                    // collecting the download URL.
                    launch {
                        clickUpload(config)
                    }
                    getDownloadUrlFlow(config).collectLatest {
                        when (it) {
                            is UpdateState.DownloadUrl -> {
                                downloadWithUrl(it.url, config)
                            }

                            is UpdateState.Error -> {
                                // On an error, an optional update simply ends here, while a forced
                                // one exits the app.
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
            activity.lifecycleScope.launch {
                getDownloadUrlFlow(config).collectLatest {
                    when (it) {
                        is UpdateState.DownloadUrl -> {
                            downloadWithUrl(it.url, config)
                        }

                        is UpdateState.Error -> {
                            //退出 app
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
        // exitProcess does not return, so a forced refusal never reaches the listener below.
        if (isForceUpdate) {
            //退出 app
            exitProcess(0)
        }
        config.checkVersionListener?.onUpdateCancel(true)
    }
}
