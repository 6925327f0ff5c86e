/*
 * Renders a flat list of DayItemV1 entries as a calendar in which each item's type picks its row
 * layout. Type 2 becomes a day cell, 3 a month header carrying a retention notice, and any other
 * value a plain month header. The activity supplies the list through setData and a DateCallBack
 * through setListener. Tapping a dated cell passes that item's date to the callback.
 */
package com.ixdevo.unionpayment.merchant.widget.calender

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.ext.gone
import com.ixdevo.ext.visible
import com.ixdevo.unionpayment.merchant.R

/**
 * 日历
 */
class DaySelectAdapter(mContext: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData replaces this list wholesale, keeping the list passed in by reference rather than
     * copying it.
     */
    private var dataList: MutableList<DayItemV1> = mutableListOf()
    private val mInflater = LayoutInflater.from(mContext)
    private var mItemListener: DateCallBack? = null

    init {
        AppMethodBeat.i(379)
        AppMethodBeat.o(379)
    }

    fun setData(data: MutableList<DayItemV1>) {
        AppMethodBeat.i(381)
        dataList = data
        notifyDataSetChanged()
        AppMethodBeat.o(381)
    }

    /**
     * With a null listener, taps on day cells do nothing.
     */
    fun setListener(mItemListener: DateCallBack?) {
        this.mItemListener = mItemListener
    }

    /**
     * The item's type is returned unchanged as the view type, and onCreateViewHolder maps it to a
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        AppMethodBeat.i(382)
        val type = dataList[position].type
        AppMethodBeat.o(382)
        return type
    }

    /**
     * Each holder looks up its views once at construction, so binding does not search the view
     * tree again.
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvWeekNm: TextView

        init {
            AppMethodBeat.i(375)
            tvWeekNm = itemView.findViewById(R.id.tvWeekNm)
            AppMethodBeat.o(375)
        }
    }

    class MonthHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMonthName: TextView

        init {
            AppMethodBeat.i(402)
            tvMonthName = itemView.findViewById(R.id.tvMonthName)
            AppMethodBeat.o(402)
        }
    }

    class NewYearHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMonthName: TextView
        val tvYearName: TextView

        init {
            AppMethodBeat.i(359)
            tvMonthName = itemView.findViewById(R.id.tvMonthName)
            tvYearName = itemView.findViewById(R.id.tvYearName)
            AppMethodBeat.o(359)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppMethodBeat.i(386)
        // Any type other than 2 or 3, type 1 included, gets the month header layout.
        val holder = when (viewType) {
            2 -> {
                ItemHolder(mInflater.inflate(R.layout.item_day_range_layout, parent, false))
            }
            3 -> {
                NewYearHeader(mInflater.inflate(R.layout.item_week_new_year_header_layout, parent, false))
            }
            else -> {
                MonthHeader(mInflater.inflate(R.layout.item_week_header_layout, parent, false))
            }
        }
        AppMethodBeat.o(386)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        AppMethodBeat.i(388)
        val v = dataList[position]
        when (holder) {
            is ItemHolder -> {
                // A cell without a date is a blank filler. Because holders are recycled, its text,
                // click listener and selection are all reset here.
                if (v.date == null) {
                    holder.tvWeekNm.text = ""
                    holder.itemView.setOnClickListener(null)
                    holder.itemView.isSelected = false
                    holder.tvWeekNm.isSelected = false
                } else {
                    holder.tvWeekNm.text = v.dayOfMonth.toString()
                    // The lambda captures this item, so the callback receives the date bound at
                    // this position.
                    holder.itemView.setOnClickListener { view ->
                        AppMethodBeat.i(390)
                        YkAutoTrackHelper.trackViewOnClick(view)
                        mItemListener?.onSelectedDate(v.date)
                        AppMethodBeat.o(390)
                    }

                    holder.tvWeekNm.isSelected = v.isSelected
                }

            }
            is MonthHeader -> {
                holder.tvMonthName.text = v.yearMonthStr
            }
            is NewYearHeader -> {
                holder.tvMonthName.text = v.yearMonthStr
                holder.tvYearName.text = "最多保存最近6个月的数据"
                // The notice shows only when this header is the first row. It is hidden explicitly
                // elsewhere because a recycled holder may last have been bound at position 0.
                if (position == 0) {
                    holder.tvYearName.visible()
                } else {
                    holder.tvYearName.gone()
                }
            }
        }
        AppMethodBeat.o(388)
    }

    override fun getItemCount() = dataList.size.also {
        AppMethodBeat.i(389)
        AppMethodBeat.o(389)
    }

    /**
     * Callback shape carrying a view and begin and end strings; the adapter reports taps through
     * DateCallBack instead.
     */
    interface ItemClickListener {
        fun onClick(view: View, bgn: String, end: String)
    }

}
