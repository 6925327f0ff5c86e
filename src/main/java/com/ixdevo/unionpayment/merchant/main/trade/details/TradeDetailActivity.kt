/*
 * Shows the full details of one trade record passed in through the intent. initBase reads the
 * record, loadData asks ApiHelper.transDetail for its details, and on success stores them in
 * detailsData and passes them to refresh, which fills the data-bound rows and shows or hides them.
 * refresh also wires the remark dialog, copy buttons and payer link, so these act on the latest
 * details. Saving a remark calls loadData again, repeating the cycle. Refund does nothing until a
 * load has succeeded, and the companion open function packs the record under the key initBase
 * reads.
 */
package com.ixdevo.unionpayment.merchant.main.trade.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.BaseCompatActivity
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.ext.gone
import com.ixdevo.ext.visible
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.compose.ComposeMainActivity
import com.ixdevo.unionpayment.merchant.constant.PayType
import com.ixdevo.unionpayment.merchant.databinding.ActivityTradeDetailsBinding
import com.ixdevo.unionpayment.merchant.main.trade.refund.TradeRefundActivity
import com.ixdevo.unionpayment.merchant.model.TransDetailsBean
import com.ixdevo.unionpayment.merchant.model.trade.TradeRecordRsp
import com.ixdevo.unionpayment.merchant.service.ApiHelper
import com.ixdevo.unionpayment.merchant.service.observer.ApiObserver
import com.ixdevo.unionpayment.merchant.service.password.LeposBaseBean
import com.ixdevo.unionpayment.merchant.widget.OrderItemLayout

class TradeDetailActivity : BaseCompatActivity<BasePresenter<*>>() {

    /**
     * Null when the intent extra is absent or not a TradeRecordItem; every request then sends null
     * ids and refund() returns early.
     */
    private var tradeRecordItem: TradeRecordRsp.TradeRecordItem? = null
    private lateinit var dataBinding: ActivityTradeDetailsBinding
    private var remarkPopup: BasePopupView? = null
    /**
     * Latest details from transDetail; null until a load succeeds, which keeps refund() a no-op
     * until then.
     */
    private var detailsData: TransDetailsBean.DetailsData? = null
    /**
     * One shared Runnable instance, so removeCallbacks can find and cancel a hide posted by an
     * earlier tap.
     */
    private val hideBubble = Runnable {
        AppMethodBeat.i(2696);
        dataBinding.tvBubble.visibility = View.INVISIBLE
        AppMethodBeat.o(2696);
    }

    override fun setContentView() {
        AppMethodBeat.i(2675);
        // dataBinding is lateinit, so any access to it before this call throws.
        dataBinding = DataBindingUtil.setContentView(this, layoutResID)
        AppMethodBeat.o(2675);
    }

    override fun initBase() {
        AppMethodBeat.i(2676);
        super.initBase()
        // as? yields null instead of throwing when the extra is missing or of another type.
        tradeRecordItem = intent.getSerializableExtra("tradeRecordItem") as? TradeRecordRsp.TradeRecordItem
        AppMethodBeat.o(2676);
    }

    override fun assignView(savedInstanceState: Bundle?) {
        AppMethodBeat.i(2677);
        dataBinding.btnRefund.setOnClickListener {
            AppMethodBeat.i(2695);
            YkAutoTrackHelper.trackViewOnClick(it)
            refund()
            AppMethodBeat.o(2695);
        }
        dataBinding.oilFee.setLeftIconOnClick {
            AppMethodBeat.i(2698);
            YkAutoTrackHelper.trackViewOnClick(it)
            // A tap while the bubble shows hides it at once; a pending hide may still fire later,
            // which only sets INVISIBLE again.
            if (dataBinding.tvBubble.visibility == View.VISIBLE) {
                dataBinding.tvBubble.visibility = View.INVISIBLE
            } else {
                // Hide callbacks posted earlier are cancelled, so each shown bubble stays for a
                // full two seconds.
                dataBinding.tvBubble.visibility = View.VISIBLE
                // hide the fee bubble again after two seconds
                it.removeCallbacks(hideBubble)
                it.postDelayed(hideBubble, 2000)
            }
            AppMethodBeat.o(2698);
        }
        // First load; onRefresh repeats the same request.
        loadData()
        AppMethodBeat.o(2677);
    }

    override fun onRefresh() {
        AppMethodBeat.i(2678);
        loadData()
        AppMethodBeat.o(2678);
    }

    private fun refresh(detail: TransDetailsBean.DetailsData) {
        AppMethodBeat.i(2687);
        // The PayType entry supplies the icon and the typeName used in the labels below.
        val type = PayType.of(detail.payType)

        dataBinding.btnRefund.visibility = if (detail.isRefund) View.VISIBLE else View.GONE
        // The remark action gets its text only for records whose payStatus is "1"; otherwise the
        // right text is set empty.
        dataBinding.toolBar.setRightText(if (tradeRecordItem?.payStatus == "1") "商家备注" else "")
        dataBinding.ivPayType.setImageResource(type.icon)
        dataBinding.tvPayType.text =
            getString(
                R.string.what_pay,
                if (tradeRecordItem?.outsideCardFlag == "1") "外卡" else type.typeName
            )
        dataBinding.oilTransId.itemLeftText =
            getString(R.string.what_order_id, type.typeName)
        dataBinding.oilStatus.itemRightText = detail.payStatus
        dataBinding.tvAmount.text = detail.amount
        dataBinding.oilRealAmt.itemRightText = "${detail.receivedAmount}元"
        dataBinding.oilFee.itemRightText = detail.fee
        dataBinding.oilFee.itemLeftText = "手续费（${detail.feeRate}）"
        dataBinding.oilCreateTime.itemRightText = detail.time
        dataBinding.oilPayUser.itemRightText = detail.payMerchant
        dataBinding.oilPayDevice.itemRightText = detail.equipment
        dataBinding.oilDeviceNo.itemRightText = detail.pinpadId
        // The device number row is shown only for positive transactions.
        if (detail.isPositiveTransaction) {
            dataBinding.oilDeviceNo.visibility = View.VISIBLE
            dataBinding.oilDeviceNo.itemRightText = detail.pinpadId
        } else {
            dataBinding.oilDeviceNo.visibility = View.GONE
        }
        dataBinding.oilTransId.itemRightText = detail.aliOrWeixinOrder
        dataBinding.oilBankId.itemRightText = detail.unionPayCode
        dataBinding.oilOrderNo.itemRightText = detail.orderId
        dataBinding.oilRemarks.itemRightText = detail.remakes
        dataBinding.oilArrival.visibility =
            if (tradeRecordItem?.outsideCardFlag == "1") View.VISIBLE else View.GONE
        dataBinding.oilOrderNote.itemRightText = detail.orderNote

        // The discount row is only ever made visible here; for an amount of 0 or less this code
        // leaves it as the layout set it.
        if (detail.discontAmount > 0f) {
            dataBinding.oilDiscountAmt.visibility = View.VISIBLE
            dataBinding.oilDiscountAmt.itemRightText = "${detail.discontAmount}元"
        }
        // Refund records hide the received amount, fee, time, payer, device and trade-id rows and
        // show the refund request time instead. The success-time row appears only when that time
        // is non-empty, and the card-type row shows only for POS card payments that are not
        // refunds.
        if (tradeRecordItem?.isRefund == true) { // 退款
            dataBinding.oilRealAmt.visibility = View.GONE
            dataBinding.layoutFee.visibility = View.GONE
            dataBinding.oilCreateTime.visibility = View.GONE
            dataBinding.oilPayUser.visibility = View.GONE
            dataBinding.oilPayUserLayout.gone()
            dataBinding.oilPayDevice.visibility = View.GONE
            dataBinding.oilTransIdLayout.visibility = View.GONE

            dataBinding.oilRefundRequestTime.itemRightText = detail.refundRequestTime
            dataBinding.oilRefundRequestTime.visibility = View.VISIBLE
            if (!detail.refundSuccessTime.isNullOrEmpty()) {
                dataBinding.oilRefundSuccessTime.itemRightText = detail.refundSuccessTime
                dataBinding.oilRefundSuccessTime.visibility = View.VISIBLE
            }
            dataBinding.oilCardType.gone()

        } else if (type == PayType.POS_CARD) {
            dataBinding.oilCardType.visible()
            dataBinding.oilCardType.itemRightText = detail.cardTypeStr
        } else {
            dataBinding.oilCardType.gone()
        }

        // isDepositOrder and isReceiptOrder are int flags and count only when equal to 1.
        if (detail.isDepositOrder == 1) {
            dataBinding.oilDepositAmt.visibility = View.VISIBLE
            dataBinding.oilDepositAmt.setValue(detail.depositAmout + "元")
        }
        // Receipt orders swap the single remark row for a list: the receipt name and number rows,
        // then any pay remarks. For example, three remarks give five rows.
        if (detail.isReceiptOrder == 1) {
            dataBinding.list.visible()
            dataBinding.oilRemarks.gone()
            val list = arrayListOf<TransDetailsBean.DetailItemBean>().apply {
                add(
                    TransDetailsBean.DetailItemBean(
                        "收款单名称",
                        detail.receiptName
                    )
                )
                add(
                    TransDetailsBean.DetailItemBean(
                        "收款单号",
                        detail.receiptOrderNO
                    )
                )
                if (!detail.receiptOrderPayRemarkList.isNullOrEmpty()) {
                    addAll(detail.receiptOrderPayRemarkList)
                }
            }
            dataBinding.list.adapter = getReceiptAdapter(list)
        }

        dataBinding.toolBar.setOnRightClickListener {
            AppMethodBeat.i(2707);
            // The popup is kept in remarkPopup so the confirm callback can close it. Because autoDismiss
            // is off, empty input leaves the dialog open for another try.
            remarkPopup = XPopup.Builder(this)
                .autoDismiss(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asInputConfirm("商家备注", null, null, "请输入备注信息") {
                    AppMethodBeat.i(2704);
                    // Empty input shows a toast and returns without dismissing the dialog.
                    if (it.isNullOrEmpty()) {
                        ToastUtils.showShort("备注不能为空")
                        AppMethodBeat.o(2704);
                        return@asInputConfirm
                    }
                    // The remark is saved against the record's orderId and dateTime; a non-null
                    // response triggers loadData so the new remark appears.
                    ApiHelper.saveRemark(
                        tradeRecordItem?.orderId,
                        it,
                        tradeRecordItem?.dateTime
                    ).subscribe(object : ApiObserver<LeposBaseBean>(this, true) {
                        override fun onSuccess(t: LeposBaseBean?) {
                            AppMethodBeat.i(2671);
                            t?.let {
                                loadData()
                            }
                            AppMethodBeat.o(2671);
                        }
                    })
                    // The dialog closes right after subscribing, without waiting for the save
                    // result.
                    remarkPopup?.dismiss()
                    AppMethodBeat.o(2704);
                }.show()
            AppMethodBeat.o(2707);
        }

        // Each copy button copies the right-hand text of its own row through copyText.
        dataBinding.oilOrderNoCopy.setOnClickListener {
            AppMethodBeat.i(2709);
            YkAutoTrackHelper.trackViewOnClick(it)
            copyText(dataBinding.oilOrderNo)
            AppMethodBeat.o(2709);
        }
        dataBinding.oilBankIdCopy.setOnClickListener {
            AppMethodBeat.i(2714);
            YkAutoTrackHelper.trackViewOnClick(it)
            copyText(dataBinding.oilBankId)
            AppMethodBeat.o(2714);
        }
        dataBinding.oilTransIdCopy.setOnClickListener {
            AppMethodBeat.i(2717);
            YkAutoTrackHelper.trackViewOnClick(it)
            copyText(dataBinding.oilTransId)
            AppMethodBeat.o(2717);
        }
        dataBinding.oilPayUserLayout.setOnClickListener {
            AppMethodBeat.i(2720);
            YkAutoTrackHelper.trackViewOnClick(it)
            // The payer row opens the Compose trade list only when customerId is non-blank; the
            // block fills the route arguments.
            if (!detail.customerId.isNullOrBlank()) {
                ComposeMainActivity.startThis(
                    this@TradeDetailActivity,
                    "compose/trade/UseTradeList"
                ) {
                    this["customId"] = detail.customerId
                    this["payType"] = detail.payType
                    this["enCustomId"] = detail.encCustomerId
                    this["shopName"] = detail.shopIdName
                }
            }
            AppMethodBeat.o(2720);
        }
        AppMethodBeat.o(2687);
    }

    private fun loadData() {
        AppMethodBeat.i(2689);
        // The request is built from five fields of the record passed in, all null when the record
        // is missing.
        ApiHelper.transDetail(
            tradeRecordItem?.orderId,
            tradeRecordItem?.transId,
            tradeRecordItem?.payType,
            tradeRecordItem?.dateTime,
            tradeRecordItem?.status
        ).subscribe(object : ApiObserver<TransDetailsBean>(this, true) {
            override fun onSuccess(t: TransDetailsBean?) {
                AppMethodBeat.i(2715);
                // detailsData is overwritten even with null when the response has no data; refresh
                // and loadFinish run only when data is present.
                detailsData = t?.data
                t?.data?.let {
                    refresh(it)
                    loadFinish()
                }
                AppMethodBeat.o(2715);
            }
        })
        AppMethodBeat.o(2689);
    }

    private fun copyText(textView: OrderItemLayout) {
        AppMethodBeat.i(2691);
        val text = textView.itemRightText
        // Blank text is neither copied nor reported with a toast.
        if (!text.isBlank()) {
            ClipboardUtils.copyText(text)
            ToastUtils.showShort("复制成功")
        }
        AppMethodBeat.o(2691);
    }

    private fun refund() {
        AppMethodBeat.i(2693);
        // Both the record and the loaded details must be present; each early exit closes the
        // AppMethodBeat entry before returning.
        tradeRecordItem ?: run {
            AppMethodBeat.o(2693);
            return
        }
        val data = detailsData ?: run {
            AppMethodBeat.o(2693);
            return
        }
        // The stored details object is what the refund screen receives.
        TradeRefundActivity.open(this, data, 0)
        AppMethodBeat.o(2693);
    }

    /**
     * The layout that setContentView inflates through layoutResID.
     */
    override fun getLayoutResID() = R.layout.activity_trade_details

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports each window focus change of this activity to AppMethodBeat.
        AppMethodBeat.at(this, hasFocus)
    }

    companion object {
        /**
         * The extra key must match the one initBase reads back with getSerializableExtra.
         */
        fun open(context: Context, item: TradeRecordRsp.TradeRecordItem) {
            AppMethodBeat.i(2639);
            val intent =
                Intent(context, TradeDetailActivity::class.java).putExtra("tradeRecordItem", item)
            context.startActivity(intent)
            AppMethodBeat.o(2639);
        }
    }

    /**
     * Binds each DetailItemBean to the oil_remarks row of item_trade_details, with the title on
     * the left and the content on the right.
     */
    private fun getReceiptAdapter(list: List<TransDetailsBean.DetailItemBean>): BaseQuickAdapter<TransDetailsBean.DetailItemBean, BaseViewHolder> {
        AppMethodBeat.i(2694);
        val baseQuickAdapter =
            object :
                BaseQuickAdapter<TransDetailsBean.DetailItemBean, BaseViewHolder>(
                    R.layout.item_trade_details,
                    list
                ) {
                override fun convert(holder: BaseViewHolder, item: TransDetailsBean.DetailItemBean) {
                    AppMethodBeat.i(2659);
                    holder.getView<OrderItemLayout>(R.id.oil_remarks).apply {
                        itemRightText = item.content
                        itemLeftText = item.title
                    }
                    AppMethodBeat.o(2659);
                }
            }
        AppMethodBeat.o(2694);
        return baseQuickAdapter
    }
}
