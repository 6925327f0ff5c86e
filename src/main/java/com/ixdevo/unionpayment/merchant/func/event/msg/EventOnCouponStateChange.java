package com.ixdevo.unionpayment.merchant.func.event.msg;

/**
 * 卡券服务情形
 */
public class EventOnCouponStateChange {

}
