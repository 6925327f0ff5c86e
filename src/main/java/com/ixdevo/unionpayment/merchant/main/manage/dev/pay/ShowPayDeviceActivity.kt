/*
 * Lets the user pay a device deposit through a WeChat or Alipay mini program, then asks the server
 * whether the deposit arrived. The device from the intent supplies the amount and sn, and the
 * confirm button builds a query from both for the chosen app. After the hand-off,
 * showPayStatusDialog waits until this screen is resumed, then offers two buttons that call
 * checkResult, which wraps viewModel.getDepositOrder in a loading indicator. gotoPayResult turns
 * result codes into ShowPayDeviceResultActivity. A PayDeviceSuccessEvent from the event bus,
 * registered in onCreate and unregistered in onDestroy, also opens that screen with code 2.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.pay

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityShowPayDeviceBinding
import com.ixdevo.unionpayment.merchant.databinding.DialogPayDeviceCheckBinding
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDevSimpleType
import com.ixdevo.unionpayment.merchant.main.trade.event.PayDeviceSuccessEvent
import com.ixdevo.unionpayment.merchant.model.dev.DeviceItemBean
import com.ixdevo.unionpayment.merchant.utils.WXPlatformManager
import com.ixdevo.unionpayment.merchant.utils.showDialog1
import com.ixdevo.util.YkAppUtils
import java.net.URLEncoder
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

private const val TAG = "ShowPayDeviceActivity"

class ShowPayDeviceActivity : BaseKoinActivity() {
    private val viewModel by viewModels<ShowPayDeviceViewModel>()

    companion object {
        // Intent extra keys; both values are read back with getSerializableExtra and a safe cast,
        // so a missing extra gives null rather than an exception.
        private const val PARAM_DEVICE = "param_device"
        private const val PARAM_TYPE = "param_type"

        @JvmStatic
        fun startThis(
            cashDevSimpleType: CashDevSimpleType?,
            item: DeviceItemBean?,
            context: Context
        ) = AppMethodBeat.i(3462).run {
            context.startActivity(
                Intent(context, ShowPayDeviceActivity::class.java)
                    .putExtra(PARAM_DEVICE, item)
                    .putExtra(PARAM_TYPE, cashDevSimpleType)
            )
            AppMethodBeat.o(3462)
        }
    }

    /**
     * When the extra is missing, the amount falls back to "0" and checkResult receives an empty
     * code.
     */
    private val deviceItem: DeviceItemBean? by lazy {
        intent.getSerializableExtra(PARAM_DEVICE) as? DeviceItemBean
    }

    override fun onCreate(savedInstanceState: Bundle?) = AppMethodBeat.i(3534).run {
        super.onCreate(savedInstanceState)
        val mBind = DataBindingUtil.setContentView<ActivityShowPayDeviceBinding>(this@ShowPayDeviceActivity, R.layout.activity_show_pay_device)
        initToolbar()
        EventEngineUtil.register(this@ShowPayDeviceActivity)

        val amount = deviceItem?.depositAmount ?: "0"
        val sn = deviceItem?.sn

        // Currency sign and amount share one TextView at two font sizes, 30 and 55.
        SpanUtils.with(mBind.tvAmount)
            .append("￥").setFontSize(30, true)
            .append(amount).setFontSize(55, true)
            .create()

        // WeChat is preselected, so a button is always checked on confirm; any checked button
        // other than WeChat's is treated as Alipay.
        mBind.rbPaySelectWx.isChecked = true

        mBind.rgPaySelectGroup.setOnCheckedChangeListener { group, checkedId ->
            YkAutoTrackHelper.trackRadioGroup(group,checkedId)
            "wx ${checkedId == R.id.rb_pay_select_wx}"
        }
        mBind.tvDetermine.setOnClickListener { view: View ->
            YkAutoTrackHelper.trackViewOnClick(view)
            // For example, amount "99" and sn "A1" give "amount=99&qrCodeNo=A1&isFromApp=1", which
            // WeChat receives unencoded after the page path.
            var query = "amount=$amount&qrCodeNo=$sn&isFromApp=1"
            if (mBind.rgPaySelectGroup.checkedRadioButtonId == R.id.rb_pay_select_wx) {
                WXPlatformManager.wxShareMiniProgram(
                    "YOUR_WX_MINI_PROGRAM_ID",
                    "pages/qrPay/index?$query"
                ) {
                    showPayStatusDialog(sn)
                }
            } else {
                // For Alipay the whole query is encoded into a single parameter value, so its own
                // & and = are not read as parameters of the outer URI.
                query = URLEncoder.encode(query, "utf-8")
                val uri = Uri.parse(
                    "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&page=pages/qrPay/index&query=$query"
                )
                YkAppUtils.gotoOtherApp(this@ShowPayDeviceActivity) {
                    // If no installed app handles the alipays scheme, startActivity throws;
                    // runCatching logs the error, and the status dialog is skipped because it
                    // comes after.
                    runCatching {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, uri)
                        )
                        showPayStatusDialog(sn)
                    }.onFailure { throwable ->
                        LogUtils.e(throwable)
                    }
                }
            }
        }
        AppMethodBeat.o(3534)
    }

    private fun showPayStatusDialog(sn: String?) = AppMethodBeat.i(3536).run {
        // launchWhenResumed holds the block while the user is in the other app, so the one-second
        // delay and the dialog only start once they come back.
        lifecycleScope.launchWhenResumed {
            AppMethodBeat.i(3641).run {
                delay(1000)
                showDialog1<DialogPayDeviceCheckBinding>(R.layout.dialog_pay_device_check) { binding, dialog: Dialog ->
                    binding.tvFinish.setOnClickListener { view: View ->
                        YkAutoTrackHelper.trackViewOnClick(view)
                        dialog.dismiss()
                        // A null sn is sent as an empty code. Codes 0 and 2 open the result screen
                        // unchanged, 2 also closes this screen, and every other code becomes 1.
                        checkResult(sn ?: "") {
                            when (it) {
                                0 -> gotoPayResult(0)
                                2 -> {
                                    gotoPayResult(2)
                                    finish()
                                }
                                else -> gotoPayResult(1)
                            }
                        }
                    }
                    binding.tvRetry.setOnClickListener { view: View ->
                        YkAutoTrackHelper.trackViewOnClick(view)
                        dialog.dismiss()
                        // Retry acts only on a paid result; any other code leaves the user here
                        // with the dialog already dismissed.
                        checkResult(sn ?: "") {
                            when (it) {
                                2 -> {
                                    gotoPayResult(2)
                                    finish()
                                }
                            }
                        }
                    }
                }
                AppMethodBeat.o(3641)
            }
        }
        AppMethodBeat.o(3536)
    }


    /**
     * Delivered on the main thread; it opens the result screen with code 2 but, unlike the dialog
     * path, leaves this activity open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PayDeviceSuccessEvent) = AppMethodBeat.i(3538).run {
        gotoPayResult(2)
        AppMethodBeat.o(3538)
    }

    override fun onDestroy() = AppMethodBeat.i(3539).run {
        super.onDestroy()
        EventEngineUtil.unregister(this@ShowPayDeviceActivity)
        AppMethodBeat.o(3539)
    }

    private fun checkResult(qrCode: String, action: (Int) -> Unit) = AppMethodBeat.i(3540).run {
        showLoading()
        // Loading stays visible until the view model calls back, and the callback's code is passed
        // to action unchanged.
        viewModel.getDepositOrder(qrCode) {
            dismissLoading()
            action(it)
        }
        AppMethodBeat.o(3540)
    }

    private fun gotoPayResult(result: Int) = AppMethodBeat.i(3541).run {
        // The type is read from the intent on each call, then passed along with deviceItem so the
        // result screen shows the same device.
        ShowPayDeviceResultActivity.startThis(
            this@ShowPayDeviceActivity,
            result,
            intent.getSerializableExtra(PARAM_TYPE) as? CashDevSimpleType,
            deviceItem
        )
        AppMethodBeat.o(3541)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }


}
