package com.ixdevo.android.updateplugin.base.dialog

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes

/**
 * Looks views up once and offers chainable setters for BaseDialog subclasses.
 */
class ViewHolder(val convertView: View) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes viewId: Int): T {
        var view = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        return view as T
    }

    fun setText(@IdRes viewId: Int, text: CharSequence?): ViewHolder {
        getView<TextView>(viewId).text = text
        return this
    }

    fun setTextSize(@IdRes viewId: Int, size: Float): ViewHolder {
        getView<TextView>(viewId).textSize = size
        return this
    }

    fun setTextColor(@IdRes viewId: Int, @ColorInt color: Int): ViewHolder {
        getView<TextView>(viewId).setTextColor(color)
        return this
    }

    fun setOnClickListener(@IdRes viewId: Int, listener: View.OnClickListener): ViewHolder {
        getView<View>(viewId).setOnClickListener(listener)
        return this
    }
}
