/*
 * Shows a compact preview of system messages inside a host screen. The fragment creates a
 * MessagePreviewPresenter and asks it to load once the views are assigned and again whenever
 * refresh is called. The presenter pushes the list back through showMessages into the lazily built
 * adapter. Tapping a row opens its detail screen, while tapping the root view runs the
 * toMessageCenter callback passed to newInstance.
 */
package com.ixdevo.unionpayment.merchant.main.message.preview

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tencent.matrix.trace.core.AppMethodBeat
import com.ixdevo.apm.useraction.YkAutoTrackHelper
import com.ixdevo.base.BaseFragment
import com.ixdevo.unionpayment.merchant.R
import com.ixdevo.unionpayment.merchant.main.message.SystemMessageDetailActivity
import com.ixdevo.unionpayment.merchant.model.MessageInfoBean

class MessagePreviewFragment : BaseFragment<MessagePreviewContract.Presenter>(), MessagePreviewContract.View {
    private var recyclerView: RecyclerView? = null
    /**
     * Set only through newInstance and kept on the instance rather than in arguments; while null,
     * root-view clicks do nothing.
     */
    private var toMessageCenter: (() -> Unit)? = null

    override fun getLayoutResID(): Int {
        return R.layout.fragment_message_preview
    }

    override fun getPresenter(): MessagePreviewContract.Presenter {
        AppMethodBeat.i(3062);
        var messagePreviewPresenter = MessagePreviewPresenter(requireContext(), this)
        AppMethodBeat.o(3062);
        return messagePreviewPresenter
    }

    /**
     * Reading adapter here builds the lazy adapter; nested scrolling is turned off so the list
     * does not scroll on its own inside a scrolling parent.
     */
    override fun assignView(view: View) {
        AppMethodBeat.i(3061);
        (view.findViewById<RecyclerView>(R.id.recycler_view) as RecyclerView).let {
            it.adapter = adapter
            it.isNestedScrollingEnabled = false
            recyclerView = it
        }
        // The click is reported for tracking before the optional message-center callback runs.
        view.setOnClickListener {
            AppMethodBeat.i(3065);
            YkAutoTrackHelper.trackViewOnClick(it);
            toMessageCenter?.invoke()
            AppMethodBeat.o(3065)
        }
        (mPresenter as MessagePreviewContract.Presenter).loadData()
        AppMethodBeat.o(3061);
    }

    override fun showMessages(messages: MutableList<MessageInfoBean>) {
        AppMethodBeat.i(3063);
        // Replaces the two placeholder rows with the presenter's list, which holds at most one
        // item.
        adapter.setNewData(messages)
        AppMethodBeat.o(3063);
    }

    /**
     * Lets the host re-fetch; the new data arrives asynchronously through showMessages.
     */
    fun refresh() {
        AppMethodBeat.i(3064);
        (mPresenter as MessagePreviewContract.Presenter).loadData()
        AppMethodBeat.o(3064);
    }

    private val adapter: Adapter by lazy {
        AppMethodBeat.i(3092);
        Adapter().apply {
            // The item is cast with as?, so a position whose item is not a MessageInfoBean opens
            // nothing.
            setOnItemClickListener { _, _, position ->
                AppMethodBeat.i(3093);
                (getItem(position) as? MessageInfoBean)?.let {
                    SystemMessageDetailActivity.start(this@MessagePreviewFragment, it)
                }
                AppMethodBeat.o(3093)
            }
        }.also {
            AppMethodBeat.o(3092);
            it
        }
    }

    // Starts with two empty placeholder items until the real messages arrive
    class Adapter : BaseQuickAdapter<MessageInfoBean, BaseViewHolder>(
        R.layout.item_message_preview,
        listOf(MessageInfoBean(), MessageInfoBean())
    ) {
        init {
            AppMethodBeat.i(3078);
            AppMethodBeat.o(3078)
        }

        override fun convert(helper: BaseViewHolder?, item: MessageInfoBean?) {
            AppMethodBeat.i(3079);
            helper?.apply {
                // The dot is visible only when isRead is exactly 0, so a null item or a read
                // placeholder shows no dot.
                setVisible(R.id.ivDot, item?.isRead == 0)
                setText(R.id.tvTitle, item?.title)
                setText(R.id.tvDate, item?.sendTime)
            }
            AppMethodBeat.o(3079);
        }
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle; the callback is set directly on the new instance.
         */
        @JvmStatic
        fun newInstance(toMessageCenter: (() -> Unit)?): MessagePreviewFragment {
            AppMethodBeat.i(3082);
            var messagePreviewFragment = MessagePreviewFragment().apply {
                arguments = Bundle()
                this.toMessageCenter = toMessageCenter
            }
            AppMethodBeat.o(3082);
            return messagePreviewFragment
        }
    }
}
