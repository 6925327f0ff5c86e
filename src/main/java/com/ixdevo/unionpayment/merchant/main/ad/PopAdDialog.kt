/*
 * Shows a full-screen pop-up advert image as a dialog. The companion show() packs a CommonAdInfo
 * into the fragment arguments, onViewCreated reads it back, loads its picture and wires the close
 * and image taps, and onStart darkens the background. Tapping the image dismisses the dialog and
 * hands the ad to AdManager.
 */
package com.ixdevo.unionpayment.merchant.main.ad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixdevo.unionpayment.ext.loadImage
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.databinding.DialogPopAdBinding
import com.ixdevo.unionpayment.merchant.model.CommonAdInfo
import com.ixdevo.unionpayment.merchant.service.AdManager

class PopAdDialog : DialogFragment() {

    private val COMMON_AD_INFO = "commonAdInfo"

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            commonAdInfo: CommonAdInfo
        ) {
            // Any exception while building or showing the dialog is swallowed, leaving no dialog
            // and no error.
            runCatching {
                PopAdDialog().apply {
                    arguments = bundleOf(
                        "commonAdInfo" to commonAdInfo
                    )
                }.show(fragmentManager, "PopAdDialog")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_pop_ad, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ad info is read from the arguments, which are kept when the dialog is recreated.
        val serializable = arguments?.getSerializable(COMMON_AD_INFO) as? CommonAdInfo
        val picUrl = serializable?.picUrl
        // A missing argument, a value that is not CommonAdInfo, or a null or empty picture URL
        // closes the dialog at once.
        if (picUrl.isNullOrEmpty()) {
            dismiss()
            return
        }
        val dialogPopAdBinding = DialogPopAdBinding.bind(view)
        dialogPopAdBinding.close.setOnClickListener {
            dismiss()
        }
        dialogPopAdBinding.adImage.setOnClickListener {
            dismiss()
            AdManager.clickAd(it.context, serializable)
        }
        dialogPopAdBinding.adImage.apply {
            loadImage(picUrl)
        }
    }

    override fun onStart() {
        super.onStart()
        // Dims the content behind the dialog to 0.8 on the 0 to 1 scale.
        dialog?.window?.setDimAmount(0.8f)
    }

    override fun getTheme(): Int = R.style.Dialog_FullScreen
}
