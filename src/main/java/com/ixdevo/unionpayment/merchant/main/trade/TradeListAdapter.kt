/*
 * Grouped RecyclerView adapter that shows one group per TradeListBean: a header with revenue and
 * counts, no footer, and child rows only while showDetail is set. getChildrenCount and
 * getChildViewType use the same checks, in the same order, to pick a child layout: a single
 * loading or empty row, then the order rows, plus one trailing row when showNoMore is set. Binding
 * the loading row calls onLoadChild so the caller can fetch that group's orders. The trailing row
 * calls moreAction when the group holds exactly MAX_CHILD_SIZE orders.
 */
package com.ixdevo.unionpayment.merchant.main.trade

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.ixdevo.ext.commonDialog
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.constant.PayType
import com.ixdevo.unionpayment.merchant.model.trade.TradeListBean
import com.ixdevo.unionpayment.merchant.model.trade.getTitleTimeFormat
import com.ixdevo.util.UIUtil

class TradeListAdapter(
    context: Context,
    val data: MutableList<TradeListBean>,
    private val showNoMore: Boolean,
    private val onLoadChild: ((item: TradeListBean, groupPositon: Int) -> Unit)?
) : GroupedRecyclerViewAdapter(context, false) {

    /**
     * 15dp is converted to pixels once and used for the top and side margins of order cards.
     */
    private val margin15: Int = UIUtil.dip2px(context, 15.0)

    companion object {
        //  1 代表加载中
        const val CHILD_TYPE_LOADING = 1

        // 2 代表空数据
        const val CHILD_TYPE_EMPTY = 2

        // 3 代表没有更多了
        const val CHILD_TYPE_NO_MORE = 3

        // 0代表普通items
        const val CHILD_TYPE_NORMAL = 0
        // A group holding exactly this many orders gets a clickable "查看更多" trailing row instead of
        // the end-of-day text.
        const val MAX_CHILD_SIZE = 100
    }

    /**
     * Called with the group when its "查看更多" row is tapped; if it is null the tap does nothing.
     */
    var moreAction: ((mTradeListBean: TradeListBean) -> Unit)? = null

    override fun getGroupCount(): Int {
        return data.size
    }

    /**
     * For example, a collapsed group gives 0; an expanded group still on first load or with no
     * orders gives 1; three orders give 4 with showNoMore and 3 without.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val mTradeListBean = data[groupPosition]

        return if (!mTradeListBean.showDetail) {
            // 列表不显示
            0
        } else if (mTradeListBean.isFirstLoad || mTradeListBean.orderList.isEmpty()) {
            // 首次加载, 显示正在加载,  底部 Type 都是 加载中 |没有数据, 则也是空布局 显示 1条
            1
        } else {
            if (showNoMore) mTradeListBean.orderList.size + 1 else mTradeListBean.orderList.size
        }
    }

    override fun getChildViewType(groupPosition: Int, childPosition: Int): Int {
        // A group position outside data falls back to type 1, the loading layout.
        val mTradeListBean = data.getOrNull(groupPosition) ?: return 1

        return if (mTradeListBean.isFirstLoad) {
            // 首次加载
            CHILD_TYPE_LOADING
        } else if (mTradeListBean.orderList.isEmpty()) {
            // 空布局
            CHILD_TYPE_EMPTY
        } else if (childPosition == mTradeListBean.orderList.size) {
            // 最后一条
            CHILD_TYPE_NO_MORE
        } else {
            CHILD_TYPE_NORMAL
        }
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val mTradeListBean = data.getOrNull(groupPosition) ?: return

        holder.get<TextView>(R.id.tvTimeValue).let { mTextView ->
            mTextView.text = mTradeListBean.getTitleTimeFormat(mTextView)
        }
        holder.setText(R.id.tvIncomeAmount, mTradeListBean.getRevenueFormat())
            .setText(R.id.tvCollectCount, mTradeListBean.receiveCount)
            .setText(R.id.tvRefundCount, mTradeListBean.refundCount)
        // The arrow is turned 180° while the group is expanded.
        holder.get<ImageView>(R.id.ivHandle).rotation = if (mTradeListBean.showDetail) 180f else 0f

        holder.get<TextView>(R.id.tvIncomeTitle).let { mTextView ->
            if (!mTextView.hasOnClickListeners()) {
                mTextView.setOnClickListener { view ->
                    mContext.commonDialog(
                        title = "说明",
                        content = "营业收入=收款金额-退款金额。针对预授权订单，只将预授权完成计入收款、预授权完成撤销（退款）记为退款。若仅发起预授权则不计入营业收入"
                    ) {
                        ok {
                            false
                        }
                        cancel {
                            false
                        }
                    }
                }
            }
        }
    }

    /**
     * Never called with content, since hasFooter is false for every group.
     */
    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(
        holder: BaseViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {

        val mTradeListBean = data.getOrNull(groupPosition) ?: return

        // This runs each time the loading row is bound until isFirstLoad is cleared, so a row that
        // is bound again triggers another load.
        if (mTradeListBean.isFirstLoad && mTradeListBean.showDetail) {
            onLoadChild?.invoke(mTradeListBean, groupPosition)
            return
        }

        // Positions below orderList.size are orders; the position equal to the size is the
        // trailing row.
        if (childPosition < mTradeListBean.orderList.size) {
            val item = mTradeListBean.orderList[childPosition]
            // Collections show "+" in black and everything else "-" in red; a refund of 12.00
            // appears as "-12.00" in red.
            holder.setText(
                R.id.tv_amount,
                "${(if (item.isCollection) "+" else "-")}${item.amount}"
            )
                .setVisible(R.id.tvShoukuandan, item.isReceiptOrder())
                .setTextColor(
                    R.id.tv_amount,
                    if (item.isCollection) Color.BLACK else Color.RED
                )
                .setText(R.id.tv_time, item.dateTime)
                .setText(R.id.store_name, "(${item.merchantName})")
                .setText(R.id.tv_type, item.oderDesc)
                .setText(R.id.tvD0, if (item.isT0) "D+0" else "D+1")
            if (item.outsideCardFlag == "1") holder.setBackgroundRes(
                R.id.iv_icon,
                R.drawable.payment_icon_foreign
            ) else holder.setBackgroundRes(R.id.iv_icon, PayType.of(item.payType).icon)

            // The deposit service-fee line is hidden again in the else branch because recycled
            // rows keep their earlier visibility.
            if (item.isDepositOrder == 1) {
                holder.setVisible(R.id.tv_dep_amount, true)
                SpanUtils.with(holder.get<TextView>(R.id.tv_dep_amount))
                    .append("机具服务费")
                    .append("-${item.depositAmout}")
                    .setForegroundColor(Color.parseColor("#F73E3D"))
                    .create()
            } else {
                holder.setVisible(R.id.tv_dep_amount, false)
            }

            // Several orders form one rounded card. With three orders, row 0 gets the rounded-top
            // shape and a 15dp top margin, row 1 is square, and row 2 gets the rounded-bottom
            // shape. All rows get 15dp side margins.
            if (mTradeListBean.orderList.size > 1) {
                val mLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                if (childPosition == 0) {
                    mLayoutParams.topMargin = margin15
                } else {
                    // This resets the top margin, which a recycled row may still carry from an
                    // earlier first position.
                    mLayoutParams.topMargin = 0
                }
                mLayoutParams.marginStart = margin15
                mLayoutParams.marginEnd = margin15
                holder.itemView.layoutParams = mLayoutParams

                if (childPosition == 0) {
                    holder.setBackgroundRes(
                        R.id.layoutRoot,
                        R.drawable.shape_rectangle_white_top_10
                    )
                } else if (childPosition == mTradeListBean.orderList.size - 1) {
                    holder.setBackgroundRes(
                        R.id.layoutRoot,
                        R.drawable.shape_rectangle_white_bottom_10
                    )
                } else {
                    holder.setBackgroundRes(
                        R.id.layoutRoot,
                        R.drawable.shape_rectangle_white
                    )
                }
            } else if (mTradeListBean.orderList.size == 1) {
                // A lone order gets a 15dp top margin and a shape rounded on every corner.
                val mLayoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                mLayoutParams.topMargin = margin15
                mLayoutParams.marginStart = margin15
                mLayoutParams.marginEnd = margin15
                holder.itemView.layoutParams = mLayoutParams
                holder.setBackgroundRes(R.id.layoutRoot, R.drawable.shape_rectangle_white_10)
            } else {
                holder.setBackgroundRes(
                    R.id.layoutRoot,
                    R.drawable.shape_rectangle_white
                )
            }
        } else {
            (holder.itemView as? TextView)?.let { mTextView ->
                val text = if (mTradeListBean.orderList.size == MAX_CHILD_SIZE) {
                    // With exactly MAX_CHILD_SIZE orders the row opens more records. Any other
                    // count shows the end-of-day text, and the listener is cleared so a recycled
                    // row cannot keep an old click. Nothing is bound if the row's root view is not
                    // a TextView.
                    holder.itemView.setOnClickListener {
                        moreAction?.invoke(mTradeListBean)
                    }
                    "查看更多"
                } else {
                    holder.itemView.setOnClickListener(null)
                    "以上为当天全部交易了"
                }
                mTextView.text = text
            }
        }
    }

    override fun getHeaderLayout(viewType: Int): Int {
        // Every group uses the same header layout.
        return R.layout.layout_trade_new_list_header
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    /**
     * Maps the view types from getChildViewType to layouts; CHILD_TYPE_NORMAL and any unknown type
     * use the order row layout.
     */
    override fun getChildLayout(viewType: Int): Int {
        return when (viewType) {
            CHILD_TYPE_LOADING -> R.layout.layout_item_trade_list_loading
            CHILD_TYPE_EMPTY -> R.layout.layout_item_trade_list_empty2
            CHILD_TYPE_NO_MORE -> R.layout.layout_trade_no_more
            else -> R.layout.item_trade_list
        }
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }
}
