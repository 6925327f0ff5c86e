/*
 * Shows the result of a device payment and sends the user on from there. startThis puts the
 * result, the device bean and the device type into an Intent, and onCreate reads them lazily to
 * set the title, image and button for that result. On a retry result the user can query again
 * through the view model, which finishes this screen and starts a new one with the returned
 * result. On a success result the button counts down five seconds, then the device manager opens,
 * with device details on top when both the type and the bean were passed.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.pay

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.IntDef
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityPayDeviceResultBinding
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDevSimpleType
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDeviceType
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.DeviceDetailsActivity
import com.ixdevo.unionpayment.merchant.model.dev.DeviceItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ShowPayDeviceResultActivity : BaseKoinActivity() {

    /**
     * With no extra the default is SUCCESS, so a launch without a result takes the countdown path.
     */
    private val result by lazy { intent.getIntExtra(EXTRA_RESULT, PayResult.SUCCESS) }

    private val viewModel: ShowPayDeviceViewModel by viewModels()

    /**
     * Null when the extra is missing or is not a DeviceItemBean, and then the retry query sends an
     * empty serial.
     */
    private val deviceItem: DeviceItemBean? by lazy {
        intent.getSerializableExtra(PARAM_DEVICE) as? DeviceItemBean
    }

    /**
     * This source-only IntDef lets lint check that startThis callers pass one of the three
     * constants. Any other value matches no branch in onCreate, so the layout keeps its defaults
     * and the button gets no listener.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @IntDef(PayResult.RETRY, PayResult.FAILURE, PayResult.SUCCESS)
    annotation class PayResult {
        companion object {
            const val RETRY: Int = 0
            const val FAILURE: Int = 1
            const val SUCCESS: Int = 2
        }
    }

    companion object {
        private const val PARAM_DEVICE = "param_device"
        private const val PARAM_TYPE = "param_type"
        private const val EXTRA_RESULT = "EXTRA_RESULT"

        /**
         * Either nullable argument may be null, and gotoDevice then opens only the manager screen.
         */
        fun startThis(context: Context, @PayResult result: Int, type: CashDevSimpleType?, deviceItemBean: DeviceItemBean?){
            val intent = Intent(context, ShowPayDeviceResultActivity::class.java)
            intent.putExtra(EXTRA_RESULT, result)
            intent.putExtra(PARAM_DEVICE, deviceItemBean)
            intent.putExtra(PARAM_TYPE, type)
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPayDeviceResultBinding>(this, R.layout.activity_pay_device_result)
        initToolbar()
        when (result) {
            PayResult.RETRY -> {
                binding.tvTitle.text = "未查询到支付结果，请重新查询"
                binding.imageView.setImageResource(R.mipmap.dev_pay_fail)
                binding.btnPositive.text = "再次查询"
                binding.btnPositive.setOnClickListener {
                    checkResult(deviceItem?.sn ?: "")
                }
            }
            PayResult.FAILURE -> {
                binding.tvTitle.text = "支付失败，请重新支付"
                binding.imageView.setImageResource(R.mipmap.dev_pay_fail)
                binding.btnPositive.text = "返回重试"
                binding.btnPositive.setOnClickListener {
                    finish()
                }
            }
            PayResult.SUCCESS -> {
                startTime(binding)
                binding.btnPositive.setOnClickListener {
                    finish()
                }
            }
        }
    }

    private fun checkResult(qrCode: String) {
        showLoading()
        // The screen finishes and a new copy starts with the queried result, so each query
        // replaces the screen instead of updating it. Any value other than SUCCESS or RETRY is
        // shown as FAILURE.
        viewModel.getDepositOrder(qrCode) {
            dismissLoading()
            finish()
            val deviceType = intent.getSerializableExtra(PARAM_TYPE) as? CashDevSimpleType
            when (it) {
                PayResult.SUCCESS -> {
                    startThis(this, PayResult.SUCCESS, deviceType, deviceItem)
                }
                PayResult.RETRY -> {
                    startThis(this, PayResult.RETRY, deviceType, deviceItem)
                }
                else -> {
                    startThis(this, PayResult.FAILURE, deviceType, deviceItem)
                }
            }
        }
    }

    /**
     * Emits 5, 4, 3, 2 and 1 one second apart, so the button reads 5S down to 1S and the redirect
     * comes about a second after 1S, about five seconds after the start. The button only calls
     * finish, which cancels the flow when the lifecycle scope ends; isFinishing is then true, so
     * the redirect still happens.
     */
    private fun startTime(binding: ActivityPayDeviceResultBinding) {
        flow<Int> {
            for (i in 5 downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onCompletion { cause ->
                // onCompletion also runs if collection is cancelled, for example when the
                // lifecycle scope ends. A screen that is only being rebuilt starts its own
                // countdown, so only one that ran out or is closing redirects.
                if (cause == null || isFinishing) gotoDevice()
            }.onEach {
                binding.btnPositive.text = "返回详情(${it}S)"
            }.launchIn(lifecycleScope)
    }

    private fun gotoDevice() {
        val deviceType = intent.getSerializableExtra(PARAM_TYPE) as? CashDevSimpleType
        val intent = Intent(this, DeviceManagerCenterActivity::class.java)
        intent.putExtra(CashDeviceType::class.java.simpleName, CashDeviceType.CLOUD_SOUND)
        // If a manager screen is already in the task, the activities above it are cleared and no
        // second copy is stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val intents =
            if (deviceType == null || deviceItem == null) {
                arrayOf(intent)
            } else {
                // Only this bean instance, which goes into the details intent, is changed before
                // details opens.
                deviceItem?.setHasPay()
                deviceItem?.setWillCheck("0")
                arrayOf(intent, DeviceDetailsActivity.getIntent(this, deviceType, deviceItem))
            }
        // Details is started on top of the manager, so pressing back from details returns to the
        // manager.
        startActivities(intents)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
