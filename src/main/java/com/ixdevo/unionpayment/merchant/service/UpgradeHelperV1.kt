/*
 * Loads the current app version state through YkMarketUpdate and, when an update is offered, may
 * show an upgrade dialog. The user's choice goes back both to the caller's action and to
 * YkMarketUpdate as a positive or negative click. checkVersion hands a listener to
 * YkMarketUpdate.startCheck, and its showCustomizeDialog callback passes the config to
 * showUpgrade. showUpgrade compares the installed version code with minVersion, maxVersion and the
 * stored notReminderVersion to decide whether a dialog is needed. The shared hasCheck flag makes
 * every call after the first report false at once, unless ignoreNotReminderVersion is true.
 */
package com.ixdevo.unionpayment.merchant.service

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.ixdevo.android.lepos.Device
import com.ixdevo.android.updateplugin.base.CheckVersionListener
import com.ixdevo.android.updateplugin.base.MarketUpdateConfig
import com.ixdevo.android.updateplugin.base.YkMarketUpdate
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.DialogAppUpgradeBinding
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.widget.dialog.CommonDialog

object UpgradeHelperV1 {

    private val TAG = "UpgradeHelperV1"
    /**
     * Set on the first call and never cleared, so it lasts for the life of the process.
     */
    private var hasCheck = false

    fun checkVersion(context: FragmentActivity, ignoreNotReminderVersion: Boolean, action: ((isUpgrade: Boolean) -> Unit)?) {
        LogUtils.d("hasCheck=${hasCheck} ignoreNotReminderVersion=${ignoreNotReminderVersion}")
        if (hasCheck && !ignoreNotReminderVersion) {
            action?.invoke(false)
            return
        }
        hasCheck = true
        val bs = Device.checkVersionParams("")
        val parameter = EncodeUtils.base64Encode2String(bs)
        YkMarketUpdate.startCheck(context,true,object : CheckVersionListener {
            override fun onUpdateCancel(isActiveCancel: Boolean) {
                action?.invoke(false)
            }

            override fun showCustomizeDialog(
                isForceUpdate: Boolean,
                updateByMarket: Boolean,
                config: MarketUpdateConfig
            ) {
                // The lambda gets true when the upgrade button is tapped, and false on close or
                // when showUpgrade decides no dialog is needed. A skipped dialog therefore also
                // reaches YkMarketUpdate as a negative click.
                showUpgrade(context, ignoreNotReminderVersion, config.updateContent, config.maxVersion, config.minVersion) {
                    action?.invoke(it)
                    if (it) YkMarketUpdate.onPositiveButtonClick(isForceUpdate, updateByMarket, config) else YkMarketUpdate.onNegativeButtonClick(isForceUpdate, updateByMarket, config)
                }
            }

            override fun onVersionChecked(latestVersionCode: Int) {
            }

        })
    }

    //只处理8位数
    fun formatNumber(input: String): String {
        // Any input that is not exactly eight digits throws IllegalArgumentException, including a
        // maxVersion passed in from showUpgrade.
        require(input.matches(Regex("\\d{8}"))) {
            "Input must be 8-digit number"
        }
        // Splits the digits 1-2-2-3 and drops leading zeros: "10203004" gives "1", "02", "03",
        // "004", which becomes "1.2.3(4)".
        return input.replace(Regex("(\\d)(\\d{2})(\\d{2})(\\d{3})")) { match ->
            val (major, minor, patch, build) = match.destructured
            "${major}.${minor.toInt()}.${patch.toInt()}(${build.toInt()})"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showUpgrade(context: Context, ignoreNotReminderVersion: Boolean, updateTip: String, maxVersion: Int, minVersion: Int, action: (Boolean) -> Unit) {
        // The dialog is skipped only when the installed code is at least minVersion and either
        // already reaches maxVersion or the user has opted out of a version at least as new.
        // Example: installed 10203000, min 10100000, max 10203004, stored opt-out 10203004 gives
        // no dialog. The opt-out counts only while ignoreNotReminderVersion is false.
        if (AppUtils.getAppVersionCode() >= minVersion && (AppUtils.getAppVersionCode() >= maxVersion || (!ignoreNotReminderVersion && maxVersion <= Repository.getInstance().notReminderVersion))) {
            action.invoke(false)
            return
        }
        CommonDialog<DialogAppUpgradeBinding>(context, R.layout.dialog_app_upgrade).apply {
            // The dialog can be left only through its own close or upgrade controls.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            dataBinding.let {
                val binding = it as DialogAppUpgradeBinding
                binding.tvNewVersionCode.text = "v" + formatNumber(maxVersion.toString())
                binding.cbNoReminders.visibility = if (ignoreNotReminderVersion) View.GONE else View.VISIBLE
                binding.ivClose.setOnClickListener { view ->
                    this.dismiss()
                    action.invoke(false)
                    if (binding.cbNoReminders.isChecked) doNotReminder(maxVersion)
                }
                // Tapping upgrade does not dismiss the dialog, and each tap calls action(true)
                // again.
                binding.tvUpgrade.setOnClickListener {
                    action.invoke(true)
                }
                binding.tvUpgradeContent.text = updateTip
                // Below minVersion the update is mandatory, so close and opt-out are hidden and
                // upgrade is the only way on.
                if (AppUtils.getAppVersionCode() < minVersion) {
                    binding.cbNoReminders.visibility = View.GONE
                    binding.ivClose.visibility = View.GONE
                }
            }
        }.show()
    }

    private fun doNotReminder(maxVersion: Int) {
        // Later checks that respect the opt-out stay silent while the offered maxVersion is no
        // higher than this value.
        Repository.getInstance().notReminderVersion = maxVersion
    }

}
