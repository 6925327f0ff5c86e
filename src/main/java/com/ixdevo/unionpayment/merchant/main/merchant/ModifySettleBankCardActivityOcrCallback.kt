/*
 * Adapts a lambda to OnPhotoOcrCallBack, passing each OCR result and its image path straight to
 * onNext.
 */
package com.ixdevo.unionpayment.merchant.main.merchant

import com.ixdevo.unionpayment.merchant.model.bank.BankCardBean
import com.ixdevo.unionpayment.merchant.utils.photo.OnPhotoOcrCallBack

internal class ModifySettleBankCardActivityOcrCallback(
    private val onNext: (BankCardBean, String) -> Unit
) : OnPhotoOcrCallBack {

    override fun onPhotoOcr(bean: BankCardBean, path: String) {
        this.onNext(bean, path)
    }

    /**
     * Ignores the path and always answers true.
     */
    override fun isContinueOcr(path: String): Boolean = true
}
