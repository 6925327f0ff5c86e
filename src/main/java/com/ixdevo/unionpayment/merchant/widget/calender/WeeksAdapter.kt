/*
 * Shows a list of YkWeek entries in a RecyclerView, one row layout per entry type: week rows,
 * month headers and new-year headers. setData replaces the whole list, and onBindViewHolder fills
 * each row from its YkWeek. Tapping a week row sends that week's begin and end date strings to the
 * ItemClickListener set through setListener. setSelectedDate only stores the date, so it changes
 * the highlight only on rows bound after the call, for example during a later setData.
 */
package com.ixdevo.unionpayment.merchant.widget.calender

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixdevo.ext.gone
import com.ixdevo.ext.visible
import com.ixdevo.unionpayment.merchant.R

import java.text.SimpleDateFormat
import java.util.Calendar

class WeeksAdapter(mContext: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var dataList: List<YkWeek> = ArrayList()
    private val mInflater: LayoutInflater = LayoutInflater.from(mContext)

    @JvmField
    var selectPosition = 0
    private var mItemListener: ItemClickListener? = null
    private var selectedDate: Calendar? = null

    fun setData(data: List<YkWeek>) {
        this.dataList = data
        // An empty list leaves selectPosition at -1, so check it before using it as an index.
        this.selectPosition = data.size - 1
        notifyDataSetChanged()
    }

    fun setSelectedDate(selectedDate: Calendar?) {
        this.selectedDate = selectedDate
    }

    fun setListener(listener: ItemClickListener?) {
        mItemListener = listener
    }

    private fun onItemClick(view: View, bgn: String, end: String) {
        mItemListener?.onClick(view, bgn, end)
    }


    override fun getItemViewType(position: Int): Int {
        // The view type comes from the data itself; YkCalenderUtil.buildWeeksInMonth creates
        // headers with type 2 in January and type 1 in other months.
        return dataList[position].type
    }

    /**
     * Type 0 gets a week row and type 2 a new-year header; any other value falls through to the
     * month header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = mInflater.inflate(R.layout.item_week_layout, parent, false)
                ItemHolder(view)
            }
            2 -> {
                val view = mInflater.inflate(R.layout.item_week_new_year_header_layout, parent, false)
                NewYearHeader(view)
            }
            else -> {
                val view = mInflater.inflate(R.layout.item_week_header_layout, parent, false)
                MonthHeader(view)
            }
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val week = dataList[position]
        when (holder) {
            is ItemHolder -> {
                holder.tvBgnEnd.text = week.getBgnEnd(SimpleDateFormat("MM.dd"))
                holder.tvWeekNm.text = week.getWeekOfMontStr()
                // The listener is set again on every bind because holders are recycled and must
                // not keep an earlier week's dates.
                holder.itemRoot.setOnClickListener {
                    val bgnDate = week.getBgnDateStr()
                    val endDate = week.getEndDateStr()
                    onItemClick(it, bgnDate, endDate)
                }
                // The highlight is recomputed on every bind, so a recycled row never keeps an
                // earlier selection.
                holder.itemView.isSelected = week.isTodayOrIsThisMonth(selectedDate)

            }
            is MonthHeader -> {
                holder.tvMonthName.text = week.getYearMonthStr()
            }
            is NewYearHeader -> {
                holder.tvMonthName.text = week.getYearMonthStr()
                holder.tvYearName.text = "最多保存最近6个月的数据"

                // The notice appears only when the header is the first row; other positions hide
                // it explicitly because a reused holder may still have it visible.
                if(position == 0){
                    holder.tvYearName.visible()
                }else{
                    holder.tvYearName.gone()
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvWeekNm: TextView = itemView.findViewById(R.id.tvWeekNm)
        val tvBgnEnd: TextView = itemView.findViewById(R.id.tvBgnEnd)
        val itemRoot: LinearLayout = itemView.findViewById(R.id.itemRoot)
    }

    class MonthHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMonthName: TextView = itemView.findViewById(R.id.tvMonthName)
    }
    class NewYearHeader(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMonthName: TextView = itemView.findViewById(R.id.tvMonthName)
        val tvYearName: TextView = itemView.findViewById(R.id.tvYearName)
    }

    interface ItemClickListener {
        fun onClick(view: View, bgn: String, end: String)
    }

}
