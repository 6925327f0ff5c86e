/*
 * Callback for bank-card OCR: it receives each recognised card and decides whether OCR should
 * continue for a given key.
 */
package com.ixdevo.unionpayment.merchant.utils.photo

import com.ixdevo.unionpayment.merchant.model.bank.BankCardBean

interface OnPhotoOcrCallBack {
    fun onPhotoOcr(mBankCardBean: BankCardBean, pathAndIndex: String)
    fun isContinueOcr(pathAndIndex: String): Boolean
}
