package com.ixdevo.unionpayment.merchant.model

import java.io.Serializable

/**
 * One message of the message centre.
 * @param isRead 1 read, 0 unread
 */
class MessageInfoBean : Serializable {
    var id: String? = null
    var title: String? = null
    var content: String? = null
    var coverPhoto: String? = null
    var sendTime: String? = null
    var isRead: Int = 0
}
