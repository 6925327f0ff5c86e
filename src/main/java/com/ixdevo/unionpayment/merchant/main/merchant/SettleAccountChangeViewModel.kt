/*
 * Holds the state of a settlement account change: the ChangeSettleBean from saved state sets the
 * account-type flags and seeds a SettleAccountInfo that callers edit and then post to
 * merchantInfoService. The other helpers go through ApiHelper to upload a card photo, send an SMS
 * code, look up a bank from a card number and check the change-tip popup switch. The suspending
 * calls wrap their requests in runSuspend and give back nullable results.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.main.common.bank.BanksBean
import com.ixdevo.unionpayment.merchant.model.BaseResp
import com.ixdevo.unionpayment.merchant.model.bank.BankCardChangeTipRes
import com.ixdevo.unionpayment.merchant.model.merchant.ChangeSettleBean
import com.ixdevo.unionpayment.merchant.model.merchant.SettleAccountInfo
import com.ixdevo.unionpayment.merchant.model.pic.UploadPicRsp
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp
import com.ixdevo.unionpayment.merchant.service.runSuspend
import com.ixdevo.unionpayment.merchant.service.api.merchantInfoService
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class SettleAccountChangeViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Read once at construction. If it is absent, settleType is null and every type flag below is
     * false.
     */
    val changeSettle = savedStateHandle.get<ChangeSettleBean>(CHANGE_SETTLE_TYPE)

    val settleType
        get() = changeSettle?.settleType

    // settle types: "0"/"1" private, "2"/"3" company; "1" and "3" are non-legal-person accounts
    val isPrivate get() = settleType == "0" || settleType == "1"
    val isCompany get() = settleType == "2" || settleType == "3"
    val isNonLegal get() = settleType == "1" || settleType == "3"
    val isNonLegalPrivate get() = settleType == "1"

    /**
     * True only for types "1" and "3" when faceVerify is explicitly false. A null faceVerify gives
     * false, so the hold-auth part stays hidden.
     */
    val showHoldAuth get() = isNonLegal && changeSettle?.faceVerify == false

    /**
     * Seeded from the bean's type and user name. It is exposed read-only and changed only through
     * updateSettleAccountInfo.
     */
    val settleAccountInfo: LiveData<SettleAccountInfo> = MutableLiveData(
        SettleAccountInfo(
            settleAccountType = changeSettle?.settleType,
            legalName = changeSettle?.userName
        )
    )

    /**
     * The block gets the current value, or a blank SettleAccountInfo if there is none, and
     * whatever it returns is set as the new value so observers are notified. Because this uses the
     * LiveData value setter, it must run on the main thread.
     */
    fun updateSettleAccountInfo(block: SettleAccountInfo.() -> SettleAccountInfo) {
        val info = settleAccountInfo.value ?: SettleAccountInfo()
        (settleAccountInfo as MutableLiveData<SettleAccountInfo>).value = block(info)
    }

    /**
     * The text is chosen once, from isNonLegal at construction; it does not follow later changes.
     */
    val collectAttention = MutableLiveData<String>().apply {
        value = if (isNonLegal) {
            Utils.getApp().resources.getString(R.string.settle_info_bank2)
        } else {
            Utils.getApp().resources.getString(R.string.settle_info_bank)
        }
    }

    suspend fun uploadCard(watermarkBitmap: Bitmap): UploadPicRsp? {
        return runSuspend {
            ApiHelper.uploadPicture(Repository.getInstance().merchantId, watermarkBitmap)
        }
    }

    /**
     * The action runs only when the server reports success, and it runs before the success toast.
     * A server error or a stream error only shows a toast.
     */
    fun sendSmsCode(phoneNum: String, action: () -> Unit) {
        ApiHelper.sendVerifyNo(Repository.getInstance().merchantId, phoneNum)
            .subscribe(object : Observer<LeposBaseBean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(leposBaseBean: LeposBaseBean) {
                    if (leposBaseBean.isSucceed) {
                        action()
                        ToastUtils.showShort(R.string.verify_code_send_succeed)
                    } else {
                        ToastUtils.showShort(leposBaseBean.error_msg)
                    }
                }

                override fun onError(e: Throwable) {
                    ToastUtils.showShort(e.message ?: e.toString())
                }

                override fun onComplete() {}
            })
    }

    suspend fun getBankName(bankCard: String): BanksBean.Bank? {
        // An empty card number skips the network lookup and returns null.
        if (TextUtils.isEmpty(bankCard)) return null
        return runSuspend<LeposBaseRsp<BanksBean.Bank>> {
            ApiHelper.getBankNameByBankCardBin(bankCard)
        }?.data
    }

    suspend fun updateBankInfoPopup(): Boolean {
        val res = runSuspend<BankCardChangeTipRes> {
            ApiHelper.updateBankInfoPopup()
        }
        val data = res?.data
        // Shows the popup only when both the response and its data are present and the switch is
        // set, so any missing piece means no popup.
        return res != null && data != null && data.isPopupSwitch
    }

    suspend fun postModifyRequest(): BaseResp<Any>? {
        // If the info LiveData holds no value, no request is sent and the result is null.
        return settleAccountInfo.value?.let { merchantInfoService.updateSettleAccount(it) }
    }

    suspend fun getLastUpdateSettleAccountContent(): BaseResp<SettleAccountInfo>? {
        return merchantInfoService.getLastUpdateSettleAccountContent()
    }
}
