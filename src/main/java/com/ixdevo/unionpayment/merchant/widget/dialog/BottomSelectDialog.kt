/*
 * Shows a bottom sheet that cannot be dragged or swiped away, with an optional title, a list of
 * two-line rows read from string maps and a cancel button. The list, title, cancel text and
 * dismiss flag come only from the secondary constructor and are read once in onCreate, which
 * builds a ListAdapter for the rows. A row tap goes from the adapter's ItemClickListener to the
 * DialogListener given to setListener, and a cancel tap goes through onClick. In both paths the
 * dialog closes only when that listener returns true.
 */
package com.ixdevo.unionpayment.merchant.widget.dialog

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.unionpayment.merchant.R

/**
 * 自定义的BottomSheetDialog
 */
class BottomSelectDialog<T : Map<String, String>> constructor(context: Context) : BottomSheetDialog(context, R.style.AdaptedBottomDialog), View.OnClickListener {

    /**
     * These are the map keys every row reads: KEY fills the main text and VALUE fills the sub
     * text.
     */
    companion object{
        const val KEY = "KEY"
        const val VALUE = "VALUE"
    }

    private var titleTxt : String? = null
    private var cancelTxt: String? = null
    private var mListTxts: List<T>? = null
    /**
     * False by default, so a dialog built with the primary constructor alone can't be closed by
     * the back key or by a touch outside it.
     */
    private var mCanDismiss = false
    /**
     * When this is null, no click closes the dialog, because both click paths need a non-null
     * listener that returns true.
     */
    internal var mListener: DialogListener<T>? = null

    /**
     * Only this constructor sets the title, cancel text and list; with the primary constructor
     * they stay null, which hides the title and the list and leaves the cancel label empty.
     */
    constructor(context: Context, canDismiss: Boolean, title: String?, cancelTxt: String?, listTxts: List<T>?): this(context){
        this.mCanDismiss = canDismiss
        this.titleTxt = title
        this.cancelTxt = cancelTxt
        this.mListTxts = listTxts
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_custom_bottom_list_ios)
        // 控制是否允许拖动
        behavior.isDraggable = false
        // 控制是否允许下滑隐藏
        behavior.isHideable = false
        // 设置点击屏幕外部是否消失
        setCanceledOnTouchOutside(mCanDismiss)
        // 是否可以取消
        setCancelable(mCanDismiss)
        val tvTitleTxt = findViewById<TextView>(R.id.tv_title_text)
        val tvCancelTxt = findViewById<TextView>(R.id.tv_cancel_text)
        val listview = findViewById<RecyclerView>(R.id.listview)
        // A null cancelTxt shows an empty label, and the !! throws if the layout lacks this view.
        tvCancelTxt!!.text = cancelTxt
        tvCancelTxt.setOnClickListener(this)
        // A null or empty list hides the RecyclerView, but the adapter is still attached to it
        // below.
        if (!mListTxts.isNullOrEmpty()) {
            listview!!.visibility = View.VISIBLE
        } else {
            listview!!.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(titleTxt)) {
            tvTitleTxt!!.visibility = View.VISIBLE
            tvTitleTxt.text = titleTxt
        } else {
            tvTitleTxt!!.visibility = View.GONE
        }
        // When mListTxts is null, setDataList keeps the adapter's initial empty list, so it shows
        // zero rows.
        val adapter = ListAdapter<T>(layoutInflater)
        adapter.setDataList(mListTxts)
        listview.adapter = adapter
        adapter.setItemClickListener(object : ItemClickListener<T> {
            override fun onItemClick(v: View?, position: Int, t: T) {
                // The item is read again by position from the adapter's list rather than taken
                // from t, and the listener receives it.
                val item: T = adapter.getItem(position)
                if (mListener != null && mListener!!.onItemClick(v, position, item)) {
                    dismiss()
                }
            }
        })
    }



    /**
     * 设置回调
     */
    fun setListener(listener: DialogListener<T>?): BottomSelectDialog<T> {
        mListener = listener
        return this
    }

    /**
     * recyclerView item 的点击事件
     */
    internal interface ItemClickListener<T> {
        fun onItemClick(v: View?, position: Int, t: T)
    }

    /**
     * 自定义dialog操作接口
     */
    interface DialogListener<T> {
        /**
         * 列表条目被点击
         * @param v 被点击item的view
         * @param position 被点击的位置
         * @param t 被点击的item数据
         * @return true: 点击后消失 false: 点击后不消失
         */
        fun onItemClick(v: View?, position: Int, t: T): Boolean

        /**
         * 取消按钮被点击
         * @param txt 文案
         * @return true: 点击后消失 false: 点击后不消失
         */
        fun onCancelClick(txt: String?): Boolean
    }

    /**
     * Binds each map to a row and picks the row background from where the row sits in the list.
     */
    private class ListAdapter<T : Map<String, String>>(private val inflater: LayoutInflater) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        private var listData: List<T> = ArrayList()
        private var itemClickListener: ItemClickListener<T>? = null

        /**
         * A null list keeps the previous data, which starts empty, yet still notifies a full
         * refresh.
         */
        fun setDataList(dataList: List<T>?) {
            if (dataList != null) {
                this.listData = dataList
            }
            notifyDataSetChanged()
        }

        fun getItem(position: Int): T {
            return listData[position]
        }

        public fun setItemClickListener(itemClickListener: ItemClickListener<T>?) {
            this.itemClickListener = itemClickListener
        }

        /**
         * Row ids are just the positions.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = inflater.inflate(R.layout.dialog_listview_item_layout, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
            val item: T = listData[position]
            viewHolder.tvItemTxt.text = item.get(KEY)
            // A missing or empty value hides its TextView, so a map with only KEY shows a single
            // line.
            viewHolder.tvItemTxt.visibility = if(TextUtils.isEmpty(item.get(KEY))) View.GONE else View.VISIBLE
            viewHolder.tvItemSubTxt.text = item.get(VALUE)
            viewHolder.tvItemSubTxt.visibility = if(TextUtils.isEmpty(item.get(VALUE))) View.GONE else View.VISIBLE
            if(item["KEY"] != null){
                val key:String? = item["KEY"]
                // A row whose KEY equals this one fixed label never shows its sub text, even when
                // VALUE is set.
                if(key != null && key=="设备快报快修"){
                    viewHolder.tvItemSubTxt.visibility = View.GONE
                }
            }
            // 背景选择器
            if (listData.size == 1) {
                viewHolder.rlItemRoot.setBackgroundResource(R.drawable.item_layout_single_selector)
                viewHolder.line.visibility = View.GONE
            } else if (position == 0) {
                viewHolder.rlItemRoot.setBackgroundResource(R.drawable.item_layout_top_selector)
                viewHolder.line.visibility = View.VISIBLE
            } else if (position == listData.size - 1) {
                viewHolder.rlItemRoot.setBackgroundResource(R.drawable.item_layout_bottom_selector)
                viewHolder.line.visibility = View.GONE
            } else {
                viewHolder.rlItemRoot.setBackgroundResource(R.drawable.item_layout_selector)
                viewHolder.line.visibility = View.VISIBLE
            }
            // The position is read at click time through bindingAdapterPosition, but the item
            // passed along is the one captured when the row was bound.
            viewHolder.itemView.setOnClickListener { view ->
                itemClickListener?.onItemClick(view, viewHolder.bindingAdapterPosition, item)
            }
        }

        override fun getItemCount(): Int {
            return listData.size
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val rlItemRoot: LinearLayout = itemView.findViewById(R.id.rlItemRoot)
            val tvItemTxt: TextView = itemView.findViewById(R.id.tvItemTxt)
            val tvItemSubTxt: TextView = itemView.findViewById(R.id.tvItemSubTxt)
            val line: View = itemView.findViewById(R.id.line)

        }

    }

    /**
     * Each click is reported to YkAutoTrackHelper first; only the cancel view is handled after
     * that, and the dialog closes only if the listener returns true.
     */
    override fun onClick(v: View) {
        YkAutoTrackHelper.trackViewOnClick(v)
        if(R.id.tv_cancel_text == v.id){//点击取消
            if(mListener != null && mListener!!.onCancelClick(cancelTxt)){
                dismiss()
            }
        }
    }

}
