/*
 * Triggers a load when a cell outside column 0 is bound whose row index plus one equals
 * getBodyRowNum(). The listener is then called on the view's message queue. The loading and
 * loadEnd flags block repeats until setLoadMoreComplete or setLoadMoreEnable clears them.
 */
package com.ixdevo.unionpayment.merchant.widget.tablerecycler;

import androidx.annotation.NonNull;

/**
 * Table adapter that asks its listener for more data when the last body row is bound.
 */
public abstract class TableLoadMoreAdapter extends TableAdapter {

    private boolean loading = false; // true while a load is in progress
    private boolean loadEnd = false;
    private OnLoadMoreListener onLoadMoreListener;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // loading is set before posting, so further binds in that row queue no extra loads.
        if (!loadEnd && !loading && onLoadMoreListener != null) {
            if (getColumnIndex(position) != 0 && getRowIndex(position) + 1 == getBodyRowNum()) {
                loading = true;
                // Posting runs the callback after this bind returns, so the listener does not
                // change the data during binding.
                holder.itemView.post(() -> onLoadMoreListener.onLoadMore());
            }
        }
        super.onBindViewHolder(holder, position);
    }




    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoadMoreComplete() {
        loading = false;
    }

    public void setLoadMoreEnd() {
        loadEnd = true;
    }

    public void setLoadMoreEnable() {
        loadEnd = false;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
