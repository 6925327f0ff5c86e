/*
 * Holds a start route plus a mutable flag recording its first use.
 */
package com.ixdevo.unionpayment.merchant.compose

class StartDestinationBean(
    val startDestination: String,
    //固定开头页面只跳转一遍，跳转另一个页面后，返回不再跳回开头页面
    var hasStart: Boolean
)
