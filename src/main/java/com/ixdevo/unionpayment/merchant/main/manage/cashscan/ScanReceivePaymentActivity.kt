/*
 * Shows a QR code for a fixed amount passed in by the launching screen, then polls the payment
 * status of the order behind that code. The launch amount is read in initBase, the view is bound
 * and the first code is requested in assignView, and each code result starts a poll for its order
 * id. Poll results either end the screen, request a fresh code, or show a success dialog. That
 * dialog returns to InputAmountActivity when its button is tapped or its five-second countdown
 * ends.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashscan

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.base.BaseActivity
import com.ixdevo.base.utils.QRcodeUtil
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityScanReceivePaymentBinding
import com.ixdevo.unionpayment.merchant.databinding.DialogStatusSuccessBinding
import com.ixdevo.unionpayment.merchant.main.cash.InputAmountActivity
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils
import com.ixdevo.unionpayment.merchant.widget.dialog.CommonDialog
import com.ixdevo.unionpayment.pay.ApiEncryptionViewModel
import com.ixdevo.util.yuan2fen

class ScanReceivePaymentActivity : BaseActivity() {

    private lateinit var dataBinding: ActivityScanReceivePaymentBinding
    override fun getLayoutResID(): Int = R.layout.activity_scan_receive_payment

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Status and navigation bars take the two ends of the theme colour.
        window.statusBarColor = resources.getColor(R.color.primary_them_end)


        window.navigationBarColor = resources.getColor(R.color.primary_them_start)

    }

    companion object {
        @JvmStatic
        fun open(context: Context, amount: Double) {
            val intent = Intent(context, ScanReceivePaymentActivity::class.java)
            intent.putExtra(EXTRA_ORIGIN_AMOUNT, amount)
            context.startActivity(intent)
        }

        private const val EXTRA_ORIGIN_AMOUNT = "EXTRA_ORIGIN_AMOUNT"
    }

    private var amount = 0.0

    override fun initBase() {
        // A missing extra reads as 0.0, so this screen closes straight away.
        amount = intent.getDoubleExtra(EXTRA_ORIGIN_AMOUNT, 0.0)
        if (amount <= 0.00) {
            finish()
        }
    }

    override fun assignView(savedInstanceState: Bundle?) {
        // Binds to the root_view that the base class has already inflated from getLayoutResID.
        dataBinding = ActivityScanReceivePaymentBinding.bind(findViewById(R.id.root_view))

        dataBinding.tvRefresh.setOnClickListener {
            flag = false
            generateQrCode()
        }

        // Shows the Double as it prints, so 12.5 appears as "12.5".
        dataBinding.tvToShowQrCodeFixAmount.text = amount.toString()

        generateQrCode()
    }


    private val viewModel: ApiEncryptionViewModel by viewModels()

    private fun generateQrCode() {
        flag = true
        // The amount is passed through yuan2fen as a string.
        val data = viewModel.getPayCode("DCPAY", yuan2fen(amount.toString()), "0", "收款码")
        data.observe(this) {
            // Null results are skipped, so no order id is stored and no poll starts.
            if (it == null) {
                return@observe
            }
            // The bitmap is 174dp square and uses ic_qrcode_type_digital_square as its overlay
            // image.
            val bitmap = QRcodeUtil.createQRImage(
                it.tdcode, SizeUtils.dp2px(174f), SizeUtils.dp2px(174f), BitmapFactory.decodeResource(
                    resources, R.drawable.ic_qrcode_type_digital_square
                )
            )
            orderId = it.leshuaOrderId
            dataBinding.ivToShowQrCode.setImageBitmap(bitmap)
            queryPayResult()
        }
    }

    private var flag = false
    private var orderId: String? = null
    private var pollStatus: LiveData<*>? = null
    private fun queryPayResult() {
        // With no order id there is nothing to poll, so the method returns quietly.
        val leshuaId = orderId?.takeIf { it.isNotEmpty() } ?: return
        // Detaches the previous poll stream, so only the newest order drives the screen.
        pollStatus?.removeObservers(this)
        val data = viewModel.pollPayStatus(leshuaId)
        pollStatus = data
        data.observe(this) {
            // Status values other than the four listed here are ignored.
            when (it) {
                "8" -> {
                    finish()
                    ToastUtils.showShort("支付失败")
                }

                "6" -> {
                    finish()
                    ToastUtils.showShort("订单关闭")
                }

                "0" -> {
                    // This status requests a new code, which in turn starts a new poll.
                    generateQrCode()
                }

                "2" -> {
                    showSuccessDialog()
                }
            }
        }
    }

    private var resultSuccessDialog: CommonDialog<DialogStatusSuccessBinding>? = null

    private fun showSuccessDialog() {
        // The dialog is built once and reused, so its amount and button listener are set only on
        // the first success.
        if (resultSuccessDialog == null) {
            resultSuccessDialog =
                CommonDialog<DialogStatusSuccessBinding>(this, R.layout.dialog_status_success)

            resultSuccessDialog!!.dataBinding.tvAmount.text = amount.toString()

            resultSuccessDialog!!.dataBinding.btnConfirm.setOnClickListener {
                onDismiss()
            }

        }

        resultSuccessDialog?.let {
            // The countdown runs five seconds, is tied to compositeDisposable, and calls onDismiss
            // when it ends.
            CountDownUtils.start(
                it.dataBinding.tvContent,
                5,
                "收款成功，<font color='#FFAE00'>%1ss</font>后自动返回",
                compositeDisposable,
                {
                    onDismiss()
                }) { format, second ->
                resultSuccessDialog!!.dataBinding.tvContent.text =
                    Html.fromHtml(String.format(format!!, second))
                true
            }
            it.show()
        }
    }

    private fun onDismiss() {
        // Does nothing unless the success dialog exists.
        val resultSuccessDialog = resultSuccessDialog ?: return
        resultSuccessDialog.dismiss()
        val intent = Intent(this, InputAmountActivity::class.java)
        // CLEAR_TOP brings back an existing InputAmountActivity in this task and removes the
        // activities above it, including this one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        startActivity(intent)
    }
}
