package com.ixdevo.unionpayment.merchant.model.bank

import java.io.Serializable

/**
 * What OCR read from an ID card (number, name, validity) or a bank card (number).
 */
class BankCardBean : Serializable {
    var idCard: String? = null
    var idCardName: String? = null
    var idCardStart: String? = null
    var idCardEnd: String? = null
    var bankCard: String? = null
}
