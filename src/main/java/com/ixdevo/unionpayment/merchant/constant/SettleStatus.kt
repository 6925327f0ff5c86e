/*
 * Maps the server's payState string to a display name, a text colour and an icon. of() looks up
 * the entry and falls back to UNKNOWN.
 */
package com.ixdevo.unionpayment.merchant.constant

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.ixdevo.unionpayment.merchant.R

/**
 * Settlement (payout) states by the server's payState.
 */
enum class SettleStatus(
    val state: String,
    val statusName: String,
    @ColorRes val color: Int,
    @DrawableRes val icon: Int,
) {
    IN_SETTLE("0", "结算中", R.color.new_txt_gray12, R.drawable.ic_process_no),
    SUCCEED("1", "结算成功", R.color.color_008CFF, R.drawable.ic_process_ok),
    FAILURE("2", "结算失败", R.color.new_txt_red3, R.drawable.icon_process_fail),
    REFUND("3", "已退票", R.color.new_txt_red3, R.drawable.icon_process_fail),
    UNKNOWN("", "未知", R.color.new_txt_gray12, R.drawable.ic_process_no);

    companion object {
        /**
         * Trims the input before comparing, so " 2" gives FAILURE. Null or unlisted states give
         * UNKNOWN, which is left out of the search and only returned as the fallback.
         */
        @JvmStatic
        fun of(state: String?): SettleStatus =
            entries.firstOrNull { it != UNKNOWN && it.state == state?.trim() } ?: UNKNOWN
    }
}
