package com.ixdevo.unionpayment.merchant.main.trade.event;

import androidx.annotation.Keep;

/*
 * 收到新订单的通知
 */
@Keep
public class HasNewOrderEvent {
}
