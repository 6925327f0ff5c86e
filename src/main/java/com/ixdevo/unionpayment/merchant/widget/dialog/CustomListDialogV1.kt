/*
 * Shows a cancellable, full-width dialog that lists IItemList items by their display string and
 * selected state. Tapping a row closes the dialog, then hands that item to the callback from
 * setClickCallback. The chained setters only store values, and onCreate reads the data once, so
 * setData must come before the dialog is first shown.
 */
package com.ixdevo.unionpayment.merchant.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.constant.IItemList

/**
 * 自定义列表包裹内容的dialog
 */
class CustomListDialogV1<T : IItemList> constructor(context: Context) : AppCompatDialog(context) {

    /**
     * Created in onCreate, so it exists only after the dialog is first shown.
     */
    private lateinit var listAdapter : ListAdapter<T>
    private var listData : List<T>? = null

    private lateinit var mListview: RecyclerView
    private var mTitleTxt : String? = null

    private var itemClick : ItemClickCallback<T>? = null

    interface ItemClickCallback<S>{
        fun onClick(item : S)
    }

    fun setTitleTxt(titleTxt : String?) : CustomListDialogV1<T>{
        mTitleTxt = titleTxt
        return this
    }


    /**
     * Only the reference is stored, and onCreate reads it once; calling this after creation
     * doesn't change the rows on screen.
     */
    fun setData(listData: List<T>?) : CustomListDialogV1<T>{
        this.listData = listData
        return this
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_list_layout_v1)
        setCancelable(true)
        listAdapter = ListAdapter(context)
        listAdapter.itemClick = object : ItemClickCallback<T>{
            override fun onClick(item: T) {
                // Dismissal happens before the callback, so a row tap closes the dialog even when
                // no callback is set.
                dismiss()
                itemClick?.onClick(item)
            }

        }
        mListview = findViewById<RecyclerView>(R.id.listView)!!
        mListview.adapter = listAdapter
        // The window width matches the screen and the height wraps the list; this is set after
        // setContentView so the window is already laid out.
        this.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT)
        // Null data becomes an empty list, which gives zero rows.
        listAdapter.setListData(listData ?: ArrayList())
    }

    /**
     * The gravity is set on the dialog's window directly, so it can be set before or after show.
     */
    fun setGravity(gravity: Int) : CustomListDialogV1<T>{
        this.window!!.setGravity(gravity)
        return this
    }

    fun setClickCallback(clickCallback: ItemClickCallback<T>?) : CustomListDialogV1<T>{
        itemClick = clickCallback
        return this
    }


    private class ListAdapter<K : IItemList>(private val context: Context) : RecyclerView.Adapter<MyViewHolder>() {

        var mInflater: LayoutInflater = LayoutInflater.from(context)

        private var listData: List<K> = ArrayList()

        var itemClick : ItemClickCallback<K>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view = mInflater.inflate(R.layout.item_default_layout, null)
            return MyViewHolder(view)
        }

        fun setListData(listData: List<K>) {
            this.listData = listData
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val item: K? = listData[position]
            holder.tvName.text = item?.toItemShowStr()
            // The selected state lets the row's drawables mark the chosen item; a null item counts
            // as not selected.
            holder.itemView.isSelected = item?.isSelected() ?: false
            // itemClick is read at click time, so the callback that onCreate assigns applies to
            // rows bound earlier too.
            holder.itemView.setOnClickListener {
                itemClick?.onClick(item as K)
            }

        }

        override fun getItemCount(): Int {
            return listData.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    private class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tv_name)
    }

}
