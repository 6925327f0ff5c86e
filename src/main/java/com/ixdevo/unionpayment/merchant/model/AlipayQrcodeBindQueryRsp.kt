/*
 * Alipay binding-query response that turns its status code into a display message.
 */
package com.ixdevo.unionpayment.merchant.model

import java.io.Serializable

/**
 * 商户是否已绑定支付宝的 返回结果类
 */
data class AlipayQrcodeBindQueryRsp(
    /** 绑定状态返回内容 */
    val bindStatus: String?,
    /** 二维码上绑定的支付宝子商户号 */
    val iotDeviceZfbSubMchId: String?
) : Serializable {

    /**
     * 绑定状态，为0时提示 "绑定异常\n请及时联系展业经理处理!"，为1时为已绑定，其他情况提示未绑定
     */
    fun getZfbBindStateStr(): String {
        // Any status other than "0" or "1", including null, gets the unbound message.
        return when (bindStatus) {
            "0" -> "绑定异常\n请及时联系展业经理处理!"
            "1" -> "已绑定"
            else -> "未绑定\n请及时联系展业经理处理!"
        }
    }
}
