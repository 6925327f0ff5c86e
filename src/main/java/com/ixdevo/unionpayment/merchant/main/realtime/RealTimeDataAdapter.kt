/*
 * Binds one real-time trade record to a row: order description, amount, formatted time and a
 * D+0/D+1 label, then an icon and the amount's text colour. Any exception during binding is
 * printed and swallowed, so a failure leaves whatever was already set on the row.
 */
package com.ixdevo.unionpayment.merchant.main.realtime

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ixdevo.base.adapter.QuickAdapter
import com.ixdevo.base.adapter.ViewHolder
import com.ixdevo.base.utils.DateUtil
import com.ixdevo.log.LogOne
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.constant.PayType
import com.ixdevo.unionpayment.merchant.model.trade.TradeRealTimeRecordRsp

class RealTimeDataAdapter : QuickAdapter<TradeRealTimeRecordRsp.TradeRecordItem>(R.layout.item_home_real_time_record) {
    override fun convert(holder: ViewHolder, item: TradeRealTimeRecordRsp.TradeRecordItem) {
        // A bad colour string makes Color.parseColor throw. The colour is set last, so the other
        // setters have already run and the row shows this record's text and icon.
        try {
            // Logs the record's time on every bind, so it fires each time a row scrolls into view.
            LogOne.d("时钟更新 = " + item.time)
            val type = PayType.of(item.payType)
            holder.setText(R.id.tvNameText, item.orderDesc)
                .setText(R.id.tvAmotText, item.amoutStrByYuan)
                .setText(R.id.tvTimeText, DateUtil.format(item.time))
                .setText(R.id.tvD0, if (item.t0 == "1") "D+0" else "D+1")
            // Only the exact string "1" picks the foreign-card icon; any other value, null
            // included, falls back to the shadowed icon of the PayType matching payType.
            if (item.outsideCardFlag == "1") holder.setImageDrawable(
                R.id.ivLogoIcon, ContextCompat.getDrawable(
                    mContext,
                    R.drawable.payment_icon_foreign
                )
            )
            else holder.setImageDrawable(
                R.id.ivLogoIcon, ContextCompat.getDrawable(
                    mContext,
                    type.getIconWithShadow()
                )
            )
            holder.setTextColor(R.id.tvAmotText, Color.parseColor(item.tradeTypeColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
