package com.ixdevo.unionpayment.merchant.model

import java.io.Serializable

/**
 * Unread message counts per message type.
 */
class MessageUnReadCountBean : Serializable {
    var settleMsgCount: Int = 0
    var businessMsgCount: Int = 0
    var systemMsgCount: Int = 0
    var activityMsgCount: Int = 0
}
