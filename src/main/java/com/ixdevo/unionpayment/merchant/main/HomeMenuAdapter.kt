/*
 * Drives a home-screen grid of menu entries. Three fixed entries are set at construction, and a
 * scan-order entry is added or removed whenever checkScanStatusBean is assigned. convert binds
 * each row's text and top icon from its HomeMenu value. Its click listener picks the action by
 * entry: the constructor's toCash callback, one of two Compose screens by route string, or a web
 * page at the bean's remoteUrl.
 */
package com.ixdevo.unionpayment.merchant.main

import android.content.Context
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ixdevo.base.adapter.QuickAdapter
import com.ixdevo.base.adapter.ViewHolder
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity
import com.ixdevo.unionpayment.merchant.model.merchant.CheckScanStatusBean
import com.ixdevo.unionpayment.merchant.utils.Chrome

class HomeMenuAdapter(private val toCash: () -> Unit) : QuickAdapter<HomeMenu>(R.layout.item_home_menu) {
    init {
        // 静态功能菜单
        setNewData(
            listOf(
                HomeMenu.SCAN_CODE,
                HomeMenu.TRANSACTION_RECORDS,
                HomeMenu.SETTLEMENT_RECORD
            )
        )
    }

    /**
     * 扫码点餐数据有变化时调用此方法来更新UI
     */
    var checkScanStatusBean: CheckScanStatusBean? = null
        set(value) {
            field = value

            // index is -1 when the scan-order entry is absent. The list changes only when presence
            // and the new value disagree, so assigning a second non-null bean keeps the list and
            // only swaps the stored field.
            val index = data.indexOf(HomeMenu.SCAN_ORDER)
            if (value == null && index != -1) {
                // 无扫码点餐且列表有，则删除扫码点餐
                setNewData(data.toMutableList().apply { removeAt(index) })
            } else if (value != null && index == -1) {
                // 有扫码点餐且列表没有，则增加扫码点餐菜单
                setNewData(data.toMutableList().apply { add(HomeMenu.SCAN_ORDER) })
            }
        }

    override fun convert(holder: ViewHolder, item: HomeMenu?) {
        if (item == null) return
        holder.itemView.setOnClickListener {
            if (item == HomeMenu.SCAN_CODE) {
                toCash()
            } else if (item == HomeMenu.TRANSACTION_RECORDS) {
                toTransRecord(it.context)
            } else if (item == HomeMenu.SETTLEMENT_RECORD) {
                toSettleCenter(it.context)
            } else if (item == HomeMenu.SCAN_ORDER) {
                // The bean is read at click time, so a newer bean's remoteUrl applies without
                // rebinding the row.
                Chrome.openWeb(it.context, checkScanStatusBean?.remoteUrl)
            }
        }
        // The cast requires item_home_menu's root view to be a TextView.
        with(holder.itemView as TextView) {
            setText(item.nameRes)
            setCompoundDrawablesWithIntrinsicBounds(null, ResourcesCompat.getDrawable(context.resources, item.iconRes, null), null, null)
        }
    }

    private fun toTransRecord(context: Context) {
        ComposeMainActivity.startThis(context, "compose/trade/transRecord")
    }

    private fun toSettleCenter(context: Context) {
        ComposeMainActivity.startThis(context, "compose/trade/SettleCenter") {
            // The settlement screen opens with both time arguments set to empty strings.
            this["startTime"] = ""
            this["endTime"] = ""
        }
    }
}
