/*
 * Pairs the preview view, which receives a list of MessageInfoBean to display, with a presenter
 * that is built from a Context and that view and must implement loadData.
 */
package com.ixdevo.unionpayment.merchant.main.message.preview

import android.content.Context
import com.ixdevo.base.mvp.BasePresenter
import com.ixdevo.base.mvp.BaseView
import com.ixdevo.unionpayment.merchant.model.MessageInfoBean

/**
 * Contract between the home message preview and its presenter.
 */
interface MessagePreviewContract {

    interface View : BaseView<Presenter> {
        fun showMessages(messages: MutableList<MessageInfoBean>)
    }

    abstract class Presenter(context: Context, view: View) : BasePresenter<View>(context, view) {
        abstract override fun loadData()
    }
}
