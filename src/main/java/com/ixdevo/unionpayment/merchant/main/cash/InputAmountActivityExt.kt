/*
 * Fetches the merchant's cash areas and decides which area titles the amount-entry screen and
 * whether the user may switch it. queryCashierAreaV2 shows a loading dialog on subscribe. It
 * passes the response, or null on error, to initCashier, which closes the dialog and chooses
 * mSelectCashier. initSwitchCheck then shows or hides the switch control and wires it to
 * SwitchCasherDialog.
 */
package com.ixdevo.unionpayment.merchant.main.cash

import android.annotation.SuppressLint
import android.view.View
import com.ixdevo.unionpayment.merchant.func.Repository
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean
import com.ixdevo.unionpayment.merchant.model.store.CashSiteResponse
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

private fun getMerchantName() = Repository.getInstance().merchantName

private fun getMerchantId() = Repository.getInstance().merchantId

/**
 * The switch is hidden with its listener cleared when invisible is true or the list is null or
 * empty; otherwise a tap opens the picker, and the chosen area becomes mSelectCashier and the
 * title.
 */
private fun InputAmountActivity.initSwitchCheck(invisible: Boolean, cashAreas: List<CashSiteBean>?) {
    var show = true
    if (invisible) {
        dataBinding.switchCheck.setOnClickListener(null)
        show = false
    } else {
        if (cashAreas.isNullOrEmpty()) {
            dataBinding.switchCheck.setOnClickListener(null)
            show = false
        } else {
            dataBinding.switchCheck.setOnClickListener {
                SwitchCasherDialog(this, cashAreas) {
                    mSelectCashier = it
                    dataBinding.title.text = it.cashierAreaName
                }.show()
            }
        }
    }
    dataBinding.switchCheck.visibility = if (show) View.VISIBLE else View.GONE
}

private fun InputAmountActivity.initCashier(cash: CashSiteResponse?) {
    // Skips all UI work when the activity is finishing or destroyed, because the response can
    // arrive after the user has left.
    if (
        this.isFinishing ||
        this.isDestroyed
    ) {
        return
    }
    dismissLoadingDialog()
    // Folds a null response, null data, or a null or empty list into null, so later branches need
    // only one emptiness check.
    var cashAreas =
        if (cash == null || cash.data == null || cash.data?.cashAreas == null || (cash.data?.cashAreas?.isEmpty() == true)) {
            null
        } else {
            cash.data?.cashAreas ?: null
        }


    // A manager starts with no area selected and the merchant name as title, and may switch among
    // all areas.
    if (Repository.getInstance().isManager) {
        mSelectCashier = null
        dataBinding.title.text = getMerchantName()
        initSwitchCheck(invisible = false, cashAreas)
    } else {
        if (cashAreas.isNullOrEmpty()) {
            dataBinding.title.text = getMerchantName()
            initSwitchCheck(invisible = true, cashAreas = null)
        } else {
            // A cashier bound to a cash area is fixed to the area of its own merchant
            if (Repository.getInstance().merchantUserInfo?.isCashier == true &&
                Repository.getInstance().merchantUserInfo?.isCashierAreaBind == true
            ) {
                val merchantId = getMerchantId()
                // If no area carries the merchant's id, find returns null and the title becomes
                // null.
                mSelectCashier = cashAreas.find {
                    it.merchantId == merchantId
                }
                initSwitchCheck(invisible = true, cashAreas = null)
            } else {
                // Otherwise the first area is preselected; for example, with areas [A, B] the
                // title shows A and the switch offers both.
                mSelectCashier = cashAreas.first()
                initSwitchCheck(invisible = false, cashAreas)
            }
            dataBinding.title.text = mSelectCashier?.cashierAreaName
        }
    }
}

@SuppressLint("CheckResult")
fun InputAmountActivity.queryCashierAreaV2() {
    ApiHelper.queryCashierAreaV2(getMerchantId()).subscribe(object : Observer<CashSiteResponse> {
        override fun onSubscribe(d: Disposable) {
            showLoadingDialog("")
        }

        override fun onError(e: Throwable) {
            initCashier(null)
        }

        override fun onNext(t: CashSiteResponse) {
            initCashier(t)
        }

        // Completion does nothing, so the loading dialog is closed only through initCashier.
        override fun onComplete() {}
    })
}
