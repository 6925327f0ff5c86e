/*
 * Supplies the receipt list's own footer layout, plus the ids of its loading, failed and ended
 * views, to the adapter library's load-more handling.
 */
package com.ixdevo.receipt.view

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.ixdevo.receipt.R

/**
 * Load-more footer of the receipt list.
 */
class ReceiptLoadMoreView : LoadMoreView() {

    /**
     * The three ids below must exist inside this layout.
     */
    override fun getLayoutId(): Int = R.layout.receipt_view_load_more

    override fun getLoadingViewId(): Int = R.id.load_more_loading_view

    override fun getLoadFailViewId(): Int = R.id.load_more_load_fail_view

    override fun getLoadEndViewId(): Int = R.id.load_more_load_end_view
}
