/*
 * Shows a dialog fragment whose whole content is a caller-chosen layout, with its resource id
 * carried in the fragment arguments. The only wired behaviour is dismissing when the view with id
 * cancel is clicked. The companion's show creates the dialog and shows it under a tag, and
 * showInfoDialog does the same through a fragment's child manager.
 */
package com.ixdevo.unionpayment.merchant.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixdevo.android.sdk.R

/**
 * 此dialog没有数据绑定，仅有取消按钮，如需要，请复制修改
 */
class InfoDialog() : DialogFragment() {
    /**
     * The layout goes into the arguments, which the fragment manager keeps when it recreates the
     * dialog through the no-argument constructor (rotation, process restore).
     */
    constructor(@LayoutRes layoutResId: Int) : this() {
        arguments = bundleOf(LAYOUT_RES_ID to layoutResId)
    }

    companion object {
        private const val LAYOUT_RES_ID = "layoutResId"

        /**
         * 显示模态dialog。在任意Fragment内调用时均可
         */
        fun Fragment.showInfoDialog(
            @LayoutRes layoutResId: Int,
            @Suppress("SameParameterValue") tag: String,
        ) {
            show(childFragmentManager, layoutResId, tag)
        }

        fun show(
            manager: FragmentManager,
            @LayoutRes layoutResId: Int,
            tag: String,
        ) {
            InfoDialog(layoutResId).show(manager, tag)
        }
    }

    /**
     * requireArguments throws if the dialog was built with the no-argument constructor and never
     * given arguments.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(LAYOUT_RES_ID), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id comes from the SDK's R, so every layout passed in must contain a view with that
        // id.
        view.findViewById<View>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }
}
