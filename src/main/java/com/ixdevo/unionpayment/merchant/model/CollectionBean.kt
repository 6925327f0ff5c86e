package com.ixdevo.unionpayment.merchant.model

import java.io.Serializable

/**
 * Today's takings on the home page: amount (yuan), number of payments, the time range counted and
 * the number of paying customers.
 */
class CollectionBean : Serializable {
    var amount: String? = null
    var count: String? = null
    var startEndTime: String? = null
    var customerCount: Int = 0
}
