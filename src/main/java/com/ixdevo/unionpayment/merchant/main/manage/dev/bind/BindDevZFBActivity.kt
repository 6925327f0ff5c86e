/*
 * Binds a device or payment code to a merchant's shop after the user enters a numeric zfb PID,
 * then routes to the next screen based on the result. initBase reads the intent extras and
 * subscribes the presenter. assignView fills the form from those extras, wires the submit button
 * and PID formatting, and loads the zfb sub-merchant id. BindDevPresenter reports back through
 * onBindSucceed, onBindWithDeposit or onBindFailure, and the first two hand off to
 * showResultDialog, which either finishes with RESULT_OK, opens sound configuration, or shows a
 * dialog that counts down and then navigates. The companion checkSnNeedOpen is a separate helper
 * that asks the trade service about an SN.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.bind

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.ixdevo.base.BaseActivity
import com.ixdevo.coroutine.utils.load
import com.ixdevo.coroutine.utils.then
import com.ixdevo.ext.toastError
import com.ixdevo.permission.PermissionScene
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityBindDeviceZfbBinding
import com.ixdevo.unionpayment.merchant.databinding.DialogBindSuccessBinding
import com.ixdevo.unionpayment.merchant.main.manage.dev.CashDeviceType
import com.ixdevo.unionpayment.merchant.main.manage.dev.EQrCodeType
import com.ixdevo.unionpayment.merchant.main.manage.dev.details.MerchantCashQrcodeActivity
import com.ixdevo.unionpayment.merchant.main.manage.sound.SoundConfigStepOneActivity
import com.ixdevo.unionpayment.merchant.model.dev.BindDeviceRsp
import com.ixdevo.unionpayment.merchant.model.dev.DeviceItemBean
import com.ixdevo.unionpayment.merchant.model.merchant.BindDeviceBean
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean
import com.ixdevo.unionpayment.merchant.model.store.ShopDataBean
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import com.ixdevo.unionpayment.merchant.service.api.tradeService
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils.OnCountDownFinishListener
import com.ixdevo.unionpayment.merchant.utils.CountDownUtils.OnSendNextListener
import com.ixdevo.unionpayment.merchant.widget.dialog.CommonDialog
import com.ixdevo.util.StringUtils
import com.ixdevo.util.saveImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BindDevZFBActivity : BaseActivity(), BindDevContract.View {

    companion object {

        /**
         * 检测设备SN是否需要开通
         */
        fun checkSnNeedOpen(
            lifecycleOwner: LifecycleOwner,
            sn: String?,
            result: (Pair<Boolean, String?>) -> Unit
        ) {
            // runCatching turns a thrown request error into null, so a failed call reaches the
            // then block as a null response instead of propagating.
            lifecycleOwner.load {
                    runCatching {
                        tradeService.checkDeviceIsZFB(mapOf("tusn" to sn.orEmpty()))
                    }.getOrNull()
                }
                .then { resp ->
                    resp?.toastError()

                    val data = resp?.data

                    // Only a true matchRuyiSN yields true, paired with the server's tusn; a null
                    // response, null data or false flag yields false paired with the caller's own
                    // sn, e.g. a network failure for "A1" gives (false, "A1").
                    result(
                        if (data?.matchRuyiSN == true) {
                            true to resp?.data?.tusn
                        } else {
                            false to sn
                        }
                    )
                }
        }
    }

    /**
     * Assigned in assignView; touching it before that throws because it is lateinit.
     */
    lateinit var dataBinding: ActivityBindDeviceZfbBinding

    //绑定模式
    private var mBindType: Int = 0
    private var mDeviceName: String? = null
    private var mDeviceSN: String? = null
    private var mDeviceType: CashDeviceType? = null
    /**
     * Must be present in the intent: assignView and doBind dereference it with !!, so a launch
     * without a ShopDataBean extra crashes.
     */
    private var mTargetShop: ShopDataBean? = null //目标绑定的门店
    private var mTargetSite: CashSiteBean? = null //目标绑定门店的营业场地

    private var presenter: BindDevPresenter? = null

    /**
     * Created in initDialog during assignView, before any bind callback can arrive;
     * showResultDialog relies on that with !!.
     */
    private var resultSuccssDialog: CommonDialog<DialogBindSuccessBinding>? = null

    override fun initBase() {
        super.initBase()
        presenter = BindDevPresenter()
        // Subscribed first so the presenter exists before doBind can be clicked.
        presenter!!.subscribe(this, this)

        // A value of 1 takes the direct branch in showResultDialog; any other value, including the
        // default 0, takes the device/QR-code branch.
        mBindType = intent.getIntExtra("BIND_TYPE", 0)
        // Extras are keyed by each class's simple name and cast as nullable, so a missing extra
        // leaves the field null.
        mDeviceType = intent.getSerializableExtra(CashDeviceType::class.java.simpleName) as CashDeviceType?
        mTargetShop = intent.getSerializableExtra(ShopDataBean::class.java.simpleName) as ShopDataBean?
        mTargetSite = intent.getSerializableExtra(CashSiteBean::class.java.simpleName) as CashSiteBean?

        mDeviceName = intent.getStringExtra("BIND_DEVICE_NAME")
        mDeviceSN = intent.getStringExtra("BIND_DEVICE_SN")
    }

    override fun assignView(savedInstanceState: Bundle?) {
        // Binds to the root_view already in the content view instead of inflating a second layout.
        dataBinding = ActivityBindDeviceZfbBinding.bind(findViewById(R.id.root_view))
        initDialog()

        dataBinding.cuMerchantId.setValueText(mTargetShop!!.merchantId)
        dataBinding.cuDeviceId.setValueText(mDeviceSN)

        dataBinding.tvSubmit.setOnClickListener { doBind() }

        // Restricts the PID field to digits; spaces come only from the formatter below.
        dataBinding.cuZfbPid.setInputType(InputType.TYPE_CLASS_NUMBER)

        dataBinding.cuZfbPid.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var enable = true
                // Submit is disabled whenever the field is empty and enabled as soon as it holds
                // any character.
                if ((s?.length ?: 0) <= 0) {
                    enable = false
                }

                dataBinding.tvSubmit.isEnabled = enable

                // Setting text here fires afterTextChanged again; the equality check ends that
                // loop once the text is already formatted, and the cursor is moved to the end so
                // typing continues after the inserted spaces.
                if ((s?.length ?: 0) > 3) {
                    val oldTogether = s.toString()
                    val newTogether = StringUtils.addSpaceByCredit(oldTogether)

                    if (newTogether != oldTogether) {
                        dataBinding.cuZfbPid.setValueText(newTogether)
                        dataBinding.cuZfbPid.editView.setSelection(newTogether.length)
                    }
                }
            }
        })

        // Returning true consumes the long press so no click follows it.
        dataBinding.getZfbQr.setOnLongClickListener {
            saveQrImage()

            true
        }

        loadZfbMerchant()
    }

    private fun doBind() {
        // Spaces added by the formatter are stripped so the PID is sent as bare digits; the site's
        // cashierAreaNo is null when no site extra was given.
        presenter!!.bind(
            mBindType,
            mDeviceType,
            BindDeviceBean(
                mTargetShop!!.merchantId,
                mDeviceSN,
                mDeviceName,
                mTargetSite?.cashierAreaNo,
                dataBinding.cuZfbPid.editText.replace(" ", "")
            ),
            1
        )
    }

    private fun loadZfbMerchant() {
        lifecycleScope.launch {
            // On failure the error is printed and subMchId becomes null, so the field is set to
            // null rather than the screen crashing.
            val subMchId = runCatching {
                merchantInfoService.getZfbSubMchId().data?.zfbSubMchId
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()


            withContext(Dispatchers.Main) {
                dataBinding.cuZfbMerchant.setValueText(subMchId)
            }
        }
    }

    private fun saveQrImage() {
        // Decodes the QR image bundled in res/raw and saves it under the SAVE_ZFB_QR_CODE
        // permission scene.
        val bitmap = BitmapFactory.decodeResource(resources, R.raw.zfb_pid_qr)
        bitmap.saveImage(this, PermissionScene.SAVE_ZFB_QR_CODE)
    }

    private fun initDialog() {
        //初始化结果弹窗
        resultSuccssDialog = CommonDialog(this, R.layout.dialog_bind_success)
    }

    /**
     * Returns the device type to the caller under the CashDeviceType simple-name key, then closes
     * this screen.
     */
    private fun onResultOk(deviceType: CashDeviceType) {
        val intent = Intent()
        intent.putExtra(CashDeviceType::class.java.simpleName, deviceType)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Unbind events need no action on this screen.
     */
    override fun OnUnbindToMerchant(sn: String) {

    }

    override fun onBindSucceed(bindType: Int, deviceType: CashDeviceType, rsp: BindDeviceRsp) {
        showResultDialog(bindType, deviceType, rsp, null)
    }

    /**
     * With bindType 1 a wifi device opens sound configuration and anything else returns RESULT_OK
     * at once; otherwise a device returns at once, and a payment code with data shows the
     * countdown dialog.
     */
    private fun showResultDialog(bindType: Int, deviceType: CashDeviceType, rsp: BindDeviceRsp, info: String?) {
        //处理绑定的结果
        if (bindType == 1) {
            if (rsp.isWifiDevice) {
                SoundConfigStepOneActivity.open(this)
                finish()
            } else {
                onResultOk(deviceType)
            }
        } else {
            // Checks the intent's mDeviceType rather than the deviceType parameter, and crashes if
            // that extra was missing.
            if (mDeviceType!!.isDevice) {
                //设备类型 直接退出
                onResultOk(deviceType)
            } else {
                //收款码类型
                val sendNextListener = OnSendNextListener { sourceText, second ->
                    resultSuccssDialog!!.dataBinding
                        .tvGoto.text = Html.fromHtml(java.lang.String.format(sourceText!!, second))
                    true
                }

                val data = rsp.data
                // Without response data there is no code to show, so the screen returns
                // immediately.
                if (null == data) {
                    onResultOk(deviceType)
                    return
                }
                var listener: OnCountDownFinishListener?
                var text: String? = null

                // Picks the countdown text and the action run when it ends: sound-box codes return
                // or open wifi configuration, and any other code type opens the collection QR
                // page.
                when (data.qrcodeTypeEnum) {
                    EQrCodeType.CODE_SOUND_BOX -> {
                        if (rsp.isWifiDevice) {
                            text = "<font color='#ffae00'>%1ss</font>后自动跳转到云音箱配网页面"
                            listener = OnCountDownFinishListener {
                                SoundConfigStepOneActivity.open(this)
                                finish()
                            }
                        } else {
                            text = "<font color='#ffae00'>%1ss</font>后自动返回设备管理页面"
                            listener = OnCountDownFinishListener { onResultOk(deviceType) }
                        }
                    }
                    EQrCodeType.ALIC_SOUND_BOX -> {
                        text = "<font color='#ffae00'>%1ss</font>后自动返回设备管理页面"
                        listener = OnCountDownFinishListener { onResultOk(deviceType) }
                    }
                    else -> {
                        text = "<font color='#ffae00'>%1ss</font>后自动跳转收款二维码页面"
                        listener = OnCountDownFinishListener {
                            // Falls back to the shop's merchantName when the response carries an
                            // empty one.
                            MerchantCashQrcodeActivity.open(
                                this,
                                DeviceItemBean(
                                    data.qrcodeNum,
                                    data.qrcodeType,
                                    if (TextUtils.isEmpty(data.merchantName)) {
                                        mTargetShop!!.merchantName
                                    } else {
                                        data.merchantName
                                    },
                                    "",
                                    ""
                                )
                            )
                            finish()
                        }
                    }
                }

                // Counts down from 3 seconds; the work is added to compositeDisposable so it can
                // be disposed together with the activity's other subscriptions.
                CountDownUtils.start(
                    resultSuccssDialog!!.dataBinding.tvGoto,
                    3,
                    text,
                    compositeDisposable,
                    listener,
                    sendNextListener
                )

                resultSuccssDialog!!.show()

                // Only onBindWithDeposit supplies info, so the deposit line is made visible only
                // on that path and only when the text is non-empty.
                if (!TextUtils.isEmpty(info)) {
                    resultSuccssDialog!!.dataBinding.tvInfo.visibility = View.VISIBLE
                    resultSuccssDialog!!.dataBinding.tvInfo.text = BindKtx.buildBindInfo(info!!)
                }
            }
        }
    }

    override fun onBindWithDeposit(
        bindType: Int,
        deviceType: CashDeviceType,
        rsp: BindDeviceRsp,
        info: String
    ) {
        // Same routing as a plain success, plus the deposit info shown in the dialog.
        showResultDialog(bindType, deviceType, rsp, info)
    }

    override fun onBindFailure(bindType: Int, deviceType: CashDeviceType, msg: String) {
        // A failed bind only shows the message; the form stays open for another attempt.
        showErrorToast(msg)
    }

    override fun getLayoutResID(): Int {
        // Supplies the layout whose root_view assignView binds to.
        return R.layout.activity_bind_device_zfb
    }
}
