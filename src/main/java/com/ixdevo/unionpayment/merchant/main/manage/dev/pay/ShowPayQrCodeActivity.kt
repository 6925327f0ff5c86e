/*
 * Shows a payment QR code for a device deposit and lets the user check the payment result or save
 * the code as an image. On creation the activity reads the pay type and device from its intent. It
 * requests a pay code from the view model, stores the returned order id and has the view model
 * render the QR bitmap into the LiveData observed here. A ten-second countdown then enables the
 * result query, which polls status and opens CheckPayResultDialog. The dialog's choice comes back
 * through a fragment result listener and either retries the query, rebuilds the device screens or
 * finishes.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.pay

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SpanUtils
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.permission.PermissionScene
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityPayDeviceQrBinding
import com.ixdevo.unionpayment.merchant.databinding.SavePayDeviceQrCodeBinding
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDevSimpleType
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDeviceType
import com.ixdevo.unionpayment.merchant.main.manage.dev.DeviceManagerCenterActivity
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.DeviceDetailsActivity
import com.ixdevo.unionpayment.merchant.model.dev.DeviceItemBean
import com.ixdevo.util.UIUtil
import com.ixdevo.util.saveImage
import com.ixdevo.util.yuan2fen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShowPayQrCodeActivity : BaseKoinActivity() {
    private val viewModel by viewModel<ShowPayQrCodeViewModel>()

    /**
     * Set only when a pay code arrives; queryPayResult returns at once while it is null or empty,
     * so queries before that do nothing.
     */
    private var leshuaOrderId: String? = null

    /**
     * Null when the extra is missing or is not a DeviceItemBean; later uses fall back, for example
     * sn becomes "".
     */
    private val deviceItem by lazy {
        intent.getSerializableExtra(PARAM_DEVICE) as? DeviceItemBean
    }

    /**
     * Used in three places: the on-screen amount, yuan2fen for the request, and the saved image.
     */
    private val amount by lazy {
        deviceItem?.depositAmount ?: "0"
    }

    /**
     * Every branch compares against "WXZF" only, so any other value, including an unexpected one,
     * selects the other title, background and logo.
     */
    private val payType by lazy {
        intent.getStringExtra(PARAM_PAY_TYPE) ?: "WXZF"
    }

    companion object {
        private const val PARAM_PAY_TYPE = "param_pay_type"
        private const val PARAM_DEVICE = "param_device"
        private const val PARAM_TYPE = "param_type"

        /**
         * The device and type travel as serializable extras and are read back lazily; PARAM_TYPE
         * is read only in the ACTION_BACK_DETAIL branch.
         */
        @JvmStatic
        fun startThis(payType: String, type: CashDevSimpleType?, item: DeviceItemBean?, context: Context) {
            val intent = Intent(context, ShowPayQrCodeActivity::class.java)
            intent.putExtra(PARAM_PAY_TYPE, payType)
            intent.putExtra(PARAM_DEVICE, item)
            intent.putExtra(PARAM_TYPE, type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityPayDeviceQrBinding>(
            this,
            R.layout.activity_pay_device_qr
        )

        initToolbar()

        SpanUtils.with(binding.tvAmount)
            .append("￥")
            .setFontSize(20, true)
            .append(amount)
            .setFontSize(28, true)
            .create()

        SpanUtils.with(binding.tvTimeInfo)
            .append("请在")
            .append("180S")
            .setForegroundColor(Color.parseColor("#FA9F43"))
            .append("内完成付款，超时需重新发起支付")
            .create()

        // Download is enabled once a pay code arrives, and query once the countdown completes;
        // until then clicks cannot fire.
        binding.flQueryResult.isEnabled = false
        binding.flDownQrCode.isEnabled = false

        // Registered before generateQrCode so the bitmap posted by loadQrCode reaches ivQrCode.
        viewModel.qrCodeLiveData.observe(this) {
            binding.ivQrCode.setImageBitmap(it)
        }

        binding.flDownQrCode.setOnClickListener { view ->
            YkAutoTrackHelper.trackViewOnClick(view)
            // The drawable is read at click time, so it holds whatever bitmap loadQrCode has
            // delivered by then.
            val drawable = binding.ivQrCode.drawable
            val bg = if (payType == "WXZF") {
                R.mipmap.bg_save_device_qr_wx
            } else {
                R.mipmap.bg_save_device_qr_zfb
            }
            saveQrCode(amount, drawable, bg, deviceItem?.sn ?: "")
        }

        binding.flQueryResult.setOnClickListener { view ->
            YkAutoTrackHelper.trackViewOnClick(view)
            queryPayResult()
        }

        val typeString = getString(
            if (payType == "WXZF") R.string.we_chat else R.string.ali_pay
        )

        binding.tvDeviceQrTitle.text =
            getString(R.string.device_qr_title, typeString)

        // The listener is bound to this activity's lifecycle, so the dialog's result is delivered
        // only while the screen is at least started.
        supportFragmentManager.setFragmentResultListener(
            CheckPayResultDialog.RESULT_KEY,
            this
        ) { _, bundle ->
            val action = bundle.getInt(CheckPayResultDialog.PARAM_ACTION, CheckPayResultDialog.ACTION_BACK_PAY)
            // When the bundle has no action, the default ACTION_BACK_PAY closes the screen.
            when (action) {
                CheckPayResultDialog.ACTION_RETRY -> {
                    // 刷新
                    queryPayResult(true)
                }
                CheckPayResultDialog.ACTION_BACK_DETAIL -> {
                    // CLEAR_TOP removes screens above an existing manager center, and the details
                    // intent is stacked on top, so leaving details returns to the manager center.
                    val intent = Intent(this, DeviceManagerCenterActivity::class.java)
                    intent.putExtra(CashDeviceType::class.java.simpleName, CashDeviceType.CLOUD_SOUND)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    deviceItem?.setHasPay()
                    deviceItem?.setWillCheck("0")
                    val type = this@ShowPayQrCodeActivity.intent.getSerializableExtra(PARAM_TYPE) as? CashDevSimpleType
                    startActivities(
                        arrayOf(
                            intent,
                            DeviceDetailsActivity.getIntent(this, type, deviceItem)
                        )
                    )
                }
                CheckPayResultDialog.ACTION_BACK_PAY -> {
                    // 完成
                    finish()
                }
            }
        }

        generateQrCode(binding)
    }

    private fun generateQrCode(binding: ActivityPayDeviceQrBinding) {
        try {
            showLoading()
            // The observer dismisses loading for any result. On null nothing is enabled, so
            // download stays off, no countdown runs and no order id is stored.
            viewModel.getPayCode(
                payType,
                amount.yuan2fen(),
                "0",
                "收款码",
                801,
                deviceItem?.sn
            ).observe(this) {
                dismissLoading()
                if (it != null) {
                    binding.flDownQrCode.isEnabled = true

                    leshuaOrderId = it.leshuaOrderId

                    viewModel.loadQrCode(
                        it.tdcode,
                        if (payType == "WXZF") R.mipmap.ic_pay_device_logo_wx else R.mipmap.ic_pay_device_logo_zfb
                    )
                    // The countdown begins only after a successful pay code, so querying always
                    // has an order id.
                    startTime(binding)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isLast is true only from the dialog's retry action.
     */
    private fun queryPayResult(isLast: Boolean = false) {
        val orderId = leshuaOrderId?.takeIf {
            it.isNotEmpty()
        } ?: return

        viewModel.pollPayStatus(orderId, 0, "0").observe(this) {
            // On that retry path a status of "0" is shown as "6"; on a first query "0" passes
            // through unchanged, and other values pass through in both cases.
            val result = if (isLast && it == "0") {
                "6"
            } else {
                it
            }

            CheckPayResultDialog.newInstance(result)
                .show(supportFragmentManager, "result")
        }
    }

    private fun startTime(binding: ActivityPayDeviceQrBinding) {
        // Emits 10, 9, … 1 with a one-second delay after each. The label reads "查询交易结果(10S)" down
        // to "(1S)", and completion fires about ten seconds after start.
        flow {
            for (i in 10 downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart {
                // Disables the query again in case the countdown is restarted while it was
                // enabled.
                binding.flQueryResult.isEnabled = false
            }
            .onCompletion {
                binding.flQueryResult.isEnabled = true
                binding.tvQueryTime.text = "查询交易结果"
            }.onEach {
                binding.tvQueryTime.text = "查询交易结果($it${"S"})"
            }.launchIn(lifecycleScope)
    }

    /**
     * 保存二维码信息
     */
    private fun saveQrCode(
        amount: String,
        qr: Drawable?,
        bgRes: Int,
        deviceId: String
    ) {
        // Inflated with no parent and never attached, so it must be measured and laid out by hand.
        // Without that its size would be zero and there would be nothing to render.
        val view =
            layoutInflater.inflate(R.layout.save_pay_device_qr_code, null)
        // EXACTLY fixes the image at 375 by 475 dp converted to pixels, independent of the screen
        // layout.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                UIUtil.dip2px(this, 375.0),
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(
                UIUtil.dip2px(this, 475.0),
                View.MeasureSpec.EXACTLY
            )
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // If binding fails nothing is saved and no error is shown.
        val binding = DataBindingUtil.bind<SavePayDeviceQrCodeBinding>(view) ?: return

        view.setBackgroundResource(bgRes)

        binding.ivQrCode.setImageDrawable(qr)

        binding.tvDeviceInfo.text = "云音箱$deviceId" + "机具服务费"

        SpanUtils.with(binding.tvAmount)
            .append("￥")
            .setFontSize(18, true)
            .append(amount)
            .setFontSize(28, true)
            .create()
        // Called after the background, QR and texts are set so the saved image contains them; the
        // permission scene is passed along to saveImage.
        view.saveImage(PermissionScene.SAVE_DEVICE_QR_CODE)
    }

}
