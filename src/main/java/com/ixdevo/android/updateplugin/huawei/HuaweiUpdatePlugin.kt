/*
 * Checks for app updates through the HMS AppUpdateClient and then shows either the store's update
 * dialog or the plugin's own confirm and download dialogs. checkVersion collects the base class's
 * version-check flow; for a forced or optional update it calls marketCheckUpdate, which creates
 * the client and one callback on first use and asks HMS for update info. The callback reads the
 * returned intent extras and chooses a dialog, reports a cancel, or ends the process. Confirming
 * the plugin's dialog fetches a download URL and starts an APK download. onDestroy releases the
 * HMS callback if the client exists.
 */
package com.ixdevo.android.updateplugin.huawei

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.huawei.hms.jos.AppUpdateClient
import com.huawei.hms.jos.JosApps
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack
import com.ixdevo.android.updateplugin.base.BaseUpdatePluginImpl
import com.ixdevo.android.updateplugin.base.MarketUpdateConfig
import com.ixdevo.android.updateplugin.base.UpdateState
import com.ixdevo.android.updateplugin.base.dialog.ApkDownloadDialog
import com.ixdevo.android.updateplugin.base.dialog.ConfirmDialog
import com.ixdevo.android.updateplugin.base.util.Util
import java.lang.ref.WeakReference
import kotlin.system.exitProcess
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HuaweiUpdatePlugin(
    private val activity: FragmentActivity,
    customizeDialog: Boolean
) : BaseUpdatePluginImpl(activity, customizeDialog) {

    /**
     * Created on the first marketCheckUpdate call, so onDestroy must check isInitialized before
     * touching it.
     */
    private lateinit var appUpdateClient: AppUpdateClient

    /**
     * Built only once, so later checks reuse the config and isForceUpdate captured on the first
     * call.
     */
    private lateinit var myCallback: MyCallback

    override fun checkVersion(config: MarketUpdateConfig) {
        activity.lifecycleScope.launch {
            val checkVersionFlow = checkVersionFlow(config)
            // collectLatest cancels the handling of an earlier state when a newer one arrives.
            checkVersionFlow.collectLatest { updateState ->
                when (updateState) {
                    is UpdateState.ForceUpdate -> {
                        // 强制更新
                        marketCheckUpdate(true, config)
                    }
                    is UpdateState.OptionalUpdate -> {
                        // 选择更新

                        marketCheckUpdate(false, config)

                    }
                    is UpdateState.NoUpdate -> {
                        // The NoUpdate and Error states pass false, while a user cancel elsewhere
                        // passes true.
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
        // This guard keeps one client across repeated checks, and that client is the one released
        // in onDestroy.
        if (!::appUpdateClient.isInitialized) {
            appUpdateClient = JosApps.getAppUpdateClient(activity)

        }
        if (!::myCallback.isInitialized) {
            myCallback = MyCallback(activity, config, isForceUpdate, this)
        }
        appUpdateClient.checkAppUpdate(activity, myCallback)
    }

    private class MyCallback(
        context: Context,
        private val config: MarketUpdateConfig,
        private val isForceUpdate: Boolean,
        private val updatePluginImpl: BaseUpdatePluginImpl
    ) : CheckUpdateCallBack {

        /**
         * The weak reference keeps the callback from holding the activity alive, so get() can
         * return null once the activity has gone.
         */
        private val mContextWeakReference = WeakReference(context)

        override fun onUpdateInfo(intent: Intent) {
            // -99 is the fallback when an extra is missing. With both extras missing, status -99
            // and btnStatus -99 skip the first two branches, then pass the status != 0 && status
            // != 9 test, so the plugin's own dialog is shown.
            val status = intent.getIntExtra("status", -99)
            val btnStatus = intent.getIntExtra("buttonstatus", -99)
            Util.logD("huawei status=$status--btnStatus=$btnStatus")
            val compulsoryUpdateCancel = intent.getBooleanExtra("compulsoryUpdateCancel", false)
            val info = intent.getSerializableExtra("updatesdk_update_info")
            Util.logD("info=$info")
            val context = mContextWeakReference.get()
            // This branch needs status 7, an ApkUpgradeInfo payload, and a versionCode_ of at
            // least config.maxVersion. For example, versionCode_ 120 with maxVersion 130 falls
            // through to the later checks.
            if (status == 7
                && info is ApkUpgradeInfo
                && info.versionCode_ >= config.maxVersion
            ) {
                // The store's own dialog is used only when that store package is installed;
                // otherwise the base class shows the plugin dialog.
                if (updatePluginImpl.isAppStoreInstall(context!!, "com.huawei.appmarket")) {
                    val appUpdateClient = JosApps.getAppUpdateClient(context)
                    appUpdateClient.showUpdateDialog(context, info, false)
                } else {
                    updatePluginImpl.showUpdateDialog(isForceUpdate, false, config)
                }
            } else if (status == 4 || btnStatus == 100) {
                config.checkVersionListener?.onUpdateCancel(true)
            } else if (status != 0 && status != 9) {
                updatePluginImpl.showUpdateDialog(isForceUpdate, false, config)
            }
            // This check runs after whichever branch ran above, so a true flag ends the process
            // even after a dialog was requested.
            if (compulsoryUpdateCancel) {
                exitProcess(0)
            }
        }

        override fun onMarketInstallInfo(intent: Intent) {

        }

        override fun onMarketStoreError(responseCode: Int) {

        }

        override fun onUpdateStoreError(responseCode: Int) {

        }
    }

    override fun showInternalUpdateDialog(
        isForceUpdate: Boolean,
        updateByMarket: Boolean,
        config: MarketUpdateConfig
    ) {
        // setAutoDismiss(!updateByMarket) makes the dialog close on a click only when the update
        // is not done through the market.
        val dialog = ConfirmDialog
            .newInstance(config, isForceUpdate)
            .setAutoDismiss(!updateByMarket)
            .setOnConfirmListener {
                positiveButtonClick(isForceUpdate, updateByMarket, config)
            }
            .setOnCancelListener {
                negativeButtonClick(isForceUpdate, updateByMarket, config)
            }
        dialog.show(activity.supportFragmentManager)
    }

    override fun silentUpdate(context: Context) {
    }

    override fun downloadWithUrl(downloadUrl: String, config: MarketUpdateConfig) {
        ApkDownloadDialog(activity).startDownload(downloadUrl)
    }

    override fun positiveButtonClick(
        isForceUpdate: Boolean,
        updateByMarket: Boolean,
        config: MarketUpdateConfig
    ) {
        activity.lifecycleScope.launch {
            // clickUpload runs in a child coroutine so it does not delay fetching the download
            // URL.
            launch {
                clickUpload(config)
            }
            val flow = getDownloadUrlFlow(config)
            flow.collectLatest { updateState ->
                when (updateState) {
                    is UpdateState.DownloadUrl -> {
                        downloadWithUrl(updateState.url, config)
                    }
                    is UpdateState.Error -> {
                        // A failed URL lookup ends the process for a forced update, and an
                        // optional update ignores it.
                        if (isForceUpdate) {
                            exitProcess(0)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun negativeButtonClick(
        isForceUpdate: Boolean,
        updateByMarket: Boolean,
        config: MarketUpdateConfig
    ) {
        // Declining a forced update terminates the process, while declining an optional one
        // reports a cancel with true.
        if (isForceUpdate) {
            exitProcess(0)
        } else {
            config.checkVersionListener?.onUpdateCancel(true)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (::appUpdateClient.isInitialized) {
            // The HMS callback is released before the base class handles the lifecycle event.
            appUpdateClient.releaseCallBack()
        }
        super.onDestroy(owner)
    }
}
