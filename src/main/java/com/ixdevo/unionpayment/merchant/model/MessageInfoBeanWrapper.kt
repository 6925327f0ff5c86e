package com.ixdevo.unionpayment.merchant.model

import java.io.Serializable

/**
 * A page of one message type and that type's unread count.
 */
class MessageInfoBeanWrapper : Serializable {
    var list: ArrayList<MessageInfoBean>? = null
    var unReadCount: Int = 0
}
