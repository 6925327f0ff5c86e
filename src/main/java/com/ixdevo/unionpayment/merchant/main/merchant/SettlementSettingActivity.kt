/*
 * Shows the merchant's settlement account and lets the user change its settlement type or bank
 * card. What is allowed depends on the audit state, ID-card expiry and face verification. Account
 * data arrives through getMerchantSettleAccount on every onStart and after a successful bank-card
 * edit; refreshData stores it in mData, which every action handler reads, so the buttons do
 * nothing until the first response lands. Both row buttons end in toModifyBankCard, either
 * directly or via checkNeedLaunchFaceVerify, whose face-verify launcher feeds its result back into
 * toModifyBankCard. The activity is registered with EventEngineUtil from assignView until
 * onDestroy, and onCardExpired receives IdCardExpired events only in that window.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.XPopup
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.coroutine.utils.load
import com.ixdevo.coroutine.utils.then
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.ActivityMerchantSettleSettingBinding
import com.ixdevo.unionpayment.merchant.func.event.EventEngineUtil
import com.ixdevo.unionpayment.merchant.model.merchant.ChangeSettleBean
import com.ixdevo.unionpayment.merchant.model.merchant.IdCardExpired
import com.ixdevo.unionpayment.merchant.model.merchant.MerchantSettleAccountBean
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import com.ixdevo.unionpayment.merchant.widget.SettlementSelectDialog
import com.ixdevo.utils.MainAppUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettlementSettingActivity : BaseCompatActivity<BasePresenter<*>>() {

    private lateinit var dataBinding: ActivityMerchantSettleSettingBinding

    /**
     * Latest settle account from the server; null until the first successful load, and every
     * handler returns early while it is null.
     */
    private var mData: MerchantSettleAccountBean? = null

    /**
     * A null contract result is ignored; otherwise the chosen type and the returned faceVerify
     * flag are passed straight into the bank-card edit.
     */
    private val faceVerifyLauncher = registerForActivityResult(SettleFaceVerifyContract()) {
        if (it != null) {
            toModifyBankCard(it.changeSettleType, it.faceVerify)
        }
    }

    /**
     * A true result reloads the account, so the banner and button states reflect the newly
     * submitted change.
     */
    private val modifyBankLauncher = registerForActivityResult(ModifyBankCardContract()) {
        if (it) {
            getMerchantSettleAccount()
        }
    }

    override fun getLayoutResID(): Int = R.layout.activity_merchant_settle_setting

    override fun setContentView() {
        dataBinding = DataBindingUtil.setContentView(this, getLayoutResID())
    }

    /**
     * Runs on every return to the foreground, not only on creation, so the account is re-fetched
     * each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        getMerchantSettleAccount()
    }

    /**
     * The click listeners read mData when clicked, so wiring them before any data is loaded is
     * harmless.
     */
    override fun assignView(savedInstanceState: Bundle?) {
        dataBinding.apply {
            cuSettleType.setRightButtonOnclickListener {
                showSettlementDialog()
            }
            cuBankNumber.setRightButtonOnclickListener {
                modifyBankNumber()
            }
        }

        EventEngineUtil.register(this)
    }

    /**
     * Codes "0" and "2" go straight to the edit screen; "1" and "3" first pass the verification
     * check; any other code does nothing.
     */
    private fun modifyBankNumber() {
        val settleType = mData?.settleAccountType ?: return
        when (settleType) {
            "0" -> {
                toModifyBankCard("0")
            }
            "1" -> {
                checkNeedLaunchFaceVerify(settleType)
            }
            "2" -> {
                toModifyBankCard("2")
            }
            "3" -> {
                checkNeedLaunchFaceVerify(settleType)
            }
        }

    }

    /**
     * A null changeSettleType falls back to the current account type. The user name depends on the
     * requested code: "2" or "3" send licenseName, "1" sends null, and anything else (including
     * null) sends legalName. isReject is true only when the last update was rejected (updateStatus
     * "1").
     */
    private fun toModifyBankCard(
        changeSettleType: String? = null,
        faceVerify: Boolean = true,
    ) {
        modifyBankLauncher.launch(
            ChangeSettleBean(
                settleType = changeSettleType ?: mData?.settleAccountType,
                faceVerify = faceVerify,
                userName = when (changeSettleType) {
                    "2", "3" -> mData?.licenseName
                    "1" -> {
                        mData?.bankHolder
                        null
                    }
                    else -> mData?.legalName
                },
                isReject = mData?.updateStatus == "1",
            )
        )
    }

    /**
     * Decides how to reach the edit screen. A verify status of 1 proceeds with faceVerify true.
     * Otherwise the face-attempt count is parsed: at 3 or more it proceeds with faceVerify false,
     * and below that it launches face verification. Example: count "2" gives 2, which is below 3,
     * so the face screen opens. A non-numeric count or a failed request becomes 0 and also opens
     * the face screen.
     */
    private fun checkNeedLaunchFaceVerify(changeSettleType: String) {
        showLoadingDialog("")
        // A thrown exception is turned into a null result, so the then block always runs and the
        // loading dialog is always dismissed.
        load {
            try {
                merchantInfoService.getSimpleActiveVerifyStatus()
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }.then {
            dismissLoadingDialog()

            val fourFactor = it?.data?.status
            if (fourFactor != null && fourFactor == 1) {
                toModifyBankCard(changeSettleType, true)
            }else{
                val faceCounts = (it?.data?.count ?: "0").toIntOrNull() ?: 0
                if (faceCounts >= 3){
                    toModifyBankCard(changeSettleType, false)
                }else{
                    faceVerifyLauncher.launch(
                        SettlementFaceInfo(
                            changeSettleType = changeSettleType,
                            legalName = mData?.legalName
                        )
                    )
                }
            }
        }
    }

    /**
     * Offers only the types the current one may switch to. From "0" the choices are 2, 1 and 3;
     * from "1" or "3" they are 0 and 2; from "2" they are 0, 1 and 3. Any other code yields an
     * empty list, and no dialog is shown.
     */
    private fun showSettlementDialog() {
        val settleType = mData?.settleAccountType ?: return
        val items =
            listOf("0" to "法人结算", "2" to "对公结算", ("1" to "非法人结算（对私）"), "3" to "非法人结算（对公）").filter {
                when (settleType) {
                    "0" -> {
                        it.first == "2" || it.first == "1" || it.first == "3"
                    }

                    "1", "3" -> {
                        it.first == "0" || it.first == "2"
                    }

                    "2" -> {
                        it.first == "0" || it.first == "1" || it.first == "3"
                    }
                    else -> {
                        false
                    }
                }
            }
        if (items.isEmpty()) {
            return
        }

        // The dialog receives only the labels, in the same order as items, so a clicked index maps
        // back to its code.
        val itemsForDialog = items.map {
            it.second
        }

        SettlementSelectDialog(
            this,
            itemsForDialog,
            object :
                SettlementSelectDialog.OnItemClickListener {
                override fun onOptionClicked(index: Int, text: String) {
                    val changeSettleType =
                        items[index].first
                    // Codes "0" and "2" skip verification. Code "1" first checks ID-card expiry
                    // and "3" goes to the face-verify check. Either way currentType is remembered
                    // for onCardExpired.
                    if (changeSettleType == "2" || changeSettleType == "0") {
                        toModifyBankCard(changeSettleType)
                    } else {
                        LogUtils.d("changeSettleType=$changeSettleType")
                        currentType = changeSettleType
                        when (changeSettleType) {
                            "1" -> checkCardExpired(changeSettleType)
                            else -> checkNeedLaunchFaceVerify(changeSettleType)
                        }
                    }
                }
            }
        ).show()
    }


    /**
     * Set only when "1" or "3" is picked from the dialog; onCardExpired reads it to resume the
     * interrupted change.
     */
    private var currentType: String? = null

    /**
     * Triggered by an IdCardExpired event on the main thread. It re-queries the expiry flag, and
     * if the card is no longer expired it asks whether to continue; confirming resumes the
     * face-verify check with the remembered type. An expired or missing flag does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardExpired(event: IdCardExpired) {
        ApiHelper.findCardExpiredFlag()
            .subscribe(object : ApiObserver<LeposBaseRsp<IdCardExpired>>(this@SettlementSettingActivity) {
                override fun onSuccess(idCardExpiredLeposBaseRsp: LeposBaseRsp<IdCardExpired>) {
                    idCardExpiredLeposBaseRsp.data?.let { data ->

                        if (!data.isExpire) {
                            val dialog = XPopup.Builder(this@SettlementSettingActivity)
                                .dismissOnTouchOutside(false)
                                .isDestroyOnDismiss(true)
                                .asConfirm(
                                    "提示",
                                    "您已完成证件更新，我们已恢复您之前因证件过期导致关停的'交易权限'，请问需要继续操作'结算账户修改'么?",
                                    "取消", "继续",
                                    {
                                        checkNeedLaunchFaceVerify(currentType!!)
                                    }, null, false
                                )
                            dialog.show()
                        }
                    }
                }

            })

    }

    /**
     * An expired card shows a dialog whose confirm button opens the ID-card update flow and stops
     * the change. A non-expired card or null data goes on to the face-verify check.
     */
    private fun checkCardExpired(changeSettleType: String) {
        ApiHelper.findCardExpiredFlag()
            .subscribe(object : ApiObserver<LeposBaseRsp<IdCardExpired>>(this@SettlementSettingActivity) {
                override fun onSuccess(idCardExpiredLeposBaseRsp: LeposBaseRsp<IdCardExpired>) {
                    val data = idCardExpiredLeposBaseRsp.data

                    if (data != null && data.isExpire) {
                        val dialog = XPopup.Builder(this@SettlementSettingActivity)
                            .dismissOnTouchOutside(false)
                            .isDestroyOnDismiss(true)
                            .asConfirm(
                                "提示",
                                "您提交的证件${data.desc}，为了保证您账号的正常使用，请重新提交在有效期内的证件信息。",
                                "取消", "去更新",
                                {
                                    MainAppUtils.startIdCardUpdate(this@SettlementSettingActivity)
                                }, null, false
                            )
                        dialog.show()
                    } else {
                        checkNeedLaunchFaceVerify(changeSettleType)
                    }
                }

            })
    }

    /**
     * A response without data is ignored, leaving mData and the screen as they were.
     */
    private fun getMerchantSettleAccount() {
        ApiHelper.getMerchantSettleAccount().subscribe(object :
            ApiObserver<LeposBaseRsp<MerchantSettleAccountBean>>(this@SettlementSettingActivity, false) {
            override fun onSuccess(t: LeposBaseRsp<MerchantSettleAccountBean>?) {
                t?.data?.let {
                    refreshData(it)
                }
            }
        })
    }

    /**
     * mData is replaced before the UI is updated, so later clicks act on the new account. Codes
     * "-1" and "3" hide the audit banner, "0" and "2" show it as in review, and "1" shows it as
     * failed with the server's message. An unknown code leaves the banner unchanged, and
     * showContent always runs.
     */
    private fun refreshData(data: MerchantSettleAccountBean) {
        mData = data

        when (data.updateStatus) {

            "-1" -> {
                hideBackGround()
            }
            "0" -> {
                auditIng()
            }
            "1" -> {
                auditFailed(data)
            }
            "2" -> {
                auditIng()
            }
            "3" -> {
                hideBackGround()
            }
            else -> {
                //nothing
            }
        }

        showContent(data)
    }

    /**
     * Red-tinted banner carrying updateMessage, the server's rejection reason.
     */
    private fun auditFailed(data: MerchantSettleAccountBean) {
        dataBinding.apply {
            clBackgroundForAudit.visibility = View.VISIBLE
            clBackgroundForAudit.visibility = View.VISIBLE
            clBackgroundForAudit.setBackgroundColor(Color.parseColor("#FFE9E9"))
            tvReasonForAudit.text = data.updateMessage
            tvReasonForAudit.setTextColor(Color.parseColor("#FA4544"))
            ivAuditIcon.setImageResource(R.drawable.ic_audit_failed)
        }
    }

    /**
     * Orange-tinted banner with a fixed in-review text.
     */
    private fun auditIng() {
        dataBinding.apply {
            clBackgroundForAudit.visibility = View.VISIBLE
            clBackgroundForAudit.visibility = View.VISIBLE
            clBackgroundForAudit.setBackgroundColor(Color.parseColor("#FFECDC"))
            tvReasonForAudit.text = "资料已提交，正在审核中，请耐心等待。"
            tvReasonForAudit.setTextColor(Color.parseColor("#FF8E2A"))
            ivAuditIcon.setImageResource(R.drawable.ic_audit_ing)
        }
    }

    private fun hideBackGround() {
        dataBinding.apply {
            clBackgroundForAudit.visibility = View.GONE
        }
    }

    /**
     * Codes "0" and "2" hide both edit buttons. Codes "-1", "1" and "3" show the bank-card button,
     * and show the type button only when isSmall is false. An unknown code keeps whatever
     * visibility was set before. INVISIBLE keeps the buttons' layout space.
     */
    private fun showContent(data: MerchantSettleAccountBean) {
        dataBinding.apply {
            cuSettleType.setValueText(data.settleAccountTypeString)
            when (data.updateStatus) {

                "-1" -> {
                    if (data.isSmall){
                        cuSettleType.setRightButtonShow(View.INVISIBLE)
                        cuSettleType.setRightImageVisible(View.INVISIBLE)
                    }else {
                        cuSettleType.setRightButtonShow(View.VISIBLE)
                        cuSettleType.setRightImageVisible(View.VISIBLE)
                    }
                    cuBankNumber.setRightButtonShow(View.VISIBLE)
                    cuBankNumber.setRightImageVisible(View.VISIBLE)
                }
                "0" -> {
                    cuBankNumber.setRightButtonShow(View.INVISIBLE)
                    cuBankNumber.setRightImageVisible(View.INVISIBLE)
                    cuSettleType.setRightButtonShow(View.INVISIBLE)
                    cuSettleType.setRightImageVisible(View.INVISIBLE)
                }
                "1" -> {
                    if (data.isSmall){
                        cuSettleType.setRightButtonShow(View.INVISIBLE)
                        cuSettleType.setRightImageVisible(View.INVISIBLE)
                    }else {
                        cuSettleType.setRightButtonShow(View.VISIBLE)
                        cuSettleType.setRightImageVisible(View.VISIBLE)
                    }

                    cuBankNumber.setRightButtonShow(View.VISIBLE)
                    cuBankNumber.setRightImageVisible(View.VISIBLE)
                }
                "2" -> {
                    cuBankNumber.setRightButtonShow(View.INVISIBLE)
                    cuBankNumber.setRightImageVisible(View.INVISIBLE)
                    cuSettleType.setRightButtonShow(View.INVISIBLE)
                    cuSettleType.setRightImageVisible(View.INVISIBLE)
                }
                "3" -> {
                    if (data.isSmall){
                        cuSettleType.setRightButtonShow(View.INVISIBLE)
                        cuSettleType.setRightImageVisible(View.INVISIBLE)
                    }else {
                        cuSettleType.setRightButtonShow(View.VISIBLE)
                        cuSettleType.setRightImageVisible(View.VISIBLE)
                    }
                    cuBankNumber.setRightButtonShow(View.VISIBLE)
                    cuBankNumber.setRightImageVisible(View.VISIBLE)
                } else -> {

                 }

            }

            cuBankNumber.setValueText(data.bankAccount)
            cuBankHolder.setValueText(data.bankHolder)
            cuBankName.setValueText(data.bankName)
            // Long branch names are cut at the end with an ellipsis instead of wrapping.
            cuBankBranch.setValueTextWithEllipsize(data.bankBranchName, TextUtils.TruncateAt.END)
        }
    }

    /**
     * Unregistering here matches the registration in assignView, so no events are delivered to a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventEngineUtil.unregister(this)
    }

}
