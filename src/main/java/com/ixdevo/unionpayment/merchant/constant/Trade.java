/*
 * Holds string codes for trade types, one per payment channel.
 */
package com.ixdevo.unionpayment.merchant.constant;

public interface Trade {
    /**
     * 交易类型
     */
    //微信支付
    String TRADE_TYPE_WEXIN = "WXZF";
    //电子账户
    String TRADE_TYPE_DCPAY = "DCPAY";
}
