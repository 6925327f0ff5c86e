package com.ixdevo.android.updateplugin.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixdevo.android.updateplugin.R

/**
 * Dialog fragment of the update plugin: the subclass names its layout and fills it through a ViewHolder.
 */
abstract class BaseDialog : DialogFragment() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun convertView(holder: ViewHolder, dialog: Dialog?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(getLayoutId(), container, false)
        convertView(ViewHolder(view), dialog)
        return view
    }

    fun show(manager: FragmentManager): BaseDialog {
        // Allows showing while the state is saved, as the update check may finish at any time.
        manager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
        return this
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }
}
