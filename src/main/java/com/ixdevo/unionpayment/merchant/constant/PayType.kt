package com.ixdevo.unionpayment.merchant.constant

import androidx.annotation.DrawableRes
import com.ixdevo.unionpayment.merchant.R

/**
 * Pay types as the server numbers them (payType / paytype, as a number or a numeric string).
 * @param icon the round list icon, @param icon2 the small icon of the settlement summary
 */
enum class PayType(
    val code: Int,
    val typeName: String,
    @DrawableRes val icon: Int,
    @DrawableRes val icon2: Int,
) {
    POS_CARD(11, "刷卡", R.mipmap.ic_pos_pay, R.mipmap.ic_pos_pay),
    WECHAT(12, "微信", R.mipmap.ic_weixin_pay, R.mipmap.icon_wechat),
    ALIPAY(13, "支付宝", R.mipmap.ic_alipay, R.mipmap.icon_alipay),
    UNION_PAY(14, "银联", R.mipmap.ic_union_pay, R.mipmap.ic_union_pay),
    DIGITAL_RMB(16, "数字人民币", R.mipmap.ic_rmb_pay, R.mipmap.ic_rmb_pay),
    UN_KNOWN(-1, "其他", R.mipmap.ic_pos_pay, R.mipmap.ic_pos_pay);

    /** The icon drawn on the real-time list, which has a shadowed background. */
    @DrawableRes
    fun getIconWithShadow(): Int = icon2

    companion object {
        @JvmStatic
        fun of(code: Int?): PayType = entries.firstOrNull { it != UN_KNOWN && it.code == code } ?: UN_KNOWN

        @JvmStatic
        fun of(code: String?): PayType = of(code?.trim()?.toIntOrNull())
    }
}
