/*
 * Shows the outcome of a payment check as a dialog and reports the user's next step to the parent
 * fragment manager. It sends a fragment result under RESULT_KEY, with the chosen action in
 * PARAM_ACTION. The status string given to newInstance is kept in arguments and read lazily;
 * onCreateView uses it to pick the title, image and button text. For status "2", a five-second
 * countdown runs and then sends ACTION_BACK_DETAIL without any tap. For other statuses, the retry
 * button sends ACTION_RETRY for "0" and ACTION_BACK_PAY for anything else.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.pay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.DialogPayDeviceResultBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class CheckPayResultDialog : DialogFragment() {

    /**
     * Action codes placed in the result bundle; whoever listens on RESULT_KEY compares the
     * received value against these constants.
     */
    companion object {
        const val ACTION_RETRY = 1
        const val ACTION_BACK_DETAIL = 2
        const val ACTION_BACK_PAY = 3

        const val PARAM_PAY_STATUS = "param_pay_status"
        const val PARAM_ACTION = "PARAM_ACTION"

        const val RESULT_KEY = "result_button_key"

        /**
         * The status lives in arguments rather than a field, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(payStatus: String) = CheckPayResultDialog().apply {
            arguments = bundleOf(PARAM_PAY_STATUS to payStatus)
        }
    }

    /**
     * Null when there are no arguments or the key is absent; null then takes the else branch in
     * onCreateView and the retry button sends ACTION_BACK_PAY.
     */
    private val payStatus by lazy {
        arguments?.getString(PARAM_PAY_STATUS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.white_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogPayDeviceResultBinding.inflate(inflater, container, false).apply {
            // Statuses "0", "2" and "6" each get their own texts or image; any other value, null
            // included, only sets the failure title.
            when (payStatus) {
                "0" -> {
                    tvPayTitle.text = "未查询到支付结果"
                    tvPaySubtitle.text = "请重新查询"
                    tvRetry.text = "再次查询交易结果"
                    ivPayResult.setImageResource(R.mipmap.ic_pay_device_nofind)
                }

                "2" -> {
                    tvPayTitle.text = "设备已激活"
                    ivPayResult.setImageResource(R.mipmap.ic_pay_device_success)
                    // Count down from 5 seconds, then return to the device detail
                    flow {
                        // Emits 5, 4, 3, 2, 1 one second apart, so the last tick shows "1s" and
                        // completion follows about five seconds after launch.
                        for (i in 5 downTo 1) {
                            emit(i)
                            delay(1000L)
                        }
                    }.flowOn(Dispatchers.Main)
                        .onCompletion { cause ->
                            if (cause != null) return@onCompletion
                            // Reached only after a full countdown: a cancelled flow, for example
                            // when lifecycleScope ends with the fragment, passes a non-null cause
                            // and returns above, so no result is sent.
                            dismiss()
                            parentFragmentManager.setFragmentResult(
                                RESULT_KEY,
                                bundleOf(
                                    PARAM_ACTION to ACTION_BACK_DETAIL
                                )
                            )
                        }.onEach {
                            // SpanUtils.create() applies the text to the bound view itself
                            SpanUtils.with(tvPaySubtitle).run {
                                // Each tick rebuilds the whole subtitle: the remaining seconds,
                                // such as "4s", in the primary color, followed by the fixed
                                // trailing text.
                                append("${it}s")
                                setForegroundColor(
                                    ResourcesCompat.getColor(
                                        resources,
                                        R.color.colorPrimary,
                                        context?.theme
                                    )
                                )
                                append("后自动跳转云音箱详情")
                            }.create()
                        }.launchIn(lifecycleScope)
                    // Hidden because this status leaves by itself once the countdown ends.
                    tvRetry.visibility = View.GONE
                }

                "6" -> {
                    ivPayResult.setImageResource(R.mipmap.ic_pay_device_timeout)
                    tvPayTitle.text = "交易超时"
                }

                else -> tvPayTitle.text = "支付失败"
            }
            // Used by every status except "2", where the button is hidden; for "0" the caller is
            // asked to query again, and for other statuses it is sent back to payment.
            tvRetry.setOnClickListener {
                dismiss()
                parentFragmentManager.setFragmentResult(
                    RESULT_KEY,
                    bundleOf(PARAM_ACTION to if (payStatus == "0") ACTION_RETRY else ACTION_BACK_PAY)
                )
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog object exists by onStart; from here on, taps outside it no longer close it,
        // and only the button or the countdown sends a result.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
