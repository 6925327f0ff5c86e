/*
 * Deprecated presenter base for list screens; getView returns the attached view typed as a
 * BaseListView.
 */
package com.ixdevo.base.mvp;

import androidx.annotation.Nullable;

@Deprecated
public abstract class BaseListPresenter<V extends BaseListView> extends BasePresenter<V> {

    @Nullable
    @Override
    public V getView() {
        return mView;
    }
}
