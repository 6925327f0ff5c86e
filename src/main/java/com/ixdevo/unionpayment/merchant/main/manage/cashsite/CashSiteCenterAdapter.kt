/*
 * Shows cash-site rows with a delete mode in which each row's selection flag is kept on its
 * CashSiteBean. Setting deleteEnable rebinds every row so that either the selection icon or the
 * device-list controls appear, and turning it off first clears every flag. getSelect returns the
 * flagged items and deleteSelect replaces the data with the unflagged ones, so anything that needs
 * the selected items must read them before deleteSelect.
 */
package com.ixdevo.unionpayment.merchant.main.manage.cashsite

import android.view.View

import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.adapter.QuickAdapter
import com.ixdevo.base.adapter.ViewHolder
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.model.store.CashSiteBean

class CashSiteCenterAdapter : QuickAdapter<CashSiteBean>(R.layout.item_cash_point) {

    var deleteEnable = false
        set(value) {
            AppMethodBeat.i(3347)
            field = value
            // Leaving delete mode clears any selection
            if (!value) {
                data.forEach {
                    it.isSelect = false
                }
            }
            // Rows must be rebound when turning the mode on as well, because every row's
            // visibility depends on deleteEnable.
            notifyDataSetChanged()
            AppMethodBeat.o(3347)
        }

    fun deleteSelect() {
        AppMethodBeat.i(3428)
        // All items left after this have isSelect false, since only unselected items are kept.
        setNewData(data.filter {
            !it.isSelect
        })
        AppMethodBeat.o(3428)
    }

    fun getSelect(): List<CashSiteBean> {
        AppMethodBeat.i(3430)
        val arrayList = data.filter {
            it.isSelect
        }
        AppMethodBeat.o(3430)
        return arrayList
    }

    override fun convert(holder: ViewHolder, cashSite: CashSiteBean) {
        AppMethodBeat.i(3432)
        holder.setText(R.id.tvCashSiteName, cashSite.cashierAreaName)
                .setText(R.id.tvCashSiteDate, cashSite.createDate)
                .setText(R.id.tvCashSiteNumb, cashSite.cashierAreaNo)
                .setText(
                    R.id.tvCashSiteCashier,
                    cashSite.cashiersName
                )
            .setText(
                R.id.tvCashDevice,
                "${cashSite.deviceBindCount.ifBlank { "0" }}个"
            )
                .setGone(R.id.ivDeleteSelect, deleteEnable)
                .setGone(R.id.btCashDeviList, !deleteEnable)
                .setGone(R.id.imNextArrow, !deleteEnable)
                .addOnClickListener(R.id.btCashDeviList, R.id.imNextArrow)

        holder.getView<View>(R.id.ivDeleteSelect).also {
            it.isSelected = cashSite.isSelect
            // Rebinding replaces this listener, and the tap only flips the bean's flag and redraws
            // this row so the icon's selected state follows.
            it.setOnClickListener { view ->
                AppMethodBeat.i(3433)
                YkAutoTrackHelper.trackViewOnClick(view)
                cashSite.isSelect = !cashSite.isSelect
                notifyItemChanged(holder.adapterPosition)
                AppMethodBeat.o(3433)
            }
        }
        AppMethodBeat.o(3432)
    }
}
