/*
 * Generic list adapter over QuickAdapter whose convert binds nothing, so a bare instance only
 * holds data; setList replaces that data and returns the adapter for chaining.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev;

import androidx.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.ixdevo.base.adapter.QuickAdapter;
import com.ixdevo.base.adapter.ViewHolder;

import java.util.List;

/**
 * 设备列表适配器
 */
public class DevListBaseAdapter<T> extends QuickAdapter<T> {

    public DevListBaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Leaves each row exactly as the layout inflates it; subclasses override this to bind item
     * fields.
     */
    @Override
    protected void convert(@NonNull ViewHolder holder, T item) {
    }

    public DevListBaseAdapter<T> setList(List<T> list) {
        AppMethodBeat.i(8019);
        setData(list);
        AppMethodBeat.o(8019);
        return this;
    }
}
