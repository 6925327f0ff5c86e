/*
 * Drives a RecyclerView for a date-range calendar. Each DayItemV1 picks its row kind through its
 * type field, giving day cells, month headers, or a header that also carries a tip line. A tap on
 * a day cell either starts a selection or, once a start is held, reports the earlier and later of
 * the two days as yyyy-MM-dd strings to the ItemClickListener. Selection state lives in the items'
 * isSelected and isRange flags, which binding reads back.
 */
package com.ixdevo.unionpayment.merchant.widget.calender

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdevo.ext.gone
import com.ixdevo.ext.visible
import com.ixdevo.unionpayment.merchant.R

class DayRangeAdapter(mContext: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //数据
    private var dataList: List<DayItemV1> = emptyList()
    /**
     * The first tapped day; null until the first tap on a day cell.
     */
    private var clickItem: DayItemV1? = null

    //LayoutInflater
    private val mInflater: LayoutInflater

    private var mItemListener: ItemClickListener? = null

    init {
        dataList = ArrayList()
        mInflater = LayoutInflater.from(mContext)
    }

    /**
     * 设置数据
     */
    fun setData(data: List<DayItemV1>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    fun setListener(listener: ItemClickListener?) {
        this.mItemListener = listener
    }

    private fun onItemClick(view: View, bgn: String, end: String) {
        mItemListener?.onClick(view, bgn, end)
    }

    override fun getItemViewType(position: Int): Int {
        // The item's type decides the view type: 2 is a day cell, 3 is a header with a tip line,
        // and anything else is a plain month header.
        return dataList[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val itemView: View =
                    mInflater.inflate(R.layout.item_day_range_layout, parent, false)
                ItemHolder(itemView)
            }
            3 -> {
                val view: View =
                    mInflater.inflate(R.layout.item_week_new_year_header_layout, parent, false)
                NewYearHeader(view)
            }
            else -> {
                val view: View =
                    mInflater.inflate(R.layout.item_week_header_layout, parent, false)
                MonthHeader(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBean: DayItemV1 = dataList[position]
        if (holder is ItemHolder) {
            // Items without a date are blank padding cells. The listener and selected states are
            // cleared because the holder may be reused from a real day.
            if (itemBean.date == null) {
                holder.tvWeekNm.text = ""
                holder.itemView.setOnClickListener(null)
                holder.itemView.isSelected = false
                holder.tvWeekNm.isSelected = false
            } else {
                holder.tvWeekNm.text = itemBean.dayOfMonth.toString()
                // 第一次点击选中起点，第二次点击按先后顺序回调起止日期
                holder.itemView.setOnClickListener { view: View ->
                    if (clickItem == null) {
                        // Clearing every item's flags before marking the new start leaves only one
                        // start highlighted.
                        for (s in dataList) {
                            s.isSelected = false
                            s.isRange = false
                        }
                        itemBean.isSelected = true
                        clickItem = itemBean
                        notifyDataSetChanged()
                        return@setOnClickListener
                    }
                    // Orders the pair by time: a start on day 10 and a tap on day 5 report day 5
                    // as bgn and day 10 as end. clickItem is not reset here, so each later tap
                    // pairs with the same start.
                    if (clickItem!!.date!!.time > itemBean.date!!.time) {
                        onItemClick(view, itemBean.dateStr, clickItem!!.dateStr)
                    } else {
                        onItemClick(view, clickItem!!.dateStr, itemBean.dateStr)
                    }
                }


                // The whole cell reflects the range flag, while the day number reflects the start
                // flag.
                holder.itemView.isSelected = itemBean.isRange
                holder.tvWeekNm.isSelected = itemBean.isSelected
            }
        } else if (holder is MonthHeader) {
            holder.tvMonthName.text = itemBean.yearMonthStr
        } else if (holder is NewYearHeader) {
            val header = holder
            header.tvMonthName.text = itemBean.yearMonthStr
            header.tvYearName.text = "最多保存最近6个月的数据"
            // The tip shows only on the first row. Hiding it elsewhere matters because header
            // holders are recycled.
            if (position == 0) {
                header.tvYearName.visible()
            } else {
                header.tvYearName.gone()
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 内部类Holder，item绑定的Holder.
     */
    class ItemHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val tvWeekNm: TextView

        init {
            tvWeekNm = itemView.findViewById<View>(R.id.tvWeekNm) as TextView
        }
    }

    class MonthHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMonthName: TextView

        init {
            tvMonthName = itemView.findViewById<View>(R.id.tvMonthName) as TextView
        }
    }

    class NewYearHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMonthName: TextView
        val tvYearName: TextView

        init {
            tvMonthName = itemView.findViewById<View>(R.id.tvMonthName) as TextView
            tvYearName = itemView.findViewById<View>(R.id.tvYearName) as TextView
        }
    }

    interface ItemClickListener {
        fun onClick(view: View, bgn: String, end: String)
    }
}
