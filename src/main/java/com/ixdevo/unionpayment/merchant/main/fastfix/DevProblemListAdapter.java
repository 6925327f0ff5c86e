/*
 * A generic list adapter over one layout resource that binds nothing per item; setList stores the
 * data through setData and returns the adapter, so calls can be chained.
 */
package com.ixdevo.unionpayment.merchant.main.fastfix;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;

import java.util.List;

/**
 * 提供给设备问题列表页使用
 */
public class DevProblemListAdapter<T> extends QuickAdapter<T> {

    public Activity activity;

    public DevProblemListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, T item) {

    }

    public DevProblemListAdapter<T> setList(List<T> list) {
        setData(list);
        return this;
    }
}
