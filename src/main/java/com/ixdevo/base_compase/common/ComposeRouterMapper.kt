/*
 * Defines the route strings for Compose screens, built at compile time from a shared "compose/"
 * prefix plus a per-module segment. For example, Device.ChoiceMerchant resolves to
 * "compose/device/ChoiceMerchant". Each nested object groups one module's routes and declares its
 * own private BaseUrl. toRoute is a single shared MutableStateFlow of route strings that starts as
 * an empty string.
 */
package com.ixdevo.base_compase.common

import kotlinx.coroutines.flow.MutableStateFlow

object ComposeRouterMapper {

    private const val BaseUrl = "compose/"

    /**
     * Both parts are constants, so this is the compile-time string "compose/empty_main".
     */
    const val EmptyMain = "${BaseUrl}empty_main"

    /**
     * Compose变更信息
     */
    val toRoute = MutableStateFlow("")

    /**
     * 设备模块
     */
    object Device {
        // Inside the nested object the bare name BaseUrl means this private value, so the outer
        // prefix must be qualified with ComposeRouterMapper to form "compose/device/".
        private const val BaseUrl = "${ComposeRouterMapper.BaseUrl}device/"

        //添加备注付款用户页面
        const val AddRemarkInQrCode = "${BaseUrl}AddRemarkInQrCode"

        //选择商户
        const val ChoiceMerchant = "${BaseUrl}ChoiceMerchant"

        //收款码绑定金额
        const val QrCodeBindAmount = "${BaseUrl}QrCodeBindAmount"

        // 改码报告
        const val ChangeQrCodeReport = "${BaseUrl}ChangeQrCodeReport"

    }

    /**
     * 商户模块
     */
    object Merchant {
        private const val BaseUrl = "${ComposeRouterMapper.BaseUrl}Merchant/"


        // 签约结果页面
        const val SignResult = "${BaseUrl}SignResult"
    }

    /**
     * 电子发票
     */
    object EInvoice {
        private const val BaseUrl = "${ComposeRouterMapper.BaseUrl}eInvoice/"

        // 开票电子发票列表
        const val list = "${BaseUrl}list"

        // 查看电子发票详情
        const val detail = "${BaseUrl}detail"

        // 查看电子发票开票影像
        const val ticket = "${BaseUrl}ticket"

        // 电子发票首页
        const val main = "${BaseUrl}main"

        // 电子发票登录
        const val login = "${BaseUrl}login"

        // 拍摄小票
        const val take = "${BaseUrl}take"

        // 登录成功
        const val loginSuccess = "${BaseUrl}loginSuccess"

        // 扫一扫
        const val scanCode = "${BaseUrl}scanCode"
    }

    /**
     * 易成交易模块
     */
    object Trade {
        /**
         * The text after the prefix is the literal in each template, not the constant's name. So
         * TransRecord gives "compose/trade/transRecord", while CashierReport keeps its capital as
         * "compose/trade/CashierReport".
         */
        private const val BaseUrl = "${ComposeRouterMapper.BaseUrl}trade/"


        // 易成-绑定支付宝
        const val BindZFBSetting = "${BaseUrl}bindZFBSetting"

        // 易成交易列表
        const val TransRecord = "${BaseUrl}transRecord"

        // 易成交易详情
        const val CashierReport = "${BaseUrl}CashierReport"

        // 易成交易-交易筛选页
        const val TransRecordFilter = "${BaseUrl}TransRecordFilter"

        // 易成交易-交易筛选结果列表页
        const val TransFilterResult = "${BaseUrl}TransFilterResult"

        // 会员代扣-使用中的交易列表页
        const val UseTradeList = "${BaseUrl}UseTradeList"

        // 会员代扣-使用中的交易查询结算列表页
        const val SettleCenter = "${BaseUrl}SettleCenter"

        // 会员代扣-历史结算记录
        const val SettleUseRecord = "${BaseUrl}SettleUseRecord"

        // 会员代扣-历史结算记录筛选条件页
        const val SettleCenterFilter = "${BaseUrl}SettleCenterFilter"
    }
}
