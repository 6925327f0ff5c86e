/*
 * Shows an update prompt dialog whose title, message, button texts, text sizes and confirm color
 * come from a MarketUpdateConfig. newInstance packs the config and a force-update flag into the
 * fragment arguments, onCreate reads them back, and convertView binds them to the layout views.
 * Callers chain setAutoDismiss and the listener setters before showing it. Each button click runs
 * its listener first and then dismisses, and dismiss clears both listeners.
 */
package com.ixdevo.android.updateplugin.base.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.android.updateplugin.R
import com.ixdevo.android.updateplugin.base.MarketUpdateConfig

class ConfirmDialog : BaseDialog() {

    /**
     * Chooses which label the cancel button shows; it is read from the arguments in onCreate.
     */
    private var isForceUpdate = false
    private var config: MarketUpdateConfig? = null
    /**
     * Affects only the confirm button, because the cancel button always dismisses.
     */
    private var mAutoDismiss = true

    companion object {
        private const val EXTRA_FORCE_UPDATE = "EXTRA_FORCE_UPDATE"
        private const val EXTRA_CONFIG = "EXTRA_CONFIG"

        /**
         * Values go into the arguments bundle rather than fields, so onCreate can read them again
         * when the fragment is recreated.
         */
        fun newInstance(config: MarketUpdateConfig, isForceUpdate: Boolean): ConfirmDialog {
            AppMethodBeat.i(124821)
            val dialog = ConfirmDialog()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_FORCE_UPDATE, isForceUpdate)
            bundle.putParcelable(EXTRA_CONFIG, config)
            dialog.arguments = bundle
            AppMethodBeat.o(124821)
            return dialog
        }
    }

    fun setAutoDismiss(autoDismiss: Boolean): ConfirmDialog {
        mAutoDismiss = autoDismiss
        return this
    }

    private var mOnConfirmListener: ((Dialog?) -> Unit)? = null

    fun setOnConfirmListener(listener: (Dialog?) -> Unit): ConfirmDialog {
        AppMethodBeat.i(124869)
        mOnConfirmListener = listener
        AppMethodBeat.o(124869)
        return this
    }

    private var mOnCancelListener: ((Dialog?) -> Unit)? = null

    fun setOnCancelListener(listener: (Dialog?) -> Unit): ConfirmDialog {
        AppMethodBeat.i(124871)
        mOnCancelListener = listener
        AppMethodBeat.o(124871)
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(124873)
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A config is required: if the bundle has none, the non-null assertion throws.
            config = it.getParcelable<Parcelable>(EXTRA_CONFIG)!! as MarketUpdateConfig
            isForceUpdate = it.getBoolean(EXTRA_FORCE_UPDATE, false)
        }
        AppMethodBeat.o(124873)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppMethodBeat.i(124874)
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false)
        AppMethodBeat.o(124874)
        return dialog
    }

    override fun getLayoutId() = R.layout.layout_confirm_dialog

    override fun convertView(holder: ViewHolder, dialog: Dialog?) {
        AppMethodBeat.i(124877)
        holder.apply {
            val titleTvId = R.id.title_tv
            val contentTvId = R.id.content_tv
            val confirmTvId = R.id.confirm_tv
            val cancelTvId = R.id.cancel_tv

            // Every text size and the confirm color use non-null assertions, so config must
            // already be set by onCreate when this runs.
            setText(titleTvId, config?.updateTitle)
                .setText(contentTvId, config?.updateContent)
                .setText(confirmTvId, config?.confirmText)
                .setText(
                    cancelTvId, if (isForceUpdate) {
                        "退出程序"
                    } else {
                        "下次再说"
                    }
                )
                .setTextSize(titleTvId, config?.dialogTitleTextSize!!)
                .setTextSize(contentTvId, config?.dialogContentTextSize!!)
                .setTextSize(cancelTvId, config?.dialogButtonTextSize!!)
                .setTextSize(confirmTvId, config?.dialogButtonTextSize!!)
                .setOnClickListener(confirmTvId) {
                    // The listener must run before dismiss, because dismiss sets both listeners to
                    // null.
                    mOnConfirmListener?.invoke(dialog)
                    if (mAutoDismiss) dismiss()
                }
                .setOnClickListener(cancelTvId) {
                    mOnCancelListener?.invoke(dialog)
                    dismiss()
                }
                .setTextColor(confirmTvId, config?.confirmTextColor!!)
        }
        AppMethodBeat.o(124877)
    }

    override fun dismiss() {
        AppMethodBeat.i(124878)
        // Clearing the listeners drops the dialog's references to the caller's lambdas, so neither
        // can fire after dismissal.
        mOnCancelListener = null
        mOnConfirmListener = null
        super.dismiss()
        AppMethodBeat.o(124878)
    }
}
