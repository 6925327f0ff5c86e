/*
 * Adapter base that creates ViewHolder instances, routes binding to a ViewHolder-typed convert and
 * handles a short page specially in setNewData.
 */
package com.ixdevo.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * QuickAdapter
 */

public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public QuickAdapter(List<T> data) {
        super(data);
    }

    public QuickAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void setNewData(@Nullable List<T> data) {
        //不足一页时直接替换数据并刷新，不重置加载更多状态
        if (data == null || data.size() < getLoadSize()) {
            // Example: a page of 5 items under the default size of 20 is stored as is, and null
            // becomes an empty list; pages of 20 or more go through the library's setNewData.
            mData = data == null ? new ArrayList<>() : data;
            setNotDoAnimationCount(-1);
            notifyDataSetChanged();
        } else {
            super.setNewData(data);
        }
    }

    public void setData(List<T> data) {
        // Replaces the list without notifying the adapter, so the caller must refresh it.
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The cast relies on createBaseViewHolder below returning ViewHolder.
        convert((ViewHolder) helper, item);
    }

    @Override
    @NonNull
    protected BaseViewHolder createBaseViewHolder(@NonNull View view) {
        return new ViewHolder(view);
    }

    //默认每页20条数据
    protected int getLoadSize() {
        return 20;
    }

    protected abstract void convert(@NonNull ViewHolder holder, T item);
}
