package com.ixdevo.unionpayment.merchant.model

import com.ixdevo.unionpayment.merchant.service.password.LeposBaseListRsp
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseRsp

import java.io.Serializable

/**
 * 首页消息列表+未读消息数总的bean
 */
class HomePageMessageBean(
    var messageInfoBean: LeposBaseListRsp<MessageInfoBean>?,
    var unreadMessageCountBean: LeposBaseRsp<MessageUnReadCountBean>?
) : BaseBean(), Serializable
