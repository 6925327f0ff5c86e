/*
 * Drives the screen for changing a merchant's settlement bank account. It binds the layout to
 * SettleAccountChangeViewModel and labels or hides fields according to the view model's isPrivate,
 * isCompany and isNonLegal flags. Field edits, picker results, OCR results and photo uploads are
 * each wrapped in an update object and passed to viewModel.updateSettleAccountInfo. The view
 * model's settleAccountInfo LiveData is the shared state, and its observer re-checks whether the
 * confirm button can be enabled. On confirm, postModifyRequest is called, and a response with code
 * 0 finishes the screen with RESULT_OK and REFRESH_FLAG set.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.ixdevo.android.regionpicker.pickProvinceCityDistrict
import com.ixdevo.base.BaseKoinActivity
import com.ixdevo.coroutine.utils.load
import com.ixdevo.coroutine.utils.then
import com.ixdevo.log.LeExceptions
import com.ixdevo.permission.PermissionScene
import com.ixdevo.permission.PermissionTool
import com.ixdevo.unionpayment.ext.loadImage
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifySettleBankCardBinding
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.model.bank.BankCardBean
import com.ixdevo.unionpayment.merchant.utils.Chrome
import com.ixdevo.unionpayment.merchant.utils.photo.PhotoPickerUtil
import com.ixdevo.util.ButtonEnableUtils
import com.ixdevo.window.BaseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class ModifySettleBankCardActivity : BaseKoinActivity() {

    /**
     * Assigned at the start of onCreate. Every listener, watcher and callback below reads it, so
     * none of them may run before setContentView.
     */
    internal lateinit var dataBinding: ActivityModifySettleBankCardBinding

    /**
     * Created through viewModels(), so the ViewModel and its settleAccountInfo outlive
     * configuration changes of this activity.
     */
    internal val viewModel: SettleAccountChangeViewModel by viewModels()

    //从选择银行的页面拿到结果
    private val selectBankLauncher =
        registerForActivityResult(SelectBankContract()) {
            // A null result, for example when the user backs out of the bank list, leaves the
            // account info unchanged.
            it?.also { bankInfo ->
                viewModel.updateSettleAccountInfo(PairBankUpdate(bankInfo))
            }
        }

    /**
     * Launched from the branch field with a (bankCode, bankCityCode) pair. As with the bank
     * picker, a null result is ignored.
     */
    private val selectBankBranchLauncher =
        registerForActivityResult(SelectBankBranchContract()) {
            it?.also { bankBranchInfo ->
                viewModel.updateSettleAccountInfo(PairSettleUpdate(bankBranchInfo))
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because dataBinding is lateinit and every line below dereferences it.
        dataBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_modify_settle_bank_card)
        initToolbar()
        // Without a lifecycle owner, LiveData used in the layout's binding expressions through vm
        // would not refresh the views.
        dataBinding.lifecycleOwner = this
        dataBinding.vm = viewModel
        // With isPrivate, the card field is labelled as a bank card number and the payee as the
        // receiver. Otherwise it is labelled as a corporate account number and the payee as the
        // company name.
        dataBinding.bankLayout.cuCardNumb.setKeyText(if (viewModel.isPrivate) "银行卡号" else "对公账号")
        dataBinding.bankLayout.cuCardNumb.setValueHint(if (viewModel.isPrivate) "银行卡号" else "请输入对公账号")
        dataBinding.bankLayout.cuPayeeName.setKeyText(if (viewModel.isPrivate) "收款人" else "企业名称")
        if (viewModel.isCompany) {
            dataBinding.bankLayout.cuBankNode.setValueHint("请选择银行网点")
        }
        // Only in the non-legal case is the payee name made editable here and watched. Each edit
        // is pushed to the view model as a LegalNameUpdate.
        if (viewModel.isNonLegal) {
            dataBinding.bankLayout.cuPayeeName.setEditEnable(true)
            dataBinding.bankLayout.cuPayeeName.editView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        //do nothing
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        //do nothing
                    }

                    override fun afterTextChanged(s: Editable?) {

                        // Passes the whole current Editable, possibly null, so the update object
                        // decides how to read it.
                        viewModel.updateSettleAccountInfo(LegalNameUpdate(s))
                    }

                })
        }
        dataBinding.bankLayout.cuCardNumb.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Every keystroke in the card number field produces a BankCardIdUpdate, so the
                // state always holds the latest typed number.
                viewModel.updateSettleAccountInfo(BankCardIdUpdate(s))
            }

        })
        // Seeds the payee name from the current state. If settleAccountInfo has no value yet, null
        // is passed.
        dataBinding.bankLayout.cuPayeeName.setValueText(
            viewModel.settleAccountInfo.value?.legalName
        )
        // The fields tracked for the confirm button differ: the private case tracks phone and SMS
        // code, while the other case tracks the bank branch instead.
        val buttonEnableUtils = if (viewModel.isPrivate) {
            ButtonEnableUtils.create(
                dataBinding.btnConfirm,
                dataBinding.bankLayout.cuCardNumb.editView,
                dataBinding.bankLayout.cuBankName.editView,
                dataBinding.bankLayout.cuBankAddr.editView,
                dataBinding.bankLayout.cuPhoneNum.editView,
                dataBinding.bankLayout.culSmsCode.editView
            )
        } else {
            ButtonEnableUtils.create(
                dataBinding.btnConfirm,
                dataBinding.bankLayout.cuCardNumb.editView,
                dataBinding.bankLayout.cuBankName.editView,
                dataBinding.bankLayout.cuBankAddr.editView,
                dataBinding.bankLayout.cuBankNode.editView
            )
        }

        // For company accounts the phone and SMS rows are hidden and get no watchers, so
        // BankBindMobileUpdate and SmsCodeUpdate are never sent.
        if (viewModel.isCompany) {
            dataBinding.bankLayout.cuPhoneNum.visibility = View.GONE
            dataBinding.bankLayout.culSmsCode.visibility = View.GONE
        } else {
            dataBinding.bankLayout.cuPhoneNum.editView.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateSettleAccountInfo(BankBindMobileUpdate(s))
                }

            })
            dataBinding.bankLayout.culSmsCode.editView.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.updateSettleAccountInfo(SmsCodeUpdate(s))
                }

            })
        }

        // Adds the picture check to the field check, so filled text fields alone cannot satisfy
        // the button logic while required pictures are missing.
        buttonEnableUtils.extraListener = { checkImageUpload() }
        // Re-runs on every settleAccountInfo change. Picture uploads change only this state and
        // touch no edit view, so without this observer they would not re-evaluate the button.
        viewModel.settleAccountInfo.observe(this, EnableButtonUpdate(buttonEnableUtils))
        // Opens the authorization letter page through the Chrome helper.
        dataBinding.tvDownAuth.setOnClickListener {
            Chrome.openWeb(
                it.context,
                "https://h5.merchant-portal.example/wap/sfb-h5/#/confirmBook"
            )
        }
        setListener()

        // Asks the view model whether a warning is needed. The tip dialog opens only when the
        // result is true.
        load {
            viewModel.updateBankInfoPopup()
        }.then { needTip ->
            if (needTip) {
                showChangeSettleAccountTipDialog()
            }
        }
        // Runs only when the previous change was rejected, and pre-fills the bank fields from the
        // last submitted content.
        if (viewModel.changeSettle?.isReject == true) {
            showLoading()
            load {
                kotlin.runCatching {
                    val resp = viewModel.getLastUpdateSettleAccountContent()
                    // Keeps the old data only when its settleAccountType is non-blank and equals
                    // the current settleType. For example, old data of a different type yields
                    // null and nothing is pre-filled.
                    resp?.data?.takeIf {
                        !it.settleAccountType.isNullOrBlank() &&
                                it.settleAccountType == viewModel.settleType
                    }
                }.getOrNull()
            }.then { info ->
                dismissLoading()
                if (info != null) {
                    viewModel.updateSettleAccountInfo {
                        // copy replaces only the bank-related fields, so phone, pictures and other
                        // entries already in the state are kept.
                        copy(
                            bankCardId = info.bankCardId,
                            bankName = info.bankName,
                            bankCode = info.bankCode,
                            bankCityCode = info.bankCityCode,
                            branchCode = info.branchCode,
                            branchName = info.branchName
                        )
                    }
                }
            }
        }
    }

    /**
     * Reads the trimmed phone number. An empty value shows a toast and sends no request. The
     * countdown starts only when the view model invokes the callback.
     */
    private fun sendCode(textView: TextView) {
        try {
            val phone = dataBinding.bankLayout.cuPhoneNum.editText.trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请先输入手机号")
                return
            }
            viewModel.sendSmsCode(phone) { startTime(textView) }
        } catch (e: Exception) {
            // Any exception is reported to LeExceptions instead of propagating out of the click
            // handler.
            LeExceptions.onException(e)
        }
    }

    private fun showChangeSettleAccountTipDialog() {
        val title = "温馨提示"
        val content = "修改结算卡可能导致您当前参与的银行活动补贴无法享受，请谨慎操作。\n" +
                "*重启补贴需联系星付运营处理"
        val btnText = "知道了"
        // Passing null as cancelText leaves the user only the acknowledge button.
        BaseDialog.Builder(this)
            .title(title)
            .content(content)
            .confirmText(btnText).cancelText(null)
            .onActionListener(ChangeSettleAccountTipDialogListener()).show()
    }

    private fun setListener() {

        // Both ID card sides first request the ACCOUNT_PIC permission, then open the OCR picker.
        dataBinding.idCardPositive.setOnClickListener {
            PermissionTool.requestPermissions(this, PermissionScene.ACCOUNT_PIC) { selectIdCardPicPositive() }
        }
        dataBinding.idCardNegative.setOnClickListener {
            PermissionTool.requestPermissions(this, PermissionScene.ACCOUNT_PIC) { selectIdCardPicNegative() }
        }
        dataBinding.ivBankCard.setOnClickListener {
            // The number is passed unchanged as coverType to showCustomPicker, and selectBankCard
            // receives the OCR result and the image path.
            promptPermission { selectPicWithOcr(9, this::selectBankCard) }
        }
        // The bank picker contract takes no input, hence null.
        dataBinding.bankLayout.cuBankName.setOnClickListener { selectBankLauncher.launch(null) }
        dataBinding.bankLayout.cuBankAddr.setOnClickListener { view ->
            pickProvinceCityDistrict(
                view.context,
                2
            ) { province, city, _ ->
                viewModel.updateSettleAccountInfo {
                    copy(
                        bankProvinceCode = province.regionCode,
                        bankProvinceName = province.regionName,
                        bankCityCode = city.regionCode,
                        bankCityName = city.regionName
                    )
                }
            }
        }
        // A branch can be chosen only after both bank code and bank city code are set, and either
        // gap shows the same toast. If the state is null, the click does nothing.
        dataBinding.bankLayout.cuBankNode.setOnClickListener {
            viewModel.settleAccountInfo.value?.also {
                if (it.bankCode.isNullOrBlank()) {
                    ToastUtils.showShort("请先选择银行和地址")
                    return@setOnClickListener
                }
                if (it.bankCityCode.isNullOrBlank()) {
                    ToastUtils.showShort("请先选择银行和地址")
                    return@setOnClickListener
                }
                selectBankBranchLauncher.launch(Pair(it.bankCode, it.bankCityCode))
            }

        }
        // The right button is both the trigger and the TextView that the countdown rewrites.
        dataBinding.bankLayout.culSmsCode.rightButton.also { button ->
            button.setOnClickListener {
                sendCode(button)
            }
        }
        dataBinding.ivUserAuth.setOnClickListener {
            promptPermission {
                // The callback receives the uploaded result for the authorization letter. The next
                // listener does the same for the holding letter.
                selectPic(UserAuthPicCallback(this))
            }
        }
        dataBinding.ivHoldAuth.setOnClickListener {
            promptPermission {
                selectPic(HoldAuthPicCallback(this))
            }
        }
        dataBinding.btnConfirm.setOnClickListener { confirmModify() }
    }

    // 银行卡照片必传；非法人结算还需授权书，未做人脸核验时另需手持授权书
    private fun checkImageUpload(): Boolean {
        // Example: a non-legal account with faceVerify == false needs three pictures (bank card,
        // letter and holding letter). If faceVerify is true or changeSettle is null, the `==
        // false` test fails and two pictures suffice.
        val info = viewModel.settleAccountInfo.value ?: return false
        if (info.bankCardFrontPictureUrl.isNullOrEmpty()) return false
        if (viewModel.isNonLegal) {
            if (info.nonLegalPersonSettleAuthorizationLetterPic.isNullOrEmpty()) return false
            if (viewModel.changeSettle?.faceVerify == false) {
                return !info.holdingNonLegalPersonSettleAuthorizationLetterPic.isNullOrEmpty()
            }
        }
        return true
    }

    // 验证码倒计时
    private fun startTime(textView: TextView) {
        // Emits 60 down to 1 with one second between values, so the button stays disabled about a
        // minute. onCompletion also runs when lifecycleScope is cancelled, restoring the button
        // text.
        flow {
            for (second in 60 downTo 1) {
                emit(second)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { textView.isEnabled = false }
            .onCompletion { textView.isEnabled = true; textView.text = "获取验证码" }
            .onEach { textView.text = "${it}秒" }
            .launchIn(lifecycleScope)
    }

    private fun confirmModify() {
        // Hides the keyboard so the loading indicator and any toast are not covered.
        KeyboardUtils.hideSoftInput(this)
        showLoading()
        load {
            // A thrown exception becomes null. Then it?.code != 0 is true and the generic failure
            // text is shown, while a server msg takes priority when present.
            kotlin.runCatching {
                viewModel.postModifyRequest()
            }.getOrNull()
        }.then {
            dismissLoading()
            if (it?.code != 0) {
                val errorMsg = it?.msg ?: "修改失败"
                ToastUtils.showShort(errorMsg)
            } else {
                // Tells the caller, through REFRESH_FLAG, to reload after a successful change.
                setResult(Activity.RESULT_OK, Intent().putExtra(REFRESH_FLAG, true))
                finish()
            }
        }
    }

    /**
     * The picked image is shown in every case, but state is updated and the bank name looked up
     * only when OCR returned a card number. The name lookup's BankItemUpdate arrives after the
     * SelectBankCardUpdate.
     */
    internal fun selectBankCard(source: BankCardBean, path: String) {
        dataBinding.ivBankCard.loadImage(path)
        source.bankCard?.also { bankCard ->
            viewModel.updateSettleAccountInfo(SelectBankCardUpdate(source, path))
            load { viewModel.getBankName(bankCard) }.then { bank ->
                viewModel.updateSettleAccountInfo(BankItemUpdate(bank))
            }
        }

    }

    private fun promptPermission(next: () -> Unit) {
        PermissionTool.requestPermissions(this, PermissionScene.ACCOUNT_PIC) { next() }
    }

    /**
     * The front side is accepted only if OCR returned both validity dates. Otherwise a toast is
     * shown, and neither the image nor the state changes.
     */
    internal fun selectIdCardPicPositive() {
        this.selectPicWithOcr(7) { resp, path ->
            if (resp.idCardStart.isNullOrBlank() || resp.idCardEnd.isNullOrBlank()) {
                ToastUtils.showShort("识别失败")
            } else {
                dataBinding.idCardPositive.loadImage(path)
                viewModel.updateSettleAccountInfo(IdCardPositiveUpdate(path, resp))
            }
        }
    }

    /**
     * The back side is accepted only if OCR returned the ID number.
     */
    internal fun selectIdCardPicNegative() {
        this.selectPicWithOcr(8) { resp, path ->
            if (resp.idCard.isNullOrBlank()) {
                ToastUtils.showShort("识别失败")
            } else {
                dataBinding.idCardNegative.loadImage(path)
                viewModel.updateSettleAccountInfo(IdCardNegativeUpdate(path, resp, this))
            }
        }
    }

    internal fun selectPic(action: (String) -> Unit) {
        // Each picked path is uploaded under a loading indicator. The upload result and the
        // caller's action are then handed to ModifySettleBankCardActivitySelectPicHandler.
        PhotoPickerUtil.showPicker(supportFragmentManager) { path ->
            this.showLoading()
            load { ModifySettleBankCardActivitySelectPicUpload(path, this)() }
                .then { ModifySettleBankCardActivitySelectPicHandler(this, action)(it) }
        }
    }

    internal fun selectPicWithOcr(coverType: Int, onNext: (BankCardBean, String) -> Unit) {
        // The picker is given the merchant ID from the Repository singleton along with coverType.
        // OCR results reach onNext through ModifySettleBankCardActivityOcrCallback.
        PhotoPickerUtil.showCustomPicker(
            supportFragmentManager,
            Repository.getInstance().merchantId,
            coverType,
            ModifySettleBankCardActivityOcrCallback(onNext)
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }
}
