/*
 * Takes a scanned customer payment code and charges the amount passed in the intent, using
 * ApiEncryptionViewModel.scanToPay followed by pollPayStatus on the returned order id. A loading
 * dialog covers that wait, and then a success or failure dialog counts down from 5 before closing
 * the screen. initBase reads the amounts, subscribes the presenter and builds the dialogs before
 * assignView binds the layout and calls loadData. Every dialog handler that finishes the screen
 * first sets isAutoPop, which onDestroy reads to decide whether to log a user-exit event.
 */
package com.ixdevo.unionpayment.merchant.main.cash

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels

import com.ixdevo.apm.portrait.PortraitInitializer
import com.ixdevo.lib.scan.MLQrScanActivity
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.constant.T0Mode
import com.ixdevo.unionpayment.merchant.databinding.DialogStatusFailureBinding
import com.ixdevo.unionpayment.merchant.databinding.DialogStatusLoadingBinding
import com.ixdevo.unionpayment.merchant.databinding.DialogStatusSuccessBinding
import com.ixdevo.unionpayment.merchant.databinding.FragmentScanCashBinding
import com.ixdevo.unionpayment.merchant.main.manage.cashscan.ScanReceivePaymentActivity
import com.ixdevo.unionpayment.merchant.service.LocationManager
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils
import com.ixdevo.unionpayment.merchant.widget.dialog.CommonDialog
import com.ixdevo.unionpayment.pay.ApiEncryptionViewModel
import com.ixdevo.util.fen2yuan

class ScanCashActivity : MLQrScanActivity(), ScanCashContract.View {

    private lateinit var dataBinding: FragmentScanCashBinding

    private var queryResultDialog: CommonDialog<DialogStatusLoadingBinding>? = null
    private var resultSuccessDialog: CommonDialog<DialogStatusSuccessBinding>? = null
    private var resultFailureDialog: CommonDialog<DialogStatusFailureBinding>? = null

    /**
     * Charged amount, sent to scanToPay and shown through fen2yuan. amountYuan is a separate extra
     * that is shown as-is and passed to ScanReceivePaymentActivity. Both are 0 when their extra is
     * missing.
     */
    private var amount: Long = 0
    private var amountYuan: Double = 0.0
    private val viewModel: ApiEncryptionViewModel by viewModels()
    /**
     * Read on first use in handlerCash, and null if the extra is absent.
     */
    private val cashierAreaNo by lazy { intent.getStringExtra("EXTRA_CASHIER") }

    private var mPresenter: ScanCashPresenter? = null

    // Set when the screen closes itself, so onDestroy only reports exits made by the user
    private var isAutoPop = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.navigationBarColor = Color.TRANSPARENT
    }

    override fun initBase() {
        super.initBase()
        // Must precede initDialog, because the dialogs copy fen2yuan(amount) into their text only
        // once, when they are created.
        amount = intent.getLongExtra("EXTRA_AMOUNT",0)
        amountYuan = intent.getDoubleExtra("EXTRA_ORIGIN_AMOUNT",0.0)
        mPresenter = ScanCashPresenter()
        // The presenter must be subscribed here because assignView later calls loadData through
        // mPresenter!!.
        mPresenter!!.subscribe(this, this)
        initDialog()
        // Started early so getLongitude and getLatitude can be read when scanToPay is called.
        LocationManager.startLocation()
    }

    private fun initDialog(){
        queryResultDialog = CommonDialog(this, R.layout.dialog_status_loading)
        queryResultDialog?.dataBinding?.tvAmount?.text = fen2yuan(amount)
        // Closing this dialog abandons the wait. isAutoPop is set before finish so onDestroy skips
        // the exit event.
        queryResultDialog?.dataBinding?.ivClose?.setOnClickListener {
            queryResultDialog?.dismiss()
            isAutoPop = true
            finish()
        }


        resultSuccessDialog = CommonDialog(this, R.layout.dialog_status_success)
        resultSuccessDialog?.dataBinding?.tvAmount?.text = fen2yuan(amount)
        resultSuccessDialog?.dataBinding?.btnConfirm?.setOnClickListener {
            resultSuccessDialog?.dismiss()
            isAutoPop = true
            finish()
        }


        resultFailureDialog = CommonDialog(this, R.layout.dialog_status_failure)
        // cashFailure later replaces this handler so that the button rescans instead of finishing.
        resultFailureDialog?.dataBinding?.btnConfirm?.setOnClickListener {
            resultFailureDialog?.dismiss()
            isAutoPop = true
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Exits such as a back press never set isAutoPop, so only those are logged here.
        if (!isAutoPop) {
            PortraitInitializer.eventAnalysis("scanner_pay_result", "用户主动退出")
        }
    }

    override fun getLayoutResID(): Int = R.layout.fragment_scan_cash

    override fun assignView(savedInstanceState: Bundle?) {
        super.assignView(savedInstanceState)
        PortraitInitializer.eventAnalysis("enter_scanner_code")

        val view = findViewById<View>(R.id.root_view)
        dataBinding = FragmentScanCashBinding.bind(view)

        setTitle("")
        // Shown with Double.toString, so 10.0 appears as "10.0".
        dataBinding.tvCashNumber.text = amountYuan.toString()

        dataBinding.btnGenerateQrcode.setOnClickListener {
            ScanReceivePaymentActivity.open(this@ScanCashActivity, amountYuan)
        }
        dataBinding.rlDigitalRMB.setOnClickListener {
            ScanReceivePaymentActivity.open(this@ScanCashActivity, amountYuan)
        }

        mPresenter!!.loadData()
    }

    override fun handleResult(result: String) {
        // An empty scan result is ignored, and no dialog opens.
        if (result.isEmpty()) return

        handlerCash(result)
    }

    /**
     * Always the T1 string, which handlerCash passes to scanToPay.
     */
    override fun getT0Status(): String = T0Mode.T1.valueStr


    override fun refreshDigitalCurrency(isShow: Boolean) {
        // INVISIBLE hides these views but still keeps their layout space.
        dataBinding.llTips.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        dataBinding.llBottomContainer.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }
    override fun getAmount(): Long {
        return amount
    }

    private fun handlerCash(transCode: String){
        queryResultDialog?.show()

        // The amount goes out as a string, so 1250 becomes "1250". A bean with a non-empty
        // leshuaOrderId leads to polling. A null bean or an empty id shows the generic failure
        // text.
        val liveData = viewModel.scanToPay(transCode,"$amount",getT0Status(),cashierAreaNo,"扫码收款备注",LocationManager.getLongitude(),LocationManager.getLatitude())
        liveData.observe(this) { bean ->
            if (bean != null && !TextUtils.isEmpty(bean.leshuaOrderId)) {
                queryPayResult(bean.leshuaOrderId)
            } else {
                cashFailure("")
            }
        }
    }

    private fun queryPayResult(orderId: String){
        // handlerCash only passes non-empty ids, so this return is not reached from there.
        val payOrderId = orderId.takeIf { it.isNotEmpty() } ?: return

        val liveData = viewModel.pollPayStatus(payOrderId,50)
        liveData.observe(this) { payStatus ->
            queryResultDialog?.dismiss()

            // "2" shows success and returns early. "6" and "8" become named reasons. Any other
            // value, null included, gives an empty reason and so the generic failure text.
            val errorMsg = when (payStatus) {
                "2" -> {
                    cashSuccess()
                    return@observe
                }
                "6" -> "订单关闭"
                "8" -> "支付失败"
                else -> ""
            }

            cashFailure(errorMsg)
        }
    }

    override fun cashSuccess() {
        // RESULT_OK is set before the dialog appears, so the caller sees success however the
        // screen closes.
        setResult(Activity.RESULT_OK)
        resultSuccessDialog?.let {
            // %d is filled with the remaining count by the second lambda below, and the font tag
            // colours that number.
            val text = "收款成功，<font color='#FFAE00'>%d</font>秒后自动返回"

            // The first lambda closes the dialog and finishes when the countdown ends. The second
            // renders each tick, so time 3 turns the text into "…3秒后自动返回".
            CountDownUtils.start(it.dataBinding.tvContent,5,text, compositeDisposable, {
                resultSuccessDialog?.dismiss()
                isAutoPop = true
                finish()
            }, { message, time ->
                it.dataBinding.tvContent.text = Html.fromHtml(message!!.format(time))
                true
            })

            resultSuccessDialog?.show()
        }

        PortraitInitializer.eventAnalysis("scanner_pay_result")
    }

    override fun resetScan() {
        restartScan()
    }
    override fun cashFailure(reason: String) {
        // A reason is quoted inside the message; for example, "8" gives "收款遇到"支付失败"问题导致失败…".
        val text = if (TextUtils.isEmpty(reason)){
            "收款失败,%d秒后自动返回，请重新收银"
        } else {
            "收款遇到\"$reason\"问题导致失败,%d秒后自动返回，请重新收银"
        }

        queryResultDialog?.dismiss()

        resultFailureDialog?.let {
            // The raw text, with %d unfilled, is set before the dialog shows. No tick lambda is
            // passed here.
            it.dataBinding.tvContent.text = text
            resultFailureDialog?.show()

            CountDownUtils.start(it.dataBinding.tvContent,5,text, compositeDisposable, {
                // If the user already tapped confirm to rescan, the dialog is gone and the ending
                // countdown leaves the screen open.
                if (resultFailureDialog?.isShowing == true) {
                    resultFailureDialog?.dismiss()
                    isAutoPop = true
                    finish()
                }
            })

            // This replaces the initDialog handler, so confirm restarts scanning and isAutoPop
            // stays false.
            it.dataBinding.btnConfirm.setOnClickListener {
                resultFailureDialog?.dismiss()
                resetScan()
            }
        }

        // The event label is the unformatted text, which still contains %d.
        PortraitInitializer.eventAnalysis("scanner_pay_result",text)
    }

}
