/*
 * Binds each ReceiptDetailList row to a card with its date, signed order and refund totals, an
 * income line, and two nested lists of ReceiptOrderBean entries, one for payments and one for
 * refunds. Each list's open or closed state and its measured height are stored on the row's item,
 * so convert can restore the same state when a recycled row is bound again. A tap on a list's
 * header row flips that flag, measures the list the first time, and calls animateShrink to animate
 * the height and the arrow. A tap on a nested entry packs its fields into JSON and resolves the
 * Koin definition named open_trade_detail with that JSON.
 */
package com.ixdevo.receipt.detail

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ixdevo.base.utils.ViewUtils
import com.ixdevo.receipt.R
import com.ixdevo.receipt.model.ReceiptDetailList
import com.ixdevo.receipt.model.ReceiptOrderBean
import com.ixdevo.util.ViewSizeWrapper
import com.ixdevo.util.fen2yuan

import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named

/**
 * Rows come from the data list, and nested entries are read from receiveList and refundList.
 */
class ReceiptPaymentListAdapter :
        BaseQuickAdapter<ReceiptDetailList, BaseViewHolder>(R.layout.item_receipt_payment_list) {
    
    init {
        setOnItemChildClickListener { _, view, position ->
            val item = data[position]
            // getViewByPosition counts header views but data does not, so the header count is
            // added; with one header, data index 0 is view position 1.
            val newPosition = position + headerLayoutCount
            when (view.id) {
                R.id.llReceiptContainer -> {
                    // The flag is flipped before the animation, so convert shows the same state if
                    // the row is bound again.
                    item.showPayList = !item.showPayList
                    val rvPayList = getViewByPosition(newPosition, R.id.rvCollectionList)
                    val ivReceiptMoneyFlag = getViewByPosition(newPosition, R.id.ivReceiptMoneyFlag)
                    
                    var rotationView = ivReceiptMoneyFlag
                    // A cached height below 10 counts as not measured yet; if receiveList is empty
                    // it stays below 10, and animateShrink then only switches visibility and turns
                    // the arrow.
                    var payListViewHeight = item.payListViewHeight
                    // Measure the list height once and cache it on the item
                    if (payListViewHeight < 10 && !item.receiveList.isNullOrEmpty()) {
                        payListViewHeight = ViewUtils.getViewHeight(rvPayList)
                        item.payListViewHeight = payListViewHeight
                    }
                    // The new flag sets the direction: true grows the list from 10 to the cached
                    // height, false shrinks it to 0.
                    animateShrink(rvPayList!!, rotationView!!, item.showPayList, payListViewHeight)
                }
                
                // Same steps as the payment branch, using the refund flag, the refund views and
                // the cached refund height.
                R.id.llRefundContainer -> {
                    item.showRefundList = !item.showRefundList
                    val rvRefundList = getViewByPosition(newPosition, R.id.rvRefundList)
                    val ivRefundMoneyFlag =
                            getViewByPosition(newPosition, R.id.ivRefundMoneyFlag)
                    var rotationView = ivRefundMoneyFlag
                    var refundListViewHeight = item.refundListViewHeight
                    if (refundListViewHeight < 10 && !item.refundList.isNullOrEmpty()) {
                        refundListViewHeight = ViewUtils.getViewHeight(rvRefundList)
                        item.refundListViewHeight = refundListViewHeight
                    }
                    animateShrink(rvRefundList!!, rotationView!!, item.showRefundList, refundListViewHeight)
                }
            }
        }
    }
    
    override fun convert(helper: BaseViewHolder, item: ReceiptDetailList) {
        helper.setText(R.id.tvItemDate, item.date)
        helper.setText(R.id.tvReceiptMoney, "+${fen2yuan(item.orderAmount)}")
        val tvItemAmount = helper.getView<TextView>(R.id.tvItemAmount)
        // Builds one styled string: a grey label, the income amount in a darker grey, and a grey
        // unit.
        SpanUtils.with(tvItemAmount)
                .append("营业收入")
                .setForegroundColor(Color.parseColor("#999999"))
                .append(fen2yuan(item.income))
                .setForegroundColor(Color.parseColor("#333333"))
                .append("元")
                .setForegroundColor(Color.parseColor("#999999"))
                .create()
        val rvPayList = helper.getView<RecyclerView>(R.id.rvCollectionList)
        // A new nested adapter is made on every bind, so each one shows the current item's list.
        initAdapter(rvPayList, item.receiveList, false, Color.parseColor("#333333"))
        
        var rotationView = helper.getView<ImageView>(R.id.ivReceiptMoneyFlag)
        // Rotation 0 means open and 180 means closed, the same end values animateShrink uses.
        if (item.showPayList) {
            rvPayList.visibility = View.VISIBLE
            rotationView.rotation = 0f
        } else {
            rvPayList.visibility = View.GONE
            rotationView.rotation = 180f
        }
        
        helper.setText(R.id.tvRefundMoney, "-${fen2yuan(item.refundAmount)}")
        val rvRefundList = helper.getView<RecyclerView>(R.id.rvRefundList)
        initAdapter(rvRefundList, item.refundList, true, Color.parseColor("#FA4544"))
        
        rotationView = helper.getView<ImageView>(R.id.ivRefundMoneyFlag)
        if (item.showRefundList) {
            rvRefundList.visibility = View.VISIBLE
            rotationView.rotation = 0f
        } else {
            rvRefundList.visibility = View.GONE
            rotationView.rotation = 180f
        }
        
        // Registering these child views is what routes their taps to the listener set up in init.
        helper.addOnClickListener(R.id.llReceiptContainer)
        helper.addOnClickListener(R.id.llRefundContainer)
    }
    
    private fun initAdapter(
        rvList: RecyclerView, list: List<ReceiptOrderBean>?,
        isRefund: Boolean, @ColorInt color: Int,
    ) {
        // A null or empty list clears any adapter left on this RecyclerView and returns.
        if (null == list || list.isEmpty()) {
            rvList.adapter = null
            return
        }
        
        // The anonymous adapter captures isRefund and color, so one layout serves both lists with
        // their own sign and text colour.
        val adapter = object :
                BaseQuickAdapter<ReceiptOrderBean, BaseViewHolder>(R.layout.item_receipt_payment_list_item) {
            override fun convert(helper: BaseViewHolder, item: ReceiptOrderBean) {
                helper.setText(R.id.tvCustomerName, item.payer)
                helper.setText(R.id.tvPayTime, item.hourTime)
                
                // Only payType 2 and 3 set an icon; any other value leaves the image as it was.
                when (item.payType) {
                    2 -> helper.setImageResource(R.id.ivCustomer, R.mipmap.receipt_wx_circle)
                    3 -> helper.setImageResource(R.id.ivCustomer, R.mipmap.receipt_alipay_circle)
                }
                // setTextColor returns the holder, so the text is set on the same holder; isRefund
                // picks a plus or minus sign.
                with(helper.setTextColor(R.id.tvMoney, color)) {
                    if (!isRefund) {
                        this.setText(R.id.tvMoney, "+${fen2yuan(item.amount)}")
                    } else {
                        this.setText(R.id.tvMoney, "-${fen2yuan(item.amount)}")
                    }
                }
                
            }
        }
        
        rvList.adapter = adapter
        adapter.setNewData(list)
        // The handler reads the tapped entry from the adapter's data and turns the numeric fields
        // into strings before adding them to the JSON.
        adapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ReceiptOrderBean
            val json = JSONObject()
            json.put("payStatus", item.tradeType.toString())
            json.put("orderId", item.orderId)
            json.put("transId", "")
            json.put("payType", item.payType.toString())
            json.put("dateTime", item.dateTime)
            json.put("hourTime", item.hourTime)
            json.put("status", item.orderStatus.toString())
            // The current adapter context and the JSON string go to the definition as parameters;
            // getOrNull gives null instead of throwing if nothing is registered under that name.
            GlobalContext.get().getOrNull<Unit>(named("open_trade_detail")) {
                parametersOf(mContext, json.toString())
            }
        }
    }
    
    private fun animateShrink(
        viewHeightAnimate: View, viewRotationAnimate: View,
        showItem: Boolean, animateViewHeight: Int,
    ) {
        
        // pair holds the start and end heights. With a cached height of 300, opening runs from 10
        // to 300 and closing runs from 300 to 0.
        var pair: Array<Int>
        var rotation: Array<Float>
        
        if (showItem) {
            pair = arrayOf(10, animateViewHeight)
            rotation = arrayOf(180f, 0f)
        } else {
            pair = arrayOf(animateViewHeight, 0)
            rotation = arrayOf(0f, 180f)
        }
        val rotationAnimator: ObjectAnimator =
                ObjectAnimator.ofFloat(viewRotationAnimate, "rotation", rotation[0], rotation[1])
        
        // Without a usable height there is nothing to animate, so visibility changes at once and
        // only the arrow turns.
        if (animateViewHeight < 10) {
            viewHeightAnimate.visibility = if (showItem) View.VISIBLE else View.GONE
            rotationAnimator.duration = 400
            rotationAnimator.start()
            return
        }
        val animator = ObjectAnimator
                .ofInt(ViewSizeWrapper(viewHeightAnimate), "height", pair[0], pair[1])
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animator, rotationAnimator)
        animatorSet.duration = 400
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }
            
            // After closing, GONE is set so the view matches what convert shows for a closed list.
            override fun onAnimationEnd(animation: Animator) {
                if (!showItem) viewHeightAnimate.visibility = View.GONE
            }
            
            override fun onAnimationCancel(animation: Animator) {
            }
            
            override fun onAnimationStart(animation: Animator) {
                // When opening, the view is made visible first so its growth can be seen.
                if (showItem) viewHeightAnimate.visibility = View.VISIBLE
            }
        })
        animatorSet.start()
    }
}
